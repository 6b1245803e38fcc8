/*
 * Pairs a picker list type with an int holding a season or a year.
 */
package com.torvatro.uimodels.model.scheduling;

public interface SeasonOrYearModel extends haxe.lang.IHxObject
{
    public  com.torvatro.uimodels.model.SeasonPickerListType getSeasonOrYearType();
	
	public  int getSeasonOrYear();
	
}
