/*
 * Read-only view of playback counters. Five states (buffering, playing, pausing, stalling and
 * trick playing) each report a count and a time as ints. Frame counts are presented and dropped,
 * and the two averages are returned as doubles.
 */
package com.torvatro.uimodels.stream.analytics;

/**
 * Keeps track of the playback  across a recording lifecycle (Recording, Watch, Pause, etc)
 */
@SuppressWarnings(value={"rawtypes"})
public interface StreamingVideoQualityMetrics extends haxe.lang.IHxObject
{
	public abstract  int getVideoFramesPresented();
	
	public abstract  int getVideoFramesDropped();
	
	public abstract  int getVideoBufferingCount();
	
	public abstract  int getVideoBufferingTime();
	
	public abstract  int getVideoPlayingCount();
	
	public abstract  int getVideoPlayingTime();
	
	public abstract  int getVideoPausingCount();
	
	public abstract  int getVideoPausingTime();
	
	public abstract  int getVideoStallingCount();
	
	public abstract  int getVideoStallingTime();
	
	public abstract  int getVideoTrickPlayingCount();
	
	public abstract  int getVideoTrickPlayingTime();
	
	public abstract  double getAvgNetworkBitrate();
	
	public abstract  double getAvgVideoBitrate();
	
}
