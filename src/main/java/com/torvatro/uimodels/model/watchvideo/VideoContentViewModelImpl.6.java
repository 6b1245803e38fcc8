package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNetworkInfo;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUiDestinationId;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUuid;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelServiceTheme;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.ChannelSourceTypeUtils;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Edk;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.ISpigotModel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.PartnerIdUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionListModelInternal;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;
import com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener, VideoContentViewModelInternal {
	public Date mAvailableEndTime;
	public boolean mCanSkipClips;
	public String mChannelAffiliate;
	public ChannelNumber mChannelNum;
	public String mChannelServiceId;
	public String mChannelSourceType;
	public IContentFields mContentFields;
	public boolean mHasCc;
	public boolean mIsChannelAdult;
	public boolean mIsChannelDigital;
	public boolean mIsChannelDirectTune;
	public boolean mIsChannelEntitled;
	public boolean mIsChannelFavorite;
	public boolean mIsChannelHd;
	public boolean mIsChannelPreWatershed;
	public boolean mIsChannelRadio;
	public boolean mIsChannelReceived;
	public boolean mIsChannelUhd;
	public boolean mIsNetworkBased;
	public boolean mIsRepeat;
	public boolean mIsThreeD;
	public boolean mIsUhd;
	public IOfferFields mOfferFields;
	public Id mPartnerId;
	public String mPartnerStationId;
	public Id mStbChannelId;
	public String mTmsId;
	public VideoPartnerInfoModelInternal mVideoPartnerInfo;

	@Override
	public void addSubscribeAction(ActionType type, ITrioObject object) {
		// 1800 seconds is 30 minutes, starting now, on the current channel. addActionIfNotExists
		// keeps repeated calls from adding a second manual-recording action.
		if (type == ActionType.START_MANUAL_RECORDING) {
			// Manual recording of the current channel for 30 minutes from now
			SingleTimeChannelSource source = SingleTimeChannelSource.create(mChannel, 1800, DateUtilities.getNowTime());
			mActionListModel.addActionIfNotExists(ActionType.START_MANUAL_RECORDING,
					new SubscribeActionImpl(ActionType.START_MANUAL_RECORDING, true, this, source,
					mScheduleFlowListener, null, null, null, null, null));
		} else {
			super.addSubscribeAction(type, object);
		}
	}

	/**
	 * A master-series episode always takes the offer start time, which is not marked as an
	 * original airdate. Any other content only fills in the original airdate when no first-aired
	 * date is set yet.
	 */
	public void adjustFirstAiredDate() {
		Date date;
		boolean isOriginalAirdate;
		if (mIsMasterSeriesEpisode) {
			if (!mOfferFields.hasStartTime()) {
				return;
			}
			date = mOfferFields.get_startTime();
			isOriginalAirdate = false;
		} else {
			if (mFirstAiredDate != null || !mContentFields.hasOriginalAirdate()) {
				return;
			}
			date = mContentFields.get_originalAirdate();
			isOriginalAirdate = true;
		}
		setFirstAiredDate(date, isOriginalAirdate);
	}

	/**
	 * Applies only when the seed is a WatchLiveShow and the content is a master-series episode.
	 * The value is audited before it is read.
	 */
	public void adjustFirstAiredDateByWatchLiveShow() {
		if (this.mSeed instanceof WatchLiveShow && mIsMasterSeriesEpisode) {
			WatchLiveShow show = (WatchLiveShow) this.mSeed;
			show.mDescriptor.auditGetValue(229, show.mHasCalled.exists(229), show.mFields.exists(229));
			setFirstAiredDate((Date) show.mFields.get(229), false);
		}
	}

	/**
	 * Reads channel fields into the model. An absent field becomes null or false, and an absent
	 * affiliate becomes "".
	 */
	public void applyChannelData( final Channel channel ) {
		{
			Object chanNum = channel.mFields.get(185);
			this.mChannelNum = ( (chanNum == null) ? ((ChannelNumber) (null) ) : ((ChannelNumber) (chanNum) ));
		}
		{
			Object stationId = channel.mFields.get(188);
			this.mStationId = ( (stationId == null) ? ((Id) (null) ) : ((Id) (stationId) ));
		}
		{
			Object stbChannelId = channel.mFields.get(183);
			this.mStbChannelId = ( (stbChannelId == null) ? ((Id) (null) ) : ((Id) (stbChannelId) ));
		}
		{
			Object isPreWatershed = channel.mFields.get(173);
			this.mIsChannelPreWatershed = Runtime.toBool( ( (isPreWatershed == null) ? Boolean.valueOf(false) : (isPreWatershed) ));
		}
		// The access is recorded in mHasCalled before the null check, even when the field turns
		// out to be absent.
		channel.mHasCalled.set(158, Boolean.valueOf(true));
		// Adult and radio both come from the one service theme, so at most one of them is true. If
		// the theme is absent, both keep their earlier values.
		if( (channel.mFields.get(158) != null) ) {
			{
				channel.mDescriptor.auditGetValue(158, channel.mHasCalled.exists(158), channel.mFields.exists(158));
				this.mIsChannelAdult = ( (((ChannelServiceTheme) channel.mFields.get(158) )) == (ChannelServiceTheme.ADULT));
			}
			{
				channel.mDescriptor.auditGetValue(158, channel.mHasCalled.exists(158), channel.mFields.exists(158));
				this.mIsChannelRadio = ( (((ChannelServiceTheme) channel.mFields.get(158) )) == (ChannelServiceTheme.RADIO));
			}
		}
		{
			Object isReceived = channel.mFields.get(174);
			this.mIsChannelReceived = Runtime.toBool( ( (isReceived == null) ? Boolean.valueOf(false) : (isReceived) ));
		}
		{
			Object isEntitled = channel.mFields.get(167);
			this.mIsChannelEntitled = Runtime.toBool( ( (isEntitled == null) ? Boolean.valueOf(false) : (isEntitled) ));
		}
		{
			Object isFavorite = channel.mFields.get(168);
			this.mIsChannelFavorite = Runtime.toBool( ( (isFavorite == null) ? Boolean.valueOf(false) : (isFavorite) ));
		}
		{
			Object isBlocked = channel.mFields.get(164);
			this.mIsChannelBlocked = Runtime.toBool( ( (isBlocked == null) ? Boolean.valueOf(false) : (isBlocked) ));
		}
		{
			Object isDigital = channel.mFields.get(165);
			this.mIsChannelDigital = Runtime.toBool( ( (isDigital == null) ? Boolean.valueOf(false) : (isDigital) ));
		}
		{
			Object partnerStationId = channel.mFields.get(186);
			this.mPartnerStationId = ( (partnerStationId == null) ? ((String) (null) ) : (Runtime.toString(partnerStationId)) );
		}
		channel.mHasCalled.set(181, Boolean.valueOf(true));
		if( (channel.mFields.get(181) != null) ) {
			{
				channel.mDescriptor.auditGetValue(181, channel.mHasCalled.exists(181), channel.mFields.exists(181));
				this.mChannelServiceId = ((com.torvatro.core.ds.Long) channel.mFields.get(181) ).toString();
			}
		}
		channel.mDescriptor.auditGetValue(157, channel.mHasCalled.exists(157), channel.mFields.exists(157));
		Array networkInfo = (Array) channel.mFields.get(157);
		{
			int index = 0;
			// The first direct-tune entry wins and the loop stops there. A UI-destination entry
			// also looks up partner info, but only when a device is present.
			while( (index < networkInfo.length) ) {
				ChannelNetworkInfo chnInfo = (ChannelNetworkInfo) networkInfo.__get(index);
				++index;
				if( (chnInfo instanceof ChannelNetworkInfoDirectTuneUuid) ) {
					this.mIsChannelDirectTune = true;
					break;
				}
				if( (chnInfo instanceof ChannelNetworkInfoDirectTuneUiDestinationId) ) {
					{
						DeviceInternal device = this.getDevice();
						if( (device != null) ) {
							Object uiDestId = ((ChannelNetworkInfoDirectTuneUiDestinationId) (chnInfo) ).mFields.get(962);
							this.mVideoPartnerInfo = device.getPartnerInfoModelByUiDestinationId(( (uiDestId == null) ? ((Id) (null) ) : ((Id) (uiDestId) )));
						}
					}
					this.mIsChannelDirectTune = true;
					break;
				}
			}
		}
		{
			Object vres = channel.mFields.get(48);
			VideoResolution videoRes = ( (vres == null) ? ((VideoResolution) (null) ) : ((VideoResolution) (vres) ));
			// A missing resolution leaves both HD and UHD false, and the two flags can never both
			// be true.
			this.mIsChannelHd = ( (videoRes) == (VideoResolution.HD));
			this.mIsChannelUhd = ( (videoRes) == (VideoResolution.UHD));
		}
		{
			Object affiliate = channel.mFields.get(149);
			this.mChannelAffiliate = ( (affiliate == null) ? ("") : (Runtime.toString(affiliate)) );
		}
		{
			channel.mHasCalled.set(187, Boolean.valueOf(true));
			if( (channel.mFields.get(187) != null) ) {
				channel.mDescriptor.auditGetValue(187, channel.mHasCalled.exists(187), channel.mFields.exists(187));
				ChannelSourceType sourceType = (ChannelSourceType) channel.mFields.get(187);
				// Maps the enum's index to its wire number, then the number to its name.
				this.mChannelSourceType = TrioHelpers.enumNameFromNumber(
						TrioHelpers.enumNumberFromIndex(Type.enumIndex(sourceType), ChannelSourceTypeUtils.gNumbers),
						ChannelSourceTypeUtils.gNumberToName);
			}
		}
	}

	public void applyCollectionData(ICollectionFields mCollectionFields) {
		this.mCollectionFields = mCollectionFields;
		updateModelWithCollectionFields(mCollectionFields);
	}

	/**
	 * Keeps only the text after the first '.'. For example, "a.b.c" becomes "b.c". With no '.',
	 * indexOf gives -1, so the start is 0 and the whole id is kept.
	 */
	public void applyContentData(IContentFields mContentFields) {
		this.mContentFields = mContentFields;
		this.mTmsId = mContentFields.getPartnerContentIdOrDefault("");
		String tmsId;
		if (this.mTmsId.length() > 0) {
			// Keep only the part after the first '.'
			String partnerContentId = this.mTmsId;
			tmsId = StringExt.substr(partnerContentId, StringExt.indexOf(partnerContentId, ".", null) + 1, null);
		} else {
			// If there is neither a partner content id nor a content id, mTmsId stays "".
			if (!mContentFields.hasContentId()) {
				return;
			}
			tmsId = mContentFields.get_contentId().toString();
		}
		this.mTmsId = tmsId;
	}

	/**
	 * Copies offer flags into the model. A missing flag reads as false, and a missing offer id or
	 * available end time reads as null.
	 */
	public void applyOfferData(IOfferFields mOfferFields) {
		this.mOfferFields = mOfferFields;
		mSeedOfferId = mOfferFields.getOfferIdOrDefault(null);
		Boolean defaultValue = false;
		mIsAdult = Runtime.toBool(mOfferFields.getIsAdultOrDefault(defaultValue));
		mIsHd = MdoUtil.getVideoResolution(mOfferFields) == VideoResolution.HD;
		mIsUhd = MdoUtil.getVideoResolution(mOfferFields) == VideoResolution.UHD;
		mIsThreeD = Runtime.toBool(mOfferFields.getIsThreeDOrDefault(defaultValue));
		mIsRepeat = Runtime.toBool(mOfferFields.getRepeatOrDefault(defaultValue));
		mHasCc = Runtime.toBool(mOfferFields.getCcOrDefault(defaultValue));
		mHasSignLanguage = Runtime.toBool(mOfferFields.getHasSignLanguageOrDefault(defaultValue));
		mHasAudioDescription = Runtime.toBool(mOfferFields.getHasAudioDescriptionOrDefault(defaultValue));
		mAvailableEndTime = mOfferFields.getAvailableEndTimeOrDefault(null);
		mPartnerId = PartnerIdUtil.getVideoProviderPartnerId(mOfferFields);
		mResolutionType = MdoUtil.getResolutionTypeFromVideoResolution(MdoUtil.getVideoResolution(mOfferFields));
		// True only when the transport type is present and is MRV or CDS.
		mIsNetworkBased = mOfferFields.hasTransportType() && (mOfferFields.get_transportType() == OfferTransportType.MRV
				|| mOfferFields.get_transportType() == OfferTransportType.CDS);
		DeviceInternal device = getDevice();
		// Start-over needs the offer itself to be start-over, plus either the runtime flag or
		// device support.
		mIsStartover = (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER,
				null, null) || device != null && device.isSocuSupported()) && MdoUtil.isOfferStartover(mOfferFields);
		// Reset before the channel is applied, because applyChannelData only ever sets this flag
		// to true. Without the reset, a direct-tune flag from an earlier offer would stick.
		mIsChannelDirectTune = false;
		// An offer with no transport type defaults to CDS, so it is never treated as PPV. The PPV
		// type is only set when a device is present.
		if (device != null && mOfferFields.getTransportTypeOrDefault(OfferTransportType.CDS) == OfferTransportType.PPV) {
			set_mPpvType(PpvUtils.getPpvType(mOfferFields.getChannelOrDefault(null)));
			// The log tag is the class name after its last '.'. For example,
			// "x.y.VideoContentViewModelImpl" gives "VideoContentViewModelImpl".
			String className = Type.getClassName(Type.getClass(this));
			String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
			Macros.feedLogger(LogLevel.INFO, tag, "VideoCVM applyOffer set mPpvType to " + Std.string(mPpvType));
		}
		if (mOfferFields.hasChannel()) {
			applyChannelData(mOfferFields.get_channel());
		} else {
			mChannelNum = null;
			mStationId = null;
			mStbChannelId = null;
			mIsChannelPreWatershed = false;
			mIsChannelHd = false;
			mIsChannelUhd = false;
			mChannelAffiliate = "";
		}
	}

	/**
	 * Recording state is only monitored while REMOTE_CONNECTION_TO_MIND_ENABLED is off.
	 */
	public boolean canMonitorRecordingState() {
		return !RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null);
	}

	/**
	 * Every gate must pass. An Offer seed also needs field 135 present, and impulse or data-error
	 * PPV can't take a OnePass.
	 */
	@Override
	public boolean canScheduleOnePass(CollectionType type) {
		if (!super.canScheduleOnePass(type)) {
			return false;
		}
		DeviceInternal device = getDevice();
		if (device == null) {
			return false;
		}
		if (!device.canCreateOnePass()) {
			return false;
		}
		if (this.mSeed instanceof Offer) {
			Offer offer = (Offer) this.mSeed;
			offer.mHasCalled.set(135, Boolean.valueOf(true));
			if (offer.mFields.get(135) == null) {
				return false;
			}
		}
		ISpigotModel spigotModel = device.getSpigotModel();
		// Season-pass support is only checked when Edk is supported.
		if (Edk.isSupported() && !spigotModel.get_seasonPassFeature()) {
			return false;
		}
		return mPpvType != PpvType.IMPULSE && mPpvType != PpvType.DATA_ERROR;
	}

	@Override
	public boolean canScheduleSingleRecording(Offer offer) {
		if (!super.canScheduleSingleRecording(offer)) {
			return false;
		}
		// Single recordings are only for channel showings. That rules out direct-tune channels,
		// VOD, breakaway and call-ahead PPV, and a channel item model is required.
		if (!mIsChannelDirectTune && getChannelItemModel() != null && !MdoUtil.isVod(offer)
				&& !MdoUtil.isBreakaway(offer) && (!MdoUtil.isPpv(offer) || mPpvType != PpvType.CALL_AHEAD)) {
			DeviceInternal device = getDevice();
			if (device == null) {
				return false;
			}
			ISpigotModel spigotModel = device.getSpigotModel();
			// A null spigot model does not block recording. Any one disabled spigot feature does.
			if (spigotModel != null && (!spigotModel.get_singleExplicitFeature()
					|| !spigotModel.get_liveTvRecordingAllowed() || !spigotModel.get_newRecordingsAllowed()
					|| !spigotModel.get_channelBannerNormal())) {
				return false;
			}
			boolean hasEndTime = this.mEndTime != null;
			boolean isPast = false;
			if (hasEndTime) {
				Date endTime = this.mEndTime;
				// The local calendar is filled in from the UTC calendar before its millis are
				// read.
				if (endTime.calendar == null) {
					endTime.calendar = new GregorianCalendar();
					endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
				}
				double endMillis = Runtime.toDouble(endTime.calendar.getTimeInMillis());
				Date nowTime = DateUtilities.getNowTime();
				if (nowTime.calendar == null) {
					nowTime.calendar = new GregorianCalendar();
					nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
				}
				// An end time equal to now counts as past. With no end time, the showing is
				// allowed.
				isPast = endMillis <= Runtime.toDouble(nowTime.calendar.getTimeInMillis());
			}
			if (hasEndTime && isPast) {
				String className = Type.getClassName(Type.getClass(this));
				String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
				Macros.feedLogger(LogLevel.INFO, tag, "Past showing");
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * The same spigot and past-showing checks as canScheduleSingleRecording, without the channel
	 * and offer gates.
	 */
	@Override
	public boolean canScheduleSingleRecordingForWatchLiveShow(WatchLiveShow show) {
		if (!super.canScheduleSingleRecordingForWatchLiveShow(show)) {
			return false;
		}
		DeviceInternal device = getDevice();
		if (device == null) {
			return false;
		}
		ISpigotModel spigotModel = device.getSpigotModel();
		// A null spigot model does not block recording.
		if (spigotModel != null && (!spigotModel.get_singleExplicitFeature()
				|| !spigotModel.get_liveTvRecordingAllowed() || !spigotModel.get_newRecordingsAllowed()
				|| !spigotModel.get_channelBannerNormal())) {
			return false;
		}
		boolean hasEndTime = this.mEndTime != null;
		boolean isPast = false;
		if (hasEndTime) {
			Date endTime = this.mEndTime;
			if (endTime.calendar == null) {
				endTime.calendar = new GregorianCalendar();
				endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
			}
			double endMillis = Runtime.toDouble(endTime.calendar.getTimeInMillis());
			Date nowTime = DateUtilities.getNowTime();
			if (nowTime.calendar == null) {
				nowTime.calendar = new GregorianCalendar();
				nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
			}
			// An end time equal to now counts as past.
			isPast = endMillis <= Runtime.toDouble(nowTime.calendar.getTimeInMillis());
		}
		if (hasEndTime && isPast) {
			String className = Type.getClassName(Type.getClass(this));
			String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
			Macros.feedLogger(LogLevel.INFO, tag, "Past showing");
			return false;
		}
		return true;
	}

	@Override
	public boolean canSkipClips() {
		return mCanSkipClips;
	}

	@Override
	public void clearData() {}

	/**
	 * The existing action list is destroyed before the superclass builds a new one, so the old
	 * model is not left alive beside it.
	 */
	@Override
	public ActionListModelInternal createActionListModel() {
		if (mActionListModel != null) {
			mActionListModel.destroy();
			mActionListModel = null;
		}
		return super.createActionListModel();
	}

	public BroadbandOffersModelInternal createBroadbandOffersModel(Id id, Date date, Id id1, Id id2, Function function) {
		return new BroadbandOffersModelImpl(id, date, id1, id2, function);
	}

	public CloudRecordingInfoModelInternal createCloudRecordingInfoModel(Id id, Function function) {
		return new CloudRecordingInfoModelImpl(id, function);
	}

	@Override
	public ICommonContentSequencer createContentSequencer(ITrioObject object) {
		// This model supplies no content sequencer, so callers get null.
		return null;
	}

	/**
	 * Both rating queries share this tag and run at BACKGROUND activity level.
	 */
	public IQueryQuestionAnswer createExcitementRatingQueryQuestionAnswer(ITrioObject object) {
		return QueryPatterns.get_factory()
				.createQuestionAnswer(object, "VideoContentViewModel", QuiesceActivityLevel.BACKGROUND, null);
	}

	public LocatorModelInternal createLocatorModel(Id id, Function function) {
		return new LocatorModelImpl(id, function);
	}

	public IQueryQuestionAnswer createMetacriticRatingQueryQuestionAnswer(ITrioObject object) {
		return QueryPatterns.get_factory()
				.createQuestionAnswer(object, "VideoContentViewModel", QuiesceActivityLevel.BACKGROUND, null);
	}
}
