/*
 * Drives the player model for a linear channel played over IP. start replaces any earlier
 * VideoPlayerOfferSearcher with a new one that reports back through onOfferChanged. onOfferChanged
 * then renews the timeline, which runs from the showing's start to a DVR-adjusted now.
 * mStartTimeOffset records where in a TIME_INTERVAL period start was called. stop and destroy
 * cancel the renewal timer on the core thread before the base class tears down. The live-log start
 * and stop events identify the showing by its start in seconds and describe channel and offer
 * through createViewWhat.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.ViewSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.LiveEventLogger;
import com.torvatro.uimodels.stream.IpStreamingSessionModel;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * The player model of a channel streamed live over IP. The showing on now comes from a
 * VideoPlayerOfferSearcher; the timeline runs from the showing's start to now and is renewed every
 * TIME_INTERVAL, on the interval's boundary. The channel can be switched to its SOCU offer.
 */
public class IpLinearVideoPlayerViewModelImpl extends AbstractContentSwitchVideoPlayerViewModelImpl
{
	/**
	 * Builds an instance without running any setup; __hx_createEmpty uses it, and every field
	 * keeps its default until set later.
	 */
	public IpLinearVideoPlayerViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public IpLinearVideoPlayerViewModelImpl(Channel channel, int bookmarkPosition, String liveLogQueryId, IpStreamingSessionModel sessionModel)
	{
		super(EmptyObject.EMPTY);
		IpLinearVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_IpLinearVideoPlayerViewModelImpl(this, channel, bookmarkPosition, liveLogQueryId, sessionModel);
	}

	/**
	 * Constructor body: the base class sets up channel and bookmark first, then a null query id is
	 * replaced so setLiveLogQueryId never receives null, and the session is kept.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_IpLinearVideoPlayerViewModelImpl(IpLinearVideoPlayerViewModelImpl model, Channel channel, int bookmarkPosition, String liveLogQueryId, IpStreamingSessionModel sessionModel)
	{
		AbstractContentSwitchVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractContentSwitchVideoPlayerViewModelImpl(model, channel, bookmarkPosition);
		model.setLiveLogQueryId(( (liveLogQueryId == null) ? "" : liveLogQueryId ));
		model.mSessionModel = sessionModel;
	}

	public static Object __hx_createEmpty()
	{
		return new IpLinearVideoPlayerViewModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position in the public constructor's order: channel, bookmark,
		// query id, session.
		return new IpLinearVideoPlayerViewModelImpl((Channel) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), (IpStreamingSessionModel) arr.__get(3));
	}

	/**
	 * How often the live timeline is renewed (the tree gives no value; a plain one).
	 */
	public static double TIME_INTERVAL = 60000.0;

	public IpStreamingSessionModel mSessionModel;
	public ITimer mTimeIntervalUpdateTimer;
	/**
	 * How far into the current interval playback started (ms); the first renewal waits for the
	 * rest of it.
	 */
	public double mStartTimeOffset;

