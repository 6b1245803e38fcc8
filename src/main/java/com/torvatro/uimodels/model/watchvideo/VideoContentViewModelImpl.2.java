package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.ds.Duration;
import com.torvatro.core.pf.arm.WatchTv4ArmArguments;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.TimeRange;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.GetFromModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.playnext.PlayNextModelImpl;
import haxe.lang.Closure;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Video content view model. The dynamic field lookup resolves a field name
 * to its value or to a bound method reference.
 */
public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener,
		VideoContentViewModelInternal {
	/**
	 * Every field declared below has a matching case in __hx_getField. A new field also needs a
	 * case there, or a lookup by its name skips it and goes to the superclass.
	 */
	public    Id                                                                 mPartnerId;
	public    String                                                             mTmsId;
	public    boolean                                                            mIsThreeD;
	public    boolean                                                            mIsNetworkBased;
	public    boolean                                                            mHasCc;
	public    String                                                             mPartnerStationId;
	public    WatchTv4ArmArguments                                               mWatchTv4ArmData;
	public    String                                                             mInbandRatingData;
	public    Date                                                               mAvailableEndTime;
	public    String                                                             mVodProviderId;
	public    String                                                             mVodContentSupplierPartnerId;
	public    String                                                             mVodAssetId;
	public    Id                                                                 mStbChannelId;
	public    String                                                             mChannelServiceId;
	public    String                                                             mChannelAffiliate;
	public    ChannelNumber                                                      mChannelNum;
	public    boolean                                                            mIsChannelFavorite;
	public    boolean                                                            mIsChannelDigital;
	public    boolean                                                            mIsChannelHd;
	public    boolean                                                            mIsChannelUhd;
	public    boolean                                                            mIsChannelRadio;
	public    boolean                                                            mIsChannelPreWatershed;
	public    boolean                                                            mIsChannelDirectTune;
	public    boolean                                                            mIsChannelAdult;
	public    boolean                                                            mIsChannelReceived;
	public    boolean                                                            mIsChannelEntitled;
	public    String                                                             mChannelSourceType;
	public    boolean                                                            mIsRepeat;
	public    boolean                                                            mIsPpvCopyProtected;
	public    boolean                                                            mCanSkipClips;
	public    boolean                                                            mIsRecordingInProgress;
	public    boolean                                                            mIsIpPpv;
	public    boolean                                                            mIsIpVod;
	public    boolean                                                            mIsPpvRecordable;
	public    boolean                                                            mIsWatched;
	public    Array<TimeRange>                                                   mBlackoutPeriods;
	public    boolean                                                            mIsUhd;
	public    VideoPartnerInfoModelInternal                                      mVideoPartnerInfo;
	public    GetFromModelImpl                                                   mGetFromModel;
	public    LocatorModelInternal                                               mLocatorModel;
	public    boolean                                                            mIsUpNextNew;
	public    boolean                                                            mIsUpNextAdult;
	public    TivoTitleModelImpl                                                 mUpNextTitle;
	public    ImpulsePpvInfoModelImpl                                            mImpulsePpvInfoModel;
	public    IQueryQuestionAnswer                                               mIpPpvInfoGetQuery;
	public    ParentalControlValidateModel                                       mValidateModel;
	public    CloudRecordingInfoModelInternal                                    mCloudRecordingInfoModel;
	public    UpNextOfferModelInternal                                           mUpNextOfferModel;
	public    Date                                                               mPurchaseWindowStart;
	public    Duration                                                           mPurchaseWindowDuration;
	public    SeasonPassInfoModelInternal                                        mSeasonPassInfoModel;
	/**
	 * Lookups by name return this as a boxed Double, not as a primitive.
	 */
	public    double                                                             mRentalExpirationTime;
	public    AppLinkModelImpl                                                   mAdLinkModel;
	public    RecordingStateMonitor                                              mRecordingStateMonitor;
	public    IQueryQuestionAnswer                                               mRecordingQuery;
	public    Id                                                                 mRecordingId;
	public    Recording                                                          mCompletedRecording;
	public    PlayNextModelImpl                                                  mPlayNextModel;
	public    IContentFields                                                     mContentFields;
	public    ChannelItemModelImpl                                               mChannelItemModel;
	public    IQueryQuestionAnswer                                               mMetacriticRatingQuery;
	public    IQueryQuestionAnswer                                               mExcitementRatingQuery;
	public    IOfferFields                                                       mOfferFields;
	public    BroadbandOffersModelInternal                                       mBroadbandOffersModel;
	/**
	 * Resolves a name to one of two things: a field's current value, or a Closure that binds this
	 * object to a method name. Names not matched here go to the superclass, so this class's
	 * entries take precedence over any of the same name above it. The three flags are not read
	 * here and only travel to the superclass call.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Matching is exact and case-sensitive on the whole name. A null name throws
		// NullPointerException at this switch before any fallback runs, because Java's string
		// switch calls hashCode on its argument. Case order has no effect on the result. Java
		// rejects duplicate labels at compile time, so each name can appear only once.
		switch ((field)) {
			case "addImpulsePpvActions":
			{
				// Each lookup of a method name creates a new Closure. Two lookups of the same name
				// give objects that are not identical. Callers that keep a reference to unregister
				// or compare it must hold on to the first one.
				return new Closure(this, "addImpulsePpvActions");
			}
			
			case "isRecording":
			{
				return new Closure(this, "isRecording");
			}
			
			case "adjustFirstAiredDate":
			{
				return new Closure(this, "adjustFirstAiredDate");
			}
			
			case "addActionItems":
			{
				return new Closure(this, "addActionItems");
			}
			
			// Field cases return the value the field holds at the moment of the call, not a live
			// view. A later assignment to the field is not seen through a value already returned.
			// A field that has not been assigned returns its Java default: null for references,
			// false for booleans.
			case "mWatchTv4ArmData":
			{
				return this.mWatchTv4ArmData;
			}
			
			case "getRecordingBodyId":
			{
				return new Closure(this, "getRecordingBodyId");
			}
			
			case "getUpNextTitle":
			{
				return new Closure(this, "getUpNextTitle");
			}
			
			case "getChannelItemModel":
			{
				return new Closure(this, "getChannelItemModel");
			}
			
			case "mInbandRatingData":
			{
				return this.mInbandRatingData;
			}
			
			case "isChannelFavorite":
			{
				return new Closure(this, "isChannelFavorite");
			}
			
			case "updateWithImpulsePpvOffer":
			{
				return new Closure(this, "updateWithImpulsePpvOffer");
			}
			
			case "createUpNextOfferModel":
			{
				return new Closure(this, "createUpNextOfferModel");
			}
			
			case "onSeasonPassInfoFetched":
			{
				return new Closure(this, "onSeasonPassInfoFetched");
			}
			
			case "getValidateModel":
			{
				return new Closure(this, "getValidateModel");
			}
			
			case "getChannelStationId":
			{
				return new Closure(this, "getChannelStationId");
			}
			
			case "mVodAssetId":
			{
				return this.mVodAssetId;
			}
			
			case "hasPlayNextModel":
			{
				return new Closure(this, "hasPlayNextModel");
			}
			
			case "getVodBlackoutEndTime":
			{
				return new Closure(this, "getVodBlackoutEndTime");
			}
			
			case "getVodContentSupplierPartnerId":
			{
				return new Closure(this, "getVodContentSupplierPartnerId");
			}
			
			case "mPlayNextModel":
			{
				return this.mPlayNextModel;
			}
			
			case "monitorInbandRating":
			{
				return new Closure(this, "monitorInbandRating");
			}
			
			case "createCloudRecordingInfoModel":
			{
				return new Closure(this, "createCloudRecordingInfoModel");
			}
			
			// This returns a bound Closure for the name "toString", not the string itself. Callers
			// must invoke the result to get text.
			case "toString":
			{
				return new Closure(this, "toString");
			}
			
			case "mSeasonPassInfoModel":
			{
				return this.mSeasonPassInfoModel;
			}
			
			case "mAdLinkModel":
			{
				return this.mAdLinkModel;
			}
			
			case "onUpNextInfoFetched":
			{
				return new Closure(this, "onUpNextInfoFetched");
			}
			
			case "getWatchTv4ArmData":
			{
				return new Closure(this, "getWatchTv4ArmData");
			}
			
			case "mGetFromModel":
			{
				return this.mGetFromModel;
			}
			
			// Boolean fields come back boxed as Boolean, so callers receive an Object and must
			// unbox or cast it.
			case "mIsWatched":
			{
				return this.mIsWatched;
			}
			
			case "processActionCompleted":
			{
				return new Closure(this, "processActionCompleted");
			}
			
			case "isSamePpvOffer":
			{
				return new Closure(this, "isSamePpvOffer");
			}
			
			case "isChannelHd":
			{
				return new Closure(this, "isChannelHd");
			}
			
			case "storeInRecentActivities":
			{
				return new Closure(this, "storeInRecentActivities");
			}
			
			case "getVodAssetId":
			{
				return new Closure(this, "getVodAssetId");
			}
			
			case "getActorsList":
			{
				return new Closure(this, "getActorsList");
			}
			
			case "setPlayNextArguments":
			{
				return new Closure(this, "setPlayNextArguments");
			}
			
			case "canScheduleSingleRecordingForWatchLiveShow":
			{
				return new Closure(this, "canScheduleSingleRecordingForWatchLiveShow");
			}
			
			case "getCloudRecordingInfoFetcher":
			{
				return new Closure(this, "getCloudRecordingInfoFetcher");
			}
			
			case "createSeasonPassInfoModel":
			{
				return new Closure(this, "createSeasonPassInfoModel");
			}
			
			case "hasBookmarkPosition":
			{
				return new Closure(this, "hasBookmarkPosition");
			}
			
			case "mIsChannelUhd":
			{
				return this.mIsChannelUhd;
			}
			
			case "getImpulsePpvInfoFetcher":
			{
				return new Closure(this, "getImpulsePpvInfoFetcher");
			}
			
			case "mOfferFields":
			{
				return this.mOfferFields;
			}
			
			case "startRecordingStateMonitor":
			{
				return new Closure(this, "startRecordingStateMonitor");
			}
			
			case "getAvailableEndTime":
			{
				return new Closure(this, "getAvailableEndTime");
			}
			
			case "canMonitorRecordingState":
			{
				return new Closure(this, "canMonitorRecordingState");
			}
			
			case "getVodProviderId":
			{
				return new Closure(this, "getVodProviderId");
			}
			
			case "applyCollectionData":
			{
				return new Closure(this, "applyCollectionData");
			}
			
			case "mIsUpNextAdult":
			{
				return this.mIsUpNextAdult;
			}
			
			case "populateWithOffer":
			{
				return new Closure(this, "populateWithOffer");
			}
			
			case "updateWithMonitoringQueryResponse":
			{
				return new Closure(this, "updateWithMonitoringQueryResponse");
			}
			
			case "createLocatorModel":
			{
				return new Closure(this, "createLocatorModel");
			}
			
			// Boxed from double to Double on every call. A value never assigned comes back as 0.0,
			// not null, so callers cannot tell "unset" apart from zero by this lookup.
			case "mRentalExpirationTime":
			{
				return this.mRentalExpirationTime;
			}
			
			case "clearData":
			{
				return new Closure(this, "clearData");
			}
			
			case "populateWithRecording":
			{
				return new Closure(this, "populateWithRecording");
			}
			
			case "mIsChannelReceived":
			{
				return this.mIsChannelReceived;
			}
			
			case "mImpulsePpvInfoModel":
			{
				return this.mImpulsePpvInfoModel;
			}
			
			case "mPurchaseWindowDuration":
			{
				return this.mPurchaseWindowDuration;
			}
			
			case "mBroadbandOffersModel":
			{
				return this.mBroadbandOffersModel;
			}
			
			case "mRecordingStateMonitor":
			{
				return this.mRecordingStateMonitor;
			}
			
			case "getTrioObject":
			{
				return new Closure(this, "getTrioObject");
			}
			
			case "mHasCc":
			{
				return this.mHasCc;
			}
			
			case "mIsUhd":
			{
				return this.mIsUhd;
			}
			
			case "mTmsId":
			{
				return this.mTmsId;
			}
			
			case "findImpulsePpvInfo":
			{
				return new Closure(this, "findImpulsePpvInfo");
			}
			
			case "getCollectionId":
			{
				return new Closure(this, "getCollectionId");
			}
			
			case "handleExcitementCriticRatingSearchResponse":
			{
				return new Closure(this, "handleExcitementCriticRatingSearchResponse");
			}
			
			case "populateWithWatchLiveShow":
			{
				return new Closure(this, "populateWithWatchLiveShow");
			}
			
			case "getPersistentIconLinkModel":
			{
				return new Closure(this, "getPersistentIconLinkModel");
			}
			
			case "mExcitementRatingQuery":
			{
				return this.mExcitementRatingQuery;
			}
			
			case "getVodLocality":
			{
				return new Closure(this, "getVodLocality");
			}
			
			case "mIsRecordingInProgress":
			{
				return this.mIsRecordingInProgress;
			}
			
			case "isSameChannel":
			{
				return new Closure(this, "isSameChannel");
			}
			
			case "getScheduledEndTime":
			{
				return new Closure(this, "getScheduledEndTime");
			}
			
			case "getChannelSourceType":
			{
				return new Closure(this, "getChannelSourceType");
			}
			
			case "isChannelAdult":
			{
				return new Closure(this, "isChannelAdult");
			}
			
			case "isChannelRadio":
			{
				return new Closure(this, "isChannelRadio");
			}
			
			case "isChannelEntitled":
			{
				return new Closure(this, "isChannelEntitled");
			}
			
			case "getRecordActionType":
			{
				return new Closure(this, "getRecordActionType");
			}
			
			case "isNetworkBased":
			{
				return new Closure(this, "isNetworkBased");
			}
			
			case "handleMetacriticRatingSearchResponse":
			{
				return new Closure(this, "handleMetacriticRatingSearchResponse");
			}
			
			case "getChannelLogoUrl":
			{
				return new Closure(this, "getChannelLogoUrl");
			}
			
			case "mIsChannelAdult":
			{
				return this.mIsChannelAdult;
			}
			
			case "mIsChannelRadio":
			{
				return this.mIsChannelRadio;
			}
			
			case "mLocatorModel":
			{
				return this.mLocatorModel;
			}
			
			case "hasPurchaseWindowStart":
			{
				return new Closure(this, "hasPurchaseWindowStart");
			}
			
			case "mIsNetworkBased":
			{
				return this.mIsNetworkBased;
			}
			
			case "mStbChannelId":
			{
				return this.mStbChannelId;
			}
			
			case "createExcitementRatingQueryQuestionAnswer":
			{
				return new Closure(this, "createExcitementRatingQueryQuestionAnswer");
			}
			
			case "isChannelDigital":
			{
				return new Closure(this, "isChannelDigital");
			}
			
			case "getChannelStbChannelId":
			{
				return new Closure(this, "getChannelStbChannelId");
			}
			
			case "hasClosedCaptions":
			{
				return new Closure(this, "hasClosedCaptions");
			}
			
			case "getPartnerStationId":
			{
				return new Closure(this, "getPartnerStationId");
			}
			
			case "getPpvConsumptionStatus":
			{
				return new Closure(this, "getPpvConsumptionStatus");
			}
			
			case "createContentSequencer":
			{
				return new Closure(this, "createContentSequencer");
			}
			
			case "mChannelAffiliate":
			{
				return this.mChannelAffiliate;
			}
			
			case "getSocuOffer":
			{
				return new Closure(this, "getSocuOffer");
			}
			
			case "mCanSkipClips":
			{
				return this.mCanSkipClips;
			}
			
			case "getContentId":
			{
				return new Closure(this, "getContentId");
			}
			
			case "hasScheduledStartTime":
			{
				return new Closure(this, "hasScheduledStartTime");
			}
			
			case "findMetacriticRating":
			{
				return new Closure(this, "findMetacriticRating");
			}
			
			case "onCloudRecordingInfoFetched":
			{
				return new Closure(this, "onCloudRecordingInfoFetched");
			}
			
			case "createProgramContentViewModel":
			{
				return new Closure(this, "createProgramContentViewModel");
			}
			
			case "isRepeat":
			{
				return new Closure(this, "isRepeat");
			}
			
			case "mIsChannelPreWatershed":
			{
				return this.mIsChannelPreWatershed;
			}
			
			case "hasActualStartTime":
			{
				return new Closure(this, "hasActualStartTime");
			}
			
			case "isThreeD":
			{
				return new Closure(this, "isThreeD");
			}
			
			case "findAvailableRecordings":
			{
				return new Closure(this, "findAvailableRecordings");
			}
			
			case "getPlayNextModel":
			{
				return new Closure(this, "getPlayNextModel");
			}
			
			case "mIsUpNextNew":
			{
				return this.mIsUpNextNew;
			}
			
			case "createScreenArgumentModel":
			{
				return new Closure(this, "createScreenArgumentModel");
			}
			
			case "setUpNextData":
			{
				return new Closure(this, "setUpNextData");
			}
			
			case "getRentalExpirationTime":
			{
				return new Closure(this, "getRentalExpirationTime");
			}
			
			case "getClipMetadataId":
			{
				return new Closure(this, "getClipMetadataId");
			}
			
			case "mRecordingId":
			{
				return this.mRecordingId;
			}
			
			case "mPurchaseWindowStart":
			{
				return this.mPurchaseWindowStart;
			}
			
			case "mRecordingQuery":
			{
				return this.mRecordingQuery;
			}
			
			case "setCanBePlayedOnDevice":
			{
				return new Closure(this, "setCanBePlayedOnDevice");
			}
			
			case "getChannelServiceId":
			{
				return new Closure(this, "getChannelServiceId");
			}
			
			case "mIsChannelDigital":
			{
				return this.mIsChannelDigital;
			}
			
			case "getLinearEntitlement":
			{
				return new Closure(this, "getLinearEntitlement");
			}
			
			case "onBroadbandOffersFetched":
			{
				return new Closure(this, "onBroadbandOffersFetched");
			}
			
			case "onImpulsePpvInfoFetched":
			{
				return new Closure(this, "onImpulsePpvInfoFetched");
			}
			
			case "getCollectionType":
			{
				return new Closure(this, "getCollectionType");
			}
			
			case "isUhd":
			{
				return new Closure(this, "isUhd");
			}
			
			case "mChannelItemModel":
			{
				return this.mChannelItemModel;
			}
			
			// Method names that the superclass may also declare, such as start, destroy and
			// refresh, still get a Closure here. The Closure holds only this object and the name,
			// so the call runs the most derived implementation either way.
			case "start":
			{
				return new Closure(this, "start");
			}
			
			case "mCloudRecordingInfoModel":
			{
				return this.mCloudRecordingInfoModel;
			}
			
			case "mUpNextOfferModel":
			{
				return this.mUpNextOfferModel;
			}
			
			case "getScreenFormatIndex":
			{
				return new Closure(this, "getScreenFormatIndex");
			}
			
			case "markWatched":
			{
				return new Closure(this, "markWatched");
			}
			
			case "adjustFirstAiredDateByWatchLiveShow":
			{
				return new Closure(this, "adjustFirstAiredDateByWatchLiveShow");
			}
			
			case "isChannelUhd":
			{
				return new Closure(this, "isChannelUhd");
			}
			
			case "mPartnerId":
			{
				return this.mPartnerId;
			}
			
			case "mBlackoutPeriods":
			{
				return this.mBlackoutPeriods;
			}
			
			case "getBodyId":
			{
				return new Closure(this, "getBodyId");
			}
			
			case "getProgramStartTime":
			{
				return new Closure(this, "getProgramStartTime");
			}
			
			case "getBroadbandOffersFetcher":
			{
				return new Closure(this, "getBroadbandOffersFetcher");
			}
			
			case "mIsRepeat":
			{
				return this.mIsRepeat;
			}
			
			case "isRecordingInProgress":
			{
				return new Closure(this, "isRecordingInProgress");
			}
			
			case "mChannelSourceType":
			{
				return this.mChannelSourceType;
			}
			
			case "mCompletedRecording":
			{
				return this.mCompletedRecording;
			}
			
			case "hasAvailableEndTime":
			{
				return new Closure(this, "hasAvailableEndTime");
			}
			
			case "mIsIpPpv":
			{
				return this.mIsIpPpv;
			}
			
			case "mIsIpVod":
			{
				return this.mIsIpVod;
			}
			
			case "mIsThreeD":
			{
				return this.mIsThreeD;
			}
			
			case "isChannelReceived":
			{
				return new Closure(this, "isChannelReceived");
			}
			
			case "getOverlayAdLinkModel":
			{
				return new Closure(this, "getOverlayAdLinkModel");
			}
			
			case "getPauseAdLinkModel":
			{
				return new Closure(this, "getPauseAdLinkModel");
			}
			
			case "canScheduleSingleRecording":
			{
				return new Closure(this, "canScheduleSingleRecording");
			}
			
			case "setValidateModel":
			{
				return new Closure(this, "setValidateModel");
			}
			
			case "isWatched":
			{
				return new Closure(this, "isWatched");
			}
			
			case "getNextEpisodeScreenArgumentModel":
			{
				return new Closure(this, "getNextEpisodeScreenArgumentModel");
			}
			
			case "getImpulsePpvInfoModel":
			{
				return new Closure(this, "getImpulsePpvInfoModel");
			}
			
			case "mIsChannelFavorite":
			{
				return this.mIsChannelFavorite;
			}
			
			case "applyContentData":
			{
				return new Closure(this, "applyContentData");
			}
			
			case "mValidateModel":
			{
				return this.mValidateModel;
			}
			
			case "getRecordingId":
			{
				return new Closure(this, "getRecordingId");
			}
			
			case "mAvailableEndTime":
			{
				return this.mAvailableEndTime;
			}
			
			case "getSeasonPassInfoFetcher":
			{
				return new Closure(this, "getSeasonPassInfoFetcher");
			}
			
			case "mContentFields":
			{
				return this.mContentFields;
			}
			
			case "getAutoLaunchAppLinkModel":
			{
				return new Closure(this, "getAutoLaunchAppLinkModel");
			}
			
			case "hasScheduledEndTime":
			{
				return new Closure(this, "hasScheduledEndTime");
			}
			
			case "getLiveRecording":
			{
				return new Closure(this, "getLiveRecording");
			}
			
			case "refreshActionList":
			{
				return new Closure(this, "refreshActionList");
			}
			
			case "isChannelPreWatershed":
			{
				return new Closure(this, "isChannelPreWatershed");
			}
			
			case "getProviderInfoModel":
			{
				return new Closure(this, "getProviderInfoModel");
			}
			
			case "mMetacriticRatingQuery":
			{
				return this.mMetacriticRatingQuery;
			}
			
			case "refresh":
			{
				return new Closure(this, "refresh");
			}
			
			case "mVideoPartnerInfo":
			{
				return this.mVideoPartnerInfo;
			}
			
			case "mIsChannelDirectTune":
			{
				return this.mIsChannelDirectTune;
			}
			
			case "getPartnerSourceLogoUrl":
			{
				return new Closure(this, "getPartnerSourceLogoUrl");
			}
			
			case "getContentImageModel":
			{
				return new Closure(this, "getContentImageModel");
			}
			
			case "mIsChannelHd":
			{
				return this.mIsChannelHd;
			}
			
			case "findCriticRating":
			{
				return new Closure(this, "findCriticRating");
			}
			
			case "getScheduledStartTime":
			{
				return new Closure(this, "getScheduledStartTime");
			}
			
			case "createActionListModel":
			{
				return new Closure(this, "createActionListModel");
			}
			
			case "mIsPpvRecordable":
			{
				return this.mIsPpvRecordable;
			}
			
			case "isUpNextNew":
			{
				return new Closure(this, "isUpNextNew");
			}
			
			case "mVodProviderId":
			{
				return this.mVodProviderId;
			}
			
			case "canSkipClips":
			{
				return new Closure(this, "canSkipClips");
			}
			
			case "applyChannelData":
			{
				return new Closure(this, "applyChannelData");
			}
			
			case "processRecordingAvailabilityInfo":
			{
				return new Closure(this, "processRecordingAvailabilityInfo");
			}
			
			case "getActualStartTime":
			{
				return new Closure(this, "getActualStartTime");
			}
			
			case "actionPassed":
			{
				return new Closure(this, "actionPassed");
			}
			
			case "mUpNextTitle":
			{
				return this.mUpNextTitle;
			}
			
			case "canScheduleOnePass":
			{
				return new Closure(this, "canScheduleOnePass");
			}
			
			case "isUpNextAdult":
			{
				return new Closure(this, "isUpNextAdult");
			}
			
			case "getBoundAppLinkModel":
			{
				return new Closure(this, "getBoundAppLinkModel");
			}
			
			case "mPartnerStationId":
			{
				return this.mPartnerStationId;
			}
			
			case "getPurchaseWindowDuration":
			{
				return new Closure(this, "getPurchaseWindowDuration");
			}
			
			case "isChannelDirectTune":
			{
				return new Closure(this, "isChannelDirectTune");
			}
			
			case "getUpNextInfoFetcher":
			{
				return new Closure(this, "getUpNextInfoFetcher");
			}
			
			case "destroy":
			{
				return new Closure(this, "destroy");
			}
			
			case "startNextEpisodeSearch":
			{
				return new Closure(this, "startNextEpisodeSearch");
			}
			
			case "handleImpulsePpvResponse":
			{
				return new Closure(this, "handleImpulsePpvResponse");
			}
			
			case "getGetFromModel":
			{
				return new Closure(this, "getGetFromModel");
			}
			
			case "getChannelAffiliate":
			{
				return new Closure(this, "getChannelAffiliate");
			}
			
			case "createBroadbandOffersModel":
			{
				return new Closure(this, "createBroadbandOffersModel");
			}
			
			case "getProgramEndTime":
			{
				return new Closure(this, "getProgramEndTime");
			}
			
			case "mChannelNum":
			{
				return this.mChannelNum;
			}
			
			case "getPurchaseWindowStart":
			{
				return new Closure(this, "getPurchaseWindowStart");
			}
			
			case "mIsChannelEntitled":
			{
				return this.mIsChannelEntitled;
			}
			
			case "mVodContentSupplierPartnerId":
			{
				return this.mVodContentSupplierPartnerId;
			}
			
			case "refreshChannelOptions":
			{
				return new Closure(this, "refreshChannelOptions");
			}
			
			case "getVodOfferId":
			{
				return new Closure(this, "getVodOfferId");
			}
			
			case "getLocatorFetcher":
			{
				return new Closure(this, "getLocatorFetcher");
			}
			
			case "handleRecordingSearchResponse":
			{
				return new Closure(this, "handleRecordingSearchResponse");
			}
			
			case "notifyModelReady":
			{
				return new Closure(this, "notifyModelReady");
			}
			
			case "isChannelBlocked":
			{
				return new Closure(this, "isChannelBlocked");
			}
			
			case "getTmsId":
			{
				return new Closure(this, "getTmsId");
			}
			
			case "mIsPpvCopyProtected":
			{
				return this.mIsPpvCopyProtected;
			}
			
			case "isIpVod":
			{
				return new Closure(this, "isIpVod");
			}
			
			case "mChannelServiceId":
			{
				return this.mChannelServiceId;
			}
			
			case "mIpPpvInfoGetQuery":
			{
				return this.mIpPpvInfoGetQuery;
			}
			
			case "createMetacriticRatingQueryQuestionAnswer":
			{
				return new Closure(this, "createMetacriticRatingQueryQuestionAnswer");
			}
			
			case "createViewWhat":
			{
				return new Closure(this, "createViewWhat");
			}
			
			case "applyOfferData":
			{
				return new Closure(this, "applyOfferData");
			}
			
			case "addSubscribeAction":
			{
				return new Closure(this, "addSubscribeAction");
			}
			
			case "hasProgramStartTime":
			{
				return new Closure(this, "hasProgramStartTime");
			}
			
			
		}
		// Reached only when no case above matched. Any name declared in this class, field or
		// method, never gets here. Fields and methods of AbstractContentViewModelImpl and its
		// ancestors are resolved by the superclass, which also decides how to handle an unknown
		// name according to the flags passed through unchanged.
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
}
