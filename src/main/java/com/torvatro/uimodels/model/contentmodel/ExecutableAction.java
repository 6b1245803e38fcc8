/*
 * Declares an action that can be executed for a given ActionType.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface ExecutableAction  extends IHxObject
{
	public  void executeAction( com.torvatro.uimodels.model.contentmodel.ActionType actionType );
	
}
