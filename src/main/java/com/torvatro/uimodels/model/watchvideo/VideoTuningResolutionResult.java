package com.torvatro.uimodels.model.watchvideo;

/**
 * Outcome of resolving how to tune a channel.
 */
public enum VideoTuningResolutionResult
{
	SUCCESS, FORCED_CHANNEL_CHANGE, CHANNEL_NOT_AVAILABLE, TUNING_INFO_NOT_AVAILABLE, NETWORK_NOT_AVAILABLE, NO_RESPONSE, FATAL_ERROR

}
