/*
 * Builds the values of one upcoming row from an Offer. The initializer stores the offer and the
 * DVR offset and creates a title model, plus a channel model when the offer has a channel. The
 * getters read the offer directly or through MdoUtil, RecordingMdoUtil and ImageUtils, and the
 * current device is looked up anew on each image URL call. One content view model is cached lazily
 * for getActionListModel and released in destroy, while getContentViewModel and getInfoCardModel
 * build a new one on every call. The __hx_ methods route Haxe dynamic field reads, writes and
 * calls by name.
 */
package com.torvatro.uimodels.model.upcoming;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.ImageUtils;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * One upcoming showing (an offer) of an upcoming list: title, channel, start time in the DVR's
 * time zone (the start plus the DVR's offset from GMT), whether it is new, live or recorded, and
 * its images. Its content view model is a program view model of the offer.
 */
public class UpcomingItemModelImpl extends ListItemModel implements UpcomingItemModel, InfoCardModelProvider
{
	/**
	 * Skips all initialization and leaves fields at Java defaults. __hx_createEmpty uses it, as do
	 * subclass constructors, which then run their own initializer.
	 */
	public UpcomingItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public UpcomingItemModelImpl(Offer offer, double dvrGmtOffset)
	{
		super(EmptyObject.EMPTY);
		UpcomingItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingItemModelImpl(this, offer, dvrGmtOffset);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingItemModelImpl(UpcomingItemModelImpl __hx_this, Offer offer, double dvrGmtOffset)
	{
		// Runs the ListItemModel initializer before any field here is set. The title model is
		// created before setTitle, so it exists even for a null offer, whose title and channel
		// stay null.
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mOffer = offer;
		__hx_this.mDvrGmtOffset = dvrGmtOffset;
		__hx_this.mTitleModel = new TivoTitleModelImpl();
		__hx_this.mTitleModel.setTitle(offer == null ? null : offer.getTitleOrDefault(null));
		Channel channel = offer == null ? null : offer.getChannelOrDefault(null);
		__hx_this.mChannelItemModel = channel == null ? null : new ChannelItemModelImpl(channel, null, null);
	}

	public static Object __hx_createEmpty()
	{
		return new UpcomingItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new UpcomingItemModelImpl(((Offer) (arr.__get(0)) ), Runtime.toDouble(arr.__get(1)));
	}

	public Offer mOffer;

	/**
	 * Added straight to Date.getTime() values, so it is in milliseconds; it is also passed to
	 * MdoUtil.isNewHelper.
	 */
	public double mDvrGmtOffset;

	public TivoTitleModelImpl mTitleModel;

	/**
	 * Null when the offer has no channel; every channel getter below then returns null.
	 */
	public ChannelItemModel mChannelItemModel;

	public ContentViewModel mContentViewModel;

	public DeviceInternal getDevice()
	{
		// Goes through the CoreImpl singleton on each call instead of storing the device, so image
		// URLs follow whichever device is current. A null device makes both image URL getters
		// return null.
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}

	@Override
	public String getChannelCallSign()
	{
		return this.mChannelItemModel == null ? null : this.mChannelItemModel.getChannelCallSign();
	}

	@Override
	public ChannelItemModel getChannelItemModel()
	{
		return this.mChannelItemModel;
	}

	@Override
	public String getChannelLogoUrl(int width, int height)
	{
		return this.mChannelItemModel == null ? null : this.mChannelItemModel.getChannelLogoUrl(width, height);
	}

	/**
	 * For example "702 KQED"; either part alone when the other is missing.
	 */
	@Override
	public String getChannelNumberAndCallSign()
	{
		if (this.mChannelItemModel == null)
		{
			return null;
		}
		String number = this.mChannelItemModel.getChannelNumberString();
		String callSign = this.mChannelItemModel.getChannelCallSign();
		// When both parts are missing the result is null, because the call sign returned here is
		// then null too.
		if (number == null)
		{
			return callSign;
		}
		return callSign == null ? number : number + " " + callSign;
	}

	@Override
	public ContentImageModel getContentImageModel(int width, int height)
	{
		return ContentImageFactory.createImageInfoFromOffer(this.mOffer, width, height, null, null);
	}

	@Override
	public ContentViewModel getContentViewModel(ContentDetailLevel detailLevel)
	{
		// Builds a new model each call. It is not stored in mContentViewModel, so destroy does not
		// release it.
		return this.createContentViewModel(detailLevel);
	}

	@Override
	public ContentViewModel createContentViewModel(ContentDetailLevel contentDetail)
	{
		// The detail level is ignored: every level yields the same program view of the offer.
		return new ProgramContentViewModelImpl(this.mOffer, null, null, null, null, null);
	}

	/**
	 * The actions of the showing's content view model, which is made once.
	 */
	@Override
	public ActionListModel getActionListModel()
	{
		if (this.mContentViewModel == null)
		{
			// The first call builds the model with a null detail level; later calls reuse it until
			// destroy clears the cache.
			this.mContentViewModel = this.createContentViewModel(null);
		}
		return this.mContentViewModel.getActionListModel();
	}

	@Override
	public InfoCardModel getInfoCardModel()
	{
		// Makes a new content view model and info card on every call, separate from the cached
		// model.
		return new InfoCardModelImpl(this.createContentViewModel(ContentDetailLevel.HIGHLIGHT), null);
	}

	@Override
	public double getDisplayProgramStartTime()
	{
		Date start = this.mOffer.get_startTime();
		// A start of 7,200,000 ms with an offset of -3,600,000 gives 3,600,000. A missing start
		// also yields 0.0, which cannot be told apart from a real value;
		// hasDisplayProgramStartTime answers that.
		return start == null ? 0.0 : start.getTime() + this.mDvrGmtOffset;
	}

	@Override
	public boolean hasDisplayProgramStartTime()
	{
		return this.mOffer.hasStartTime();
	}

	@Override
	public int getEpisodeNumber()
	{
		Array<Object> episodeNum = this.mOffer.get_episodeNum();
		// Only the first element counts: [5, 6] gives 5, and a missing or empty array gives 0.
		return ( episodeNum == null || episodeNum.length == 0 ) ? 0 : Runtime.toInt(episodeNum.__get(0));
	}

	@Override
	public int getSeasonNumber()
	{
		return this.mOffer.getSeasonNumberOrDefault(0);
	}

	@Override
	public String getFallbackImageUrl(int width, int height)
	{
		DeviceInternal device = this.getDevice();
		Array<String> urls = device == null ? null : ImageUtils.buildFallbackImageUrls(device.getImageBaseUrl(), this.mOffer, width, height);
		// Returns the first fallback URL, or null when there is no device or the list is empty.
		return ( urls != null && urls.length > 0 ) ? urls.__get(0) : null;
	}

	@Override
	public String getImageUrl(int width, int height)
	{
		DeviceInternal device = this.getDevice();
		return device == null ? null : MdoUtil.buildImageUrl(device.getImageBaseUrl(), this.mOffer, width, height, null, null);
	}

	/**
	 * The explore model of the showing's content; null without a content id.
	 */
	@Override
	public ExploreModel getHydraContentViewModel()
	{
		Id contentId = this.mOffer.get_contentId();
		return contentId == null ? null : ModelFactory.createExploreModel(contentId.toString());
	}

	/**
	 * The airing's episode title when it has one (the row shows it in quotes), else the show's title.
	 */
	@Override
	public String getProgramTitle()
	{
		return this.hasSubtitle() ? this.getSubTitle() : this.mTitleModel.getTitle();
	}

	@Override
	public TivoTitleModel getTitle()
	{
		return this.mTitleModel;
	}

	@Override
	public ResolutionType getResolutionType()
	{
		return MdoUtil.getResolutionType(this.mOffer);
	}

	@Override
	public boolean isHd()
	{
		ResolutionType type = this.getResolutionType();
		// A null resolution counts as not HD; every resolution other than SD counts as HD.
		return type != null && type != ResolutionType.SD;
	}

	/**
	 * Whether a recording of the showing is scheduled, in progress or in conflict.
	 */
	@Override
	public ScheduleStatusIndicator getScheduleStatus()
	{
		// Takes the raw status indicator of the offer and maps it to the indicator the upcoming
		// list shows.
		return ActionsUtils.getScheduleStatusIndicatorForUpcomingList(RecordingMdoUtil.getStatusIndicator(this.mOffer, null, null, null, null, null));
	}

	@Override
	public String getSubTitle()
	{
		return this.mOffer.getSubtitleOrDefault(null);
	}

	@Override
	public boolean hasSubtitle()
	{
		String subtitle = this.getSubTitle();
		// An empty subtitle is treated like a missing one, so getProgramTitle falls back to the
		// show's title.
		return subtitle != null && subtitle.length() > 0;
	}

	/**
	 * On the air now: started and not yet ended.
	 */
	@Override
	public boolean isLive()
	{
		Date start = this.mOffer.get_startTime();
		// The end time is computed by MdoUtil instead of read from a stored field. If either bound
		// is missing, the showing is not live.
		Date end = MdoUtil.getOfferEndTime(this.mOffer);
		if (start == null || end == null)
		{
			return false;
		}
		double now = Date.now().getTime();
		// The end is exclusive: for a showing from 20:00 to 21:00, a current time of 21:00 gives
		// false, while 20:00 gives true.
		return now >= start.getTime() && now < end.getTime();
	}

	@Override
	public boolean isMovie()
	{
		return MdoUtil.isMovie(this.mOffer);
	}

	@Override
	public boolean isNew()
	{
		return MdoUtil.isNewHelper(this.mOffer, this.mOffer, this.mDvrGmtOffset, null);
	}

	@Override
	public boolean isAdult()
	{
		return Runtime.toBool(this.mOffer.mFields.get(289)) || Runtime.toBool(this.mOffer.mFields.get(6140));
	}

	@Override
	public boolean shouldObscureAdultContent()
	{
		// Passes the model itself, so the check sees this object's isAdult and any override of it.
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}

	@Override
	public void logItemSelectedEvent()
	{
		StringMap<String> eventData = new StringMap<String>();
		AnalyticsUtils.createSelectedItemMetaData(this.mOffer, eventData);
		AnalyticsUtils.logEvent("itemSelectedEvent", eventData);
	}

	@Override
	public void destroy()
	{
		// The cached model is destroyed and the reference dropped before the base teardown, so a
		// later getActionListModel builds a fresh one.
		if (this.mContentViewModel != null)
		{
			this.mContentViewModel.destroy();
			this.mContentViewModel = null;
		}
		super.destroy();
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Plain fields are returned by value. The four method names return a Closure bound to this
		// object, so dynamic callers get something they can call. Unknown names fall through to
		// the base class.
		switch (field)
		{
			case "mOffer": return this.mOffer;
			case "mDvrGmtOffset": return this.mDvrGmtOffset;
			case "mTitleModel": return this.mTitleModel;
			case "mChannelItemModel": return this.mChannelItemModel;
			case "mContentViewModel": return this.mContentViewModel;
			case "getActionListModel":
			case "createContentViewModel":
			case "getInfoCardModel":
			case "logItemSelectedEvent":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			// Only the offer and offset are writable here. Writing mOffer does not rebuild the
			// title or channel models made from the old offer.
			case "mOffer": this.mOffer = ((Offer) (value) ); return value;
			case "mDvrGmtOffset": this.mDvrGmtOffset = Runtime.toDouble(value); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getActionListModel": return this.getActionListModel();
			// The detail level comes from the first dynamic argument. logItemSelectedEvent has no
			// result, so null is returned for it.
			case "createContentViewModel": return this.createContentViewModel(((ContentDetailLevel) (dynargs.__get(0)) ));
			case "getInfoCardModel": return this.getInfoCardModel();
			case "logItemSelectedEvent": this.logItemSelectedEvent(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
