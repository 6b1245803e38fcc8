/*
 * Lists the kinds of entry that a My Shows filter item can be set to.
 */
package com.torvatro.uimodels.model.myshows;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum MyShowsFilterType
{
	ALL,
	CATEGORY,
	CONTINUE_WATCHING,
	DEVICES,
	DOWNLOAD,
	GOING_AWAY_SOON,
	PAUSED,
	RECORDINGS,
	SUGGESTIONS,
	TV_SERIES,
	CDVR
}
