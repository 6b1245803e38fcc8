/*
 * Declares the side-loading list as an orderable list that hands out item models by index and
 * exposes a model listener setter and a selection delegate.
 */
package com.torvatro.uimodels.model.stream.sideload;

public abstract interface SideLoadingListModel
	extends haxe.lang.IHxObject, com.torvatro.uimodels.model.OrderableListModel
{
				public abstract com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel getSideLoadingListItemModel(int index, boolean isFetchingTrueLocation);
				public abstract void setModelListener(com.torvatro.uimodels.model.IModelListener listener);
				public abstract com.torvatro.uimodels.model.ListItemSelectionDelegate getSelectionDelegate();
}
