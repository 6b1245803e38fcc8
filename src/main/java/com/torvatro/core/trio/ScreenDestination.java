// Trio enum ScreenDestination of the wire protocol; its wire names and numbers are in ScreenDestinationUtils.
package com.torvatro.core.trio;

public enum ScreenDestination
{
	FULL_SCREEN_VIDEO, GUIDE, LIVE_TV, MENU, MY_APPS, MY_SHOWS, NOTIFICATIONS, SEARCH, WTWN
}
