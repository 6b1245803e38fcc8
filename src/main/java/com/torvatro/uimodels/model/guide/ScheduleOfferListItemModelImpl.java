/*
 * Adds day headers and an up-next flag to a guide row item for schedule lists. Both depend on the
 * previous item, which is found by index in the owning schedule model's item map, so they reflect
 * only what that map holds. Day boundaries are computed in dvr local time from the start time and
 * the dvr GMT offset.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.trio.Offer;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One offer of a channel's schedule list. The first offer of each day carries that day as its
 * header date; the offer after the one airing now is up next.
 */
public class ScheduleOfferListItemModelImpl extends GuideRowItemModelImpl implements ScheduleOfferListItemModel
{
	public static double DAY_MS = 86400000.0;

	public ScheduleOfferListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public ScheduleOfferListItemModelImpl(GuideScheduleListModelImpl owner, Offer offer, int index, double dvrGmtOffset, ChannelItemModelImpl channelItemModel, IModelChangeListener modelChangeListener, GuideListModelImpl parent)
	{
		super(EmptyObject.EMPTY);
		ScheduleOfferListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_ScheduleOfferListItemModelImpl(this, owner, offer, index, dvrGmtOffset, channelItemModel, modelChangeListener, parent);
	}

	public static Object __hx_createEmpty()
	{
		return new ScheduleOfferListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ScheduleOfferListItemModelImpl((GuideScheduleListModelImpl) arr.__get(0), (Offer) arr.__get(1), haxe.lang.Runtime.toInt(arr.__get(2)), haxe.lang.Runtime.toDouble(arr.__get(3)), (ChannelItemModelImpl) arr.__get(4), (IModelChangeListener) arr.__get(5), (GuideListModelImpl) arr.__get(6));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_guide_ScheduleOfferListItemModelImpl(ScheduleOfferListItemModelImpl __hx_this, GuideScheduleListModelImpl owner, Offer offer, int index, double dvrGmtOffset, ChannelItemModelImpl channelItemModel, IModelChangeListener modelChangeListener, GuideListModelImpl parent)
	{
		GuideRowItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideRowItemModelImpl(__hx_this, offer, index, dvrGmtOffset, channelItemModel, modelChangeListener, parent);
		__hx_this.mOwner = owner;
	}

	public GuideScheduleListModelImpl mOwner;

	/**
	 * The start (ms) of the dvr day the offer starts in.
	 */
	public double getDayStart()
	{
		// Shifts to dvr time, rounds down to a whole day and shifts back. Example: offset -3600000
		// and a start of 10 days plus 1800000 give 10 days minus 1800000, which floors to 9 days,
		// so the result is 9 days plus 3600000.
		return ( Math.floor(( this.mStartTime + this.mDvrGmtOffset ) / ScheduleOfferListItemModelImpl.DAY_MS) * ScheduleOfferListItemModelImpl.DAY_MS ) - this.mDvrGmtOffset;
	}

	public ScheduleOfferListItemModelImpl getPrevious()
	{
		// The first item and items without an owner have no previous item, and an index missing
		// from the map gives null as well.
		if (this.mOwner == null || this.mIndex <= 0)
		{
			return null;
		}

		Object previous = this.mOwner.mListItemMap.get(this.mIndex - 1);
		return ( previous instanceof ScheduleOfferListItemModelImpl ) ? ((ScheduleOfferListItemModelImpl) (previous) ) : null;
	}

	@Override public boolean hasDisplayHeaderDate()
	{
		if (this.mOffer == null)
		{
			return false;
		}

		ScheduleOfferListItemModelImpl previous = this.getPrevious();
		// A header shows on the first item, after a previous item that is not cached or has no
		// offer, and wherever the day changes.
		return previous == null || previous.mOffer == null || previous.getDayStart() != this.getDayStart();
	}

	@Override public double getDisplayHeaderDate()
	{
		return this.getDayStart();
	}

	/**
	 * The offer that starts next: it starts after now, and the offer before it (if any) has
	 * already started.
	 */
	@Override public boolean isUpNext()
	{
		if (this.mOffer == null)
		{
			return false;
		}

		double now = GuideListModelImpl.now();
		if (this.mStartTime <= now)
		{
			return false;
		}

		ScheduleOfferListItemModelImpl previous = this.getPrevious();
		// With no previous item only index 0 can be up next, so a later item whose predecessor is
		// not loaded is not up next.
		return ( previous == null ) ? ( this.mIndex == 0 ) : ( previous.mStartTime <= now );
	}

	/**
	 * The listener hears the item's up-next state at once.
	 */
	@Override public void setGuideRowItemModelListener(IGuideRowItemModelListener listener)
	{
		super.setGuideRowItemModelListener(listener);
		if (listener != null)
		{
			listener.onUpNextUpdate(this.isUpNext());
		}
	}
}
