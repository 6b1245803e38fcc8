/*
 * Pages one channel's schedule into list items for a schedule view. onCreateMinder builds a
 * count-offset minder on an offer search for the channel, from mSelectedTime to the guide's valid
 * end. The base list turns each returned Offer into a ScheduleOfferListItemModelImpl, which can
 * look back at its neighbour through this model's item map. setDate moves the start, drops cached
 * items and runs the query again. Whenever the visible windows change or items arrive, the day of
 * the first visible offer goes to the data listener, but only when it differs from the last day
 * sent.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelViewModel;
import com.torvatro.uimodels.model.mobile.guide.MobileOfferSearchCountQueryDelegate;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.ds.IntMap;

/**
 * The schedule of one guide channel: its offers from the selected date (at first the guide
 * list's current time slot) to the end of the guide, in pages of an offerSearch in a
 * count-offset minder.
 */
public class GuideScheduleListModelImpl extends ListModelBaseImpl implements GuideScheduleListModel
{
	public static String TAG = "GuideScheduleListModelImpl";

	public GuideScheduleListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public GuideScheduleListModelImpl(IGuideDataChangedListener listener, ChannelItemModel channelItemModel, IModelChangeListener modelChangeListener, GuideListModelImpl guideListModel)
	{
		super(EmptyObject.EMPTY);
		GuideScheduleListModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideScheduleListModelImpl(this, listener, channelItemModel, modelChangeListener, guideListModel);
	}

	public static Object __hx_createEmpty()
	{
		return new GuideScheduleListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new GuideScheduleListModelImpl((IGuideDataChangedListener) arr.__get(0), (ChannelItemModel) arr.__get(1), (IModelChangeListener) arr.__get(2), (GuideListModelImpl) arr.__get(3));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideScheduleListModelImpl(GuideScheduleListModelImpl __hx_this, IGuideDataChangedListener listener, ChannelItemModel channelItemModel, IModelChangeListener modelChangeListener, GuideListModelImpl guideListModel)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mGuideDataChangedListener = listener;
		__hx_this.mChannelItemModel = (ChannelItemModelImpl) channelItemModel;
		__hx_this.mModelChangeListener = modelChangeListener;
		__hx_this.mGuideListModel = guideListModel;
		// The dvr offset and the start time come from the guide list; without one the offset is 0
		// and the schedule starts now.
		__hx_this.mDvrGmtOffset = ( guideListModel == null ) ? 0.0 : guideListModel.mDvrGmtOffset;
		__hx_this.mSelectedTime = ( guideListModel == null ) ? GuideListModelImpl.now() : guideListModel.getCurrentTimeSlot();
		// -1 means no header date has been sent yet, so the first day found is reported.
		__hx_this.mLastHeaderDate = -1.0;
	}

	public IGuideDataChangedListener mGuideDataChangedListener;

	public ChannelItemModelImpl mChannelItemModel;

	public IModelChangeListener mModelChangeListener;

	public GuideListModelImpl mGuideListModel;

	public double mDvrGmtOffset;

	/**
	 * The time (ms) the schedule starts at: offers ending after it are listed.
	 */
	public double mSelectedTime;

	public double mLastHeaderDate;

	public IResultSetMinder mMinder;

	@Override public IResultSetMinder onCreateMinder()
	{
		if (this.mMinder != null)
		{
			CoreThread.transferToCoreThread(new GuideScheduleListModelImpl_onCreateMinder_209__Fun(this));
		}

		// Without a channel or a current device no query is made and the list has no minder.
		DeviceInternal device = this.getDevice();
		Channel channel = ( this.mChannelItemModel == null ) ? null : this.mChannelItemModel.getChannel();
		if (channel == null || device == null)
		{
			this.mMinder = null;
			return null;
		}

		// The search ends at the guide's valid end. When there is no guide list, or its valid end
		// is not later than the selected time, it ends one day after the selected time instead.
		// Example: selected 1000 with validEnd 500 gives 1000 + 86400000. Both times go into the
		// request in seconds (ms / 1000).
		double guideEnd = ( this.mGuideListModel == null || this.mGuideListModel.guideTimes.validEnd <= this.mSelectedTime ) ? ( this.mSelectedTime + ScheduleOfferListItemModelImpl.DAY_MS ) : this.mGuideListModel.guideTimes.validEnd;
		this.mMinder = QueryMinderFactory.get().createCountOffsetMinder(CommonRequestBuilder.createVideoPlayerOfferSearch(device.getBodyId(), channel, guideEnd / 1000.0, this.mSelectedTime / 1000.0), GuideScheduleListModelImpl.TAG, null, new MobileOfferSearchCountQueryDelegate(), QueryProperties.STANDARD_REMOTE_QUERY, null, null);
		return this.mMinder;
	}

	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		// Anything other than an Offer gives no item.
		if (!(item instanceof Offer))
		{
			return null;
		}

