/*
 * Construction runs the content-model initializer first, then sets the bookmark and play position
 * from the start offset, then calls initializeMdo so a subclass can keep its content. Trick-play
 * rights are looked up on the session restrictions, and a right counts as granted when no
 * restriction or no value is present. Every listener notification is skipped when that listener is
 * null. Feature flags default to false or to null models, and subclasses override them for the
 * content they support.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.SessionTrickModeRestrictions;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.stream.AudioTrackListModel;
import com.torvatro.uimodels.stream.IStreamingQualityChangeListener;
import com.torvatro.uimodels.stream.SignalStrengthChangeListener;
import com.torvatro.uimodels.stream.SignalStrengthLevelEnum;
import com.torvatro.uimodels.stream.VideoModeEnum;
import com.torvatro.uimodels.stream.VideoPlayerAudioTrackModel;
import com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel;
import com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * What every player view model shares: the content it plays (its MDO, handed to initializeMdo),
 * the play position and bookmark (seconds), the timeline the player has cached (milliseconds),
 * the session's trick-play rights (SessionTrickModeRestrictions: fast-forward, pause, rewind) and
 * the listener that hears of changes. A subclass tells what kind of content it plays and sends
 * the view start and stop events.
 */
public class AbstractVideoPlayerViewModelImpl extends AbstractContentViewModelImpl implements VideoPlayerViewModelInternal, LiveLogEventDataInternal
{
	/**
	 * Leaves every field at its Java default: no bookmark, no timeline and an empty query id.
	 */
	public AbstractVideoPlayerViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public AbstractVideoPlayerViewModelImpl(TrioObject mdo, int startOffset)
	{
		super(EmptyObject.EMPTY);
		AbstractVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractVideoPlayerViewModelImpl(this, mdo, startOffset);
	}

