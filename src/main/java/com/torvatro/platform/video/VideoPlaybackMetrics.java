/*
 * A plain record with no behaviour: its figures are public fields that a producer fills and
 * readers take as they are. MockVideoPlayer never fills them, and its resetPlaybackMetrics
 * replaces its instance with a new one, which is how a reset clears every figure.
 */
package com.torvatro.platform.video;

/**
 * Playback quality figures that IVideoPlayer.getPlaybackMetrics reports. Every figure may be null
 * when it is unknown.
 */
public class VideoPlaybackMetrics extends haxe.lang.HxObject
{
	/**
	 * Skips the Haxe constructor body; __hx_createEmpty builds through this one.
	 */
	public VideoPlaybackMetrics(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public VideoPlaybackMetrics()
	{
		com.torvatro.platform.video.VideoPlaybackMetrics.__hx_ctor_com_torvatro_platform_video_VideoPlaybackMetrics(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_video_VideoPlaybackMetrics(com.torvatro.platform.video.VideoPlaybackMetrics __hx_this)
	{
	}
	
	
	/**
	 * Numeric figures are boxed objects, not primitives, so an unknown figure can be null instead
	 * of 0.
	 */
	public java.lang.Object connectionSpeedBps;
	
	public com.torvatro.platform.video.VideoBufferAmount bufferAvailable;
	
	public java.lang.Object totalFrameCount;
	
	public java.lang.Object droppedFrameCount;
	
	public java.lang.Object currentBitrateBps;
	
	public java.lang.Object timeOnCurrentBitrateSeconds;
	
	public java.lang.Object bufferingTimeOnInitialPlayback;
	
	public java.lang.Object totalVideoDownLoadSizeKb;
	
	public java.lang.Object totalVideoDownLoadTime;
	
	public java.lang.Object totalVideoBitrateBps;
	
	public java.lang.Object totalVideoBitrateCount;
	
	

	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.video.VideoPlaybackMetrics(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.video.VideoPlaybackMetrics();
	}
	
	
}
