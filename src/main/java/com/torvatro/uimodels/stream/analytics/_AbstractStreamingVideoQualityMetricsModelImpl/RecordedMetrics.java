/*
 * Holds one snapshot of fourteen metric values in public fields and returns each one unchanged
 * through the StreamingVideoQualityMetrics getters. Nothing here computes, checks or resets the
 * values, so whoever fills the fields decides what the getters report.
 */
package com.torvatro.uimodels.stream.analytics._AbstractStreamingVideoQualityMetricsModelImpl;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One snapshot of the video quality metrics, taken by the metrics model when it records them.
 * Counts are plain counts; times are in milliseconds; the bitrates are in bits per second.
 */
public class RecordedMetrics extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetrics
{
	/**
	 * Used by __hx_createEmpty. Like the other constructor, it leaves every field at 0 or 0.0.
	 */
	public RecordedMetrics(EmptyObject empty)
	{
	}


	public RecordedMetrics()
	{
		RecordedMetrics.__hx_ctor_com_torvatro_uimodels_stream_analytics__AbstractStreamingVideoQualityMetricsModelImpl_RecordedMetrics(this);
	}


	/**
	 * Sets nothing, so every count, time and bitrate reads zero until the recorder writes it.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_analytics__AbstractStreamingVideoQualityMetricsModelImpl_RecordedMetrics(RecordedMetrics __hx_this)
	{
	}


	public static Object __hx_createEmpty()
	{
		return new RecordedMetrics(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new RecordedMetrics();
	}


	/**
	 * Frames presented and dropped are counts. The fields after them come in pairs, a count of
	 * each state followed by its total time.
	 */
	public int videoFramesPresented;
	public int videoFramesDropped;
	public int videoBufferingCount;
	public int videoBufferingTime;
	public int videoPlayingCount;
	public int videoPlayingTime;
	public int videoPausingCount;
	public int videoPausingTime;
	public int videoStallingCount;
	public int videoStallingTime;
	public int videoTrickPlayingCount;
	public int videoTrickPlayingTime;
	/**
	 * Averages are kept as double so that fractions survive. Both are 0.0 until set.
	 */
	public double avgNetworkBitrate;
	public double avgVideoBitrate;

	public int getVideoFramesPresented() { return this.videoFramesPresented; }
	public int getVideoFramesDropped() { return this.videoFramesDropped; }
	public int getVideoBufferingCount() { return this.videoBufferingCount; }
	public int getVideoBufferingTime() { return this.videoBufferingTime; }
	public int getVideoPlayingCount() { return this.videoPlayingCount; }
	public int getVideoPlayingTime() { return this.videoPlayingTime; }
	public int getVideoPausingCount() { return this.videoPausingCount; }
	public int getVideoPausingTime() { return this.videoPausingTime; }
	public int getVideoStallingCount() { return this.videoStallingCount; }
	public int getVideoStallingTime() { return this.videoStallingTime; }
	public int getVideoTrickPlayingCount() { return this.videoTrickPlayingCount; }
	public int getVideoTrickPlayingTime() { return this.videoTrickPlayingTime; }
	public double getAvgNetworkBitrate() { return this.avgNetworkBitrate; }
	public double getAvgVideoBitrate() { return this.avgVideoBitrate; }

}
