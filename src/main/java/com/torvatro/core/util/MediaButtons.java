package com.torvatro.core.util;

/**
 * Player buttons whose clicks are reported with TrackerActions.BUTTON_CLICK.
 */
public enum MediaButtons
{
	PLAY_BUTTON, PAUSE_BUTTON, SKIP_BACKWARD_BUTTON, SKIP_FORWARD_BUTTON, CAPS_ON_BUTTON, CAPS_OFF_BUTTON, INFO_BUTTON, DONE_BUTTON, DOWNLOAD_BUTTON, SWITCH_ON_TV_BUTTON;
	
	private MediaButtons()
	{
	}
}
