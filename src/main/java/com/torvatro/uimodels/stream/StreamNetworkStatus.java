package com.torvatro.uimodels.stream;

/**
 * Network event that a streaming session reports to its flow listener.
 */
public enum StreamNetworkStatus
{
	NETWORK_LOST, NETWORK_CHANGED, RESTARTING_VIDEO_NETWORK_CHANGED, IN_AIRPLANE_MODE

}
