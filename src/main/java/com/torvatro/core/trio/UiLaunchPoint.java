// Trio enum UiLaunchPoint of the wire protocol; its wire names and numbers are in UiLaunchPointUtils.
package com.torvatro.core.trio;

public enum UiLaunchPoint
{
	APPS, DISCOVERY_BAR, TV_CHANNEL, TV_CHANNEL_BY_DIRECT_TUNE, GUIDE, TV_CHANNEL_BY_SURF, SHORTCUT, BROWSE, MY_SHOWS, DIAL, REMOTE_BUTTON, SEARCH, VOICE
}
