package com.torvatro.uimodels.model.contentmodel;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.util.StatusIndicator;
import com.torvatro.shared.common.RecordingAvailability;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.guestStars.GuestStarListModel;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.playnext.PlayNextArguments;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Model behind a content view. It implements the parental-control, WAN location, stream-session
 * authorize and IP-address listener interfaces so one instance can be registered directly for each
 * of those callbacks. It extends HxObject so its members can also be reached by string name
 * through __hx_getField.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
    
    /**
     * Fields are public and mutable, and __hx_getField reads them by name. Renaming a field
     * therefore also means changing its case string in that switch, or name-based reads fall
     * through to the superclass. Until assigned, Java leaves reference fields null, booleans false
     * and int and double fields 0.
     */
    public ActionListModelInternal mActionListModel;
    
    public Date mActualEndTime;
    
    public Date mActualStartTime;
    
    public SubscriptionList mAllSubscriptions;
    
    public Array<Offer> mAvailableBroadbandOffers;
    
    public Array<Offer> mAvailableBroadcastOffers;
    
    public Date mBlackoutPeriodEnd;
    
    public Date mBlackoutPeriodStart;
    
    public String mCCString;
    
    public boolean mCanBePlayedOnDevice;
    
    public String mCategoryLabel;
    
    public Channel mChannel;
    
    public String mChannelCallSign;
    
    public int mChannelLogoIndex;
    
    public String mChannelLogoUrl;
    
    public String mChannelNumber;
    
    public String mChannelString;
    
    public ResolutionType mChannelVideoFormat;
    
    public ICollectionFields mCollectionFields;
    
    public CollectionType mCollectionType;
    
    public String mContentImageUrl;
    
    public ICommonContentSequencer mContentSequencer;
    
    public ContentViewModelType mContentViewModelType;
    
    public Array<Credit> mCredits;
    
    public String mDescription;
    
    public DeviceInternal mDevice;
    
    public Duration mDuration;
    
    /**
     * Kept as a double rather than an int. A name-based read returns it boxed as a Double.
     */
    public double mDvrGmtOffset;
    
    public Date mEndTime;
    
    public EntitlementStatusData mEntitlementStatusData;
    
    public EpisodeGuideType mEpisodeGuideType;
    
    public int mEpisodeNumber;
    
    /**
     * The full package name is written out here and for mMetacriticRating. The two ratings share
     * the CriticRatingList type but are stored and exposed under separate keys.
     */
    public com.torvatro.core.trio.CriticRatingList mExcitementRating;
    
    public ExploreModelImpl mExploreModel;
    
    public int mFinaleYear;
    
    public Date mFirstAiredDate;
    
    public GuestStarListModel mGuestStarListModel;
    
    public Array<CreditItemModel> mGuestStars;
    
    public boolean mHasAudioDescription;
    
    public boolean mHasConflicts;
    
    public boolean mHasFutureLiveOffers;
    
    public boolean mHasRealOffers;
    
    public boolean mHasRecording;
    
    public boolean mHasSignLanguage;
    
    public boolean mHasSubTitle;
    
    public IImpulsePpvActionListener mImpulsePpvActionListener;
    
    public InfoCardModel mInfoCardModel;
    
    public Array<InternalRating> mInternalRatingArray;
    
    public boolean mIpAddressReceived;
    
    public boolean mIsAdSkip;
    
    public boolean mIsAdult;
    
    public boolean mIsCatchup;
    
    public boolean mIsChannelBlocked;
    
    public boolean mIsChannelRecordable;
    
    public boolean mIsChannelSubscribed;
    
    public boolean mIsCloudRecordingEntitledForChannel;
    
    public boolean mIsCloudRecordingEntitledForShow;
    
    public boolean mIsDownloadable;
    
    public boolean mIsEpisodeGuideCompatible;
    
    public boolean mIsEpisodic;
    
    public boolean mIsFolder;
    
    public boolean mIsFree;
    
    public boolean mIsHd;
    
    /**
     * Exposed by name as "mIsListenerSet". Like every boolean field, it reads as false until
     * something sets it.
     */
    public boolean mIsListenerSet;
    
    public boolean mIsManualRecording;
    
    public boolean mIsMasterSeriesEpisode;
    
    public boolean mIsMovie;
    
    public boolean mIsMusic;
    
    public boolean mIsNew;
    
    public boolean mIsPartialRecording;
    
    public boolean mIsReady;
    
    public boolean mIsRecommendation;
    
    public boolean mIsRecordingAlreadyDownloaded;
    
    public boolean mIsRented;
    
    public boolean mIsSeries;
    
    public boolean mIsSeriesEpisode;
    
    public boolean mIsSpecial;
    
    public boolean mIsSportsEvent;
    
    public boolean mIsStartover;
    
    public boolean mIsStreamable;
    
    public boolean mIsSubscribed;
    
    public boolean mIsTv;
    
    public boolean mIsVod;
    
    public StringMap<String> mItemSelectedAnalyticsData;
    
    public LiveLogEventDataInternal mLiveLogEventData;
    
    public com.torvatro.core.trio.CriticRatingList mMetacriticRating;
    
    public String mMfsId;
    
    public Id mMixId;
    
    public IModelChangeListener mModelChangeListener;
    
    public Array<IModelListener> mModelListeners;
    
    /**
     * mMovieYear, mPremierYear and mFinaleYear are ints. If never assigned they read as 0, which a
     * name-based read cannot tell apart from a stored 0.
     */
    public int mMovieYear;
    
    public MpaaRating mMpaaRating;
    
    public Offer mNextUpcomingOffer;
    
    /**
     * An int, so a name-based read returns an Integer. Never null, and 0 when unassigned.
     */
    public int mOfferPrice;
    
    public IParentalControlCheckListener mParentalControlCheckListener;
    
    public PartnerInfoModel mPartnerInfoModel;
    
    public PlayNextArguments mPlayNextArguments;
    
    public double mPpvOfferDuration;
    
    public Offer mPpvTargetOffer;
    
    public PpvType mPpvType;
    
    public int mPremierYear;
    
    public ProgramType mProgramType;
    
    public IProviderSelectedListener mProviderSelectedListener;
    
    public String mQueryId;
    
    public String mRecentlyPlayedPartnerId;
    
    public RecordingAvailability mRecordingAvailability;
    
    public Recording mRecordingInProgress;
    
    public StatusIndicator mRecordingStatus;
    
    public Recording mRecordingToWatch;
    
    public Recording mRecoverableRecording;
    
    public RefreshVideoProfileActionImpl mRefreshVideoProfileAction;
    
    public ResolutionType mResolutionType;
    
    public IScheduleFlowListener mScheduleFlowListener;
    
    public Date mScheduledEndTime;
    
    public Recording mScheduledRecording;
    
    public Date mScheduledStartTime;
    
    public int mSeasonNumber;
    
    public ITrioObject mSeed;
    
    public Id mSeedOfferId;
    
    
    /**
     * Dynamic field lookup: returns the value of a field or a closure bound to a method of the given name.
     * Properties with getters go through the getter when handleProperties is set.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Java matches a String switch with hashCode and then equals, so a key must equal its case
        // label exactly, including letter case. A null field throws NullPointerException here,
        // before any case or the superclass is reached. Duplicate labels would not compile, and
        // the order of cases has no effect on which one matches.
        switch (field) {
            // Method names return a new Closure bound to this instance and carrying the method
            // name. Each lookup allocates a fresh object, so two lookups of the same name are
            // never ==. The string must match the real method name, so renaming a method means
            // changing both this label and the Closure argument.
            case "setChannelData":
                return new Closure(this, "setChannelData");
            case "addActionItems":
                return new Closure(this, "addActionItems");
            case "shouldAddRecordActionForWatchLiveShow":
                return new Closure(this, "shouldAddRecordActionForWatchLiveShow");
            case "setImpulsePpvActionListener":
                return new Closure(this, "setImpulsePpvActionListener");
            case "getStationId":
                return new Closure(this, "getStationId");
            case "clearWatchAction":
                return new Closure(this, "clearWatchAction");
            // Field names return the value the field holds at the moment of the call, not a live
            // view. If the field is reassigned later, a value already returned is not updated.
            // Changes made inside a returned object are still visible, because the reference
            // itself is returned, not a copy.
            case "mBlackoutPeriodStart":
                return this.mBlackoutPeriodStart;
            case "hasEpisodic":
                return new Closure(this, "hasEpisodic");
            case "createShowingAttributeModel":
                return new Closure(this, "createShowingAttributeModel");
            case "createWatchFromProviderActionInternal":
                return new Closure(this, "createWatchFromProviderActionInternal");
            // Returned as the field reference. It reads as null if never assigned.
            case "mTiVoStreamSessionAuthorizationPermissions":
                return this.mTiVoStreamSessionAuthorizationPermissions;
            // The field and the method hasEpisodic are separate keys. This one returns a boxed
            // Boolean that is never null, while "hasEpisodic" returns a Closure.
            case "mIsEpisodic":
                return this.mIsEpisodic;
            case "createWatchVodFromCdnProviderActionImpl":
                return new Closure(this, "createWatchVodFromCdnProviderActionImpl");
            case "mPpvType":
                return this.mPpvType;
            case "getDisplayStartTime":
                return new Closure(this, "getDisplayStartTime");
            case "getBuiltChannelLogoUrl":
                return new Closure(this, "getBuiltChannelLogoUrl");
            case "createHttpClient":
                return new Closure(this, "createHttpClient");
            case "updateModelWithCollectionFields":
                return new Closure(this, "updateModelWithCollectionFields");
            // This name is a property. When handleProperties is true the getter runs, so whatever
            // get_offerEndTimeUTC does is applied. When it is false the backing field is returned
            // as stored, without that getter.
            case "offerEndTimeUTC":
                if (handleProperties) {
                    return this.get_offerEndTimeUTC();
                }
                // Reached only when handleProperties is false. This is a raw read of the backing
                // field.
                return this.offerEndTimeUTC;
            case "getUniqueOpaqueId":
                return new Closure(this, "getUniqueOpaqueId");
            case "getValidateModel":
                return new Closure(this, "getValidateModel");
            case "setStreamingSetupListener":
                return new Closure(this, "setStreamingSetupListener");
            case "processUpcomingOffers":
                return new Closure(this, "processUpcomingOffers");
            case "mRecordingStatus":
                return this.mRecordingStatus;
            case "getTrickPlayRestrictionData":
                return new Closure(this, "getTrickPlayRestrictionData");
            case "checkParentalControlRestrictions":
                return new Closure(this, "checkParentalControlRestrictions");
            case "mIsRecommendation":
                return this.mIsRecommendation;
            case "clearModifyAction":
                return new Closure(this, "clearModifyAction");
            case "notifyExternalModelChange":
                return new Closure(this, "notifyExternalModelChange");
            case "getRecentlyPlayedSourceName":
                return new Closure(this, "getRecentlyPlayedSourceName");
            case "addStopAction":
                return new Closure(this, "addStopAction");
            case "mHasRecording":
                return this.mHasRecording;
            case "addDownloadAction":
                return new Closure(this, "addDownloadAction");
            case "buildContentViewAnalyticsFields":
                return new Closure(this, "buildContentViewAnalyticsFields");
            case "createRecordAndWatchActionImpl":
                return new Closure(this, "createRecordAndWatchActionImpl");
            case "createSubscribeAction":
                return new Closure(this, "createSubscribeAction");
            case "addWatchFromCatchUpAction":
                return new Closure(this, "addWatchFromCatchUpAction");
            case "createLinearViewableContentListModel":
                return new Closure(this, "createLinearViewableContentListModel");
            case "extractRecordingId":
                return new Closure(this, "extractRecordingId");
            case "isCloudRecordingEntitledForChannel":
                return new Closure(this, "isCloudRecordingEntitledForChannel");
            case "notifyModelDeleted":
                return new Closure(this, "notifyModelDeleted");
            // "getIsSubscribed" gives a Closure over the method, while "mIsSubscribed" reads the
            // boolean directly. Callers must use the key that matches the form they expect.
            case "getIsSubscribed":
                return new Closure(this, "getIsSubscribed");
            case "mAvailableBroadcastOffers":
                return this.mAvailableBroadcastOffers;
            case "mModelListeners":
                return this.mModelListeners;
            case "mIsChannelBlocked":
                return this.mIsChannelBlocked;
            case "createWatchFromCatchupActionInternal":
                return new Closure(this, "createWatchFromCatchupActionInternal");
            case "localRecordingHasBookmarkPosition":
                return new Closure(this, "localRecordingHasBookmarkPosition");
            case "createPartnerInfoModel":
                return new Closure(this, "createPartnerInfoModel");
            case "getPartnerInfoModel":
                return new Closure(this, "getPartnerInfoModel");
            case "canScheduleSingleRecordingForWatchLiveShow":
                return new Closure(this, "canScheduleSingleRecordingForWatchLiveShow");
            case "getRecordingStatus":
                return new Closure(this, "getRecordingStatus");
            case "attachWhatsOnNowListener":
                return new Closure(this, "attachWhatsOnNowListener");
            case "mCollectionFields":
                return this.mCollectionFields;
            case "getStartoverCatchupAppShortName":
                return new Closure(this, "getStartoverCatchupAppShortName");
            case "hasScheduledRecording":
                return new Closure(this, "hasScheduledRecording");
            case "mPpvTargetOffer":
                return this.mPpvTargetOffer;
            case "mSourceIconModel":
                return this.mSourceIconModel;
            case "isRecordingAlreadyDownloaded":
                return new Closure(this, "isRecordingAlreadyDownloaded");
            case "mSportEventType":
                return this.mSportEventType;
            case "hasInProgressRecording":
                return new Closure(this, "hasInProgressRecording");
            case "mMetacriticRating":
                return this.mMetacriticRating;
            // Callers must pass this key exactly as spelled. A name that differs in any letter or
            // in case does not match and goes to the superclass lookup.
            case "hideGetActionsDueToUnsubcribedChannel":
                return new Closure(this, "hideGetActionsDueToUnsubcribedChannel");
            case "mSpecificOffer":
                return this.mSpecificOffer;
            case "mChannelNumber":
                return this.mChannelNumber;
            case "updateAdSkip":
                return new Closure(this, "updateAdSkip");
            case "mSubTitle":
                return this.mSubTitle;
            case "getPercentWatched":
                return new Closure(this, "getPercentWatched");
            case "mWatchOnTvFlowListener":
                return this.mWatchOnTvFlowListener;
            case "addWatchRecordingOnTv":
                return new Closure(this, "addWatchRecordingOnTv");
            case "mSubscription":
                return this.mSubscription;
            // Same property handling as offerEndTimeUTC. The getter runs only when
            // handleProperties is true; otherwise the stored field comes back unchanged.
            case "offerStartTimeUTC":
                if (handleProperties) {
                    return this.get_offerStartTimeUTC();
                }
                return this.offerStartTimeUTC;
            case "mDuration":
                return this.mDuration;
            case "getUiViewType":
                return new Closure(this, "getUiViewType");
            case "getBuiltImageUrl":
                return new Closure(this, "getBuiltImageUrl");
            case "createWatchFromAction":
                return new Closure(this, "createWatchFromAction");
            case "mChannelString":
                return this.mChannelString;
            case "setGuestStars":
                return new Closure(this, "setGuestStars");
            case "hasFirstAiredDate":
                return new Closure(this, "hasFirstAiredDate");
            case "getTimeUntilExpiration":
                return new Closure(this, "getTimeUntilExpiration");
            case "convertRecordingsAndStreamingToStreamingOnlyOnePass":
                return new Closure(this, "convertRecordingsAndStreamingToStreamingOnlyOnePass");
            // Returns the stored enum value or null. The method form is under
            // "getContentViewModelType".
            case "mContentViewModelType":
                return this.mContentViewModelType;
            case "clearData":
                return new Closure(this, "clearData");
            case "createMyShowsFolderModelInternal":
                return new Closure(this, "createMyShowsFolderModelInternal");
            case "processOfferResponses":
                return new Closure(this, "processOfferResponses");
            case "getTivoStreamAuthorisationPermissions":
                return new Closure(this, "getTivoStreamAuthorisationPermissions");
            case "fromTime":
                return new Closure(this, "fromTime");
            case "mPremierYear":
                return this.mPremierYear;
            case "mMpaaRating":
                return this.mMpaaRating;
            case "createSocialShareContentModel":
                return new Closure(this, "createSocialShareContentModel");
            case "getTiVoStreamSessionAuthorizeRequestSender":
                return new Closure(this, "getTiVoStreamSessionAuthorizeRequestSender");
            case "getSourceIconModel":
                return new Closure(this, "getSourceIconModel");
            case "createTiVoStreamSessionAuthorizeRequestSender":
                return new Closure(this, "createTiVoStreamSessionAuthorizeRequestSender");
            case "createDownloadAction":
                return new Closure(this, "createDownloadAction");
            case "getContentViewType":
                return new Closure(this, "getContentViewType");
            case "mCCString":
                return this.mCCString;
            case "mIsNew":
                return this.mIsNew;
            case "mIsVod":
                return this.mIsVod;
            case "mIsCloudRecordingEntitledForChannel":
                return this.mIsCloudRecordingEntitledForChannel;
            case "mMfsId":
                return this.mMfsId;
            case "mMixId":
                return this.mMixId;
            case "mTitle":
                return this.mTitle;
            case "mEntitlementStatusData":
                return this.mEntitlementStatusData;
            case "mMovieYear":
                return this.mMovieYear;
            case "getCollectionId":
                return new Closure(this, "getCollectionId");
            case "mSideLoadingFlowListener":
                return this.mSideLoadingFlowListener;
            case "getCriticRatings":
                return new Closure(this, "getCriticRatings");
            case "getPlayNextArguments":
                return new Closure(this, "getPlayNextArguments");
            case "createContentViewModel":
                return new Closure(this, "createContentViewModel");
            case "mQueryId":
                return this.mQueryId;
            case "getCreditCount":
                return new Closure(this, "getCreditCount");
            case "createWatchOnTvLocalAction":
                return new Closure(this, "createWatchOnTvLocalAction");
            case "getExpirationDate":
                return new Closure(this, "getExpirationDate");
            case "setListener":
                return new Closure(this, "setListener");
            case "isLiveChannelAppInstalled":
                return new Closure(this, "isLiveChannelAppInstalled");
            case "createSocialShareCollectionModel":
                return new Closure(this, "createSocialShareCollectionModel");
            case "updateModelWithWatchLiveShow":
                return new Closure(this, "updateModelWithWatchLiveShow");
            case "isStartover":
                return new Closure(this, "isStartover");
            case "addWatchRecordingOnDeviceAction":
                return new Closure(this, "addWatchRecordingOnDeviceAction");
            case "mSocuOffers":
                return this.mSocuOffers;
            case "addRecordAction":
                return new Closure(this, "addRecordAction");
            case "mChannel":
                return this.mChannel;
            case "notifyModelStarted":
                return new Closure(this, "notifyModelStarted");
            case "mIsMasterSeriesEpisode":
                return this.mIsMasterSeriesEpisode;
            case "getRecordActionType":
                return new Closure(this, "getRecordActionType");
            case "update":
                return new Closure(this, "update");
            case "onResponsesProcessed":
                return new Closure(this, "onResponsesProcessed");
            case "mChannelVideoFormat":
                return this.mChannelVideoFormat;
            case "removeWhatsOnNowListener":
                return new Closure(this, "removeWhatsOnNowListener");
            case "setItemSelectedAnalyticsData":
                return new Closure(this, "setItemSelectedAnalyticsData");
            case "mIsManualRecording":
                return this.mIsManualRecording;
            case "mIsSubscribed":
                return this.mIsSubscribed;
            case "getCategoryLabel":
                return new Closure(this, "getCategoryLabel");
            case "mIsStreamable":
                return this.mIsStreamable;
            case "setWatchOnTvFlowListener":
                return new Closure(this, "setWatchOnTvFlowListener");
            case "getChannelLogoUrl":
                return new Closure(this, "getChannelLogoUrl");
            case "getShowingAttributeModel":
                return new Closure(this, "getShowingAttributeModel");
            case "checkIPAddress":
                return new Closure(this, "checkIPAddress");
            case "isAdSkip":
                return new Closure(this, "isAdSkip");
            case "createAvailableListModel":
                return new Closure(this, "createAvailableListModel");
            case "addWatchFromCatchUpActionUnderAction":
                return new Closure(this, "addWatchFromCatchUpActionUnderAction");
            case "mActualEndTime":
                return this.mActualEndTime;
            case "mHasSubTitle":
                return this.mHasSubTitle;
            case "mGuestStarListModel":
                return this.mGuestStarListModel;
            case "addUpcomingAction":
                return new Closure(this, "addUpcomingAction");
            case "mCredits":
                return this.mCredits;
            case "createWatchOnTvAction":
                return new Closure(this, "createWatchOnTvAction");
            case "getChannelInfoString":
                return new Closure(this, "getChannelInfoString");
            // Asking for the getter by its own name always yields a Closure, whatever
            // handleProperties is. Only the property name "ppvPreviewDuration" chooses between
            // getter and field.
            case "get_ppvPreviewDuration":
                return new Closure(this, "get_ppvPreviewDuration");
            case "getRecentlyPlayedPartnerId":
                return new Closure(this, "getRecentlyPlayedPartnerId");
            case "getInternalRatingArray":
                return new Closure(this, "getInternalRatingArray");
            case "createContentTitleModel":
                return new Closure(this, "createContentTitleModel");
            case "mRecordingAvailability":
                return this.mRecordingAvailability;
            case "getBroadbandPartnerInfos":
                return new Closure(this, "getBroadbandPartnerInfos");
            case "setModelChangeListener":
                return new Closure(this, "setModelChangeListener");
            case "mSocialShareContentType":
                return this.mSocialShareContentType;
            case "mIsSpecial":
                return this.mIsSpecial;
            case "createContentSequencer":
                return new Closure(this, "createContentSequencer");
            case "onIpAddressReceived":
                return new Closure(this, "onIpAddressReceived");
            case "mTiVoStreamSessionAuthorizeRequestSender":
                return this.mTiVoStreamSessionAuthorizeRequestSender;
            case "getBrandingLogoUrl":
                return new Closure(this, "getBrandingLogoUrl");
            case "mChannelCallSign":
                return this.mChannelCallSign;
            case "getOfferId":
                return new Closure(this, "getOfferId");
            case "actionStarted":
                return new Closure(this, "actionStarted");
            // Boxed as a Double on return, and 0.0 if never assigned.
            case "mDvrGmtOffset":
                return this.mDvrGmtOffset;
            case "notifyModelChange":
                return new Closure(this, "notifyModelChange");
            case "getChannelVideoFormat":
                return new Closure(this, "getChannelVideoFormat");
            case "createCastAndCrewListModel":
                return new Closure(this, "createCastAndCrewListModel");
            case "addWatchRecordingLocalActions":
                return new Closure(this, "addWatchRecordingLocalActions");
            case "getContentSequencer":
                return new Closure(this, "getContentSequencer");
            case "mOfferPrice":
                return this.mOfferPrice;
            case "getSocialShareModel":
                return new Closure(this, "getSocialShareModel");
            case "isWatchRestrictedDueToParentalControl":
                return new Closure(this, "isWatchRestrictedDueToParentalControl");
            case "existsCancelOnePassAction":
                return new Closure(this, "existsCancelOnePassAction");
            case "getPremierYear":
                return new Closure(this, "getPremierYear");
            case "processSubscription":
                return new Closure(this, "processSubscription");
            case "mProgramType":
                return this.mProgramType;
            case "getSideLoadingContentViewModel":
                return new Closure(this, "getSideLoadingContentViewModel");
            case "addRecentlyDeletedActions":
                return new Closure(this, "addRecentlyDeletedActions");
            case "getContentId":
                return new Closure(this, "getContentId");
            case "mHasAudioDescription":
                return this.mHasAudioDescription;
            case "addRecordAndWatchOnDeviceAction":
                return new Closure(this, "addRecordAndWatchOnDeviceAction");
            case "shouldAddActionAsSubAction":
                return new Closure(this, "shouldAddActionAsSubAction");
            case "getCreditAt":
                return new Closure(this, "getCreditAt");
            case "mRecoverableRecording":
                return this.mRecoverableRecording;
            case "getRecordingStatusModel":
                return new Closure(this, "getRecordingStatusModel");
            case "updateResolutionInformation":
                return new Closure(this, "updateResolutionInformation");
            // An int boxed as Integer. It reads as 0 if never assigned, as does mSeasonNumber.
            case "mEpisodeNumber":
                return this.mEpisodeNumber;
            case "getActionTypeForBookMarkAction":
                return new Closure(this, "getActionTypeForBookMarkAction");
            case "createWatchFromCloudOnDeviceAction":
                return new Closure(this, "createWatchFromCloudOnDeviceAction");
            case "mChannelLogoUrl":
                return this.mChannelLogoUrl;
            case "addWatchRecordingActions":
                return new Closure(this, "addWatchRecordingActions");
            case "isSpecificOfferOnLiveNow":
                return new Closure(this, "isSpecificOfferOnLiveNow");
            case "getExploreModel":
                return new Closure(this, "getExploreModel");
            case "getWatchAction":
                return new Closure(this, "getWatchAction");
            case "getGuestStarListModel":
                return new Closure(this, "getGuestStarListModel");
            case "mScheduledRecording":
                return this.mScheduledRecording;
            case "getDisplayEndTime":
                return new Closure(this, "getDisplayEndTime");
            case "mIpAddressReceived":
                return this.mIpAddressReceived;
            case "createProgramContentViewModel":
                return new Closure(this, "createProgramContentViewModel");
            case "mIsChannelSubscribed":
                return this.mIsChannelSubscribed;
            case "removeListener":
                return new Closure(this, "removeListener");
            case "isSeries":
                return new Closure(this, "isSeries");
            case "getBlackoutPeriodStart":
                return new Closure(this, "getBlackoutPeriodStart");
            case "getShouldObscureAdultContent":
                return new Closure(this, "getShouldObscureAdultContent");
            case "hasDisplayStartTime":
                return new Closure(this, "hasDisplayStartTime");
            case "hasOnePassConflicts":
                return new Closure(this, "hasOnePassConflicts");
            case "createAvailableListModelInternal":
                return new Closure(this, "createAvailableListModelInternal");
            case "isCloudRecordingEntitledForShow":
                return new Closure(this, "isCloudRecordingEntitledForShow");
            case "createPermanentlyDeleteAction":
                return new Closure(this, "createPermanentlyDeleteAction");
            case "getChannelCallSign":
                return new Closure(this, "getChannelCallSign");
            case "createContentViewModelForNextEpisode":
                return new Closure(this, "createContentViewModelForNextEpisode");
            case "mNextUpcomingOffer":
                return this.mNextUpcomingOffer;
            case "getOfferPrice":
                return new Closure(this, "getOfferPrice");
            case "mItemSelectedAnalyticsData":
                return this.mItemSelectedAnalyticsData;
            case "mIsAdSkip":
                return this.mIsAdSkip;
            case "getContentViewModelType":
                return new Closure(this, "getContentViewModelType");
            case "addStreamingVideoLinksToMyShows":
                return new Closure(this, "addStreamingVideoLinksToMyShows");
            case "hasRecording":
                return new Closure(this, "hasRecording");
            case "mLiveLogEventData":
                return this.mLiveLogEventData;
            case "getResolutionType":
                return new Closure(this, "getResolutionType");
            case "mStartTime":
                return this.mStartTime;
            case "hasAudioDescription":
                return new Closure(this, "hasAudioDescription");
            case "createWatchFromCatchupAction":
                return new Closure(this, "createWatchFromCatchupAction");
            case "isCatchup":
                return new Closure(this, "isCatchup");
            case "mStationId":
                return this.mStationId;
            case "getSubTitle":
                return new Closure(this, "getSubTitle");
            case "mDevice":
                return this.mDevice;
            case "isHd":
                return new Closure(this, "isHd");
            case "isTv":
                return new Closure(this, "isTv");
            case "stop":
                return new Closure(this, "stop");
            case "getWatchRestrictionDueToHideAdult":
                return new Closure(this, "getWatchRestrictionDueToHideAdult");
            case "createRecoverRecordingAction":
                return new Closure(this, "createRecoverRecordingAction");
            case "mIsFolder":
                return this.mIsFolder;
            case "addUnHideAdultContentAction":
                return new Closure(this, "addUnHideAdultContentAction");
            case "addSportsPassSubscribeAction":
                return new Closure(this, "addSportsPassSubscribeAction");
            case "getDuration":
                return new Closure(this, "getDuration");
            case "createUpcomingAction":
                return new Closure(this, "createUpcomingAction");
            case "isChannelSubscribed":
                return new Closure(this, "isChannelSubscribed");
            case "mHasRealOffers":
                return this.mHasRealOffers;
            case "isNew":
                return new Closure(this, "isNew");
            case "isPpv":
                return new Closure(this, "isPpv");
            case "mIsHd":
                return this.mIsHd;
            case "mIsTv":
                return this.mIsTv;
            case "mSeed":
                return this.mSeed;
            case "mShowResolution":
                return this.mShowResolution;
            case "start":
                return new Closure(this, "start");
            case "mStreamingFlowListener":
                return this.mStreamingFlowListener;
            case "getInternalRating":
                return new Closure(this, "getInternalRating");
            case "mRefreshVideoProfileAction":
                return this.mRefreshVideoProfileAction;
            case "mSeedOfferId":
                return this.mSeedOfferId;
            case "createActionListAndAddActionItems":
                return new Closure(this, "createActionListAndAddActionItems");
            case "mIsFree":
                return this.mIsFree;
            case "createSportsPassModelImpl":
                return new Closure(this, "createSportsPassModelImpl");
            case "addShareAction":
                return new Closure(this, "addShareAction");
            case "isSameRecording":
                return new Closure(this, "isSameRecording");
            case "isTivoStreamSessionAuthorizeEnabled":
                return new Closure(this, "isTivoStreamSessionAuthorizeEnabled");
            case "getChannelNumber":
                return new Closure(this, "getChannelNumber");
            case "setFirstAiredDate":
                return new Closure(this, "setFirstAiredDate");
            case "getWalledGardenExploreModel":
                return new Closure(this, "getWalledGardenExploreModel");
            case "getOfferListForProvider":
                return new Closure(this, "getOfferListForProvider");
            case "createUpcomingConflictsListModel":
                return new Closure(this, "createUpcomingConflictsListModel");
            case "mSingleExplicitSubscription":
                return this.mSingleExplicitSubscription;
            case "hasBlackoutPeriodEnd":
                return new Closure(this, "hasBlackoutPeriodEnd");
            case "addRentAndRecordAction":
                return new Closure(this, "addRentAndRecordAction");
            case "mPlayNextArguments":
                return this.mPlayNextArguments;
            case "onParentalControlResponse":
                return new Closure(this, "onParentalControlResponse");
            // A property like offerEndTimeUTC. With handleProperties set, get_ppvOfferDuration
            // decides the value; otherwise the ppvOfferDuration backing field is returned. This
            // key is separate from "mPpvOfferDuration".
            case "ppvOfferDuration":
                if (handleProperties) {
                    return this.get_ppvOfferDuration();
                }
                // Raw backing field. It is reached only when handleProperties is false.
                return this.ppvOfferDuration;
            case "getParentalControlContentLockState":
                return new Closure(this, "getParentalControlContentLockState");
            case "getSeasonNumber":
                return new Closure(this, "getSeasonNumber");
            case "mProviderSelectedListener":
                return this.mProviderSelectedListener;
            case "createShareAction":
                return new Closure(this, "createShareAction");
            case "getSubscriptionContentViewModel":
                return new Closure(this, "getSubscriptionContentViewModel");
            case "mResolutionType":
                return this.mResolutionType;
            case "getRecordAgainIndicator":
                return new Closure(this, "getRecordAgainIndicator");
            case "getStartoverCatchupSourceLogoUrl":
                return new Closure(this, "getStartoverCatchupSourceLogoUrl");
            case "mRecentlyPlayedPartnerId":
                return this.mRecentlyPlayedPartnerId;
            case "getCCString":
                return new Closure(this, "getCCString");
            case "isDownloadable":
                return new Closure(this, "isDownloadable");
            case "mIsRented":
                return this.mIsRented;
            case "getDevice":
                return new Closure(this, "getDevice");
            case "getProgramType":
                return new Closure(this, "getProgramType");
            case "addListener":
                return new Closure(this, "addListener");
            case "mIsSportsEvent":
                return this.mIsSportsEvent;
            case "setParentalControlCheckListener":
                return new Closure(this, "setParentalControlCheckListener");
            case "calculateSportEventType":
                return new Closure(this, "calculateSportEventType");
            case "mIsSeries":
                return this.mIsSeries;
            case "getEntitlementStatusData":
                return new Closure(this, "getEntitlementStatusData");
            case "mHasFutureLiveOffers":
                return this.mHasFutureLiveOffers;
            case "createCastAndCrewListModelImpl":
                return new Closure(this, "createCastAndCrewListModelImpl");
            case "mIsAdult":
                return this.mIsAdult;
            // The getter's own name returns a Closure regardless of handleProperties. Calling that
            // closure later runs the getter at call time, not at lookup time.
            case "get_offerEndTimeUTC":
                return new Closure(this, "get_offerEndTimeUTC");
            case "mIsMovie":
                return this.mIsMovie;
            case "mIsMusic":
                return this.mIsMusic;
            case "mCollectionType":
                return this.mCollectionType;
            case "mIsReady":
                return this.mIsReady;
            case "mEpisodeGuideType":
                return this.mEpisodeGuideType;
            case "doLogWatchAction":
                return new Closure(this, "doLogWatchAction");
            case "getCdnIpVodPartnerInfos":
                return new Closure(this, "getCdnIpVodPartnerInfos");
            case "getFallbackImageUrl":
                return new Closure(this, "getFallbackImageUrl");
            case "mIsDownloadable":
                return this.mIsDownloadable;
            case "updateActionsOnAuthoriseResponse":
                return new Closure(this, "updateActionsOnAuthoriseResponse");
            case "getCreditString":
                return new Closure(this, "getCreditString");
            case "canScheduleSingleRecording":
                return new Closure(this, "canScheduleSingleRecording");
            case "createCreditItemModel":
                return new Closure(this, "createCreditItemModel");
            case "getIsFree":
                return new Closure(this, "getIsFree");
            case "mPartnerInfoModel":
                return this.mPartnerInfoModel;
            case "createCollectionContentViewModel":
                return new Closure(this, "createCollectionContentViewModel");
            case "getSeasonPassSubscription":
                return new Closure(this, "getSeasonPassSubscription");
            case "processRecordings":
                return new Closure(this, "processRecordings");
            case "onLocationInfoChanged":
                return new Closure(this, "onLocationInfoChanged");
            case "getBlackoutPeriodEnd":
                return new Closure(this, "getBlackoutPeriodEnd");
            case "setChannelDataByWatchLiveShow":
                return new Closure(this, "setChannelDataByWatchLiveShow");
            case "setLiveLogEventData":
                return new Closure(this, "setLiveLogEventData");
            case "shouldObscureAdultContent":
                return new Closure(this, "shouldObscureAdultContent");
            // Callers must use this key exactly as written. Any other spelling of the name goes to
            // the superclass lookup and not to this method.
            case "getStreamingFlowlListener":
                return new Closure(this, "getStreamingFlowlListener");
            case "mIsRecordingAlreadyDownloaded":
                return this.mIsRecordingAlreadyDownloaded;
            case "mExploreModel":
                return this.mExploreModel;
            case "mInfoCardModel":
                return this.mInfoCardModel;
            case "mActionListModel":
                return this.mActionListModel;
            case "mModelChangeListener":
                return this.mModelChangeListener;
            case "isPpvOfferPurchaseableNow":
                return new Closure(this, "isPpvOfferPurchaseableNow");
            case "mStatusMessageModel":
                return this.mStatusMessageModel;
            case "createContentUpcomingListModel":
                return new Closure(this, "createContentUpcomingListModel");
            case "mTrickPlayRestrictionData":
                return this.mTrickPlayRestrictionData;
            case "createSubscribeActionImpl":
                return new Closure(this, "createSubscribeActionImpl");
            case "addWatchFromProviderOnDeviceAction":
                return new Closure(this, "addWatchFromProviderOnDeviceAction");
            case "mSocuBrandingPartnerId":
                return this.mSocuBrandingPartnerId;
            case "processMetacriticRatings":
                return new Closure(this, "processMetacriticRatings");
            case "createIfYouLikeThisModel":
                return new Closure(this, "createIfYouLikeThisModel");
            case "mHasConflicts":
                return this.mHasConflicts;
            case "setProviderSelectedListener":
                return new Closure(this, "setProviderSelectedListener");
            case "mChannelLogoIndex":
                return this.mChannelLogoIndex;
            case "addWatchLiveBroadcastOfferOnTvAction":
                return new Closure(this, "addWatchLiveBroadcastOfferOnTvAction");
            case "processRecordingList":
                return new Closure(this, "processRecordingList");
            case "setWatchOnAppActionFlowListener":
                return new Closure(this, "setWatchOnAppActionFlowListener");
            case "mTvRating":
                return this.mTvRating;
            case "getTeamSportsEventInfo":
                return new Closure(this, "getTeamSportsEventInfo");
            case "setScheduleListener":
                return new Closure(this, "setScheduleListener");
            case "getChannelByStationId":
                return new Closure(this, "getChannelByStationId");
            case "mContentImageUrl":
                return this.mContentImageUrl;
            case "setSideLoadingListener":
                return new Closure(this, "setSideLoadingListener");
            case "getRating":
                return new Closure(this, "getRating");
            case "hasBoundApp":
                return new Closure(this, "hasBoundApp");
            case "setAiringInfoForWatchLiveShow":
                return new Closure(this, "setAiringInfoForWatchLiveShow");
            case "mIsSeriesEpisode":
                return this.mIsSeriesEpisode;
            case "getWatchOnAppActionFlowListener":
                return new Closure(this, "getWatchOnAppActionFlowListener");
            case "isFirstAiringInFuture":
                return new Closure(this, "isFirstAiringInFuture");
            case "logContentViewedEvent":
                return new Closure(this, "logContentViewedEvent");
            case "hasOnDemandSeasonAvailable":
                return new Closure(this, "hasOnDemandSeasonAvailable");
            case "createCollectionRecordingsListModel":
                return new Closure(this, "createCollectionRecordingsListModel");
            case "isManualRecording":
                return new Closure(this, "isManualRecording");
            case "setRefreshVideoProfileListener":
                return new Closure(this, "setRefreshVideoProfileListener");
            case "mScheduledStartTime":
                return this.mScheduledStartTime;
            case "createWatchVodFromCdnProviderAction":
                return new Closure(this, "createWatchVodFromCdnProviderAction");
            case "nextAvailableTvOfferDate":
                return new Closure(this, "nextAvailableTvOfferDate");
            // Plain field read that never passes through a getter, even when handleProperties is
            // true. It is a different key from the "ppvOfferDuration" property.
            case "mPpvOfferDuration":
                return this.mPpvOfferDuration;
            case "createRecordingOptionPreviewModel":
                return new Closure(this, "createRecordingOptionPreviewModel");
            case "createOnDemandSeasonCreateAction":
                return new Closure(this, "createOnDemandSeasonCreateAction");
            case "hasExpirationDate":
                return new Closure(this, "hasExpirationDate");
            case "createExploreModelImpl":
                return new Closure(this, "createExploreModelImpl");
            case "getRecordingAvailability":
                return new Closure(this, "getRecordingAvailability");
            case "mRecordingToWatch":
                return this.mRecordingToWatch;
            case "createWatchIPTVOnDeviceAction":
                return new Closure(this, "createWatchIPTVOnDeviceAction");
            case "getActionListModel":
                return new Closure(this, "getActionListModel");
            case "getStatusMessageModel":
                return new Closure(this, "getStatusMessageModel");
            case "createWatchOnDeviceAction":
                return new Closure(this, "createWatchOnDeviceAction");
            case "isStreamable":
                return new Closure(this, "isStreamable");
            case "processCloudRecordingList":
                return new Closure(this, "processCloudRecordingList");
            case "getLiveOffer":
                return new Closure(this, "getLiveOffer");
            case "createWatchFromProviderActionImpl":
                return new Closure(this, "createWatchFromProviderActionImpl");
            case "addOrUpdateWatchNowAction":
                return new Closure(this, "addOrUpdateWatchNowAction");
            case "createAction":
                return new Closure(this, "createAction");
            case "mHasSignLanguage":
                return this.mHasSignLanguage;
            case "getMfsIdSearchQuery":
                return new Closure(this, "getMfsIdSearchQuery");
            case "mEndTime":
                return this.mEndTime;
            case "mActualStartTime":
                return this.mActualStartTime;
            case "getProviderInfoModel":
                return new Closure(this, "getProviderInfoModel");
            case "hasTvOffer":
                return new Closure(this, "hasTvOffer");
            case "createWatchAction":
                return new Closure(this, "createWatchAction");
            case "setContentViewModelChangeListener":
                return new Closure(this, "setContentViewModelChangeListener");
            case "refresh":
                return new Closure(this, "refresh");
            case "mCanBePlayedOnDevice":
                return this.mCanBePlayedOnDevice;
            case "getContentSupplierNetworkName":
                return new Closure(this, "getContentSupplierNetworkName");
            case "actionFailed":
                return new Closure(this, "actionFailed");
            case "getContentSupplierImageUrl":
                return new Closure(this, "getContentSupplierImageUrl");
            case "getFirstAiredDate":
                return new Closure(this, "getFirstAiredDate");
            case "createCallAheadPpvAction":
                return new Closure(this, "createCallAheadPpvAction");
            case "mDescription":
                return this.mDescription;
            case "setLiveLogQueryId":
                return new Closure(this, "setLiveLogQueryId");
            case "buildItemSelectedAnalyticsFields":
                return new Closure(this, "buildItemSelectedAnalyticsFields");
            case "createAddStreamingVideoAction":
                return new Closure(this, "createAddStreamingVideoAction");
            case "mStarRating":
                return this.mStarRating;
            case "addWishlistAction":
                return new Closure(this, "addWishlistAction");
            case "get_offerStartTimeUTC":
                return new Closure(this, "get_offerStartTimeUTC");
            case "addWatchFromProviderOnTvAction":
                return new Closure(this, "addWatchFromProviderOnTvAction");
            case "getMovieYear":
                return new Closure(this, "getMovieYear");
            case "mTimeUntilExpiration":
                return this.mTimeUntilExpiration;
            case "mSeasonNumber":
                return this.mSeasonNumber;
            case "getContentImageModel":
                return new Closure(this, "getContentImageModel");
            // The key must match this spelling and letter case exactly for the Closure to reach
            // the method.
            case "addWatchfromIPTVAction":
                return new Closure(this, "addWatchfromIPTVAction");
            case "getImageUrl":
                return new Closure(this, "getImageUrl");
            case "mSportsPassModel":
                return this.mSportsPassModel;
            case "addHideRecommendationAction":
                return new Closure(this, "addHideRecommendationAction");
            case "processRecordingEventList":
                return new Closure(this, "processRecordingEventList");
            case "createActionListModel":
                return new Closure(this, "createActionListModel");
            case "mScheduledEndTime":
                return this.mScheduledEndTime;
            case "createSportsPassSubscribeAction":
                return new Closure(this, "createSportsPassSubscribeAction");
            case "onStreamingSessionAuthoriseResponseError":
                return new Closure(this, "onStreamingSessionAuthoriseResponseError");
            case "onStreamingSessionAuthoriseResponseRetry":
                return new Closure(this, "onStreamingSessionAuthoriseResponseRetry");
            case "processMasterSeriesEpisode":
                return new Closure(this, "processMasterSeriesEpisode");
            case "getEpisodeNumber":
                return new Closure(this, "getEpisodeNumber");
            case "mParentalControlCheckListener":
                return this.mParentalControlCheckListener;
            case "requestMfsId":
                return new Closure(this, "requestMfsId");
            case "addWatchFromCloudOnDeviceAction":
                return new Closure(this, "addWatchFromCloudOnDeviceAction");
            case "createUnHideAdultContentAction":
                return new Closure(this, "createUnHideAdultContentAction");
            case "processResponse":
                return new Closure(this, "processResponse");
            case "computeProgramType":
                return new Closure(this, "computeProgramType");
            case "mAvailableBroadbandOffers":
                return this.mAvailableBroadbandOffers;
            case "maybeCreateSportsPassModel":
                return new Closure(this, "maybeCreateSportsPassModel");
            case "getLiveOfferFromBroadcastOffers":
                return new Closure(this, "getLiveOfferFromBroadcastOffers");
            case "actionPassed":
                return new Closure(this, "actionPassed");
            case "displaySourceLogo":
                return new Closure(this, "displaySourceLogo");
            case "mIsCloudRecordingEntitledForShow":
                return this.mIsCloudRecordingEntitledForShow;
            case "onContentModelError":
                return new Closure(this, "onContentModelError");
            case "mScheduleFlowListener":
                return this.mScheduleFlowListener;
            case "canBePlayedOnDevice":
                return new Closure(this, "canBePlayedOnDevice");
            case "logItemSelectedEvent":
                return new Closure(this, "logItemSelectedEvent");
            case "getStarRating":
                return new Closure(this, "getStarRating");
            case "mIsListenerSet":
                return this.mIsListenerSet;
            case "createOnePassSeasonListModel":
                return new Closure(this, "createOnePassSeasonListModel");
            case "canScheduleOnePass":
                return new Closure(this, "canScheduleOnePass");
            case "createLiveListModel":
                return new Closure(this, "createLiveListModel");
            case "onContentSequencerStarted":
                return new Closure(this, "onContentSequencerStarted");
            case "getInternalRatingTypeToLevelMap":
                return new Closure(this, "getInternalRatingTypeToLevelMap");
            case "mExcitementRating":
                return this.mExcitementRating;
            case "setChannelDataFromChannel":
                return new Closure(this, "setChannelDataFromChannel");
            case "mFirstAiredDate":
                return this.mFirstAiredDate;
            case "createRentAndRecordAction":
                return new Closure(this, "createRentAndRecordAction");
            case "createIPAddressRequest":
                return new Closure(this, "createIPAddressRequest");
            case "destroy":
                return new Closure(this, "destroy");
            case "onUpdate":
                return new Closure(this, "onUpdate");
            case "mIsEpisodeGuideCompatible":
                return this.mIsEpisodeGuideCompatible;
            case "createSslHttpClient":
                return new Closure(this, "createSslHttpClient");
            case "hasBlackoutPeriodStart":
                return new Closure(this, "hasBlackoutPeriodStart");
            case "getIsModelStale":
                return new Closure(this, "getIsModelStale");
            case "processCollectionActivityList":
                return new Closure(this, "processCollectionActivityList");
            case "isSeriesEpisode":
                return new Closure(this, "isSeriesEpisode");
            case "hasDisplayEndTime":
                return new Closure(this, "hasDisplayEndTime");
            case "processMfsIdResponse":
                return new Closure(this, "processMfsIdResponse");
            case "mWatchOnAppActionFlowListener":
                return this.mWatchOnAppActionFlowListener;
            case "mIsPartialRecording":
                return this.mIsPartialRecording;
            case "mContentSequencer":
                return this.mContentSequencer;
            case "createCollectionUpcomingListModel":
                return new Closure(this, "createCollectionUpcomingListModel");
            case "hasOnDemandSeasonAvailableForWatchLiveShow":
                return new Closure(this, "hasOnDemandSeasonAvailableForWatchLiveShow");
            case "processCriticRatings":
                return new Closure(this, "processCriticRatings");
            case "createWatchRecordingOnDeviceAction":
                return new Closure(this, "createWatchRecordingOnDeviceAction");
            case "getGetFromModel":
                return new Closure(this, "getGetFromModel");
            case "isPpvSupported":
                return new Closure(this, "isPpvSupported");
            case "mIsChannelRecordable":
                return this.mIsChannelRecordable;
            case "addDeleteOrStopAction":
                return new Closure(this, "addDeleteOrStopAction");
            case "mergePpvOfferData":
                return new Closure(this, "mergePpvOfferData");
            case "isSpecial":
                return new Closure(this, "isSpecial");
            case "get_ppvOfferDuration":
                return new Closure(this, "get_ppvOfferDuration");
            case "addModifyAction":
                return new Closure(this, "addModifyAction");
            case "addWatchFromProviderAction":
                return new Closure(this, "addWatchFromProviderAction");
            case "isAutoRecord":
                return new Closure(this, "isAutoRecord");
            case "updateCurrentDevice":
                return new Closure(this, "updateCurrentDevice");
            case "createUnsubscribeAction":
                return new Closure(this, "createUnsubscribeAction");
            case "mBlackoutPeriodEnd":
                return this.mBlackoutPeriodEnd;
            case "createContentMetaData":
                return new Closure(this, "createContentMetaData");
            case "mImpulsePpvActionListener":
                return this.mImpulsePpvActionListener;
            case "getIsRented":
                return new Closure(this, "getIsRented");
            case "createSubscriptionPreviewModel":
                return new Closure(this, "createSubscriptionPreviewModel");
            case "createRecommendationAction":
                return new Closure(this, "createRecommendationAction");
            case "mFinaleYear":
                return this.mFinaleYear;
            case "createSportsPassModel":
                return new Closure(this, "createSportsPassModel");
            case "hasSignLanguage":
                return new Closure(this, "hasSignLanguage");
            case "mCategoryLabel":
                return this.mCategoryLabel;
            case "addWatchFromCloudActions":
                return new Closure(this, "addWatchFromCloudActions");
            case "shouldDisplayStartStopTime":
                return new Closure(this, "shouldDisplayStartStopTime");
            case "mInternalRatingArray":
                return this.mInternalRatingArray;
            case "createRentThisShowAction":
                return new Closure(this, "createRentThisShowAction");
            case "mIsStartover":
                return this.mIsStartover;
            case "mTitleModel":
                return this.mTitleModel;
            // Only the setter is exposed here, as a Closure. Reading "mPpvType" returns the field
            // directly, with no getter involved even when handleProperties is set.
            case "set_mPpvType":
                return new Closure(this, "set_mPpvType");
            case "refreshInternal":
                return new Closure(this, "refreshInternal");
            case "notifyModelError":
                return new Closure(this, "notifyModelError");
            case "addAvailableEpisodesAction":
                return new Closure(this, "addAvailableEpisodesAction");
            case "mGuestStars":
                return this.mGuestStars;
            case "getDescription":
                return new Closure(this, "getDescription");
            case "addWishListModifyActions":
                return new Closure(this, "addWishListModifyActions");
            case "notifyModelReady":
                return new Closure(this, "notifyModelReady");
            case "getIsVod":
                return new Closure(this, "getIsVod");
            case "isChannelBlocked":
                return new Closure(this, "isChannelBlocked");
            case "getMfsId":
                return new Closure(this, "getMfsId");
            case "getCollectionTitleForRecording":
                return new Closure(this, "getCollectionTitleForRecording");
            case "getTitle":
                return new Closure(this, "getTitle");
            case "createWishlistPreviewModel":
                return new Closure(this, "createWishlistPreviewModel");
            case "mAllSubscriptions":
                return this.mAllSubscriptions;
            case "logEvent":
                return new Closure(this, "logEvent");
            case "setAiringInfoForOffer":
                return new Closure(this, "setAiringInfoForOffer");
            case "onStreamingSessionAuthoriseResponse":
                return new Closure(this, "onStreamingSessionAuthoriseResponse");
            case "addWatchFromCloudOnTvAction":
                return new Closure(this, "addWatchFromCloudOnTvAction");
            case "shouldAddRecordAction":
                return new Closure(this, "shouldAddRecordAction");
            case "mIsCatchup":
                return this.mIsCatchup;
            case "hasLiveTvOffer":
                return new Closure(this, "hasLiveTvOffer");
            case "isAdult":
                return new Closure(this, "isAdult");
            case "isEqual":
                return new Closure(this, "isEqual");
            case "getSeriesImageInfo":
                return new Closure(this, "getSeriesImageInfo");
            case "mShowingAttributeModel":
                return this.mShowingAttributeModel;
            case "isLocal":
                return new Closure(this, "isLocal");
            case "isMovie":
                return new Closure(this, "isMovie");
            case "getLiveLogQueryId":
                return new Closure(this, "getLiveLogQueryId");
            case "isReady":
                return new Closure(this, "isReady");
            case "mRecordingInProgress":
                return this.mRecordingInProgress;
            case "getLiveLogEventData":
                return new Closure(this, "getLiveLogEventData");
            case "mVodSocuOffer":
                return this.mVodSocuOffer;
            // A property like ppvOfferDuration. get_ppvPreviewDuration supplies the value when
            // handleProperties is true, and the backing field ppvPreviewDuration is returned
            // otherwise.
            case "ppvPreviewDuration":
                if (handleProperties) {
                    return this.get_ppvPreviewDuration();
                }
                // Raw backing field, reached only when handleProperties is false.
                return this.ppvPreviewDuration;
            case "addSubscribeAction":
                return new Closure(this, "addSubscribeAction");
            case "getFinaleYear":
                return new Closure(this, "getFinaleYear");
            case "createUpcomingListModelImpl":
                return new Closure(this, "createUpcomingListModelImpl");
            // No case above reads throwErrors or isCheck. They matter only once an unknown name is
            // passed on to the superclass, and they are forwarded unchanged along with
            // handleProperties.
            default:
                break;
        }
        // Names not listed in this switch are resolved by HxObject's lookup. Because this switch
        // runs first, any name listed here takes precedence over one the superclass also knows.
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
}
