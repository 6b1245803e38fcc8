/*
 * Wraps one Offer for a guide row. The constructor reads start and end times once into fields;
 * other getters read the Offer through shared utilities on each call. The title model is built on
 * first request and then reused, and the opaque data is a slot held for the caller.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.core.trio.Offer;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.OpaqueData;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.SeasonInfoImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.watchvideo.Extensions;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * One offer of a guide row: its display times (start and end of the offer, in epoch
 * milliseconds), title and flags, all read from the Offer.
 */
public class MobileGuideOfferListItemModelImpl extends HxObject implements MobileGuideOfferListItemModel
{
	/**
	 * Sets no fields, and every getter except the times and opaque data reads mOffer.
	 */
	public MobileGuideOfferListItemModelImpl(EmptyObject empty)
	{
	}

	public MobileGuideOfferListItemModelImpl(Offer offer, double dvrGmtOffset, IModelChangeListener modelChangeListener)
	{
		__hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileGuideOfferListItemModelImpl(this, offer, dvrGmtOffset, modelChangeListener);
	}

	public static Object __hx_createEmpty()
	{
		return new MobileGuideOfferListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position: offer, offset converted to double, listener.
		return new MobileGuideOfferListItemModelImpl((Offer) arr.__get(0), haxe.lang.Runtime.toDouble(arr.__get(1)),
				(IModelChangeListener) arr.__get(2));
	}

	/**
	 * The offer must be non-null. A missing start becomes 0. A missing end equals the start: with
	 * start 1000 and no end, the offer spans 1000 to 1000, so no instant falls inside it for the
	 * row's start <= now < end test.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileGuideOfferListItemModelImpl(MobileGuideOfferListItemModelImpl self,
			Offer offer, double dvrGmtOffset, IModelChangeListener modelChangeListener)
	{
		self.mOffer = offer;
		self.mDvrGmtOffset = dvrGmtOffset;
		self.mModelChangeListener = modelChangeListener;
		Date start = offer.get_startTime();
		self.mStartTime = (start == null) ? 0.0 : start.getTime();
		Date end = MdoUtil.getOfferEndTime(offer);
		self.mEndTime = (end == null) ? self.mStartTime : end.getTime();
	}

	public Offer mOffer;
	/**
	 * Used only by isNew.
	 */
	public double mDvrGmtOffset;
	public double mStartTime;
	public double mEndTime;
	public IModelChangeListener mModelChangeListener;
	public OpaqueData mOpaqueData;
	/**
	 * Cached by getProgramTitle after its first call.
	 */
	public TivoTitleModel mTitleModel;

	public Offer getOffer()
	{
		return this.mOffer;
	}

	@Override
	public ScheduleStatusIndicator getScheduleStatus()
	{
		// The recording status indicator of the offer is mapped to the upcoming-list indicator.
		return ActionsUtils.getScheduleStatusIndicatorForUpcomingList(RecordingMdoUtil.getStatusIndicator(this.mOffer, null, null, null, null, null));
	}

	@Override
	public double getDisplayProgramStartTime()
	{
		return this.mStartTime;
	}

	@Override
	public double getDisplayProgramEndTime()
	{
		return this.mEndTime;
	}

	@Override
	public TivoTitleModel getProgramTitle()
	{
		if (this.mTitleModel == null)
		{
			this.mTitleModel = Extensions.createTitleModel(this.mOffer);
		}
		return this.mTitleModel;
	}

	@Override
	public ContentViewModel createContentViewModel()
	{
		// Each call builds a new content view model, sharing this item's change listener.
		return new ProgramContentViewModelImpl(this.mOffer, this.mModelChangeListener, false, false, false, null);
	}

	@Override
	public boolean hasSubtitle()
	{
		return this.mOffer.hasSubtitle();
	}

	@Override
	public String getSubtitle()
	{
		// Null when the offer has no subtitle.
		return this.mOffer.hasSubtitle() ? this.mOffer.get_subtitle() : null;
	}

	@Override
	public boolean isCatchup()
	{
		return MdoUtil.isOfferCatchup(this.mOffer);
	}

	@Override
	public boolean isPpv()
	{
		return MdoUtil.isPpv(this.mOffer);
	}

	@Override
	public boolean isStartover()
	{
		return MdoUtil.isOfferStartover(this.mOffer);
	}

	@Override
	public boolean isNew()
	{
		return MdoUtil.isBroadcastOfferNew(this.mOffer, this.mDvrGmtOffset);
	}

	/**
	 * Null unless the offer carries a season number.
	 */
	@Override
	public SeasonInfo getSeasonInfoOrNull()
	{
		if (!this.mOffer.hasSeasonNumber())
		{
			return null;
		}
		Array<Object> episodeNum = this.mOffer.get_episodeNum();
		// The episode is the first entry of episodeNum: [5, 6] gives 5, and a missing or empty
		// list gives 0.
		int episode = (episodeNum == null || episodeNum.length == 0) ? 0 : haxe.lang.Runtime.toInt(episodeNum.__get(0));
		return new SeasonInfoImpl(this.mOffer.get_seasonNumber(), episode, 0.0);
	}

	/**
	 * A slot whose program has no title yet.
	 */
	@Override
	public boolean isToBeAnnounced()
	{
		String title = this.mOffer.getTitleOrDefault(null);
		// An empty title counts the same as a missing one.
		return title == null || title.length() == 0;
	}

	@Override
	public boolean isAdult()
	{
		// An offer without the adult flag counts as not adult.
		return haxe.lang.Runtime.toBool(this.mOffer.getIsAdultOrDefault(false));
	}

	@Override
	public boolean shouldObscureAdultContent()
	{
		// Passes this item so the utility can read its adult flag.
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}

	@Override
	public OpaqueData getOpaqueData()
	{
		return this.mOpaqueData;
	}

	@Override
	public void setOpaqueData(OpaqueData data)
	{
		this.mOpaqueData = data;
	}
}
