/*
 * Contract for a OnePass folder. It exposes the list model it shows, the OnePass title, a sort and
 * a view type that can be read and set, and start and destroy calls.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

public  interface OnePassFolderModel extends IHxObject
{
	public abstract  MyShowsListModel getMyShowsListModel();
	public abstract  String getOnePassTitle();
	public abstract  OnePassSort getSort();
	public abstract  void setSort(OnePassSort sort);
	public abstract  OnePassViewType getViewType();
	public abstract  void setViewType(OnePassViewType viewType);
	public abstract  void start();
	public abstract  void destroy();
}


/* com.torvatro.uimodels.model.myshows.OnePassFolderModel */
