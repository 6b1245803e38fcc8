/*
 * Indexed list model of season picker entries that also reports the selected position, the
 * available episode count and the picker type.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface SeasonPickerListModel extends IHxObject, ListModelBase
{
	public SeasonPickerListItemModel getSeasonPicker(int index);
	
	public int getAvailableEpisodeCount();
	
	public int getSelectedPosition();
	
	public SeasonPickerListType getSeasonPickerType();
	
}
