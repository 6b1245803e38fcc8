/*
 * Lists one channel's offers through a count-offset minder over buildOfferSearch. The base list
 * calls onCreateListItem per offer, which flags a date header where the day changes from the item
 * before. Stepping the channel or choosing a date changes mChannel or mSelectedTime and re-runs
 * the query via restartInternal on the core thread. Window changes and arriving items report the
 * top item's date to the data listener, once per change through mLastHeaderDate. onDestroy drops
 * the minder and the listener.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.FetchWindow;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The schedule of one channel in the guide: the channel's offers from the selected time to the
 * end of the guide, in pages of an offerSearch (a count-offset minder counting with
 * searchRequestCountGet). The user can step to the neighbouring channel or pick another date; the
 * owner's data listener hears the new channel and the date of the offers at the top of the view.
 */
public class MobileGuideScheduleListModelImpl extends ListModelBaseImpl implements MobileGuideScheduleListModel, IModelChangeListener
{
	/**
	 * Sets no fields.
	 */
	public MobileGuideScheduleListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public MobileGuideScheduleListModelImpl(MobileGuideListModelImpl owner, IMobileGuideDataChangedListener dataChangedListener, Channel channel, double selectedTime)
	{
		super(EmptyObject.EMPTY);
		MobileGuideScheduleListModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileGuideScheduleListModelImpl(this, owner, dataChangedListener, channel, selectedTime);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileGuideScheduleListModelImpl(MobileGuideScheduleListModelImpl __hx_this, MobileGuideListModelImpl owner, IMobileGuideDataChangedListener dataChangedListener, Channel channel, double selectedTime)
	{
		// The base list state is set up before this model's own fields.
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mOwner = owner;
		__hx_this.mGuideDataChangedListener = dataChangedListener;
		__hx_this.mChannel = channel;
		__hx_this.mSelectedTime = selectedTime;
		// A channel item model for the starting channel gives stepChannel a position in the
		// lineup.
		__hx_this.mChannelItemModel = new ChannelItemModelImpl(channel, null, null);
		// -1 marks that no header date has been reported yet.
		__hx_this.mLastHeaderDate = -1.0;
		// The channel steps go through the device's channel lineup, which nothing else on the phone
		// searches: it is searched now, as the other models that read it do.
		DeviceInternal device = __hx_this.getDevice();
		// Without a device or a channel model, no search is made.
		if (device != null && device.getChannelModelInternal() != null)
		{
			device.getChannelModelInternal().refreshForSearch();
		}
	}

	public static Object __hx_createEmpty()
	{
		return new MobileGuideScheduleListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position in constructor order, and the fourth is converted to
		// double.
		return new MobileGuideScheduleListModelImpl(((MobileGuideListModelImpl) (arr.__get(0)) ), ((IMobileGuideDataChangedListener) (arr.__get(1)) ), ((Channel) (arr.__get(2)) ), haxe.lang.Runtime.toDouble(arr.__get(3)));
	}

	/**
	 * Tag given to each minder.
	 */
	public static String TAG = "MobileGuideScheduleListModelImpl";

	public MobileGuideListModelImpl mOwner;

	public IMobileGuideDataChangedListener mGuideDataChangedListener;

	public Channel mChannel;

	public ChannelItemModel mChannelItemModel;

	/**
	 * The time (ms) the schedule starts at: offers ending after it are listed.
	 */
	public double mSelectedTime;

	public IResultSetMinder mMinder;

	/**
	 * The last date passed to onHeaderDate.
	 */
	public double mLastHeaderDate;

	public double getDvrGmtOffset()
	{
		// Offset 0 without an owner.
		return ( this.mOwner == null ) ? 0.0 : this.mOwner.mDvrGmtOffset;
	}

	/**
	 * The channel's offers from the selected time to the end of the guide (times in seconds).
	 */
	public OfferSearch buildOfferSearch()
	{
		DeviceInternal device = this.getDevice();
		String bodyId = ( device == null ) ? null : device.getBodyId();
		// The end is the owner's mMaxGuideTime when it is later than the selected time, otherwise
		// one DAY_MS after it. With a selected time of 1,000,000 ms and a maximum of 900,000 ms,
		// the end is 1,000,000 + DAY_MS.
		double guideEnd = ( this.mOwner == null || this.mOwner.mMaxGuideTime <= this.mSelectedTime ) ? ( this.mSelectedTime + MobileScheduleOfferListItemModelImpl.DAY_MS ) : this.mOwner.mMaxGuideTime;
		// Dividing by 1000 turns milliseconds into seconds. The end is passed before the start.
		return CommonRequestBuilder.createVideoPlayerOfferSearch(bodyId, this.mChannel, guideEnd / 1000.0, this.mSelectedTime / 1000.0);
	}

	@Override public IResultSetMinder onCreateMinder()
	{
		// When a minder already exists, work is queued on the core thread before a new one is
		// made.
		if (this.mMinder != null)
		{
			CoreThread.transferToCoreThread(new MobileGuideScheduleListModelImpl_onCreateMinder_237__Fun(this));
		}

		// Without a channel or device there is no minder, and null is returned.
		if (this.mChannel == null || this.getDevice() == null)
		{
			this.mMinder = null;
			return null;
		}

		this.mMinder = QueryMinderFactory.get().createCountOffsetMinder(this.buildOfferSearch(), MobileGuideScheduleListModelImpl.TAG, null, new MobileOfferSearchCountQueryDelegate(), QueryProperties.STANDARD_REMOTE_QUERY, null, null);
		return this.mMinder;
	}

	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		if (!(item instanceof Offer))
		{
			// Items that are not offers get no list item.
			return null;
		}

		Offer offer = ((Offer) (item) );
		// The previous item comes from the list map. At index 0, or when that slot holds no
		// schedule item, there is no previous item.
		MobileScheduleOfferListItemModelImpl previous = ( index > 0 ) ? ( ( this.mListItemMap.get(index - 1) instanceof MobileScheduleOfferListItemModelImpl ) ? ((MobileScheduleOfferListItemModelImpl) (this.mListItemMap.get(index - 1)) ) : null ) : null;
		MobileScheduleOfferListItemModelImpl offerItem = new MobileScheduleOfferListItemModelImpl(offer, this.getDvrGmtOffset(), this, true);
		// Example: the first item gets a header, and an item whose day differs from the one before
		// it gets one too.
		offerItem.mHasHeaderDate = ( previous == null ) || previous.getDay() != offerItem.getDay();
		return offerItem;
	}

