/*
 * Read side of a My Shows list: callers fetch items by index, read and change the sort, and reach
 * the selection delegate. MyShowsListModelInternal adds the matching setter for that delegate.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;

import haxe.lang.IHxObject;

public interface MyShowsListModel extends IHxObject, ListModelBase {
	public MyShowsSort getSort();
	public void setSort(MyShowsSort sort);
	public void setMyShowsListModelListener(IMyShowsListModelListener listener);
	public String getMyShowsListId();
	public MyShowsListItemModel getMyShowsListItem(int index, boolean chatty);
	public InfoCardModelProviderList getInfoCardModelProviderList();
	public boolean isSpecialFolder();
	public ListItemSelectionDelegate getSelectionDelegate();
}
