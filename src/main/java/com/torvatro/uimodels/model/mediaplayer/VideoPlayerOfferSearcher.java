/*
 * Keeps track of the offer on now for a linear channel while it plays. start searches for offers
 * spanning DVR now. Each answer stores the first offer, tells the listener, asks the current
 * device for SOCU availability, and arms a timer that searches again shortly after that offer
 * ends. A failed or empty search reports onOfferSearchError and retries after RETRY_DELAY_MS, so
 * the cycle keeps running until stop or destroy. A new request destroys the previous offer or SOCU
 * query, so each of those fields holds at most one live query.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.SocuOnDemandAvailability;
import com.torvatro.core.trio.SocuOnDemandAvailabilityList;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Follows what is on a linear channel while it plays: it searches the offer on now, tells the
 * listener, asks whether that showing can be started over or caught up (SOCU), and searches
 * again when the showing ends. Times given to the offer search are DVR-local seconds.
 */
public class VideoPlayerOfferSearcher extends HxObject
{
	public VideoPlayerOfferSearcher(EmptyObject empty)
	{
	}

	public VideoPlayerOfferSearcher(Channel channel, VideoPlayerOfferChangeListener listener)
	{
		VideoPlayerOfferSearcher.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_VideoPlayerOfferSearcher(this, channel, listener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_VideoPlayerOfferSearcher(VideoPlayerOfferSearcher searcher, Channel channel, VideoPlayerOfferChangeListener listener)
	{
		// Only stores channel and listener; no search begins until start.
		searcher.mChannel = channel;
		searcher.mVideoPlayerOfferChangeListener = listener;
	}

	public static Object __hx_createEmpty()
	{
		return new VideoPlayerOfferSearcher(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new VideoPlayerOfferSearcher((Channel) arr.__get(0), (VideoPlayerOfferChangeListener) arr.__get(1));
	}

	public static String TAG = "VideoPlayerOfferSearcher";
	/**
	 * Wait before searching again after a failed search (the tree gives no value; a plain one).
	 */
	public static double RETRY_DELAY_MS = 30000.0;
	/**
	 * Slack after a showing's end before the next one is searched (a plain value).
	 */
	public static double NEXT_OFFER_DELAY_MS = 2000.0;

	public Channel mChannel;
	public VideoPlayerOfferChangeListener mVideoPlayerOfferChangeListener;
	public IQueryQuestionAnswer mCurrentOfferQuery;
	public IQueryQuestionAnswer mSocuOfferQuery;
	public IQueryQuestionAnswer mSocuStreamingOfferQuery;
	public ITimer mNextOfferRequestTimer;
	public Offer mCurrentOffer;

	public void start()
	{
		this.sendCurrentOfferSearchRequest();
	}

	/**
	 * No more searches until start; a search under way is dropped.
	 */
	public void stop()
	{
		// The timer is cancelled first, so a pending retry can't begin a new search after stop.
		this.cancelTimer();
		if (this.mCurrentOfferQuery != null)
		{
			this.mCurrentOfferQuery.destroy();
			this.mCurrentOfferQuery = null;
		}

		if (this.mSocuOfferQuery != null)
		{
			this.mSocuOfferQuery.destroy();
			this.mSocuOfferQuery = null;
		}
	}

	public void destroy()
	{
		// Teardown runs on the core thread, where the searches and the timer are also set up.
		CoreThread.transferToCoreThread(new VideoPlayerOfferSearcher_destroy_479__Fun(this));
	}

	/**
	 * Now on the DVR's clock, in milliseconds.
	 */
	public double getDvrNow()
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Without a current device the local clock is used as is. Otherwise the DVR offset is
		// added: 100,000 ms local with a 2,000 ms offset gives 102,000.
		return DateUtilities.getNowTime().getTime() + ( (device == null) ? 0.0 : device.getDvrTimeOffsetMilliseconds() );
	}

	/**
	 * Searches the offer that plays now: it starts before now and ends after it.
	 */
	public void sendCurrentOfferSearchRequest()
	{
		// The previous query is destroyed first, so a late answer from it is no longer handled.
		if (this.mCurrentOfferQuery != null)
		{
			this.mCurrentOfferQuery.destroy();
			this.mCurrentOfferQuery = null;
		}

		// Both bounds of the window are the same instant in seconds and stay fractional: 102,500
		// ms gives 102.5, so the search asks for offers covering that instant.
		double nowSecs = this.getDvrNow() / 1000.0;
		CoreThread.transferToCoreThread(new VideoPlayerOfferSearcher_sendCurrentOfferSearchRequest_160__Fun(nowSecs, nowSecs, this));
	}

	public void handleCurrentOfferSearchResponse()
	{
		// A missing query, or an answer that isn't an OfferList, counts as a failed search and
		// leads to a retry.
		if (this.mCurrentOfferQuery == null || !( this.mCurrentOfferQuery.get_response() instanceof OfferList ))
		{
			this.handleCurrentOfferSearchErrorResponse();
			return;
		}

		Array offers = (Array) ((OfferList) this.mCurrentOfferQuery.get_response()).get_elements();
		if (offers == null || offers.length == 0)
		{
			this.handleCurrentOfferSearchErrorResponse();
			return;
		}

		this.mCurrentOffer = (Offer) offers.__get(0);
		// Without a listener the offer is still stored and the next search still scheduled, but no
		// SOCU request is sent.
		if (this.mVideoPlayerOfferChangeListener != null)
		{
			this.mVideoPlayerOfferChangeListener.onOfferChanged(this.mCurrentOffer);
			DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
			if (device != null)
			{
				this.sendSocuAvailabilityRequest(device, this.mCurrentOffer);
			}
		}

		Date endTime = MdoUtil.getOfferEndTime(this.mCurrentOffer);
		// Example delays: an offer ending 300,000 ms after DVR now waits 302,000 ms. One that has
		// already ended waits only NEXT_OFFER_DELAY_MS, 2,000 ms. With no end time the wait falls
		// back to RETRY_DELAY_MS.
		double delay = ( (endTime == null) ? VideoPlayerOfferSearcher.RETRY_DELAY_MS : Math.max(0.0, endTime.getTime() - this.getDvrNow()) + VideoPlayerOfferSearcher.NEXT_OFFER_DELAY_MS );
		this.startNextOfferSearchTimer(delay);
	}

	public void handleCurrentOfferSearchErrorResponse()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.WARNING, VideoPlayerOfferSearcher.TAG, VideoPlayerOfferSearcher.TAG + " no offer on now"}));
		if (this.mVideoPlayerOfferChangeListener != null)
		{
			this.mVideoPlayerOfferChangeListener.onOfferSearchError();
		}

		// Retries go on every RETRY_DELAY_MS for as long as the searches fail.
		this.startNextOfferSearchTimer(VideoPlayerOfferSearcher.RETRY_DELAY_MS);
	}

	public void sendSocuAvailabilityRequest(DeviceInternal device, Offer currentOffer)
	{
		// Only the newest SOCU query is kept; an earlier one is destroyed so its answer isn't
		// handled for the wrong showing.
		if (this.mSocuOfferQuery != null)
		{
			this.mSocuOfferQuery.destroy();
			this.mSocuOfferQuery = null;
		}

		CoreThread.transferToCoreThread(new VideoPlayerOfferSearcher_sendSocuAvailabilityRequest_189__Fun(device, currentOffer, this));
	}

	/**
	 * The showing can be started over or caught up: the listener gets the streaming offer made
	 * from the first availability.
	 */
	public void handleSocuAvailabilityResponse(Offer currentOffer)
	{
		// A missing query, a wrong answer type or no listener ends quietly. Unlike the offer
		// search, no error is reported and nothing is retried.
		if (this.mSocuOfferQuery == null || !( this.mSocuOfferQuery.get_response() instanceof SocuOnDemandAvailabilityList ) || this.mVideoPlayerOfferChangeListener == null)
		{
			return;
		}

		SocuOnDemandAvailabilityList list = (SocuOnDemandAvailabilityList) this.mSocuOfferQuery.get_response();
		Array<SocuOnDemandAvailability> availabilities = (Array<SocuOnDemandAvailability>) list.mFields.get(2002);
		if (availabilities == null || availabilities.length == 0)
		{
			return;
		}

		// Streaming offers are built from the availabilities with the Id in the current offer's
		// field 22; only the first of them reaches the listener.
		Array<Offer> offers = VideoPartnerUtils.createOffersFromSocuOnDemandAvailability(availabilities, null, (Id) currentOffer.mFields.get(22), null);
		if (offers != null && offers.length > 0)
		{
			this.mVideoPlayerOfferChangeListener.onSocuOfferReady(offers.__get(0));
		}
	}

	public void handleSocuAvailabilityError()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.WARNING, VideoPlayerOfferSearcher.TAG, VideoPlayerOfferSearcher.TAG + " SOCU availability search failed"}));
	}

	public void startNextOfferSearchTimer(double delay)
	{
		CoreThread.transferToCoreThread(new VideoPlayerOfferSearcher_startNextOfferSearchTimer_253__Fun(delay, this));
	}

	public void onNextOfferRequestTimerTriggered(ITimer timer)
	{
		// The fired timer is released before the new search, which arms its own timer once an
		// answer comes.
		this.cancelTimer();
		this.sendCurrentOfferSearchRequest();
	}

	public void cancelTimer()
	{
		// Calling this with no timer set does nothing, so it can be called repeatedly.
		if (this.mNextOfferRequestTimer != null)
		{
			TimerManager.get().destroyTimer(this.mNextOfferRequestTimer);
			this.mNextOfferRequestTimer = null;
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Routes calls by name to handlers that take no argument or an optional timer; any other
		// name goes to the base class.
		switch (field)
		{
			case "handleCurrentOfferSearchResponse":
				this.handleCurrentOfferSearchResponse();
				return null;
			case "handleCurrentOfferSearchErrorResponse":
				this.handleCurrentOfferSearchErrorResponse();
				return null;
			case "handleSocuAvailabilityError":
				this.handleSocuAvailabilityError();
				return null;
			case "onNextOfferRequestTimerTriggered":
				this.onNextOfferRequestTimerTriggered((ITimer) ( (dynargs.length > 0) ? dynargs.__get(0) : null ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
