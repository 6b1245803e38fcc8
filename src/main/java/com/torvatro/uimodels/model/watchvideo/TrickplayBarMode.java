package com.torvatro.uimodels.model.watchvideo;

/**
 * What the trick-play bar shows.
 */
public enum TrickplayBarMode
{
	IDLE, LIVE_CACHING, LIVE_RECORDING, LIVE_STREAMING, STORED_RECORDING

}
