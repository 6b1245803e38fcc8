package com.torvatro.uimodels.stream.analytics;

/**
 * listener for video metrics updates
 */
@SuppressWarnings(value={"rawtypes"})
public interface VideoQualityMetricsPlaybackUpdateListener extends haxe.lang.IHxObject
{
	/**
	 * buffering state changed
	 */
	public abstract  void handleBufferingEvent(boolean isBuffering);
	
	/**
	 * trick play state updated
	 */
	public abstract  void handleTrickplayChange(com.torvatro.uimodels.stream.analytics.VideoPlaybackSpeed playbackSpeed);
	
	// In the video controller model this marks the metrics valid and starts 1x play timing.
	public abstract  void trackFirstMediaFrame();
	
	// In the video controller model the index is not used; only the user-change buffering flag is
	// set.
	public abstract  void audioTrackChanged(int newTrackIndex);
	
}
