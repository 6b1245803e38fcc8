package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

/**
	This interface defines the events managed by the model.
**/
public interface IMyShowsFilterModelListener extends IHxObject {
	public void onFilterListStored();
	/**
	 * Change and load events both pass the affected filter item.
	 */
	public void onFilterChanged(MyShowsFilterListItemModel itemModel);
	public void onFilterListLoaded(MyShowsFilterListItemModel itemModel);
}
