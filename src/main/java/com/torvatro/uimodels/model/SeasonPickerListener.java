/*
 * Callback that receives the season picker item that has become selected.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface SeasonPickerListener extends IHxObject
{
	public void onSeasonSelected(SeasonPickerListItemModel season);
	
}
