/*
 * Each row keeps the offer items made from the grid offers it is given, sorted by start time.
 * getOfferModel compares them with the current time. When none covers it, the row falls back to
 * one offer fetched by a query built on the core thread. mCurrentOfferQuery, mCurrentOfferItem and
 * mIsDirty decide whether a new query is needed, and the response handler refreshes the row
 * through the parent list's listener. executeWatchOnDeviceAction checks restrictions, picks a
 * streaming session model and starts it through WatchIPTVOnDeviceActionImpl.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.BodyHlsServingCapabilities;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.WatchIPTVOnDeviceActionImpl;
import com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction;
import com.torvatro.uimodels.stream.HlsContentSourceType;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.StreamingSessionManagerImpl;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl;
import com.torvatro.uimodels.stream.TranscoderStreamingUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

/**
 * One channel row of the phone guide: the channel and its offers of the grid window (sorted by
 * start time). The offer model is the one airing now; a row without one asks the service for
 * it (offerSearch on the channel for the current second). Fast tune streams the channel live,
 * after a PIN challenge or a cellular-use prompt when the streaming rules ask for one.
 */
public class MobileGuideListItemModelImpl extends ListItemModel implements MobileGuideListItemModel, WatchOnDeviceAction, IParentalControlPINChallengePostExecute
{
	/**
	 * Log tag for the failed currently-airing search.
	 */
	public static String TAG = "MobileGuideListItemModelImpl";

