/*
 * Collects streaming diagnostics for one recording period: running totals on the model itself, and
 * a list of per-bitrate items of which only the last one is written to. Player callbacks such as
 * setIndicatedBitrate, stallBegin, setFramesRendered and setSegmentBegin update that latest item
 * and usually call notifyModelChanged for the UI listener. Stall, trick-play, first-frame and
 * audio-track events are also forwarded to the playback update listener when one is set. reset
 * must run before any item method, because getLatestStreamingDiagnosticsInfoItem relies on the
 * item list being non-empty.
 */
package com.torvatro.uimodels.stream.analytics;

import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.uimodels.model.mediaplayer.IStreamingDiagnosticsModelListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Collects what the player reports while it streams: download speed and size, bitrates, segments,
 * frames and stalls. Each indicated bitrate opens a new diagnostics item; the latest item holds
 * the figures of the bitrate playing now. The quality metrics model hears of buffering, trick play,
 * the first frame and audio track changes.
 */
public class StreamingDiagnosticsInfoModelImpl extends HxObject implements StreamingDiagnosticsInfoModel
{
	public StreamingDiagnosticsInfoModelImpl(EmptyObject empty)
	{
	}

	public StreamingDiagnosticsInfoModelImpl()
	{
		StreamingDiagnosticsInfoModelImpl.__hx_ctor_com_torvatro_uimodels_stream_analytics_StreamingDiagnosticsInfoModelImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_analytics_StreamingDiagnosticsInfoModelImpl(StreamingDiagnosticsInfoModelImpl __hx_this)
	{
		// Running reset here gives the model its first item, so the latest-item lookups work from
		// the start. The EmptyObject constructor skips this step, which leaves mItems null.
		__hx_this.reset(RecordingType.RESET);
	}

	public static Object __hx_createEmpty()
	{
		return new StreamingDiagnosticsInfoModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new StreamingDiagnosticsInfoModelImpl();
	}

	public int mConnectionSpeedBps;
	public double mDownloadSizeKb;
	public double mDownloadTimeSecs;
	public double mTotalVideoBitrate;
	public int mTotalVideoBitrateCount;
	public int mFramesRendered;
	public int mFramesRenderedDropped;
	public String mVideoPath;
	/**
	 * Never empty after a reset, and items are only appended, so the last item is always the
	 * bitrate playing now.
	 */
	public Array<StreamingDiagnosticsInfoItem> mItems;
	/**
	 * Bitrates as decimal strings, in the order they were first seen, with no duplicates; reset
	 * clears the list.
	 */
	public Array<String> mBitrateList;

	/**
	 * Times in milliseconds: start of the recording period, start of the current bitrate, start of
	 * the running stall and of the running render, and the first frame (-1 before it).
	 */
	public double mStartTime;
	public double mCurrentBitrateStartTime;
	public double mStallStartTime;
	public double mRenderStartTime;
	public double mFirstFrameTime;
	/**
	 * Milliseconds of rendering from spans that have already ended; a span still running is added
	 * only when it is read.
	 */
	public double mWatchedMs;
	public boolean mIsStalled;
	public boolean mIsRendering;

	public IStreamingDiagnosticsModelListener mListener;
	public VideoQualityMetricsPlaybackUpdateListener mPlaybackUpdateListener;
	public IVideoPlayerController mVideoPlayerController;

	public static double now()
	{
		return Date.now().getTime();
	}

	/**
	 * Starts a new recording period: the counters, items and bitrates are cleared.
	 */
	public void reset(RecordingType recordingType)
	{
		this.mConnectionSpeedBps = 0;
		this.mDownloadSizeKb = 0.0;
		this.mDownloadTimeSecs = 0.0;
		this.mTotalVideoBitrate = 0.0;
		this.mTotalVideoBitrateCount = 0;
		this.mFramesRendered = 0;
		this.mFramesRenderedDropped = 0;
		this.mItems = new Array<StreamingDiagnosticsInfoItem>();
		this.mBitrateList = new Array<String>();
		// mStartTime has to be set before newItem runs on the next lines, because newItem measures
		// the item's begin offset from it.
		this.mStartTime = StreamingDiagnosticsInfoModelImpl.now();
		this.mCurrentBitrateStartTime = this.mStartTime;
		// -1 marks that no frame has been rendered in this period yet.
		this.mFirstFrameTime = -1.0;
		this.mWatchedMs = 0.0;
		this.mIsStalled = false;
		this.mIsRendering = false;
		// mVideoPath is not cleared above, so the new item keeps the path from the previous
		// period.
		this.mItems.push(this.newItem());
		this.notifyModelChanged();
	}

	public void destroy()
	{
		// After this, notifications and forwarded events become no-ops, because every caller
		// checks for null first.
		this.mListener = null;
		this.mPlaybackUpdateListener = null;
		this.mVideoPlayerController = null;
	}

	public void setVideoQualityMetricsPlaybackUpdateListener(VideoQualityMetricsPlaybackUpdateListener listener)
	{
		this.mPlaybackUpdateListener = listener;
	}

	public StreamingDiagnosticsInfoItem newItem()
	{
		StreamingDiagnosticsInfoItemImpl item = new StreamingDiagnosticsInfoItemImpl();
		item.setElapsedBegin(( StreamingDiagnosticsInfoModelImpl.now() - this.mStartTime ) / 1000.0);
		item.setVideoPath(this.mVideoPath);
		return item;
	}

	public void notifyModelChanged()
	{
		if (this.mListener != null)
		{
			this.mListener.onNotifyStreamingDiagnosticsModelChanged();
		}
	}

	@Override public int getConnectionSpeedBps()
	{
		return this.mConnectionSpeedBps;
	}

	@Override public void setConnectionSpeedBps(int value)
	{
		this.mConnectionSpeedBps = value;
		this.notifyModelChanged();
	}

	@Override public double getDownloadSizeKb()
	{
		return this.mDownloadSizeKb;
	}

	@Override public void setDownloadSizeKb(double value)
	{
		this.mDownloadSizeKb = value;
		this.notifyModelChanged();
	}

	@Override public double getDownloadTimeSecs()
	{
		return this.mDownloadTimeSecs;
	}

	@Override public void setDownloadTimeSecs(double value)
	{
		this.mDownloadTimeSecs = value;
		this.notifyModelChanged();
	}

	@Override public int getTotalVideoBitrateCount()
	{
		return this.mTotalVideoBitrateCount;
	}

	@Override public double getTotalVideoBitrate()
	{
		return this.mTotalVideoBitrate;
	}

	/**
	 * The time from the start of the period to the first frame is the initial buffering and the
	 * startup time of the latest item.
	 */
	@Override public void firstFrameRendered()
	{
		// Only the first frame after a reset is timed. Later calls still forward to the playback
		// listener and notify, on every call.
		if (this.mFirstFrameTime < 0)
		{
			this.mFirstFrameTime = StreamingDiagnosticsInfoModelImpl.now();
			// If the reset was at t=1000 ms and the first frame at t=3500 ms, the startup time is
			// 2.5 s.
			this.getLatestStreamingDiagnosticsInfoItem().setStartupTime(( this.mFirstFrameTime - this.mStartTime ) / 1000.0);
		}

		if (this.mPlaybackUpdateListener != null)
		{
			this.mPlaybackUpdateListener.trackFirstMediaFrame();
		}

		this.notifyModelChanged();
	}

	@Override public void trickplayChange(VideoPlaybackSpeed playbackSpeed)
	{
		if (this.mPlaybackUpdateListener != null)
		{
			this.mPlaybackUpdateListener.handleTrickplayChange(playbackSpeed);
		}
	}

	/**
	 * Rendering runs again; the watched time counts from now.
	 */
	@Override public void render()
	{
		if (!this.mIsRendering)
		{
			// A render call while already rendering does not restart the span, so no time is lost.
			this.mIsRendering = true;
			this.mRenderStartTime = StreamingDiagnosticsInfoModelImpl.now();
		}
	}

	@Override public void pause()
	{
		if (this.mIsRendering)
		{
			this.mIsRendering = false;
			this.mWatchedMs += StreamingDiagnosticsInfoModelImpl.now() - this.mRenderStartTime;
		}
	}

	@Override public void stallBegin()
	{
		// A repeated stallBegin is ignored, so each stall is counted only once.
		if (this.mIsStalled)
		{
			return;
		}

		this.mIsStalled = true;
		this.mStallStartTime = StreamingDiagnosticsInfoModelImpl.now();
		StreamingDiagnosticsInfoItem item = this.getLatestStreamingDiagnosticsInfoItem();
		item.setStallCount(item.getStallCount() + 1);
		// The stall begin is stored as seconds since the start of the period, not as a clock time.
		item.setStallBegin(( this.mStallStartTime - this.mStartTime ) / 1000.0);
		if (this.mPlaybackUpdateListener != null)
		{
			this.mPlaybackUpdateListener.handleBufferingEvent(true);
		}

		this.notifyModelChanged();
	}

	@Override public void stallEnd()
	{
		if (!this.mIsStalled)
		{
			return;
		}

		this.mIsStalled = false;
		StreamingDiagnosticsInfoItem item = this.getLatestStreamingDiagnosticsInfoItem();
		// A 1500 ms stall adds 1.5. If the bitrate changed during the stall, the time goes to the
		// newer item while the count stayed on the older one.
		item.setStallTime(item.getStallTime() + ( StreamingDiagnosticsInfoModelImpl.now() - this.mStallStartTime ) / 1000.0);
		if (this.mPlaybackUpdateListener != null)
		{
			this.mPlaybackUpdateListener.handleBufferingEvent(false);
		}

		this.notifyModelChanged();
	}

	@Override public int getBitrateListCount()
	{
		return this.mBitrateList.length;
	}

	@Override public String getBitrateAt(int index)
	{
		// An index outside the list returns null rather than throwing.
		return ( (index >= 0 && index < this.mBitrateList.length) ? this.mBitrateList.__get(index) : null );
	}

	@Override public void setVideoPath(String item)
	{
		this.mVideoPath = item;
		// Kept on the model as well, so items that newItem creates later inherit the path.
		this.getLatestStreamingDiagnosticsInfoItem().setVideoPath(item);
	}

	/**
	 * Each observed bitrate adds to the total that the average is taken from.
	 */
	@Override public void setObservedBitrate(int item)
	{
		this.getLatestStreamingDiagnosticsInfoItem().setObservedLastBitrate(item);
		// The average is the total over the count: 2000000 and 4000000 give a total of 6000000 and
		// a count of 2, so 3000000.
		this.mTotalVideoBitrate += item;
		this.mTotalVideoBitrateCount++;
		this.notifyModelChanged();
	}

	/**
	 * A bitrate other than the current one opens a new item; a bitrate not seen before joins the
	 * bitrate list.
	 */
	@Override public void setIndicatedBitrate(int item)
	{
		StreamingDiagnosticsInfoItem latest = this.getLatestStreamingDiagnosticsInfoItem();
		// Repeating the current bitrate opens no item and only re-checks the list.
		if (latest.getIndicatedBitrate() != item)
		{
			double now = StreamingDiagnosticsInfoModelImpl.now();
			// The first bitrate after a reset fills the initial empty item instead of opening a
			// new one. Setting 800000 and then 1600000 closes item 0 with its elapsed time and
			// opens item 1.
			if (latest.getIndicatedBitrate() != 0)
			{
				latest.setElapsedTime(( now - this.mCurrentBitrateStartTime ) / 1000.0);
				latest = this.newItem();
				this.mItems.push(latest);
			}

			latest.setIndicatedBitrate(item);
			// The clock for the current bitrate restarts here, including for the first bitrate, so
			// setFramesRendered and getTimeOnCurrentBitrateSeconds measure from this point.
			this.mCurrentBitrateStartTime = now;
		}

		String bitrate = String.valueOf(item);
		// The bitrate listener fires only when a string not seen before is added.
		if (this.mBitrateList.indexOf(bitrate, null) < 0)
		{
			this.mBitrateList.push(bitrate);
			if (this.mListener != null)
			{
				this.mListener.onNotifyBitrateListChanged();
			}
		}

		this.notifyModelChanged();
	}

	@Override public StreamingDiagnosticsInfoItem getLatestStreamingDiagnosticsInfoItem()
	{
		// Not bounds-checked; it relies on reset having pushed at least one item.
		return this.mItems.__get(this.mItems.length - 1);
	}

	@Override public int getFramesRendered()
	{
		return this.mFramesRendered;
	}

	@Override public int getFramesRenderedDropped()
	{
		return this.mFramesRenderedDropped;
	}

	@Override public void setSegmentCountOk()
	{
		StreamingDiagnosticsInfoItem item = this.getLatestStreamingDiagnosticsInfoItem();
		item.setSegmentCountOK(item.getSegmentCountOK() + 1);
	}

	@Override public void setSegmentCountAbort()
	{
		StreamingDiagnosticsInfoItem item = this.getLatestStreamingDiagnosticsInfoItem();
		item.setSegmentCountAbort(item.getSegmentCountAbort() + 1);
	}

	@Override public void audioTrackChanged(int newTrackIndex)
	{
		if (this.mPlaybackUpdateListener != null)
		{
			this.mPlaybackUpdateListener.audioTrackChanged(newTrackIndex);
		}
	}

	@Override public void setSegmentBegin(String utc, String segmentUrl)
	{
		StreamingDiagnosticsInfoItem item = this.getLatestStreamingDiagnosticsInfoItem();
		item.setLastSegmentDownloadTime(utc);
		item.setCurrentSegment(segmentUrl);
		item.setSegmentUrl(segmentUrl);
		item.setRequestedSegmentsCount(item.getRequestedSegmentsCount() + 1);
	}

	/**
	 * Of the frames presented for decoding, those not rendered count as dropped.
	 */
	@Override public void setFramesRendered(int rendered, int presented)
	{
		this.mFramesRendered = rendered;
		// With 1000 frames presented and 950 rendered, 50 are dropped. If rendered exceeds
		// presented, the max keeps the count at 0.
		this.mFramesRenderedDropped = Math.max(0, presented - rendered);
		StreamingDiagnosticsInfoItem item = this.getLatestStreamingDiagnosticsInfoItem();
		item.setFramesRendered(this.mFramesRendered);
		item.setFramesRenderedDropped(this.mFramesRenderedDropped);
		double seconds = ( StreamingDiagnosticsInfoModelImpl.now() - this.mCurrentBitrateStartTime ) / 1000.0;
		// Skipped when no time has passed since the bitrate started, which avoids dividing by
		// zero.
		if (seconds > 0)
		{
			item.setFramesRenderedFps(rendered / seconds);
		}
	}

	@Override public void setFramesError(int error)
	{
		this.getLatestStreamingDiagnosticsInfoItem().setFramesDecoderError(error);
	}

	@Override public StreamingDiagnosticsInfoItem getStreamingDiagnosticsInfoItemByIndex(int index)
	{
		// An index outside the list returns null.
		return ( (index >= 0 && index < this.mItems.length) ? this.mItems.__get(index) : null );
	}

	@Override public double getTimeOnCurrentBitrateSeconds()
	{
		return ( StreamingDiagnosticsInfoModelImpl.now() - this.mCurrentBitrateStartTime ) / 1000.0;
	}

	@Override public void setVideoAnalyticsModelListener(IStreamingDiagnosticsModelListener item)
	{
		this.mListener = item;
	}

	/**
	 * Seconds from the start of the period to the first frame; 0 before it.
	 */
	@Override public double getBufferingTimeOnInitialPlayback()
	{
		// With a start at 1000 ms and a first frame at 3500 ms, this returns 2.5.
		return ( (this.mFirstFrameTime < 0) ? 0.0 : ( this.mFirstFrameTime - this.mStartTime ) / 1000.0 );
	}

	@Override public void setVideoPlayerController(IVideoPlayerController item)
	{
		this.mVideoPlayerController = item;
	}

	/**
	 * The player's buffered milliseconds; 0 without a player.
	 */
	@Override public int getBufferAvailableDuration()
	{
		// The controller is held until destroy clears it.
		return ( (this.mVideoPlayerController == null) ? 0 : this.mVideoPlayerController.getBufferAvailableMilliseconds() );
	}

	/**
	 * The rendered time of the period, as h:mm:ss.
	 */
	@Override public String getWatchedDuration()
	{
		// Adds the render span still running, so the value grows while playback continues.
		double watched = this.mWatchedMs + ( (this.mIsRendering) ? StreamingDiagnosticsInfoModelImpl.now() - this.mRenderStartTime : 0.0 );
		long seconds = (long) ( watched / 1000.0 );
		// 3725000 ms gives 3725 s, which formats as "1:02:05". The hours are not padded and are
		// not limited to 24.
		return String.format("%d:%02d:%02d", seconds / 3600, ( seconds / 60 ) % 60, seconds % 60);
	}
}
