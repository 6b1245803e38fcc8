/*
 * A prompt action that also reports its sports-pass action type and a title.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.IHxObject;

public interface SportsPassPromptAction extends IHxObject, PromptAction
{
	public  SportsPassPromptActionType getActionType();
	
	
	public  String getTitle();
	
	
}
