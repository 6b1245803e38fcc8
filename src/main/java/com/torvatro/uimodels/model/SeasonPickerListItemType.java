package com.torvatro.uimodels.model;

/**
 * Label kind of an entry in the season picker.
 */
public enum SeasonPickerListItemType
{
	ALL, SEASON, EXTRA

}
