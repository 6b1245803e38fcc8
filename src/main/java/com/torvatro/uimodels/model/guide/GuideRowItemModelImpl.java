/*
 * Adapts one guide offer into a row cell the view can draw and act on. The constructor turns the
 * offer's start and end into epoch milliseconds once. Position and duration are then clipped
 * against the focusable window of the parent guide list's GuideTimes, and isLive compares those
 * times with the current time shifted by the dvr GMT offset. Flags such as movie, new, catchup or
 * pay-per-view come from MdoUtil checks on the offer. Jump, the not-recordable decoration and the
 * content view used when there is no offer come from the channel item model.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.OpaqueData;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.SeasonInfoImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelViewModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.watchvideo.Extensions;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * One program cell of a guide row: an offer of the row's channel, its display times (epoch
 * milliseconds), title and flags. Its place in the row is measured from the start of the guide
 * list's focusable window.
 */
public class GuideRowItemModelImpl extends ListItemModel implements GuideRowItemModel
{
	public GuideRowItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public GuideRowItemModelImpl(Offer offer, int index, double dvrGmtOffset, ChannelItemModelImpl channelItemModel, IModelChangeListener modelChangeListener, GuideListModelImpl parent)
	{
		super(EmptyObject.EMPTY);
		GuideRowItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideRowItemModelImpl(this, offer, index, dvrGmtOffset, channelItemModel, modelChangeListener, parent);
	}

	public static Object __hx_createEmpty()
	{
		return new GuideRowItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new GuideRowItemModelImpl((Offer) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toDouble(arr.__get(2)), (ChannelItemModelImpl) arr.__get(3), (IModelChangeListener) arr.__get(4), (GuideListModelImpl) arr.__get(5));
	}

	/**
	 * Both times default to 0 and stay 0 when there is no offer. A null start gives 0, and a
	 * missing end falls back to the start, so such a cell has zero duration rather than a negative
	 * one.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideRowItemModelImpl(GuideRowItemModelImpl __hx_this, Offer offer, int index, double dvrGmtOffset, ChannelItemModelImpl channelItemModel, IModelChangeListener modelChangeListener, GuideListModelImpl parent)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mOffer = offer;
		__hx_this.mIndex = index;
		__hx_this.mDvrGmtOffset = dvrGmtOffset;
		__hx_this.mChannelItemModel = channelItemModel;
		__hx_this.mModelChangeListener = modelChangeListener;
		__hx_this.mParent = parent;
		__hx_this.mStartTime = 0.0;
		__hx_this.mEndTime = 0.0;
		if (offer != null)
		{
			Date start = offer.get_startTime();
			__hx_this.mStartTime = ( start == null ) ? 0.0 : start.getTime();
			Date end = MdoUtil.getOfferEndTime(offer);
			__hx_this.mEndTime = ( end == null ) ? __hx_this.mStartTime : end.getTime();
		}
	}

	public Offer mOffer;

	public double mDvrGmtOffset;

	public ChannelItemModelImpl mChannelItemModel;

	public IModelChangeListener mModelChangeListener;

	public GuideListModelImpl mParent;

	public double mStartTime;

	public double mEndTime;

	public IGuideRowItemModelListener mGuideRowItemModelListener;

	public OpaqueData mOpaqueData;

	public TivoTitleModel mTitleModel;

	@Override public void setGuideRowItemModelListener(IGuideRowItemModelListener listener)
	{
		this.mGuideRowItemModelListener = listener;
	}

	@Override public TivoTitleModel getProgramTitle()
	{
		// Built once and cached. With no offer the result stays null, and the build is tried again
		// on each call.
		if (this.mTitleModel == null && this.mOffer != null)
		{
			this.mTitleModel = Extensions.createTitleModel(this.mOffer);
		}

		return this.mTitleModel;
	}

	@Override public double getDisplayProgramStartTime()
	{
		return this.mStartTime;
	}

	@Override public double getDisplayProgramEndTime()
	{
		return this.mEndTime;
	}

	/**
	 * How far (ms) the cell starts after the start of the focusable window; a program that began
	 * before the window starts at 0.
	 */
	@Override public double getPositionOffset()
	{
		if (this.mParent == null)
		{
			return 0.0;
		}

		// Example: focusableStart 1000 and mStartTime 400 give -600, which is returned as 0;
		// mStartTime 2500 gives 1500. With no parent list the offset is 0.
		double offset = this.mStartTime - this.mParent.guideTimes.focusableStart;
		return ( offset > 0 ) ? offset : 0.0;
	}

