package com.torvatro.uimodels.stream.analytics;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.util.CoreThread;
import com.torvatro.platform.video.VideoPlaybackMetrics;
import com.torvatro.uimodels.stream.analytics._AbstractStreamingVideoQualityMetricsModelImpl.RecordedMetrics;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Base of the video quality metrics models. It times the playing (1x), pausing, buffering and
 * stalling periods that the player reports, counts them, and records a snapshot of them when the
 * content or the session changes. Buffering that lasts STALL_DETECTION_INTERVAL without the user
 * having caused it (seek, audio track change) counts as a stall. Frame and bitrate figures come
 * from getPlaybackMetrics, which the kinds fed by a diagnostics model provide.
 */
public class AbstractStreamingVideoQualityMetricsModelImpl extends haxe.lang.HxObject implements StreamingVideoQualityMetricsModel
{
	/**
	 * Buffering longer than this counts as a stall, in milliseconds. The tree gives no value: 5
	 * seconds is a plain choice.
	 */
	public static int STALL_DETECTION_INTERVAL;

	static
	{
		STALL_DETECTION_INTERVAL = 5000;
	}

	public AbstractStreamingVideoQualityMetricsModelImpl(EmptyObject empty)
	{
	}


	public AbstractStreamingVideoQualityMetricsModelImpl()
	{
		AbstractStreamingVideoQualityMetricsModelImpl.__hx_ctor_com_torvatro_uimodels_stream_analytics_AbstractStreamingVideoQualityMetricsModelImpl(this);
	}


	public static void __hx_ctor_com_torvatro_uimodels_stream_analytics_AbstractStreamingVideoQualityMetricsModelImpl(AbstractStreamingVideoQualityMetricsModelImpl __hx_this)
	{
		__hx_this.mIsValid = false;
		__hx_this.mIsBufferingOnUserInitiatedChange = false;
		__hx_this.mRecordedMetrics = null;
		__hx_this.clearMetrics();
	}


	public static Object __hx_createEmpty()
	{
		return new AbstractStreamingVideoQualityMetricsModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new AbstractStreamingVideoQualityMetricsModelImpl();
	}


	/**
	 * True from the first media frame on; periods before it are not counted.
	 */
	public boolean mIsValid;
	/**
	 * Set by a seek or a track change: the buffering that follows is not a stall.
	 */
	public boolean mIsBufferingOnUserInitiatedChange;
	public ITimer mVideoStallDetectorTimer;
	public RecordedMetrics mRecordedMetrics;
	public boolean mIsPlaying;
	public boolean mIsPausing;
	public boolean mIsBuffering;
	public boolean mIsStalling;
	public double mPlayingStartTime;
	public double mPausingStartTime;
	public double mBufferingStartTime;
	public double mStallingStartTime;
	public int mPlayingCount;
	public double mPlayingTime;
	public int mPausingCount;
	public double mPausingTime;
	public int mBufferingCount;
	public double mBufferingTime;
	public int mStallingCount;
	public double mStallingTime;

	public void clearMetrics()
	{
		this.mPlayingCount = 0;
		this.mPlayingTime = 0.0;
		this.mPausingCount = 0;
		this.mPausingTime = 0.0;
		this.mBufferingCount = 0;
		this.mBufferingTime = 0.0;
		this.mStallingCount = 0;
		this.mStallingTime = 0.0;
		double now = AbstractStreamingVideoQualityMetricsModelImpl.now();
		this.mPlayingStartTime = now;
		this.mPausingStartTime = now;
		this.mBufferingStartTime = now;
		this.mStallingStartTime = now;
	}


	public static double now()
	{
		return DateUtilities.getNowTime().getTime();
	}


	/**
	 * Starts the metrics over. The periods running now keep running and are counted from now.
	 */
	public void resetPlaybackMetrics(RecordingType recordingType)
	{
		this.clearMetrics();
	}


	public void destroy()
	{
		this.stopStallDetectionTimer();
		this.mIsPlaying = false;
		this.mIsPausing = false;
		this.mIsBuffering = false;
		this.mIsStalling = false;
	}


