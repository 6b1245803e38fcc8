package com.torvatro.uimodels.model;

/**
 * The app screen a screen UI action opens; one value for each wire ScreenDestination, in its order.
 */
public enum ScreenDestinationType
{
	FULL_SCREEN_VIDEO, GUIDE, LIVE_TV, MENU, MY_APPS, MY_SHOWS, NOTIFICATIONS, SEARCH, WTWN
}
