package com.torvatro.uimodels.model.watchvideo;

/**
 * Adaptive streaming format of an IP VOD asset.
 */
public enum MediaStreamingType
{
	HLS, DASH, SMOOTH_STREAMING

}
