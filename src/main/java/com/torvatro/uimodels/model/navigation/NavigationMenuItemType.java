package com.torvatro.uimodels.model.navigation;

/**
 * Entries of the navigation drawer; the Dispatcher maps each to its screen.
 */
public enum NavigationMenuItemType
{
	HYDRA_WHAT_TO_WATCH, VOD_BROWSE, BROWSE, INFO, GUIDE, MY_SHOWS, MANAGE, REMOTE_CONTROL, SETTINGS, HELP, SOCIAL_MEDIA_CONSUME, SEND_LOG, DVR_SELECTION, ABOUT

}
