package com.torvatro.uimodels.stream;

/**
 * Phase of a streaming session that the watch-content logger tracks.
 */
public enum VideoStreamingState
{
	STREAMINGSTATE_PREFLIGHT, STREAMINGSTATE_STARTING, STREAMINGSTATE_STREAMING

}
