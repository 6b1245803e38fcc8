/*
 * Anything that can hand out an action list model.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface ActionListProvider extends IHxObject {
	public ActionListModel getActionListModel() ;
}
