/*
 * Listener given the new video mode and whether the quality change is transitional.
 */
package com.torvatro.uimodels.stream;

public abstract interface IStreamingQualityChangeListener
{
	public abstract  void onStreamingQualityChanged(com.torvatro.uimodels.stream.VideoModeEnum videoQuality, boolean isTransitional);
	
	
}