	public void onVideoPlaySpeed1xStart()
	{
		if (!this.mIsPlaying)
		{
			this.mIsPlaying = true;
			this.mPlayingStartTime = AbstractStreamingVideoQualityMetricsModelImpl.now();
			this.mPlayingCount++;
		}

	}


	public void onVideoPlaySpeed1xStop()
	{
		if (this.mIsPlaying)
		{
			this.mIsPlaying = false;
			this.mPlayingTime += AbstractStreamingVideoQualityMetricsModelImpl.now() - this.mPlayingStartTime;
		}

	}


	public void onVideoPauseStart()
	{
		if (!this.mIsPausing)
		{
			this.mIsPausing = true;
			this.mPausingStartTime = AbstractStreamingVideoQualityMetricsModelImpl.now();
			this.mPausingCount++;
		}

	}


	public void onVideoPauseStop()
	{
		if (this.mIsPausing)
		{
			this.mIsPausing = false;
			this.mPausingTime += AbstractStreamingVideoQualityMetricsModelImpl.now() - this.mPausingStartTime;
		}

	}


	/**
	 * Buffering after the first frame that the user did not cause is watched for a stall.
	 */
	public void onVideoBufferingStart()
	{
		if (!this.mIsBuffering)
		{
			this.mIsBuffering = true;
			this.mBufferingStartTime = AbstractStreamingVideoQualityMetricsModelImpl.now();
			this.mBufferingCount++;
			if (this.mIsValid && !this.mIsBufferingOnUserInitiatedChange)
			{
				this.startStallDetectionTimer();
			}

		}

	}


	public void onVideoBufferingStop()
	{
		if (this.mIsBuffering)
		{
			double now = AbstractStreamingVideoQualityMetricsModelImpl.now();
			this.mIsBuffering = false;
			this.mBufferingTime += now - this.mBufferingStartTime;
			if (this.mIsStalling)
			{
				this.mIsStalling = false;
				this.mStallingTime += now - this.mStallingStartTime;
			}

		}

		this.mIsBufferingOnUserInitiatedChange = false;
		this.stopStallDetectionTimer();
	}


	/**
	 * The buffering has lasted STALL_DETECTION_INTERVAL: from its start it counts as a stall.
	 */
	public void onStallDetectorTimeout(ITimer timer)
	{
		this.stopStallDetectionTimer();
		if (this.mIsBuffering && !this.mIsStalling)
		{
			this.mIsStalling = true;
			this.mStallingStartTime = this.mBufferingStartTime;
			this.mStallingCount++;
		}

	}


	public void startStallDetectionTimer()
	{
		CoreThread.transferToCoreThread(new AbstractStreamingVideoQualityMetricsModelImpl_startStallDetectionTimer_621__Fun(this));
	}


	public void stopStallDetectionTimer()
	{
		CoreThread.transferToCoreThread(new AbstractStreamingVideoQualityMetricsModelImpl_stopStallDetectionTimer_654__Fun(this));
	}


	public boolean isBuffering()
	{
		return this.mIsBuffering;
	}


	/**
	 * The kinds that know the content answer these; the base knows none.
	 */
	public String getContentTitle()
	{
		return "";
	}


	public String getCollectionTitle()
	{
		return "";
	}


	public String getContentId()
	{
		return "";
	}


	public String getCollectionId()
	{
		return "";
	}


	public boolean isPpv()
	{
		return false;
	}


	/**
	 * Frame and bitrate figures of the player; null when the kind has no source for them.
	 */
	public VideoPlaybackMetrics getPlaybackMetrics()
	{
		return null;
	}


	/**
	 * Takes a snapshot of the metrics so far (the running periods counted up to now), keeps it
	 * for getStreamingVideoQualityMetrics, and starts the metrics over.
	 */
	public void recordStreamingVideoQualityMetrics(RecordingType recordingType)
	{
		this.mRecordedMetrics = this.createMetricsSnapshot();
		this.resetPlaybackMetrics(recordingType);
	}


