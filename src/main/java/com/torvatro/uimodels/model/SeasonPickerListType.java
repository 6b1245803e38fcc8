package com.torvatro.uimodels.model;

/**
 * Whether episodes are grouped by season or by year.
 */
public enum SeasonPickerListType
{
	SEASON, YEAR

}