	/**
	 * startOffset is where playback starts, in seconds; it is the first bookmark.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractVideoPlayerViewModelImpl(AbstractVideoPlayerViewModelImpl model, TrioObject mdo, int startOffset)
	{
		// The content type is fixed to PROGRAM here, whatever kind of content the MDO holds.
		AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(model, mdo, null, ContentViewModelType.PROGRAM);
		model.mBookmarkPosition = startOffset;
		// The bookmark is in seconds and the play position in milliseconds. A start offset of 30
		// gives a bookmark of 30 and a position of 30000.0.
		model.mCurrentPlayPosition = startOffset * 1000.0;
		model.mLiveLogQueryId = "";
		model.mTimelineStart = 0.0;
		model.mTimelineEnd = 0.0;
		// This runs last, so a subclass override can already read the bookmark and position set
		// above.
		model.initializeMdo(mdo);
	}

	public static Object __hx_createEmpty()
	{
		return new AbstractVideoPlayerViewModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Element 0 of the array is the MDO and element 1 is the start offset in seconds.
	 */
	public static Object __hx_create(Array arr)
	{
		return new AbstractVideoPlayerViewModelImpl((TrioObject) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)));
	}

	public IVideoPlayerViewModelListener mVideoPlayerViewModelListener;
	public SessionTrickModeRestrictions mTrickplayRestrictions;
	public SignalStrengthChangeListener mSignalStrengthChangeListener;
	public IStreamingQualityChangeListener mStreamingQualityChangeListener;
	public SignalStrengthLevelEnum mSignalStrengthLevel;
	public AbstractStreamingVideoQualityMetricsModelImpl mStreamingVideoQualityMetricsModel;
	public String mLiveLogQueryId;
	public int mBookmarkPosition;
	public double mCurrentPlayPosition;
	/**
	 * Set only by updateCachedContent, as the length of the cached range in milliseconds.
	 */
	public double mCurrentDuration;
	public double mTimelineStart;
	public double mTimelineEnd;
	/**
	 * Stays false until a subclass marks the model as ready. The IP streaming code reads it to
	 * tell a first load from a later change.
	 */
	public boolean mIsModelReady;

	/**
	 * The subclass keeps the content it plays.
	 */
	public void initializeMdo(TrioObject mdo)
	{
	}

	/**
	 * Empty here. Subclasses that log viewing send their events from these two methods.
	 */
	public void sendLiveLogViewStartEvent()
	{
	}

	public void sendLiveLogViewStopEvent()
	{
	}

	@Override public String getLiveLogQueryId()
	{
		return this.mLiveLogQueryId;
	}

	@Override public void setLiveLogQueryId(String id)
	{
		this.mLiveLogQueryId = id;
	}

	/**
	 * The listener hears that the model changed (true when the content itself changed).
	 */
	public void notifyModelChanged(boolean changed)
	{
		// With no listener set, the change is simply not reported.
		if (this.mVideoPlayerViewModelListener != null)
		{
			this.mVideoPlayerViewModelListener.onVideoPlayerViewModelChanged(changed);
		}
	}

	@Override public void setVideoPlayerViewModelListener(IVideoPlayerViewModelListener listener)
	{
		this.mVideoPlayerViewModelListener = listener;
		// The same listener object is also handed to the content-model base through setListener.
		this.setListener(listener);
	}

	public boolean getTrickplayRight(int field)
	{
		// No restrictions from the session means every trick-play action is allowed.
		if (this.mTrickplayRestrictions == null)
		{
			return true;
		}

		// A key that has no value is treated as allowed. Any other value is converted to a boolean
		// by the runtime.
		Object value = this.mTrickplayRestrictions.mFields.get(field);
		return haxe.lang.Runtime.toBool(( (value == null) ? true : value ));
	}

	@Override public boolean isFastForwardable()
	{
		return this.getTrickplayRight(1978);
	}

	@Override public boolean isPausable()
	{
		return this.getTrickplayRight(1979);
	}

	@Override public boolean isRewindable()
	{
		return this.getTrickplayRight(1980);
	}

	/**
	 * A recording or on-demand show can be moved in when it can be fast-forwarded or rewound.
	 */
	@Override public boolean isSeekable()
	{
		return ( this.isFastForwardable() || this.isRewindable() );
	}

	@Override public boolean isLinear()
	{
		return false;
	}

	@Override public boolean supportChannelChange()
	{
		// Both channel change and linear streaming follow isLinear, so a subclass that overrides
		// only isLinear turns all three on.
		return this.isLinear();
	}

	@Override public boolean supportLinearStreaming()
	{
		return this.isLinear();
	}

	@Override public boolean isCCAvailable()
	{
		String cc = this.getCCString();
		// Both a null string and an empty one count as no captions.
		return ( cc != null && cc.length() > 0 );
	}

	@Override public boolean isADAvailable()
	{
		return this.hasAudioDescription();
	}

	@Override public boolean isCCEnabled()
	{
		return this.isCCAvailable();
	}

	@Override public boolean isADEnabled()
	{
		return this.isADAvailable();
	}

	@Override public double getTimelineStart()
	{
		return this.mTimelineStart;
	}

	@Override public double getTimelineEnd()
	{
		return this.mTimelineEnd;
	}

	/**
	 * The timeline on the device's clock: the DVR's offset is taken out.
	 */
	@Override public double getDeviceLocalTimelineStart()
	{
		// mDvrGmtOffset is taken from both ends, so a start of 5000 with an offset of 2000 gives
		// 3000. The actual show duration does not change.
		return this.mTimelineStart - this.mDvrGmtOffset;
	}

	@Override public double getDeviceLocalTimelineEnd()
	{
		return this.mTimelineEnd - this.mDvrGmtOffset;
	}

	@Override public double getActualShowDuration()
	{
		// This is zero until updateCachedContent has reported a range.
		return this.mTimelineEnd - this.mTimelineStart;
	}

	@Override public double getRequestedShowDuration()
	{
		// When a duration is set, its milliseconds are used. Otherwise the cached timeline length
		// stands in.
		return ( (this.mDuration == null) ? this.getActualShowDuration() : this.getDuration().getMilliseconds() );
	}

	@Override public double getNonSeekableEndPart()
	{
		return 0.0;
	}

	@Override public double getNonSeekableStartPart()
	{
		return 0.0;
	}

	@Override public void updateCurrentPlayerTime(double newTimeMilliseconds)
	{
		this.mCurrentPlayPosition = newTimeMilliseconds;
		// The bookmark is cut to whole seconds, so 61999.0 ms gives a bookmark of 61.
		this.mBookmarkPosition = (int) ( newTimeMilliseconds / 1000.0 );
	}

	/**
	 * The player's cached range is the timeline; the listener hears of a new one.
	 */
	@Override public void updateCachedContent(double startTimeMilliseconds, double endTimeMilliseconds)
	{
		// The check is exact double equality: a range the same as the last one neither writes
		// fields nor calls the listener.
		if (startTimeMilliseconds == this.mTimelineStart && endTimeMilliseconds == this.mTimelineEnd)
		{
			return;
		}

		this.mTimelineStart = startTimeMilliseconds;
		this.mTimelineEnd = endTimeMilliseconds;
		// A start of 10000 and an end of 70000 give a duration of 60000.
		this.mCurrentDuration = endTimeMilliseconds - startTimeMilliseconds;
		if (this.mVideoPlayerViewModelListener != null)
		{
			this.mVideoPlayerViewModelListener.onVideoPlayerTimelineDataChanged(startTimeMilliseconds, endTimeMilliseconds);
		}
	}

	@Override public boolean supportsContentSwitch()
	{
		return false;
	}

	@Override public boolean supportsVideoPlayerAudioTracks()
	{
		return false;
	}

	@Override public boolean supportsAudioTracksUsingId3()
	{
		return false;
	}

	@Override public boolean supportsAudioTracksUsingWhatsOnSearch()
	{
		return false;
	}

	@Override public boolean showVideoQuality()
	{
		return this.supportsAdaptiveBitRate();
	}

	@Override public SignalStrengthLevelEnum getSignalStrengthLevel()
	{
		return this.mSignalStrengthLevel;
	}

	/**
	 * The session reports a new signal strength; its listener hears it.
	 */
	public void setSignalStrengthLevel(SignalStrengthLevelEnum level)
	{
		this.mSignalStrengthLevel = level;
		if (this.mSignalStrengthChangeListener != null)
		{
			this.mSignalStrengthChangeListener.onSignalStrengthChanged(level);
		}
	}

	@Override public boolean supportsAdaptiveBitRate()
	{
		return false;
	}

	@Override public void notifyStreamingQualityChange(VideoModeEnum newVideoMode, boolean userInitiated)
	{
		if (this.mStreamingQualityChangeListener != null)
		{
			// The listener gets the inverse of userInitiated, so its flag is true only for a
			// change the user did not start.
			this.mStreamingQualityChangeListener.onStreamingQualityChanged(newVideoMode, !userInitiated);
		}
	}

	@Override public StreamingVideoQualityMetricsModel getStreamingVideoQualityMetricsModel()
	{
		return this.mStreamingVideoQualityMetricsModel;
	}

	@Override public boolean supportVideoPlayerDebugInfo()
	{
		return false;
	}

	@Override public StreamingDiagnosticsInfoModel getStreamingDiagnosticsInfoModel()
	{
		return null;
	}

	@Override public VideoPlayerAudioTrackModel getVideoPlayerAudioTrackModel()
	{
		return null;
	}

	@Override public AudioTrackListModel getAudioTrackListModel()
	{
		return null;
	}

	@Override public boolean showDownloadOptions()
	{
		return false;
	}

	@Override public int getBookmarkPosition()
	{
		return this.mBookmarkPosition;
	}

	@Override public void updateBookmarkPosition(int newBookmarkPosition)
	{
		this.mBookmarkPosition = newBookmarkPosition;
	}

	@Override public void setSessionTrickplayRestrictions(SessionTrickModeRestrictions restrictions)
	{
		this.mTrickplayRestrictions = restrictions;
		// false marks a change to the rights only, not to the content itself.
		this.notifyModelChanged(false);
	}

	@Override public void setSignalStrengthChangeListener(SignalStrengthChangeListener listener)
	{
		this.mSignalStrengthChangeListener = listener;
	}

	@Override public void setStreamingQualityChangeListener(IStreamingQualityChangeListener listener)
	{
		this.mStreamingQualityChangeListener = listener;
	}
}
