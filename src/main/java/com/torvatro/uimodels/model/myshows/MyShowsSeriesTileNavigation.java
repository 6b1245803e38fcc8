package com.torvatro.uimodels.model.myshows;

/**
 * Where selecting a series tile in My Shows goes: to the series' screen or to its list of
 * episodes. The constructor names are the values stored under SharedPrefConstants
 * MY_SHOWS_SERIES_TILE_KEY ("screen", "list").
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum MyShowsSeriesTileNavigation
{
	screen,
	list
}
