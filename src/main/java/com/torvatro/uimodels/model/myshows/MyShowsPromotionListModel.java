/*
 * Contract for a list of promotional My Shows items, with a change listener setter, a start call,
 * an item count and item access by index.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

public  interface MyShowsPromotionListModel extends IHxObject
{
	public abstract  void setListener(IMyShowsPromotionListChangeListener listener);
	public abstract  void start();
	public abstract  int getCount();
	public abstract  MyShowsListItemModel getPromotionListItem(int index);
}


/* com.torvatro.uimodels.model.myshows.MyShowsPromotionListModel */
