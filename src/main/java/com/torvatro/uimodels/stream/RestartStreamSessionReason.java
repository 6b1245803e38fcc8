package com.torvatro.uimodels.stream;

/**
 * Why a streaming session has to be restarted.
 */
public enum RestartStreamSessionReason
{
	AUDIO_TRACK_CHANGED

}