	/**
	 * The selection is kept across the reset of the cache, as in the guide list.
	 */
	@Override public void resetQuery()
	{
		// The core-thread work is queued before the base reset runs.
		CoreThread.transferToCoreThread(new MobileGuideScheduleListModelImpl_resetQuery_219__Fun(this));
		super.resetQuery();
	}

	/**
	 * Runs the query again and keeps the view at the size it had.
	 */
	public void restartInternal()
	{
		CoreThread.transferToCoreThread(new MobileGuideScheduleListModelImpl_restartInternal_130__Fun(this));
	}

	public void setNewChannel(ChannelItemModel channelItemModel)
	{
		// Null means no channel to move to, and the schedule stays as it is.
		if (channelItemModel == null)
		{
			return;
		}

		this.mChannelItemModel = channelItemModel;
		// Only a ChannelItemModelImpl supplies a Channel. For another type, the search keeps the
		// previous channel.
		if (channelItemModel instanceof ChannelItemModelImpl)
		{
			this.mChannel = ((ChannelItemModelImpl) (channelItemModel) ).getChannel();
		}

		if (this.mGuideDataChangedListener != null)
		{
			// The listener is told on the core thread before the query restarts.
			CoreThread.transferToCoreThread(new MobileGuideScheduleListModelImpl_setNewChannel_193__Fun(this));
		}

		this.restartInternal();
	}

	public void stepChannel(boolean increment)
	{
		DeviceInternal device = this.getDevice();
		ChannelModelInternal channelModel = ( device == null ) ? null : device.getChannelModelInternal();
		if (channelModel == null)
		{
			return;
		}

		// Moves to the closest channel up (next) or down (prev) from the current one.
		this.setNewChannel(channelModel.getClosestChannelItemModelByCim(this.mChannelItemModel, increment, false));
	}

