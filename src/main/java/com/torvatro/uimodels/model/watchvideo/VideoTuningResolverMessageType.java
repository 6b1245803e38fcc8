package com.torvatro.uimodels.model.watchvideo;

/**
 * Kind of message that the tuning resolver shows.
 */
public enum VideoTuningResolverMessageType
{
	UNSPECIFIED, UNKNOWN, SYSTEM, CHANNEL_SPECIFIC, USER_INACTIVITY

}
