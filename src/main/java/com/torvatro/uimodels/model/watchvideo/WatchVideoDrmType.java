package com.torvatro.uimodels.model.watchvideo;

/**
 * DRM system of the content to play; WatchVideoDrmTypeUtils converts it to and from the trio DrmType and an int.
 */
public enum WatchVideoDrmType
{
	PLAY_READY, TIVO, VERIMATRIX, WIDEVINE, WINDOWS_MEDIA

}
