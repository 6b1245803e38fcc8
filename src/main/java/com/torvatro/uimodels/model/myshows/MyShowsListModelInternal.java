/*
 * Adds the selection-delegate setter to MyShowsListModel and makes the list a listener of filter
 * model changes.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.ListItemSelectionDelegateInternal;

import haxe.lang.IHxObject;

public interface MyShowsListModelInternal extends IHxObject, IMyShowsFilterModelListener, MyShowsListModel {
	public void setSelectionDelegate(ListItemSelectionDelegateInternal delegate);
}
