/*
 * Wraps one schedule offer in a MobileGuideOfferListItemModelImpl and forwards nearly every
 * display getter to it, so title, times, flags and content view come from that wrapped model. On
 * top of it this item adds a header flag and a day number. The header flag is fixed when the item
 * is built and never recomputed. dayOf turns a start time into a day count in the DVR's time zone,
 * so two offers can be checked for falling on the same day.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.core.trio.Offer;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.OpaqueData;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One offer of a channel's schedule. The offer itself is shown by a MobileGuideOfferListItemModelImpl;
 * this item adds the section header: the first offer of each day (in the DVR's time zone) carries
 * the day as its header date.
 */
public class MobileScheduleOfferListItemModelImpl extends ListItemModel implements MobileScheduleOfferListItemModel
{
	/**
	 * Used by __hx_createEmpty; mOfferModel stays null here, so the forwarding getters would throw
	 * until real fields are set.
	 */
	public MobileScheduleOfferListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public MobileScheduleOfferListItemModelImpl(Offer offer, double dvrGmtOffset, IModelChangeListener modelChangeListener, boolean hasHeaderDate)
	{
		super(EmptyObject.EMPTY);
		MobileScheduleOfferListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileScheduleOfferListItemModelImpl(this, offer, dvrGmtOffset, modelChangeListener, hasHeaderDate);
	}

	/**
	 * Runs the ListItemModel initializer first, then sets this class's fields; the same
	 * dvrGmtOffset goes both to the wrapped model and to getDay, so both use one time zone.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileScheduleOfferListItemModelImpl(MobileScheduleOfferListItemModelImpl __hx_this, Offer offer, double dvrGmtOffset, IModelChangeListener modelChangeListener, boolean hasHeaderDate)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		// Every forwarding getter dereferences this, and after this line it is never null.
		__hx_this.mOfferModel = new MobileGuideOfferListItemModelImpl(offer, dvrGmtOffset, modelChangeListener);
		__hx_this.mDvrGmtOffset = dvrGmtOffset;
		__hx_this.mHasHeaderDate = hasHeaderDate;
	}

	public static Object __hx_createEmpty()
	{
		return new MobileScheduleOfferListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments come in constructor order: offer, offset (converted to double), change
		// listener, header flag (converted to boolean).
		return new MobileScheduleOfferListItemModelImpl(((Offer) (arr.__get(0)) ), haxe.lang.Runtime.toDouble(arr.__get(1)), ((IModelChangeListener) (arr.__get(2)) ), haxe.lang.Runtime.toBool(arr.__get(3)));
	}

	/**
	 * Milliseconds in a day (24 x 3600 x 1000), so start times and offsets are in milliseconds.
	 */
	public static double DAY_MS = 86400000.0;

	public MobileGuideOfferListItemModelImpl mOfferModel;

	public double mDvrGmtOffset;

	public boolean mHasHeaderDate;

	/**
	 * The day (counted in the DVR's time zone) that an offer starting at startTime falls on.
	 */
	public static double dayOf(double startTime, double dvrGmtOffset)
	{
		// Example: startTime 86,399,999 with offset 0 gives floor(0.99999) = day 0, but with
		// offset 3,600,000 it gives floor(1.0417) = day 1; floor rather than truncation puts
		// startTime 0 with offset -3,600,000 on day -1.
		return Math.floor(( startTime + dvrGmtOffset ) / MobileScheduleOfferListItemModelImpl.DAY_MS);
	}

	public double getDay()
	{
		// Uses the wrapped model's display start time, not a raw offer field.
		return MobileScheduleOfferListItemModelImpl.dayOf(this.mOfferModel.getDisplayProgramStartTime(), this.mDvrGmtOffset);
	}

	public Offer getOffer()
	{
		return this.mOfferModel.getOffer();
	}

	@Override public String getId()
	{
		Offer offer = this.getOffer();
		// Null when there is no offer or the offer has no value under key 135; otherwise that
		// value's string form.
		return ( offer == null || offer.mFields.get(135) == null ) ? null : offer.mFields.get(135).toString();
	}

	@Override public boolean hasLocalCache()
	{
		return true;
	}

	@Override public double getDisplayHeaderDate()
	{
		// The header date is the offer's own display start time, not the start of its day;
		// hasDisplayHeaderDate decides whether it is shown.
		return this.mOfferModel.getDisplayProgramStartTime();
	}

	@Override public boolean hasDisplayHeaderDate()
	{
		return this.mHasHeaderDate;
	}

	@Override public ScheduleStatusIndicator getScheduleStatus()
	{
		return this.mOfferModel.getScheduleStatus();
	}

	@Override public double getDisplayProgramStartTime()
	{
		return this.mOfferModel.getDisplayProgramStartTime();
	}

	@Override public double getDisplayProgramEndTime()
	{
		return this.mOfferModel.getDisplayProgramEndTime();
	}

	@Override public TivoTitleModel getProgramTitle()
	{
		return this.mOfferModel.getProgramTitle();
	}

	@Override public ContentViewModel createContentViewModel()
	{
		return this.mOfferModel.createContentViewModel();
	}

	@Override public boolean hasSubtitle()
	{
		return this.mOfferModel.hasSubtitle();
	}

	@Override public String getSubtitle()
	{
		return this.mOfferModel.getSubtitle();
	}

	@Override public boolean isCatchup()
	{
		return this.mOfferModel.isCatchup();
	}

	@Override public boolean isPpv()
	{
		return this.mOfferModel.isPpv();
	}

	@Override public boolean isStartover()
	{
		return this.mOfferModel.isStartover();
	}

	@Override public boolean isNew()
	{
		return this.mOfferModel.isNew();
	}

	@Override public SeasonInfo getSeasonInfoOrNull()
	{
		return this.mOfferModel.getSeasonInfoOrNull();
	}

	@Override public boolean isToBeAnnounced()
	{
		return this.mOfferModel.isToBeAnnounced();
	}

	@Override public boolean isAdult()
	{
		return this.mOfferModel.isAdult();
	}

	@Override public boolean shouldObscureAdultContent()
	{
		return this.mOfferModel.shouldObscureAdultContent();
	}

	/**
	 * Opaque data is kept on the wrapped model, not on this item.
	 */
	@Override public OpaqueData getOpaqueData()
	{
		return this.mOfferModel.getOpaqueData();
	}

	@Override public void setOpaqueData(OpaqueData data)
	{
		this.mOfferModel.setOpaqueData(data);
	}
}