	/**
	 * The part of the program (ms) that lies in the focusable window.
	 */
	@Override public double getDuration()
	{
		// The program's span is clipped to the focusable window, and a negative span becomes 0.
		// Example: a program from 400 to 5000 in a window from 1000 to 4000 gives 4000 - 1000 =
		// 3000. A program wholly before the window, from 200 to 800, clips to 1000 and 800 and
		// gives 0. Without a parent the full span is used.
		double start = this.mStartTime;
		double end = this.mEndTime;
		if (this.mParent != null)
		{
			if (start < this.mParent.guideTimes.focusableStart)
			{
				start = this.mParent.guideTimes.focusableStart;
			}

			if (end > this.mParent.guideTimes.focusableEnd)
			{
				end = this.mParent.guideTimes.focusableEnd;
			}
		}

		return ( end > start ) ? ( end - start ) : 0.0;
	}

	@Override public boolean hasSubtitle()
	{
		return this.mOffer != null && this.mOffer.hasSubtitle();
	}

	@Override public String getSubtitle()
	{
		// hasSubtitle also guards against a missing offer, so both a missing subtitle and a
		// missing offer give null.
		return this.hasSubtitle() ? this.mOffer.get_subtitle() : null;
	}

	@Override public ContentImageModel getContentImageModel(int width, int height, boolean getPersonImages)
	{
		return ( this.mOffer == null ) ? null : ContentImageFactory.createImageInfoFromOffer(this.mOffer, width, height, null, null);
	}

	@Override public boolean hasSeasonInfo()
	{
		return this.mOffer != null && this.mOffer.hasSeasonNumber();
	}

	@Override public SeasonInfo getSeasonInfo()
	{
		if (!(this.hasSeasonInfo()))
		{
			return null;
		}

		// Only the first episode number is used, and an absent or empty list gives episode 0. The
		// third SeasonInfoImpl value is always 0 here.
		Array<Object> episodeNum = this.mOffer.get_episodeNum();
		int episode = ( episodeNum == null || episodeNum.length == 0 ) ? 0 : haxe.lang.Runtime.toInt(episodeNum.__get(0));
		return new SeasonInfoImpl(this.mOffer.get_seasonNumber(), episode, 0.0);
	}

	@Override public boolean isCatchup()
	{
		return this.mOffer != null && MdoUtil.isOfferCatchup(this.mOffer);
	}

	/**
	 * Airing now (dvr time).
	 */
	@Override public boolean isLive()
	{
		// Now is shifted by the dvr GMT offset before the half-open test start <= now < end, so a
		// program ending exactly now is no longer live. Example: start 1000, end 2000 and a
		// shifted now of 2000 give false.
		double now = GuideListModelImpl.now() + this.mDvrGmtOffset;
		return this.mOffer != null && this.mStartTime <= now && now < this.mEndTime;
	}

	@Override public ChannelItemModel getChannelItemModel()
	{
		return this.mChannelItemModel;
	}

	@Override public boolean isStartover()
	{
		return this.mOffer != null && MdoUtil.isOfferStartover(this.mOffer);
	}

	@Override public boolean isJump()
	{
		return this.mChannelItemModel != null && this.mChannelItemModel.isJump();
	}

	@Override public boolean isNew()
	{
		return this.mOffer != null && MdoUtil.isBroadcastOfferNew(this.mOffer, this.mDvrGmtOffset);
	}

	@Override public boolean isMovie()
	{
		return this.mOffer != null && MdoUtil.isMovie(this.mOffer);
	}