		return new ScheduleOfferListItemModelImpl(this, (Offer) item, index, this.mDvrGmtOffset, this.mChannelItemModel, this.mModelChangeListener, this.mGuideListModel);
	}

	/**
	 * An empty cache, for a list whose items are stored without a query.
	 */
	public void allocateCache()
	{
		// Replaces the item map with a new empty one, which storeInCache then fills.
		this.mListItemMap = new IntMap<ListItemModel>();
	}

	public void storeInCache(int index, ListItemModel item)
	{
		// The item's index is set to its cache slot, so lookups of the previous item by index find
		// it.
		item.mIndex = index;
		this.mListItemMap.set(index, item);
	}

	/**
	 * Tells the listener that the items from offset on are ready (count null: all the rest).
	 */
	public void notifyItemsReady(int offset, Object count)
	{
		this.notifyModelReady();
		if (this.mListener != null)
		{
			// Example: with 50 items, offset 20 and a null count, 30 items are reported.
			this.mListener.onItemsReady(offset, ( count == null ) ? ( this.getCount() - offset ) : haxe.lang.Runtime.toInt(count));
		}
	}

	/**
	 * The offers cached for the old date are dropped before the query runs again.
	 */
	@Override public void resetQuery()
	{
		// The cache is cleared while mMutex is held, and the lock is released before the base
		// reset runs.
		this.mMutex.acquire();
		this.resetLocalCache();
		this.mMutex.release();
		super.resetQuery();
	}

	@Override public ScheduleOfferListItemModel getOfferItem(int offset, boolean preloadAdAssets)
	{
		Object item = this.getItem(offset, true);
		return ( item instanceof ScheduleOfferListItemModel ) ? ((ScheduleOfferListItemModel) (item) ) : null;
	}

	@Override public void setDate(double date)
	{
		this.mSelectedTime = date;
		// Clearing the last header date makes the new date's first day be reported even when it
		// equals the old one.
		this.mLastHeaderDate = -1.0;
		this.resetQuery();
	}

	@Override public ChannelViewModel getChannelViewModel()
	{
		return this.mChannelItemModel;
	}

	/**
	 * Besides fetching, tells the data listener the date of the first offer in view.
	 */
	@Override public void setCurrentWindows(Array windows, boolean inlineResponse)
	{
		super.setCurrentWindows(windows, inlineResponse);
		this.notifyHeaderDate();
	}

	@Override public void onItemsReady(int offset, int count, Array data, Array diffIndices)
	{
		super.onItemsReady(offset, count, data, diffIndices);
		this.notifyHeaderDate();
	}

	public void notifyHeaderDate()
	{
		if (this.mGuideDataChangedListener == null || this.mCurrentWindows == null || this.mCurrentWindows.length == 0 || this.mCurrentWindows.__get(0) == null)
		{
			return;
		}

		// The item at the first window's low fetch index decides the header. An item that is not
		// loaded yet, or one without an offer, sends nothing.
		Object item = this.mListItemMap.get(this.mCurrentWindows.__get(0).fetchLow);
		if (item instanceof ScheduleOfferListItemModelImpl && ((ScheduleOfferListItemModelImpl) (item) ).mOffer != null)
		{
			double headerDate = ((ScheduleOfferListItemModelImpl) (item) ).getDayStart();
			if (headerDate != this.mLastHeaderDate)
			{
				this.mLastHeaderDate = headerDate;
				this.mGuideDataChangedListener.onHeaderDate(headerDate);
			}
		}
	}

	@Override public void onDestroy()
	{
		super.onDestroy();
		// References are dropped after the base cleanup, so notifyHeaderDate finds no listener and
		// sends nothing after destroy.
		this.mMinder = null;
		this.mGuideDataChangedListener = null;
	}
}
