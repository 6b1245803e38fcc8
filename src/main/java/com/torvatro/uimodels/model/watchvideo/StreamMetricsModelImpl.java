/*
 * Holds one stream's playback figures as plain fields with one getter and one setter per field.
 * Only the getters carry @Override, so code that holds a StreamMetricsModel can only read, and
 * filling the figures needs the concrete class. Nothing is computed, checked or converted here:
 * each setter stores exactly what it is given, and each getter returns it unchanged.
 */
package com.torvatro.uimodels.model.watchvideo;

/**
 * One stream's playback figures as the watch-content logger fills them (WatchContentLoggerImpl
 * fillStreamMetrics): what was played, counts and times of playing, pausing, stalling, trick play
 * and buffering (ms), and the stream's technical details.
 */
public class StreamMetricsModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.model.watchvideo.StreamMetricsModel
{
	/**
	 * Leaves every field at its Java default; only __hx_createEmpty uses it.
	 */
	public StreamMetricsModelImpl(haxe.lang.EmptyObject empty)
	{
	}

	public StreamMetricsModelImpl()
	{
		com.torvatro.uimodels.model.watchvideo.StreamMetricsModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_StreamMetricsModelImpl(this);
	}

	/**
	 * Nothing is set up, so each count and time starts at 0, each double at 0.0, and each string
	 * at null until its setter is called.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_StreamMetricsModelImpl(com.torvatro.uimodels.model.watchvideo.StreamMetricsModelImpl __hx_this)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.watchvideo.StreamMetricsModelImpl(haxe.lang.EmptyObject.EMPTY);
	}

	/**
	 * No constructor arguments are needed, so arr is ignored.
	 */
	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.watchvideo.StreamMetricsModelImpl();
	}

	public String mContentId;
	public String mAssetName;
	public String mContentTitle;
	public String mCollectionId;
	public String mCollectionTitle;
	public String mSessionStreamType;
	/**
	 * The one start value kept as a double rather than an int, stored as given.
	 */
	public double mVideoStartTime;
	/**
	 * The count and time fields come in pairs (stalling, trick play, playing, pausing, buffering);
	 * each half is set on its own, so nothing here keeps them consistent.
	 */
	public int mVideoStallingCount;
	public int mVideoStallingTime;
	public int mVideoTrickPlayingCount;
	public int mVideoTrickPlayingTime;
	public int mVideoPlayingCount;
	public int mVideoPlayingTime;
	public int mVideoPausingCount;
	public int mVideoPausingTime;
	/**
	 * A count like the ones above, with no matching time field.
	 */
	public int mVideoABRSwitchCount;
	/**
	 * The volume is stored as given, with no range check.
	 */
	public int mSoundVolume;
	public double mBufferedDataSize;
	public double mBufferedDataDuration;
	public double mBitrate;
	public double mConnectionSpeed;
	public double mVideoFramerate;
	/**
	 * Dropped and total frames are kept as two raw numbers, with no ratio stored here.
	 */
	public double mFramesDropped;
	public double mFramesTotal;
	public String mUrl;
	public String mOutputFormat;
	public String mCodecName;
	public double mTimeOnBitrate;
	public int mBufferingCount;
	public int mBufferingTime;
	public String mStreamingSessionProtocol;
	public String mStreamingSessionVideoSrc;

	@Override public String getContentId()
	{
		return this.mContentId;
	}

	/**
	 * A plain store: null is kept as null, and a later call overwrites the value.
	 */
	public void setContentId(String value)
	{
		this.mContentId = value;
	}

	@Override public String getAssetName()
	{
		return this.mAssetName;
	}

	public void setAssetName(String value)
	{
		this.mAssetName = value;
	}

	@Override public String getContentTitle()
	{
		return this.mContentTitle;
	}

	public void setContentTitle(String value)
	{
		this.mContentTitle = value;
	}

	@Override public String getCollectionId()
	{
		return this.mCollectionId;
	}

	public void setCollectionId(String value)
	{
		this.mCollectionId = value;
	}

	@Override public String getCollectionTitle()
	{
		return this.mCollectionTitle;
	}

	public void setCollectionTitle(String value)
	{
		this.mCollectionTitle = value;
	}

	@Override public String getSessionStreamType()
	{
		return this.mSessionStreamType;
	}

	public void setSessionStreamType(String value)
	{
		this.mSessionStreamType = value;
	}

	@Override public double getVideoStartTime()
	{
		return this.mVideoStartTime;
	}

	/**
	 * Stored with no check that it is set before the counts that follow it.
	 */
	public void setVideoStartTime(double value)
	{
		this.mVideoStartTime = value;
	}

	@Override public int getVideoStallingCount()
	{
		return this.mVideoStallingCount;
	}

	/**
	 * A plain store: negative or repeated values are kept as given, and nothing here adds to the
	 * old count.
	 */
	public void setVideoStallingCount(int value)
	{
		this.mVideoStallingCount = value;
	}

	@Override public int getVideoStallingTime()
	{
		return this.mVideoStallingTime;
	}

	/**
	 * The time is replaced, not added to; a caller that adds up stalls must pass the running
	 * total.
	 */
	public void setVideoStallingTime(int value)
	{
		this.mVideoStallingTime = value;
	}

	@Override public int getVideoTrickPlayingCount()
	{
		return this.mVideoTrickPlayingCount;
	}

	public void setVideoTrickPlayingCount(int value)
	{
		this.mVideoTrickPlayingCount = value;
	}

	@Override public int getVideoTrickPlayingTime()
	{
		return this.mVideoTrickPlayingTime;
	}

	public void setVideoTrickPlayingTime(int value)
	{
		this.mVideoTrickPlayingTime = value;
	}

	@Override public int getVideoPlayingCount()
	{
		return this.mVideoPlayingCount;
	}

	/**
	 * Replaces the playing count; any adding up is the caller's job.
	 */
	public void setVideoPlayingCount(int value)
	{
		this.mVideoPlayingCount = value;
	}

	@Override public int getVideoPlayingTime()
	{
		return this.mVideoPlayingTime;
	}

	public void setVideoPlayingTime(int value)
	{
		this.mVideoPlayingTime = value;
	}

	@Override public int getVideoPausingCount()
	{
		return this.mVideoPausingCount;
	}

	/**
	 * Replaces the pausing count as given.
	 */
	public void setVideoPausingCount(int value)
	{
		this.mVideoPausingCount = value;
	}

	@Override public int getVideoPausingTime()
	{
		return this.mVideoPausingTime;
	}

	public void setVideoPausingTime(int value)
	{
		this.mVideoPausingTime = value;
	}

	@Override public int getVideoABRSwitchCount()
	{
		return this.mVideoABRSwitchCount;
	}

	/**
	 * Replaces the switch count; it has no time field to pair with.
	 */
	public void setVideoABRSwitchCount(int value)
	{
		this.mVideoABRSwitchCount = value;
	}

	@Override public int getSoundVolume()
	{
		return this.mSoundVolume;
	}

	public void setSoundVolume(int value)
	{
		this.mSoundVolume = value;
	}

	@Override public double getBufferedDataSize()
	{
		return this.mBufferedDataSize;
	}

	/**
	 * The buffered size and duration are set apart from each other, so one may be current while
	 * the other is stale.
	 */
	public void setBufferedDataSize(double value)
	{
		this.mBufferedDataSize = value;
	}

	@Override public double getBufferedDataDuration()
	{
		return this.mBufferedDataDuration;
	}

	public void setBufferedDataDuration(double value)
	{
		this.mBufferedDataDuration = value;
	}

	@Override public double getBitrate()
	{
		return this.mBitrate;
	}

	/**
	 * The bitrate is stored next to the time spent on it, but each has its own setter.
	 */
	public void setBitrate(double value)
	{
		this.mBitrate = value;
	}

	@Override public double getConnectionSpeed()
	{
		return this.mConnectionSpeed;
	}

	public void setConnectionSpeed(double value)
	{
		this.mConnectionSpeed = value;
	}

	@Override public double getVideoFramerate()
	{
		return this.mVideoFramerate;
	}

	public void setVideoFramerate(double value)
	{
		this.mVideoFramerate = value;
	}

	@Override public double getFramesDropped()
	{
		return this.mFramesDropped;
	}

	/**
	 * Both frame figures are stored unchecked, so dropped frames may exceed the total if a caller
	 * passes such values.
	 */
	public void setFramesDropped(double value)
	{
		this.mFramesDropped = value;
	}

	@Override public double getFramesTotal()
	{
		return this.mFramesTotal;
	}

	public void setFramesTotal(double value)
	{
		this.mFramesTotal = value;
	}

	@Override public String getUrl()
	{
		return this.mUrl;
	}

	/**
	 * The URL string is kept as given, with no parsing or checks.
	 */
	public void setUrl(String value)
	{
		this.mUrl = value;
	}

	@Override public String getOutputFormat()
	{
		return this.mOutputFormat;
	}

	public void setOutputFormat(String value)
	{
		this.mOutputFormat = value;
	}

	@Override public String getCodecName()
	{
		return this.mCodecName;
	}

	public void setCodecName(String value)
	{
		this.mCodecName = value;
	}

	@Override public double getTimeOnBitrate()
	{
		return this.mTimeOnBitrate;
	}

	/**
	 * Kept apart from mBitrate; each setter changes only its own field.
	 */
	public void setTimeOnBitrate(double value)
	{
		this.mTimeOnBitrate = value;
	}

	@Override public int getBufferingCount()
	{
		return this.mBufferingCount;
	}

	/**
	 * Replaces the buffering count, which pairs with mBufferingTime below.
	 */
	public void setBufferingCount(int value)
	{
		this.mBufferingCount = value;
	}

	@Override public int getBufferingTime()
	{
		return this.mBufferingTime;
	}

	/**
	 * Replaces the buffering time; the count above is not touched.
	 */
	public void setBufferingTime(int value)
	{
		this.mBufferingTime = value;
	}

	@Override public String getStreamingSessionProtocol()
	{
		return this.mStreamingSessionProtocol;
	}

	/**
	 * The protocol and the video source are the last two plain string fields, each stored as
	 * given.
	 */
	public void setStreamingSessionProtocol(String value)
	{
		this.mStreamingSessionProtocol = value;
	}

	@Override public String getStreamingSessionVideoSrc()
	{
		return this.mStreamingSessionVideoSrc;
	}

	public void setStreamingSessionVideoSrc(String value)
	{
		this.mStreamingSessionVideoSrc = value;
	}

}