	@Override public void prevChannel()
	{
		this.stepChannel(false);
	}

	@Override public void nextChannel()
	{
		this.stepChannel(true);
	}

	@Override public void setDate(double currentTimeEpooch)
	{
		this.mSelectedTime = currentTimeEpooch;
		// Resetting the last date makes the first date after the restart reported, even when it
		// equals the previous one.
		this.mLastHeaderDate = -1.0;
		this.restartInternal();
	}

	@Override public ChannelItemModel getChannelItemModel()
	{
		return this.mChannelItemModel;
	}

	@Override public MobileScheduleOfferListItemModel getOfferItem(int index, boolean forceValidation)
	{
		Object item = this.getItem(index, true);
		return ( item instanceof MobileScheduleOfferListItemModel ) ? ((MobileScheduleOfferListItemModel) (item) ) : null;
	}

	/**
	 * Besides fetching, tells the data listener the date of the first offer in view.
	 */
	@Override public void setCurrentWindows(Array<FetchWindow> windows, boolean inlineResponse)
	{
		// The base fetch runs first, so the header date reads the latest window.
		super.setCurrentWindows(windows, inlineResponse);
		this.notifyHeaderDate();
	}

	@Override public void onItemsReady(int offset, int count, Array data, Array diffIndices)
	{
		super.onItemsReady(offset, count, data, diffIndices);
		// The first item after this batch may have been built before its predecessor existed, with
		// a header set. Example: items 20–39 arrive first, so item 20 has a header. When items
		// 0–19 arrive, items 19 and 20 are compared, and row 20 is redrawn if its flag changes.
		this.recheckHeaderDate(offset + count);
		this.notifyHeaderDate();
	}

	private void recheckHeaderDate(int index)
	{
		Object last = ( index > 0 ) ? this.mListItemMap.get(index - 1) : null;
		Object next = this.mListItemMap.get(index);
		// Only pairs of schedule offer items are compared.
		if (last instanceof MobileScheduleOfferListItemModelImpl && next instanceof MobileScheduleOfferListItemModelImpl)
		{
			MobileScheduleOfferListItemModelImpl nextItem = ((MobileScheduleOfferListItemModelImpl) (next) );
			boolean hasHeader = ((MobileScheduleOfferListItemModelImpl) (last) ).getDay() != nextItem.getDay();
			if (hasHeader != nextItem.mHasHeaderDate)
			{
				nextItem.mHasHeaderDate = hasHeader;
				if (this.mListener != null)
				{
					this.mListener.onItemsReady(index, 1);
				}
			}
		}
	}

	public void notifyHeaderDate()
	{
		if (this.mGuideDataChangedListener == null || this.mCurrentWindows == null || this.mCurrentWindows.length == 0 || this.mCurrentWindows.__get(0) == null)
		{
			return;
		}

		// The date reported is that of the item at the low end of the first fetch window.
		Object item = this.mListItemMap.get(this.mCurrentWindows.__get(0).fetchLow);
		if (item instanceof MobileScheduleOfferListItemModelImpl)
		{
			double headerDate = ((MobileScheduleOfferListItemModelImpl) (item) ).getDisplayHeaderDate();
			// Repeated dates are not reported again.
			if (headerDate != this.mLastHeaderDate)
			{
				this.mLastHeaderDate = headerDate;
				this.mGuideDataChangedListener.onHeaderDate(headerDate);
			}
		}
	}

	/**
	 * An offer item changed (its recording state): the list shows it again.
	 */
	@Override public void onModelChanged()
	{
		if (this.mListener != null && this.getCount() > 0)
		{
			// Every row is reported again, since the changed item's index is not known here.
			this.mListener.onItemsReady(0, this.getCount());
		}
	}

	@Override public void onDestroy()
	{
		// The base list is torn down first, then the minder and listener are dropped, so later
		// reports find no listener.
		super.onDestroy();
		this.mMinder = null;
		this.mGuideDataChangedListener = null;
	}
}
