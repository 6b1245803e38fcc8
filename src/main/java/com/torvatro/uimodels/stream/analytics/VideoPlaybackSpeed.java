package com.torvatro.uimodels.stream.analytics;

/**
 * Playback state that the video quality metrics record.
 */
public enum VideoPlaybackSpeed
{
	PLAY, PAUSE, SEEK

}
