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
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.util.StatusIndicator;
import com.torvatro.shared.common.RecordingAvailability;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.shared.util.TrickPlayRestrictionData;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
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
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;
import haxe.ds.StringMap;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Base content view model. Includes the generic setter the Haxe runtime uses to assign a
 * field by its name.
 */
@SuppressWarnings("unused")
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
	/**
	 * These fields are public and are also written by name through __hx_setField. Writes made that
	 * way skip accessor logic for every field except mPpvType.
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
	public double mDvrGmtOffset;
	public Date mEndTime;
	public EntitlementStatusData mEntitlementStatusData;
	public EpisodeGuideType mEpisodeGuideType;
	public int mEpisodeNumber;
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
	public int mMovieYear;
	public MpaaRating mMpaaRating;
	public Offer mNextUpcomingOffer;
	public int mOfferPrice;
	public IParentalControlCheckListener mParentalControlCheckListener;
	public PartnerInfoModel mPartnerInfoModel;
	public PlayNextArguments mPlayNextArguments;
	/**
	 * This field is a separate entry from ppvOfferDuration. Writing one by name never updates the
	 * other.
	 */
	public double mPpvOfferDuration;
	public Offer mPpvTargetOffer;
	/**
	 * mPpvType has a setter, set_mPpvType. A plain assignment here or in __hx_setField with
	 * handleProperties false leaves that setter unrun.
	 */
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
	 * Haxe runtime entry point for assigning a field from its string name. Each case converts the
	 * untyped value to the field's Java type, stores it, and returns the argument exactly as
	 * passed in, not the converted value. A field added to this class needs its own case here.
	 * Without one, a write by name skips this class and goes to the superclass.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		// The switch on a String matches names exactly and is case-sensitive. After renaming a
		// field, update its case label too, or writes by the new name fall through to the
		// superclass.
		switch (field) {
			case "ppvPreviewDuration" :
				this.ppvPreviewDuration = ((double) (haxe.lang.Runtime.toDouble(value)));
				return value;

			// Reference fields use plain casts. A null value is stored as null. A value of an
			// unrelated type throws ClassCastException before the field is assigned, so the old
			// value stays in place.
			case "mVodSocuOffer" :
				this.mVodSocuOffer = ((Offer) (value));
				return value;

			// There is no cast here. Any object, or null, is stored as given.
			case "mTiVoStreamSessionAuthorizationPermissions" :
				this.mTiVoStreamSessionAuthorizationPermissions = value;
				return value;

			// ppvOfferDuration and mPpvOfferDuration are distinct keys backed by distinct fields.
			// Callers must use the name of the field they actually mean.
			case "ppvOfferDuration" :
				this.ppvOfferDuration = ((double) (haxe.lang.Runtime.toDouble(value)));
				return value;

			case "offerStartTimeUTC" :
				this.offerStartTimeUTC = ((double) (haxe.lang.Runtime.toDouble(value)));
				return value;

			case "offerEndTimeUTC" :
				this.offerEndTimeUTC = ((double) (haxe.lang.Runtime.toDouble(value)));
				return value;

			case "mTrickPlayRestrictionData" :
				this.mTrickPlayRestrictionData = ((TrickPlayRestrictionData) (value));
				return value;

			case "mCollectionFields" :
				this.mCollectionFields = ((ICollectionFields) (value));
				return value;

			case "mRefreshVideoProfileAction" :
				this.mRefreshVideoProfileAction = ((RefreshVideoProfileActionImpl) (value));
				return value;

			case "mSportsPassModel" :
				this.mSportsPassModel = ((SportsPassModelImpl) (value));
				return value;

			case "mImpulsePpvActionListener" :
				this.mImpulsePpvActionListener = ((IImpulsePpvActionListener) (value));
				return value;

			// Writing under this name does not touch ppvOfferDuration.
			case "mPpvOfferDuration" :
				this.mPpvOfferDuration = ((double) (haxe.lang.Runtime.toDouble(value)));
				return value;

			case "mContentSequencer" :
				this.mContentSequencer = ((ICommonContentSequencer) (value));
				return value;

			// This is an unchecked cast to the raw Array type. The element type is not verified
			// here, so an array holding the wrong kind of element is accepted. The error only
			// shows up later, when an element is read as an Offer.
			case "mAvailableBroadbandOffers" :
				this.mAvailableBroadbandOffers = ((Array) (value));
				return value;

			case "mPlayNextArguments" :
				this.mPlayNextArguments = ((PlayNextArguments) (value));
				return value;

			case "mDuration" :
				this.mDuration = ((Duration) (value));
				return value;

			case "mTiVoStreamSessionAuthorizeRequestSender" :
				this.mTiVoStreamSessionAuthorizeRequestSender = ((TiVoStreamSessionAuthorizeRequestSender) (value));
				return value;

			case "mMixId" :
				this.mMixId = ((Id) (value));
				return value;

			case "mSocuOffers" :
				this.mSocuOffers = ((Array) (value));
				return value;

			case "mModelListeners" :
				// Replacing the listener array swaps the whole list. Listeners registered on the
				// previous array are not carried over.
				this.mModelListeners = ((Array) (value));
				return value;

			case "mCredits" :
				this.mCredits = ((Array) (value));
				return value;

			case "mParentalControlCheckListener" :
				this.mParentalControlCheckListener = ((IParentalControlCheckListener) (value));
				return value;

			case "mContentViewModelType" :
				this.mContentViewModelType = ((ContentViewModelType) (value));
				return value;

			// Boolean fields go through Runtime.toBool rather than a direct (Boolean) cast, so the
			// runtime's conversion rules decide the stored value.
			case "mIsPartialRecording" :
				this.mIsPartialRecording = haxe.lang.Runtime.toBool(value);
				return value;

			case "mStationId" :
				this.mStationId = ((Id) (value));
				return value;

			case "mHasRealOffers" :
				this.mHasRealOffers = haxe.lang.Runtime.toBool(value);
				return value;

			case "mScheduledRecording" :
				this.mScheduledRecording = ((Recording) (value));
				return value;

			// Int fields go through Runtime.toInt. This lets a boxed Double such as 3.0 be stored
			// as 3 instead of failing an (Integer) cast.
			case "mSeasonNumber" :
				this.mSeasonNumber = ((int) (haxe.lang.Runtime.toInt(value)));
				return value;

			case "mSeed" :
				this.mSeed = ((ITrioObject) (value));
				return value;

			case "mIsCloudRecordingEntitledForChannel" :
				this.mIsCloudRecordingEntitledForChannel = haxe.lang.Runtime.toBool(value);
				return value;

			case "mEpisodeNumber" :
				this.mEpisodeNumber = ((int) (haxe.lang.Runtime.toInt(value)));
				return value;

			// String fields go through Runtime.toString rather than a (String) cast, so a
			// non-String value is converted instead of throwing.
			case "mSubTitle" :
				this.mSubTitle = haxe.lang.Runtime.toString(value);
				return value;

			case "mItemSelectedAnalyticsData" :
				// The generic type arguments are erased at runtime. Only the StringMap type itself
				// is checked, not that its values are Strings.
				this.mItemSelectedAnalyticsData = ((StringMap< String >) (value));
				return value;

			case "mScheduledEndTime" :
				this.mScheduledEndTime = ((Date) (value));
				return value;

			case "mFirstAiredDate" :
				this.mFirstAiredDate = ((Date) (value));
				return value;

			case "mDevice" :
				this.mDevice = ((DeviceInternal) (value));
				return value;

			case "mExcitementRating" :
				this.mExcitementRating = ((com.torvatro.core.trio.CriticRatingList) (value));
				return value;

			case "mIsTv" :
				this.mIsTv = haxe.lang.Runtime.toBool(value);
				return value;

			case "mCanBePlayedOnDevice" :
				this.mCanBePlayedOnDevice = haxe.lang.Runtime.toBool(value);
				return value;

			case "mIsSportsEvent" :
				this.mIsSportsEvent = haxe.lang.Runtime.toBool(value);
				return value;

			case "mProgramType" :
				this.mProgramType = ((ProgramType) (value));
				return value;

			case "mIsSubscribed" :
				this.mIsSubscribed = haxe.lang.Runtime.toBool(value);
				return value;

			case "mCategoryLabel" :
				this.mCategoryLabel = haxe.lang.Runtime.toString(value);
				return value;

			case "mActionListModel" :
				this.mActionListModel = ((ActionListModelInternal) (value));
				return value;

			case "mTitle" :
				this.mTitle = haxe.lang.Runtime.toString(value);
				return value;

			case "mSourceIconModel" :
				this.mSourceIconModel = ((SourceIconModel) (value));
				return value;

			case "mMetacriticRating" :
				this.mMetacriticRating = ((com.torvatro.core.trio.CriticRatingList) (value));
				return value;

			case "mIsListenerSet" :
				this.mIsListenerSet = haxe.lang.Runtime.toBool(value);
				return value;

			case "mGuestStarListModel" :
				this.mGuestStarListModel = ((GuestStarListModel) (value));
				return value;

			case "mModelChangeListener" :
				this.mModelChangeListener = ((IModelChangeListener) (value));
				return value;

			case "mIsMusic" :
				this.mIsMusic = haxe.lang.Runtime.toBool(value);
				return value;

			case "mNextUpcomingOffer" :
				this.mNextUpcomingOffer = ((Offer) (value));
				return value;

			case "mInternalRatingArray" :
				this.mInternalRatingArray = ((Array) (value));
				return value;

			case "mQueryId" :
				this.mQueryId = haxe.lang.Runtime.toString(value);
				return value;

			case "mEpisodeGuideType" :
				this.mEpisodeGuideType = ((EpisodeGuideType) (value));
				return value;

			case "mIsCloudRecordingEntitledForShow" :
				this.mIsCloudRecordingEntitledForShow = haxe.lang.Runtime.toBool(value);
				return value;

			case "mIsNew" :
				this.mIsNew = haxe.lang.Runtime.toBool(value);
				return value;

			case "mHasRecording" :
				this.mHasRecording = haxe.lang.Runtime.toBool(value);
				return value;

			case "mHasSignLanguage" :
				this.mHasSignLanguage = haxe.lang.Runtime.toBool(value);
				return value;

			case "mChannelLogoIndex" :
				this.mChannelLogoIndex = ((int) (haxe.lang.Runtime.toInt(value)));
				return value;

			case "mIsFree" :
				this.mIsFree = haxe.lang.Runtime.toBool(value);
				return value;

			case "mAvailableBroadcastOffers" :
				this.mAvailableBroadcastOffers = ((Array) (value));
				return value;

			case "mRecordingToWatch" :
				this.mRecordingToWatch = ((Recording) (value));
				return value;

			case "mIsEpisodic" :
				this.mIsEpisodic = haxe.lang.Runtime.toBool(value);
				return value;

			case "mIsReady" :
				this.mIsReady = haxe.lang.Runtime.toBool(value);
				return value;

			case "mHasConflicts" :
				this.mHasConflicts = haxe.lang.Runtime.toBool(value);
				return value;

			case "mTimeUntilExpiration" :
				this.mTimeUntilExpiration = haxe.lang.Runtime.toDouble(value);
				return value;

			case "mActualEndTime" :
				this.mActualEndTime = ((Date) (value));
				return value;

			case "mShowingAttributeModel" :
				this.mShowingAttributeModel = ((ShowingAttributeModel) (value));
				return value;

			case "mIsManualRecording" :
				this.mIsManualRecording = haxe.lang.Runtime.toBool(value);
				return value;

			case "mChannelLogoUrl" :
				this.mChannelLogoUrl = haxe.lang.Runtime.toString(value);
				return value;

			case "mResolutionType" :
				this.mResolutionType = ((ResolutionType) (value));
				return value;

			case "mIsSeriesEpisode" :
				this.mIsSeriesEpisode = haxe.lang.Runtime.toBool(value);
				return value;

			case "mCCString" :
				this.mCCString = haxe.lang.Runtime.toString(value);
				return value;

			case "mSocialShareContentType" :
				this.mSocialShareContentType = ((SocialShareContentType) (value));
				return value;

			case "mChannelNumber" :
				this.mChannelNumber = haxe.lang.Runtime.toString(value);
				return value;

			case "mRecordingAvailability" :
				this.mRecordingAvailability = ((RecordingAvailability) (value));
				return value;

			case "mIsFolder" :
				this.mIsFolder = haxe.lang.Runtime.toBool(value);
				return value;

			case "mIsSpecial" :
				this.mIsSpecial = haxe.lang.Runtime.toBool(value);
				return value;

			case "mActualStartTime" :
				this.mActualStartTime = ((Date) (value));
				return value;

			case "mMfsId" :
				this.mMfsId = haxe.lang.Runtime.toString(value);
				return value;

			case "mDvrGmtOffset" :
				this.mDvrGmtOffset = haxe.lang.Runtime.toDouble(value);
				return value;

			case "mHasSubTitle" :
				this.mHasSubTitle = haxe.lang.Runtime.toBool(value);
				return value;

			case "mEndTime" :
				this.mEndTime = ((Date) (value));
				return value;

			// This is the only case that honours handleProperties. When it is true, set_mPpvType
			// runs, so whatever that setter does besides storing the value also happens. When it
			// is false, the field is written directly and the setter is bypassed. Either way the
			// caller gets back the original argument, not anything the setter produced.
			case "mPpvType" :
				if( handleProperties ) {
					// The cast happens before the setter is called. A value of the wrong type
					// throws here, and the setter never sees it.
					this.set_mPpvType(((PpvType) (value)));
				} else {
					this.mPpvType = ((PpvType) (value));
				}
				return value;

			case "mEntitlementStatusData" :
				this.mEntitlementStatusData = ((EntitlementStatusData) (value));
				return value;

			case "mIsDownloadable" :
				this.mIsDownloadable = haxe.lang.Runtime.toBool(value);
				return value;

			case "mMpaaRating" :
				this.mMpaaRating = ((MpaaRating) (value));
				return value;

			case "mSubscription" :
				this.mSubscription = ((Subscription) (value));
				return value;

			case "mContentImageUrl" :
				this.mContentImageUrl = haxe.lang.Runtime.toString(value);
				return value;

			case "mWatchOnTvFlowListener" :
				// Listener fields are overwritten, not chained. Assigning a new listener drops the
				// previous one.
				this.mWatchOnTvFlowListener = ((IWatchOnTvFlowListener) (value));
				return value;

			case "mWatchOnAppActionFlowListener" :
				this.mWatchOnAppActionFlowListener = ((IWatchOnAppActionFlowUiListener) (value));
				return value;

			case "mOfferPrice" :
				this.mOfferPrice = ((int) (haxe.lang.Runtime.toInt(value)));
				return value;

			case "mScheduledStartTime" :
				this.mScheduledStartTime = ((Date) (value));
				return value;

			case "mIsAdSkip" :
				this.mIsAdSkip = haxe.lang.Runtime.toBool(value);
				return value;

			case "mIsSeries" :
				this.mIsSeries = haxe.lang.Runtime.toBool(value);
				return value;

			case "mStatusMessageModel" :
				this.mStatusMessageModel = ((StatusMessageModel) (value));
				return value;

			case "mChannelCallSign" :
				this.mChannelCallSign = haxe.lang.Runtime.toString(value);
				return value;

			case "mShowResolution" :
				this.mShowResolution = haxe.lang.Runtime.toBool(value);
				return value;

			case "mChannelString" :
				this.mChannelString = haxe.lang.Runtime.toString(value);
				return value;

			case "mTvRating" :
				this.mTvRating = ((TvRating) (value));
				return value;

			case "mIsHd" :
				this.mIsHd = haxe.lang.Runtime.toBool(value);
				return value;

			case "mInfoCardModel" :
				this.mInfoCardModel = ((InfoCardModel) (value));
				return value;

			case "mIsMasterSeriesEpisode" :
				this.mIsMasterSeriesEpisode = haxe.lang.Runtime.toBool(value);
				return value;

			// The cast requires the concrete TivoTitleModelImpl, not an interface. Another title
			// model implementation is rejected with ClassCastException.
			case "mTitleModel" :
				this.mTitleModel = ((TivoTitleModelImpl) (value));
				return value;

			case "mHasFutureLiveOffers" :
				this.mHasFutureLiveOffers = haxe.lang.Runtime.toBool(value);
				return value;

			case "mPremierYear" :
				this.mPremierYear = ((int) (haxe.lang.Runtime.toInt(value)));
				return value;

			// This is also a concrete-class cast. Only an ExploreModelImpl or a subclass of it can
			// be stored.
			case "mExploreModel" :
				this.mExploreModel = ((ExploreModelImpl) (value));
				return value;

			case "mRecentlyPlayedPartnerId" :
				this.mRecentlyPlayedPartnerId = haxe.lang.Runtime.toString(value);
				return value;

			case "mPpvTargetOffer" :
				this.mPpvTargetOffer = ((Offer) (value));
				return value;

			case "mIsAdult" :
				this.mIsAdult = haxe.lang.Runtime.toBool(value);
				return value;

			case "mIsChannelBlocked" :
				this.mIsChannelBlocked = haxe.lang.Runtime.toBool(value);
				return value;

			case "mCollectionType" :
				this.mCollectionType = ((CollectionType) (value));
				return value;

			case "mIsCatchup" :
				this.mIsCatchup = haxe.lang.Runtime.toBool(value);
				return value;

			case "mLiveLogEventData" :
				this.mLiveLogEventData = ((LiveLogEventDataInternal) (value));
				return value;

			case "mIsChannelSubscribed" :
				this.mIsChannelSubscribed = haxe.lang.Runtime.toBool(value);
				return value;

			case "mIsStartover" :
				this.mIsStartover = haxe.lang.Runtime.toBool(value);
				return value;

			case "mRecordingInProgress" :
				this.mRecordingInProgress = ((Recording) (value));
				return value;

			case "mAllSubscriptions" :
				this.mAllSubscriptions = ((SubscriptionList) (value));
				return value;

			case "mSideLoadingFlowListener" :
				this.mSideLoadingFlowListener = ((ISideLoadingActionFlowListener) (value));
				return value;

			case "mRecoverableRecording" :
				this.mRecoverableRecording = ((Recording) (value));
				return value;

			case "mStreamingFlowListener" :
				this.mStreamingFlowListener = ((IStreamingFlowListener) (value));
				return value;

			case "mHasAudioDescription" :
				this.mHasAudioDescription = haxe.lang.Runtime.toBool(value);
				return value;

			case "mSportEventType" :
				this.mSportEventType = ((SportEventType) (value));
				return value;

			case "mIsStreamable" :
				this.mIsStreamable = haxe.lang.Runtime.toBool(value);
				return value;

			case "mIpAddressReceived" :
				this.mIpAddressReceived = haxe.lang.Runtime.toBool(value);
				return value;

			case "mProviderSelectedListener" :
				this.mProviderSelectedListener = ((IProviderSelectedListener) (value));
				return value;

			case "mIsMovie" :
				this.mIsMovie = haxe.lang.Runtime.toBool(value);
				return value;

			case "mSingleExplicitSubscription" :
				this.mSingleExplicitSubscription = ((Subscription) (value));
				return value;

			case "mIsVod" :
				this.mIsVod = haxe.lang.Runtime.toBool(value);
				return value;

			case "mSpecificOffer" :
				this.mSpecificOffer = ((Offer) (value));
				return value;

			case "mChannel" :
				this.mChannel = ((Channel) (value));
				return value;

			case "mMovieYear" :
				this.mMovieYear = ((int) (haxe.lang.Runtime.toInt(value)));
				return value;

			case "mSocuBrandingPartnerId" :
				this.mSocuBrandingPartnerId = ((Id) (value));
				return value;

			case "mDescription" :
				this.mDescription = haxe.lang.Runtime.toString(value);
				return value;

			case "mBlackoutPeriodEnd" :
				this.mBlackoutPeriodEnd = ((Date) (value));
				return value;

			case "mStartTime" :
				this.mStartTime = ((Date) (value));
				return value;

			case "mBlackoutPeriodStart" :
				this.mBlackoutPeriodStart = ((Date) (value));
				return value;

			case "mPartnerInfoModel" :
				this.mPartnerInfoModel = ((PartnerInfoModel) (value));
				return value;

			case "mChannelVideoFormat" :
				this.mChannelVideoFormat = ((ResolutionType) (value));
				return value;

			case "mScheduleFlowListener" :
				this.mScheduleFlowListener = ((IScheduleFlowListener) (value));
				return value;

			case "mIsEpisodeGuideCompatible" :
				this.mIsEpisodeGuideCompatible = haxe.lang.Runtime.toBool(value);
				return value;

			case "mSeedOfferId" :
				this.mSeedOfferId = ((Id) (value));
				return value;

			case "mGuestStars" :
				this.mGuestStars = ((Array) (value));
				return value;

			case "mRecordingStatus" :
				this.mRecordingStatus = ((StatusIndicator) (value));
				return value;

			case "mIsRented" :
				this.mIsRented = haxe.lang.Runtime.toBool(value);
				return value;

			case "mIsRecommendation" :
				this.mIsRecommendation = haxe.lang.Runtime.toBool(value);
				return value;

			case "mIsChannelRecordable" :
				this.mIsChannelRecordable = haxe.lang.Runtime.toBool(value);
				return value;

			case "mFinaleYear" :
				this.mFinaleYear = ((int) (haxe.lang.Runtime.toInt(value)));
				return value;

			case "mStarRating" :
				this.mStarRating = ((StarRating) (value));
				return value;

			case "mIsRecordingAlreadyDownloaded" :
				this.mIsRecordingAlreadyDownloaded = haxe.lang.Runtime.toBool(value);
				return value;

		}
		// Names with no case above are handed to the superclass along with the same
		// handleProperties flag. Inherited fields are set there, and this method itself never
		// rejects an unknown name.
		return super.__hx_setField(field, value, handleProperties);
	}
	
}