	/**
	 * Sets no fields. onAddData and getOfferModel need mOfferItems, which only the four-argument
	 * path creates.
	 */
	public MobileGuideListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * Delegates to the static initializer, so this constructor and __hx_create share one setup
	 * path.
	 */
	public MobileGuideListItemModelImpl(MobileGuideListModelImpl parent, ChannelItemModelImpl channelItemModel, Array offers, double dvrGmtOffset)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileGuideListItemModelImpl(this, parent, channelItemModel, offers, dvrGmtOffset);
	}

	public static Object __hx_createEmpty()
	{
		return new MobileGuideListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position in constructor order (parent, channel item model, offers,
		// offset), and the fourth is converted to double.
		return new MobileGuideListItemModelImpl((MobileGuideListModelImpl) arr.__get(0), (ChannelItemModelImpl) arr.__get(1),
				(Array) arr.__get(2), haxe.lang.Runtime.toDouble(arr.__get(3)));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileGuideListItemModelImpl(MobileGuideListItemModelImpl self,
			MobileGuideListModelImpl parent, ChannelItemModelImpl channelItemModel, Array offers, double dvrGmtOffset)
	{
		// The base list item state is set up before any of this row's fields.
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(self);
		self.mParent = parent;
		self.mChannelItemModel = channelItemModel;
		self.mDvrGmtOffset = dvrGmtOffset;
		// mOfferItems must exist before onAddData pushes into it, and mDvrGmtOffset must be set
		// first because every offer item is built with it.
		self.mOfferItems = new Array<>();
		self.onAddData(offers);
	}

	public MobileGuideListModelImpl mParent;
	public ChannelItemModelImpl mChannelItemModel;
	public double mDvrGmtOffset;
	/**
	 * Re-sorted on each onAddData call, so offers from earlier calls and new ones end up in one
	 * ordered list.
	 */
	public Array<MobileGuideOfferListItemModelImpl> mOfferItems;
	/**
	 * The offer found by the currently-airing query.
	 */
	public MobileGuideOfferListItemModelImpl mCurrentOfferItem;
	/**
	 * Non-null from the time a query is kept until destroyCurrentOfferQuery. getOfferModel uses it
	 * to avoid asking again.
	 */
	public IQueryQuestionAnswer mCurrentOfferQuery;
	/**
	 * Set by setItemDirty and cleared by getOfferModel when it starts a new query.
	 */
	public boolean mIsDirty;
	/**
	 * The reason computed by the last restriction check in executeWatchOnDeviceAction.
	 */
	public StreamErrorEnum mDisabledReason;
	/**
	 * The session started by the last watch action.
	 */
	public StreamingSessionModel mStreamingSessionModel;

	/**
	 * Adds one offer item for each Offer and keeps them sorted by start time.
	 */
	public void onAddData(Array offers)
	{
		// A null array adds nothing, but the list is still sorted.
		if (offers != null)
		{
			int i = 0;
			while (i < offers.length)
			{
				Object offer = offers.__get(i);
				i++;
				// Entries that are not Offer instances are skipped without notice.
				if (offer instanceof Offer)
				{
					this.mOfferItems.push(new MobileGuideOfferListItemModelImpl((Offer) offer, this.mDvrGmtOffset, null));
				}
			}
		}
		// A single comparator instance is held in a static field, created on first use and shared
		// by every row.
		if (MobileGuideListItemModelImpl_onAddData_152__Fun.__hx_current == null)
		{
			MobileGuideListItemModelImpl_onAddData_152__Fun.__hx_current = new MobileGuideListItemModelImpl_onAddData_152__Fun();
		}
		this.mOfferItems.sort(MobileGuideListItemModelImpl_onAddData_152__Fun.__hx_current);
	}

	/**
	 * Current time in epoch milliseconds. When the Date has no local calendar, one is built from
	 * utcCalendar's millisecond value, so both give the same instant. That instant compares
	 * directly with the offers' getTime values.
	 */
	public static double now()
	{
		Date t = DateUtilities.getNowTime();
		if (t.calendar == null)
		{
			t.calendar = new GregorianCalendar();
			t.calendar.setTimeInMillis(t.utcCalendar.getTimeInMillis());
		}
		return haxe.lang.Runtime.toDouble(t.calendar.getTimeInMillis());
	}

	/**
	 * The offer airing now. A row whose offers don't cover the present asks for it once; until the
	 * answer comes the result is null.
	 */
	@Override
	public MobileGuideOfferListItemModel getOfferModel()
	{
		// Offers are matched as half-open intervals, start <= now < end. With offers 10:00–10:30
		// and 10:30–11:00, at exactly 10:30 only the second matches.
		double now = now();
		int i = 0;
		while (i < this.mOfferItems.length)
		{
			MobileGuideOfferListItemModelImpl item = this.mOfferItems.__get(i);
			i++;
			if (item.getDisplayProgramStartTime() <= now && now < item.getDisplayProgramEndTime())
			{
				return item;
			}
		}
		// The queried offer is used only while it has not ended and the row is not dirty.
		if (this.mCurrentOfferItem != null && this.mCurrentOfferItem.getDisplayProgramEndTime() > now && !this.mIsDirty)
		{
			return this.mCurrentOfferItem;
		}
		// A new query starts only when none is held or the row is dirty. While an answer is
		// pending, repeated calls return null without asking again. mIsDirty is cleared first, so
		// the next call does not re-query.
		if (this.mCurrentOfferQuery == null || this.mIsDirty)
		{
			this.mIsDirty = false;
			this.queryForCurrentlyAiringOffer();
		}
		// The response handler notifies the row, so the list asks again once the offer arrives.
		return null;
	}

	public void queryForCurrentlyAiringOffer()
	{
		// Without a channel or a device this returns before touching mCurrentOfferQuery. If that
		// is still null, the next getOfferModel tries again.
		Channel channel = (this.mChannelItemModel == null) ? null : this.mChannelItemModel.getChannel();
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (channel == null || device == null)
		{
			return;
		}
		// Any earlier query is destroyed first, so a row holds at most one.
		this.destroyCurrentOfferQuery();
		CoreThread.transferToCoreThread(new MobileGuideListItemModelImpl_queryForCurrentlyAiringOffer_553__Fun(device, channel, this));
	}

	public void handleCurrentlyAiringOfferSearchResponse(DeviceInternal device, Channel channel)
	{
		// An answer that arrives after the query was destroyed is dropped.
		if (this.mCurrentOfferQuery == null)
		{
			return;
		}
		// Only the first offer of the search response is used. An empty response leaves
		// mCurrentOfferItem null.
		Offer offer = MdoUtil.getfirstOfferFromOfferSearchResponse(this.mCurrentOfferQuery.get_response(), null);
		this.mCurrentOfferItem = (offer == null) ? null : new MobileGuideOfferListItemModelImpl(offer, this.mDvrGmtOffset, null);
		// Tells the list that this row changed, so it calls getOfferModel again and picks up the
		// new item.
		this.notifyRowChanged();
	}

	public void handleCurrentlyAiringOfferSearchErrorResponse()
	{
		// Logs through a dynamic call on the logger's "log" field. The response is included when
		// the query is still held.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG,
				"currently airing offer search failed: " + ((this.mCurrentOfferQuery == null) ? "" : haxe.root.Std.string(this.mCurrentOfferQuery.get_response()))}));
		// The query stays held, so getOfferModel does not retry until setItemDirty is called.
		this.mCurrentOfferItem = null;
	}

	/**
	 * Tells the guide list that this row's data changed.
	 */
	public void notifyRowChanged()
	{
		// Without a parent or a parent listener the change is not reported.
		if (this.mParent == null || this.mParent.mListener == null)
		{
			return;
		}
		// Finds this row's index by a linear scan of the parent's items. A row found at index 7
		// reports onItemsReady(7, 1). A row not in the parent's list reports nothing.
		int count = this.mParent.getCount();
		int i = 0;
		while (i < count)
		{
			if (this.mParent.getItem(i, false) == this)
			{
				this.mParent.mListener.onItemsReady(i, 1);
				return;
			}
			i++;
		}
	}

	public void destroyCurrentOfferQuery()
	{
		if (this.mCurrentOfferQuery != null)
		{
			this.mCurrentOfferQuery.destroy();
			this.mCurrentOfferQuery = null;
		}
	}

	/**
	 * The airing offer is looked up again on the next getOfferModel.
	 */
	public void setItemDirty()
	{
		this.mIsDirty = true;
	}

	/**
	 * Selects this row's channel in the guide; the guide keeps it as the last selected channel.
	 */
	@Override
	public void saveChannel()
	{
		if (this.mParent != null && this.mChannelItemModel != null)
		{
			this.mParent.selectChannel(this.mChannelItemModel);
		}
	}

	@Override
	public MobileGuideScheduleListModel getGuideScheduleListModel(IMobileGuideDataChangedListener guideDataChangedListener)
	{
		// The schedule starts at the parent's current guideTime.
		return this.mParent.getGuideScheduleListModel(guideDataChangedListener, ( this.mChannelItemModel == null ) ? null : this.mChannelItemModel.getChannel(), this.mParent.guideTime);
	}

	@Override
	public ChannelItemModel getChannelItemModel()
	{
		return this.mChannelItemModel;
	}

	public IStreamingFlowListener getStreamingFlowListener()
	{
		// Null when the row has no parent. Restrictions are then reported with no listener.
		return (this.mParent == null) ? null : this.mParent.getStreamingFlowlListener();
	}

	@Override
	public StreamErrorEnum getDisabledReason()
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		Channel channel = (this.mChannelItemModel == null) ? null : this.mChannelItemModel.getChannel();
		if (channel == null || device == null)
		{
			// A missing channel or device is reported as SESSION_INTERNAL_ERROR, so the watch
			// action stops with a reason.
			return StreamErrorEnum.SESSION_INTERNAL_ERROR;
		}
		// Uses the station from the channel item model for the check.
		return TranscoderStreamingUtils.getStreamingDisabledReason(null, this.mChannelItemModel.getStation(), channel, device, null, null,
				false, null, true);
	}

	/**
	 * Streams the channel live; a restriction goes to the guide's streaming flow listener, which
	 * calls back pinChallengeSucceeded or updateCellularToEnableState.
	 */
	@Override
	public void fastTuneToChannel()
	{
		// Fast tune always runs the restriction check first.
		this.executeWatchOnDeviceAction(true);
	}

	@Override
	public void executeWatchOnDeviceAction(boolean checkForRestrictions)
	{
		IStreamingFlowListener listener = this.getStreamingFlowListener();
		if (checkForRestrictions)
		{
			// When reportDisabledReason returns true, no session is started here.
			this.mDisabledReason = this.getDisabledReason();
			if (WatchIPTVOnDeviceActionImpl.reportDisabledReason(this.mDisabledReason, this, null, listener))
			{
				return;
			}
		}
		// As the channel's content screen offers it (GuideContentViewModelImpl.addWatchAction): a station the
		// device doesn't know is streamed live from the DVR's own HLS serving (local mind streaming).
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		Channel channel = this.mChannelItemModel.getChannel();
		if (this.mChannelItemModel.getStation() == null && device != null && RuntimeValues.getBool(RuntimeValueEnum.LOCAL_MIND_STREAMING_ENABLED, null, null)
				&& (device.isBodyHlsCapabilitiesSupported(BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_IN_HOME_LIVE_TV_STREAMS, null) || device.isBodyHlsCapabilitiesSupported(BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_OUT_OF_HOME_LIVE_TV_STREAMS, null)))
		{
			// The live-TV source is made from two Id fields of the channel.
			this.mStreamingSessionModel = new TranscoderMindStreamingSessionModelImpl(HlsContentSourceType.LIVE_TV((Id) channel.mFields.get(183), (Id) channel.mFields.get(188)));
		}
		else
		{
			// Otherwise the session manager supplies the model, with the row's station and the
			// guide's listener.
			this.mStreamingSessionModel = StreamingSessionManagerImpl.getStreamingSessionModel(channel, null, null,
					listener, false, true, this.mChannelItemModel.getStation());
		}
		// Starts whichever session model was chosen above.
		WatchIPTVOnDeviceActionImpl.startSession(this.mStreamingSessionModel, listener, null, null);
	}

	@Override
	public void updateCellularToEnableState()
	{
		// The cellular decision is handled on the core thread.
		CoreThread.transferToCoreThread(new MobileGuideListItemModelImpl_updateCellularToEnableState_392__Fun(this));
	}

	@Override
	public void pinChallengeSucceeded()
	{
		// Work after a successful PIN challenge is handled on the core thread.
		CoreThread.transferToCoreThread(new MobileGuideListItemModelImpl_pinChallengeSucceeded_402__Fun(this));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// These three methods are exposed by name as closures for dynamic callers. Other names
		// fall through to the base class.
		switch (field)
		{
			case "handleCurrentlyAiringOfferSearchErrorResponse":
			case "handleCurrentlyAiringOfferSearchResponse":
			case "fastTuneToChannel":
				return new Closure(this, field);
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Dynamic dispatch by name. The search response handler expects the device at position 0
		// and the channel at position 1.
		switch (field)
		{
			case "handleCurrentlyAiringOfferSearchErrorResponse":
				this.handleCurrentlyAiringOfferSearchErrorResponse();
				return null;
			case "handleCurrentlyAiringOfferSearchResponse":
				this.handleCurrentlyAiringOfferSearchResponse((DeviceInternal) dynargs.__get(0), (Channel) dynargs.__get(1));
				return null;
			case "fastTuneToChannel":
				this.fastTuneToChannel();
				return null;
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}
}