	@Override public void initializeMdo(TrioObject mdo)
	{
		// Only a Channel is accepted; anything else fails the assertion and returns, leaving
		// mChannel and mStation as they were.
		if (!( mdo instanceof Channel ))
		{
			Asserts.INTERNAL_fail(false, false, "Std.is(mdo, Channel)", "MDO isn't a channel", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mediaplayer.IpLinearVideoPlayerViewModelImpl", "IpLinearVideoPlayerViewModelImpl.hx", "initializeMdo"}, new String[]{"lineNumber"}, new double[]{0.0}));
			return;
		}

		this.mChannel = (Channel) mdo;
		// Without a device the station isn't looked up; the Id held in the channel's field 188 is
		// the key passed to getStation.
		if (this.mDevice != null)
		{
			this.mStation = this.mDevice.getStation((Id) this.mChannel.mFields.get(188));
		}
	}

	@Override public boolean isLinear()
	{
		return true;
	}

	@Override public boolean isSeekable()
	{
		return false;
	}

	@Override public void start()
	{
		// Without a listener there is nobody to report to, so start ends here before any searcher
		// is made.
		if (this.mVideoPlayerViewModelListener == null)
		{
			Asserts.INTERNAL_fail(false, false, "false", "There is no listener registered for this video player view model. Cannot start!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mediaplayer.IpLinearVideoPlayerViewModelImpl", "IpLinearVideoPlayerViewModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{0.0}));
			return;
		}

		// The old searcher is destroyed first, so that only one searcher calls onOfferChanged on
		// this model when start runs twice.
		if (this.mOfferSearcher != null)
		{
			this.mOfferSearcher.destroy();
		}

		this.mOfferSearcher = new VideoPlayerOfferSearcher(this.mChannel, this);
		this.mOfferSearcher.start();
		// Milliseconds past the last TIME_INTERVAL boundary: at a clock of 125,000 ms the offset
		// is 125,000 % 60,000 = 5,000.
		this.mStartTimeOffset = DateUtilities.getNowTime().getTime() % IpLinearVideoPlayerViewModelImpl.TIME_INTERVAL;
		CoreThread.transferToCoreThread(new IpLinearVideoPlayerViewModelImpl_start_98__Fun(this));
	}

	@Override public void stop()
	{
		this.cancelTimer();
		super.stop();
	}

	@Override public void destroy()
	{
		this.cancelTimer();
		super.destroy();
	}

	public void cancelTimer()
	{
		// The timer is cleared on the core thread, the same thread start hands its remaining setup
		// to.
		CoreThread.transferToCoreThread(new IpLinearVideoPlayerViewModelImpl_cancelTimer_486__Fun(this));
	}

	/**
	 * The live timeline: from the showing's start to now, in DVR time (ms).
	 */
	public void onTimeIntervalUpdate(ITimer timer)
	{
		// Both ends are shifted into DVR time by mDvrGmtOffset. With no offer or no start date the
		// range collapses to a single instant: now 500,000 and offset 3,600,000 give 4,100,000 to
		// 4,100,000.
		double now = DateUtilities.getNowTime().getTime() + this.mDvrGmtOffset;
		Date start = ( (this.mOffer == null) ? null : (Date) this.mOffer.mFields.get(229) );
		this.updateCachedContent(( (start == null) ? now : ( start.getTime() + this.mDvrGmtOffset ) ), now);
	}

	@Override public void onOfferChanged(com.torvatro.core.trio.Offer offer)
	{
		// The base handling runs first. The timeline is then renewed at once instead of at the
		// next interval, and it reads mOffer only after the base class has handled the new offer.
		super.onOfferChanged(offer);
		this.onTimeIntervalUpdate(null);
	}

	public com.torvatro.core.trio.ViewWhat createViewWhat()
	{
		ChannelNumber channelNumber = (ChannelNumber) this.mChannel.mFields.get(185);
		// A channel without field 187 is logged as ChannelSourceType.UNKNOWN; with no offer the
		// offer id is null.
		ChannelSourceType sourceType = ( (this.mChannel.mFields.get(187) == null) ? ChannelSourceType.UNKNOWN : (ChannelSourceType) this.mChannel.mFields.get(187) );
		Id offerId = ( (this.mOffer == null) ? null : (Id) this.mOffer.mFields.get(22) );
		return LiveEventLogger.createViewBroadcastEvent(channelNumber, sourceType, (Id) this.mChannel.mFields.get(188), offerId);
	}

	public int getOfferStartSeconds()
	{
		Date start = ( (this.mOffer == null) ? null : (Date) this.mOffer.mFields.get(229) );
		// Milliseconds become whole seconds by dividing and casting, so 90,500 ms gives 90; no
		// offer or no start date gives 0.
		return ( (start == null) ? 0 : (int) ( start.getTime() / 1000.0 ) );
	}

	@Override public void sendLiveLogViewStartEvent()
	{
		// The start and stop events differ only in the logger call; both report the showing's
		// start second under LIVE_TV, with locality taken from DeviceUtils.
		LiveEventLogger.createAndSendViewStartEvent(this.getOfferStartSeconds(), ViewSource.LIVE_TV, DeviceUtils.isLocal(), this.createViewWhat(), this.getLiveLogQueryId());
	}

	@Override public void sendLiveLogViewStopEvent()
	{
		LiveEventLogger.createAndSendViewStopEvent(this.getOfferStartSeconds(), ViewSource.LIVE_TV, DeviceUtils.isLocal(), this.createViewWhat(), this.getLiveLogQueryId());
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Routes a call by name. With no argument the timer is null, and onTimeIntervalUpdate
		// doesn't read it anyway; other names go to the base class.
		if (field.equals("onTimeIntervalUpdate"))
		{
			this.onTimeIntervalUpdate((ITimer) ( (dynargs.length > 0) ? dynargs.__get(0) : null ));
			return null;
		}

		return super.__hx_invokeField(field, dynargs);
	}
}