	@Override public boolean isSportsEvent()
	{
		if (this.mOffer == null)
		{
			return false;
		}

		Array<Category> categories = this.mOffer.get_category();
		if (categories != null)
		{
			int i = 0;
			// Stops at the first category that MdoUtil marks as a sports event; a null category
			// list gives false.
			while (i < categories.length)
			{
				Category category = categories.__get(i);
				i++;
				if (MdoUtil.isSportsEvent(category))
				{
					return true;
				}
			}
		}

		return false;
	}

	@Override public boolean isRecordable()
	{
		// Needs a recordable offer. A missing channel item does not block recording, but a channel
		// that reports itself not recordable does.
		return this.mOffer != null && MdoUtil.isOfferRecordable(this.mOffer) && ( this.mChannelItemModel == null || this.mChannelItemModel.isRecordable() );
	}

	@Override public boolean isEmpty()
	{
		// Row items made here never count as empty slots, even when the offer is null.
		return false;
	}

	@Override public ScheduleStatusIndicator getScheduleStatus()
	{
		if (this.mOffer == null)
		{
			return null;
		}

		// The offer's recording status is converted to the indicator used in the upcoming list,
		// and the other status arguments are left null.
		return ActionsUtils.getScheduleStatusIndicatorForUpcomingList(RecordingMdoUtil.getStatusIndicator(this.mOffer, null, null, null, null, null));
	}

	@Override public boolean hasNotRecordableDecoration()
	{
		return this.mChannelItemModel != null && this.mChannelItemModel.hasNotRecordableDecoration();
	}

	@Override public ChannelViewModel getChannelViewModel()
	{
		return this.mChannelItemModel;
	}

	@Override public boolean isPayPerView()
	{
		return this.mOffer != null && MdoUtil.isPpv(this.mOffer);
	}

	/**
	 * A slot whose program has no title yet.
	 */
	@Override public boolean isToBeAnnounced()
	{
		if (this.mOffer == null)
		{
			return false;
		}

		String title = this.mOffer.getTitleOrDefault(null);
		// A null title and an empty title both count as to be announced; without an offer the cell
		// is not.
		return title == null || title.length() == 0;
	}

	/**
	 * Logs that the row showing this program was seen (screen, offer and channel).
	 */
	@Override public void logRowImpression()
	{
		if (this.mOffer == null)
		{
			return;
		}

		// The field is audited through the descriptor and then read directly from mFields; a
		// missing value is logged as null.
		this.mOffer.mDescriptor.auditGetValue(135, this.mOffer.mHasCalled.exists(135), this.mOffer.mFields.exists(135));
		Object offerId = this.mOffer.mFields.get(135);
		// The event data is a flat key, value array: the screen name, the offer id as text, the
		// channel number string (null without a channel item) and the item's list index as
		// position.
		ArmLog.get().logEvent("GuideRowImpression", new Array<Object>(new Object[]{"screenName", ModelFactory.getScreenTransitionModel().getCurrentScreenName(), "offerId", ( offerId == null ) ? null : offerId.toString(), "channel", ( this.mChannelItemModel == null ) ? null : this.mChannelItemModel.getChannelNumberString(), "position", this.mIndex}));
	}

	@Override public ContentViewModel createContentViewModel(ContentDetailLevel desiredContentDetailLevel)
	{
		if (this.mOffer == null)
		{
			// Without an offer the content view comes from the channel item, or is null when there
			// is no channel item either.
			return ( this.mChannelItemModel == null ) ? null : this.mChannelItemModel.createContentViewModel(desiredContentDetailLevel);
		}

		return new ProgramContentViewModelImpl(this.mOffer, this.mModelChangeListener, false, false, false, null);
	}

	@Override public boolean isAdult()
	{
		return this.mOffer != null && haxe.lang.Runtime.toBool(this.mOffer.getIsAdultOrDefault(false));
	}

	@Override public boolean shouldObscureAdultContent()
	{
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}

	@Override public OpaqueData getOpaqueData()
	{
		return this.mOpaqueData;
	}

	@Override public void setOpaqueData(OpaqueData data)
	{
		this.mOpaqueData = data;
	}

	@Override public void destroy()
	{
		// Base cleanup runs first, then the row listener reference is dropped.
		super.destroy();
		this.mGuideRowItemModelListener = null;
	}
}
