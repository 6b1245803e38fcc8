/*
 * A mutable action list that also receives model changes. It adds actions under a type key,
 * optionally only when absent, removes one by key with a boolean result, or clears them all.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ListModelBaseInternal;

import haxe.lang.IHxObject;

public interface ActionListModelInternal extends IHxObject,ListModelBaseInternal,IModelListener,ActionListModel {
	public void clearAllAction() ;
	public boolean removeAction(ActionType key) ;
	public void addAction(ActionType key, Action item) ;
	public void addActionIfNotExists(ActionType key, Action item) ;
}
