package com.torvatro.uimodels.model.mediaplayer;

/**
 * Why the player paused; logged as the pause event's reason.
 */
public enum VideoPlayPauseReason
{
	PAUSED_BY_USER, APP_IS_IN_BACKGROUND, AUDIO_FOCUS_LOST, END_OF_CONTENT, HEADSET_UNPLUGGED, INACTIVITY_TIMER, PARENTAL_CONTROL_RESTRICTION, PHONE_CALL_RECEIVED, USER_ACTION_DOWNLOAD

}
