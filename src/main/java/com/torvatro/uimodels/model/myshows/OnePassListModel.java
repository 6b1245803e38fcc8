/*
 * Contract for a My Shows list model scoped to one OnePass. On top of MyShowsListModel, it takes a
 * selection delegate and holds a view type and a OnePass sort. Its setSeason method hands over the
 * season, view type, sort and season picker type together in one call, as OnePassFolderModelImpl
 * does once its season info is ready.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.SeasonPickerListItemModel;
import com.torvatro.uimodels.model.SeasonPickerListType;

import haxe.lang.IHxObject;

public  interface OnePassListModel extends IHxObject, MyShowsListModel
{
	public abstract  void setSelectionDelegate(ListItemSelectionDelegate delegate);
	public abstract  OnePassViewType getViewType();
	public abstract  void setViewType(OnePassViewType viewType);
	public abstract  OnePassSort getOnePassSort();
	public abstract  void setOnePassSort(OnePassSort onePassSort);
	public abstract  void setSeason(SeasonPickerListItemModel season, OnePassViewType viewType, OnePassSort filterSortType, SeasonPickerListType season_picker_list_type);
}


/* com.torvatro.uimodels.model.myshows.OnePassListModel */
