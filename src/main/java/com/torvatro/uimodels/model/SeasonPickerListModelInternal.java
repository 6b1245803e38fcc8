/*
 * Extends the public season picker list with internal mutators: setting the selected season and
 * refreshing the list, either for a given OnePass view type or for the current one.
 */
package com.torvatro.uimodels.model;

import com.torvatro.uimodels.model.myshows.OnePassViewType;

import haxe.lang.IHxObject;

public interface SeasonPickerListModelInternal extends IHxObject, SeasonPickerListModel
{
	public void setSelectedSeason(SeasonPickerListItemModel seasonPickerListItemModel);
	
	public void updateWithCurrentViewType();
	
	public void update(OnePassViewType viewType);
	
}
