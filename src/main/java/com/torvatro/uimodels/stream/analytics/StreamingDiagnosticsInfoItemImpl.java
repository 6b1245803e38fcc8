/*
 * Holds the figures of one bitrate period as plain fields, with getters and setters that assign
 * values and check nothing. StreamingDiagnosticsInfoModelImpl creates each item in newItem, which
 * sets the begin offset and the video path. It then updates only the latest item as the player
 * reports segments, frames and stalls, so a field that is never set stays at 0 or null.
 */
package com.torvatro.uimodels.stream.analytics;

/**
 * One period of playback diagnostics: the figures the diagnostics model records while one
 * bitrate plays.
 */
public class StreamingDiagnosticsInfoItemImpl extends haxe.lang.HxObject implements StreamingDiagnosticsInfoItem
{
	/**
	 * Sets nothing, and __hx_createEmpty uses it, so every field keeps its Java default of 0, 0.0
	 * or null.
	 */
	public StreamingDiagnosticsInfoItemImpl(haxe.lang.EmptyObject empty)
	{
	}

	public StreamingDiagnosticsInfoItemImpl()
	{
	}

	public static Object __hx_createEmpty()
	{
		return new StreamingDiagnosticsInfoItemImpl(haxe.lang.EmptyObject.EMPTY);
	}

	/**
	 * The argument array is ignored, so the result is the same as from the no-argument
	 * constructor.
	 */
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new StreamingDiagnosticsInfoItemImpl();
	}

	/**
	 * Seconds from the start of the recording period to the creation of this item; an item created
	 * 2500 ms after the reset gets 2.5.
	 */
	public double mElapsedBegin;
	/**
	 * Seconds this bitrate played. The model writes it only when a different bitrate replaces this
	 * one, so on the latest item it stays 0.
	 */
	public double mElapsedTime;
	public int mIndicatedBitrate;
	public int mObservedLastBitrate;
	/**
	 * On each segment start the model writes the same segment URL here and into mSegmentUrl.
	 */
	public java.lang.String mCurrentSegment;
	/**
	 * Rendered frames over the seconds spent on the current bitrate: 300 frames after 10 s gives
	 * 30.0.
	 */
	public double mFramesRenderedFps;
	/**
	 * Seconds from the start of the period to the most recent stall; each new stall overwrites it.
	 */
	public double mStallBegin;
	public double mStartupTime;
	/**
	 * The utc string passed with the latest segment start, kept exactly as given.
	 */
	public java.lang.String mLastSegmentDownloadTime;
	public int mRequestedSegmentsCount;
	public int mFramesRendered;
	public int mFramesRenderedDropped;
	/**
	 * The model raises this by one for each aborted segment, even though it is held as a double.
	 */
	public double mSegmentCountAbort;
	public int mSegmentCountOK;
	public int mFramesDecoderError;
	public int mStallCount;
	/**
	 * Sum in seconds of the stalls that ended while this item was the latest; a stall still
	 * running is not included.
	 */
	public double mStallTime;
	public java.lang.String mVideoPath;
	public java.lang.String mSegmentUrl;

	@Override public double getElapsedBegin()
	{
		return this.mElapsedBegin;
	}

	@Override public void setElapsedBegin(double value)
	{
		this.mElapsedBegin = value;
	}

	@Override public double getElapsedTime()
	{
		return this.mElapsedTime;
	}

	@Override public void setElapsedTime(double value)
	{
		this.mElapsedTime = value;
	}

	@Override public int getIndicatedBitrate()
	{
		return this.mIndicatedBitrate;
	}

	@Override public void setIndicatedBitrate(int value)
	{
		this.mIndicatedBitrate = value;
	}

	@Override public int getObservedLastBitrate()
	{
		return this.mObservedLastBitrate;
	}

	@Override public void setObservedLastBitrate(int value)
	{
		this.mObservedLastBitrate = value;
	}

	@Override public java.lang.String getCurrentSegment()
	{
		return this.mCurrentSegment;
	}

	@Override public void setCurrentSegment(java.lang.String value)
	{
		this.mCurrentSegment = value;
	}

	@Override public double getFramesRenderedFps()
	{
		return this.mFramesRenderedFps;
	}

	@Override public void setFramesRenderedFps(double value)
	{
		this.mFramesRenderedFps = value;
	}

	@Override public double getStallBegin()
	{
		return this.mStallBegin;
	}

	@Override public void setStallBegin(double value)
	{
		this.mStallBegin = value;
	}

	@Override public double getStartupTime()
	{
		return this.mStartupTime;
	}

	@Override public void setStartupTime(double value)
	{
		this.mStartupTime = value;
	}

	@Override public java.lang.String getLastSegmentDownloadTime()
	{
		return this.mLastSegmentDownloadTime;
	}

	@Override public void setLastSegmentDownloadTime(java.lang.String value)
	{
		this.mLastSegmentDownloadTime = value;
	}

	@Override public int getRequestedSegmentsCount()
	{
		return this.mRequestedSegmentsCount;
	}

	@Override public void setRequestedSegmentsCount(int value)
	{
		this.mRequestedSegmentsCount = value;
	}

	@Override public int getFramesRendered()
	{
		return this.mFramesRendered;
	}

	@Override public void setFramesRendered(int value)
	{
		this.mFramesRendered = value;
	}

	@Override public int getFramesRenderedDropped()
	{
		return this.mFramesRenderedDropped;
	}

	@Override public void setFramesRenderedDropped(int value)
	{
		this.mFramesRenderedDropped = value;
	}

	@Override public double getSegmentCountAbort()
	{
		return this.mSegmentCountAbort;
	}

	@Override public void setSegmentCountAbort(double value)
	{
		this.mSegmentCountAbort = value;
	}

	@Override public int getSegmentCountOK()
	{
		return this.mSegmentCountOK;
	}

	@Override public void setSegmentCountOK(int value)
	{
		this.mSegmentCountOK = value;
	}

	@Override public int getFramesDecoderError()
	{
		return this.mFramesDecoderError;
	}

	@Override public void setFramesDecoderError(int value)
	{
		this.mFramesDecoderError = value;
	}

	@Override public int getStallCount()
	{
		return this.mStallCount;
	}

	@Override public void setStallCount(int value)
	{
		this.mStallCount = value;
	}

	@Override public double getStallTime()
	{
		return this.mStallTime;
	}

	@Override public void setStallTime(double value)
	{
		this.mStallTime = value;
	}

	@Override public java.lang.String getVideoPath()
	{
		return this.mVideoPath;
	}

	@Override public void setVideoPath(java.lang.String value)
	{
		this.mVideoPath = value;
	}

	@Override public java.lang.String getSegmentUrl()
	{
		return this.mSegmentUrl;
	}

	@Override public void setSegmentUrl(java.lang.String value)
	{
		this.mSegmentUrl = value;
	}

}