	/**
	 * The snapshot recorded last, once; otherwise the metrics as they stand now. Null until the
	 * first media frame.
	 */
	public StreamingVideoQualityMetrics getStreamingVideoQualityMetrics()
	{
		if (this.mRecordedMetrics != null)
		{
			RecordedMetrics recorded = this.mRecordedMetrics;
			this.mRecordedMetrics = null;
			return recorded;
		}

		if (!this.mIsValid)
		{
			return null;
		}

		return this.createMetricsSnapshot();
	}


	public RecordedMetrics createMetricsSnapshot()
	{
		double now = AbstractStreamingVideoQualityMetricsModelImpl.now();
		RecordedMetrics metrics = new RecordedMetrics();
		metrics.videoPlayingCount = this.mPlayingCount;
		metrics.videoPlayingTime = (int) (this.mPlayingTime + (this.mIsPlaying ? now - this.mPlayingStartTime : 0.0));
		metrics.videoPausingCount = this.mPausingCount;
		metrics.videoPausingTime = (int) (this.mPausingTime + (this.mIsPausing ? now - this.mPausingStartTime : 0.0));
		metrics.videoBufferingCount = this.mBufferingCount;
		metrics.videoBufferingTime = (int) (this.mBufferingTime + (this.mIsBuffering ? now - this.mBufferingStartTime : 0.0));
		metrics.videoStallingCount = this.mStallingCount;
		metrics.videoStallingTime = (int) (this.mStallingTime + (this.mIsStalling ? now - this.mStallingStartTime : 0.0));
		VideoPlaybackMetrics playbackMetrics = this.getPlaybackMetrics();
		if (playbackMetrics != null)
		{
			int dropped = (playbackMetrics.droppedFrameCount == null) ? 0 : haxe.lang.Runtime.toInt(playbackMetrics.droppedFrameCount);
			int total = (playbackMetrics.totalFrameCount == null) ? 0 : haxe.lang.Runtime.toInt(playbackMetrics.totalFrameCount);
			metrics.videoFramesDropped = dropped;
			metrics.videoFramesPresented = total - dropped;
			if (playbackMetrics.totalVideoBitrateBps != null && playbackMetrics.totalVideoBitrateCount != null && haxe.lang.Runtime.toDouble(playbackMetrics.totalVideoBitrateCount) > 0)
			{
				metrics.avgVideoBitrate = haxe.lang.Runtime.toDouble(playbackMetrics.totalVideoBitrateBps) / haxe.lang.Runtime.toDouble(playbackMetrics.totalVideoBitrateCount);
			}

			// kilobytes over seconds, in bits per second
			if (playbackMetrics.totalVideoDownLoadSizeKb != null && playbackMetrics.totalVideoDownLoadTime != null && haxe.lang.Runtime.toDouble(playbackMetrics.totalVideoDownLoadTime) > 0)
			{
				metrics.avgNetworkBitrate = haxe.lang.Runtime.toDouble(playbackMetrics.totalVideoDownLoadSizeKb) * 8000.0 / haxe.lang.Runtime.toDouble(playbackMetrics.totalVideoDownLoadTime);
			}

		}

		return metrics;
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mIsValid": return this.mIsValid;
			case "mIsBufferingOnUserInitiatedChange": return this.mIsBufferingOnUserInitiatedChange;
			case "mVideoStallDetectorTimer": return this.mVideoStallDetectorTimer;
			case "mRecordedMetrics": return this.mRecordedMetrics;
			case "onStallDetectorTimeout": return new Closure(this, "onStallDetectorTimeout");
			case "getStreamingVideoQualityMetrics": return new Closure(this, "getStreamingVideoQualityMetrics");
			case "recordStreamingVideoQualityMetrics": return new Closure(this, "recordStreamingVideoQualityMetrics");
			case "resetPlaybackMetrics": return new Closure(this, "resetPlaybackMetrics");
			case "destroy": return new Closure(this, "destroy");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onStallDetectorTimeout": this.onStallDetectorTimeout((ITimer) dynargs.__get(0)); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}

	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mRecordedMetrics");
		baseArr.push("mVideoStallDetectorTimer");
		baseArr.push("mIsBufferingOnUserInitiatedChange");
		baseArr.push("mIsValid");
		super.__hx_getFields(baseArr);
	}


}
