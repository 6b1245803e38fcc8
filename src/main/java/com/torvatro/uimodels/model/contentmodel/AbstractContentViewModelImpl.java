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
import com.torvatro.core.util.DebugEnv;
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
import com.torvatro.uimodels.model.ModelFactory;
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
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute
{
	// Haxe metadata: the class is abstract and its factory methods are overridable in tests.
	public static Object __meta__;
	public static String TAG;
	public static String MFS_ID_PREFIX;
	public static int MAX_CREDIT_COUNT;
	public static int MAX_SPORTS_PASS_COUNT;
	/**
	 * Starts null in the static initialiser.
	 */
	public static DebugEnv gDebugEnv;
	/**
	 * Shared by all instances; written only through setIsModelStale in this file.
	 */
	public static boolean gIsModelStale;
	public ITrioObject mSeed;
	public DeviceInternal mDevice;
	public boolean mCanBePlayedOnDevice;
	/**
	 * Milliseconds taken from the device; stays 0 when the model has no device.
	 */
	public double mDvrGmtOffset;
	public String mQueryId;
	public RecordingAvailability mRecordingAvailability;
	public TrickPlayRestrictionData mTrickPlayRestrictionData;
	public EntitlementStatusData mEntitlementStatusData;
	public boolean mIsEpisodeGuideCompatible;
	public boolean mHasConflicts;
	public boolean mHasRecording;
	public boolean mIsCloudRecordingEntitledForShow;
	public boolean mIsCloudRecordingEntitledForChannel;
	public boolean mHasFutureLiveOffers;
	public boolean mHasRealOffers;
	public boolean mIsStreamable;
	public boolean mIsDownloadable;
	public boolean mIsManualRecording;
	public Date mActualStartTime;
	public Date mActualEndTime;
	public boolean mIsRecordingAlreadyDownloaded;
	public PlayNextArguments mPlayNextArguments;
	public boolean mIsAdSkip;
	public boolean mIsStartover;
	public boolean mIsHd;
	public Recording mRecordingInProgress;
	public Recording mScheduledRecording;
	public Recording mRecordingToWatch;
	public Recording mRecoverableRecording;
	public RefreshVideoProfileActionImpl mRefreshVideoProfileAction;
	public boolean mShowResolution;
	public Id mStationId;
	public Offer mSpecificOffer;
	public boolean mIsMasterSeriesEpisode;
	public boolean mHasAudioDescription;
	public boolean mHasSignLanguage;
	public boolean mHasSubTitle;
	public String mCategoryLabel;
	public Offer mVodSocuOffer;
	public Id mSocuBrandingPartnerId;
	public Array<Offer> mSocuOffers;
	public String mRecentlyPlayedPartnerId;
	public StringMap<String> mItemSelectedAnalyticsData;
	public String mTitle;
	public String mSubTitle;
	public String mMfsId;
	public String mDescription;
	public String mContentImageUrl;
	public Duration mDuration;
	public TvRating mTvRating;
	public MpaaRating mMpaaRating;
	public boolean mIsVod;
	public boolean mIsSportsEvent;
	public SportEventType mSportEventType;
	public Date mFirstAiredDate;
	public boolean mIsSeriesEpisode;
	public int mSeasonNumber;
	public int mEpisodeNumber;
	public boolean mIsFolder;
	public Date mScheduledStartTime;
	public Date mScheduledEndTime;
	public Date mStartTime;
	public Date mEndTime;
	public boolean mIsTv;
	public boolean mIsMovie;
	public int mOfferPrice;
	public boolean mIsSpecial;
	public boolean mIsNew;
	public double mPpvOfferDuration;
	public StarRating mStarRating;
	public com.torvatro.core.trio.CriticRatingList mMetacriticRating;
	public com.torvatro.core.trio.CriticRatingList mExcitementRating;
	public Array<InternalRating> mInternalRatingArray;
	public boolean mIsFree;
	public double ppvOfferDuration;
	public double ppvPreviewDuration;
	public boolean mIsSubscribed;
	public double offerStartTimeUTC;
	public double offerEndTimeUTC;
	public double mTimeUntilExpiration;
	public Subscription mSubscription;
	public Subscription mSingleExplicitSubscription;
	public SubscriptionList mAllSubscriptions;
	public String mCCString;
	public boolean mIsRented;
	public boolean mIsCatchup;
	public InfoCardModel mInfoCardModel;
	public ResolutionType mResolutionType;
	public SourceIconModel mSourceIconModel;
	public IParentalControlCheckListener mParentalControlCheckListener;
	public PartnerInfoModel mPartnerInfoModel;
	public Array<CreditItemModel> mGuestStars;
	public Array<Credit> mCredits;
	public Offer mPpvTargetOffer;
	public boolean mIsEpisodic;
	public String mChannelNumber;
	public Channel mChannel;
	public Id mMixId;
	public boolean mIsChannelBlocked;
	public String mChannelString;
	public String mChannelCallSign;
	public String mChannelLogoUrl;
	public int mChannelLogoIndex;
	public boolean mIsSeries;
	public Offer mNextUpcomingOffer;
	public Date mBlackoutPeriodStart;
	public Date mBlackoutPeriodEnd;
	public boolean mIsChannelRecordable;
	public boolean mIsChannelSubscribed;
	public Id mSeedOfferId;
	public SportsPassModelImpl mSportsPassModel;
	public ShowingAttributeModel mShowingAttributeModel;
	public EpisodeGuideType mEpisodeGuideType;
	public int mFinaleYear;
	public int mPremierYear;
	public int mMovieYear;
	public boolean mIsRecommendation;
	public SocialShareContentType mSocialShareContentType;
	public ProgramType mProgramType;
	public ContentViewModelType mContentViewModelType;
	public PpvType mPpvType;
	public boolean mIpAddressReceived;
	public ResolutionType mChannelVideoFormat;
	public TivoTitleModelImpl mTitleModel;
	public ActionListModelInternal mActionListModel;
	public Array<IModelListener> mModelListeners;
	public IModelChangeListener mModelChangeListener;
	public GuestStarListModel mGuestStarListModel;
	public boolean mIsListenerSet;
	public TiVoStreamSessionAuthorizeRequestSender mTiVoStreamSessionAuthorizeRequestSender;
	public Object mTiVoStreamSessionAuthorizationPermissions;
	public boolean mIsMusic;
	public Array<Offer> mAvailableBroadcastOffers;
	public Array<Offer> mAvailableBroadbandOffers;
	public boolean mIsAdult;
	public StatusIndicator mRecordingStatus;
	public ICollectionFields mCollectionFields;
	public IStreamingFlowListener mStreamingFlowListener;
	public IWatchOnTvFlowListener mWatchOnTvFlowListener;
	public IWatchOnAppActionFlowUiListener mWatchOnAppActionFlowListener;
	public CollectionType mCollectionType;
	public StatusMessageModel mStatusMessageModel;
	public ExploreModelImpl mExploreModel;
	public boolean mIsReady;
	public boolean mIsPartialRecording;
	public LiveLogEventDataInternal mLiveLogEventData;
	public ISideLoadingActionFlowListener mSideLoadingFlowListener;
	public IScheduleFlowListener mScheduleFlowListener;
	public IImpulsePpvActionListener mImpulsePpvActionListener;
	public ICommonContentSequencer mContentSequencer;
	public IProviderSelectedListener mProviderSelectedListener;

	static
	{
		DynamicObject classMeta = new DynamicObject(new String[]{"abstract"}, new Object[]{null}, new String[0], new double[0]);
		// Each method tagged test_overridable is a factory that subclasses or tests may replace.
		// The constructor helper calls several of these, so an override runs before construction
		// has finished.
		DynamicObject createContentSequencerMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createUpcomingListModelImplMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createActionListModelMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createIPAddressRequestMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createSslHttpClientMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createHttpClientMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createRecommendationActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createSportsPassModelImplMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createUpcomingActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createUnHideAdultContentActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchOnDeviceActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchOnTvActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchOnTvLocalActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchFromProviderActionInternalMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchVodFromCdnProviderActionImplMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchFromProviderActionImplMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchRecordingOnDeviceActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createDownloadActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createRecoverRecordingActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createPermanentlyDeleteActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createRentAndRecordActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createCallAheadPpvActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createRentThisShowActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getMfsIdSearchQueryMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createTiVoStreamSessionAuthorizeRequestSenderMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createSocialShareContentModelMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createSocialShareCollectionModelMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchFromActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createShareActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchFromCatchupActionMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createWatchFromCatchupActionInternalMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createExploreModelImplMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createContentMetaDataMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createSubscribeActionImplMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createContentTitleModelMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createCastAndCrewListModelImplMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createPartnerInfoModelMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createShowingAttributeModelMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject createRecordAndWatchActionImplMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		// The name array and the value array are matched by position. Each method name must sit at
		// the same index as its own meta object, so adding or removing a name without its partner
		// shifts every later pairing.
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"createAction", "createActionListModel",
				"createCallAheadPpvAction", "createCastAndCrewListModelImpl", "createContentMetaData",
				"createContentSequencer", "createContentTitleModel", "createDownloadAction", "createExploreModelImpl",
				"createHttpClient", "createIPAddressRequest", "createPartnerInfoModel", "createPermanentlyDeleteAction",
				"createRecommendationAction", "createRecordAndWatchActionImpl", "createRecoverRecordingAction",
				"createRentAndRecordAction", "createRentThisShowAction", "createShareAction",
				"createShowingAttributeModel", "createSocialShareCollectionModel", "createSocialShareContentModel",
				"createSportsPassModelImpl", "createSslHttpClient", "createSubscribeActionImpl",
				"createTiVoStreamSessionAuthorizeRequestSender", "createUnHideAdultContentAction",
				"createUpcomingAction", "createUpcomingListModelImpl", "createWatchAction", "createWatchFromAction",
				"createWatchFromCatchupAction", "createWatchFromCatchupActionInternal",
				"createWatchFromProviderActionImpl", "createWatchFromProviderActionInternal",
				"createWatchOnDeviceAction", "createWatchOnTvAction", "createWatchOnTvLocalAction",
				"createWatchRecordingOnDeviceAction", "createWatchVodFromCdnProviderActionImpl", "getMfsIdSearchQuery"},
				new Object[]{createActionMeta, createActionListModelMeta, createCallAheadPpvActionMeta,
				createCastAndCrewListModelImplMeta, createContentMetaDataMeta, createContentSequencerMeta,
				createContentTitleModelMeta, createDownloadActionMeta, createExploreModelImplMeta,
				createHttpClientMeta, createIPAddressRequestMeta, createPartnerInfoModelMeta,
				createPermanentlyDeleteActionMeta, createRecommendationActionMeta, createRecordAndWatchActionImplMeta,
				createRecoverRecordingActionMeta, createRentAndRecordActionMeta, createRentThisShowActionMeta,
				createShareActionMeta, createShowingAttributeModelMeta, createSocialShareCollectionModelMeta,
				createSocialShareContentModelMeta, createSportsPassModelImplMeta, createSslHttpClientMeta,
				createSubscribeActionImplMeta, createTiVoStreamSessionAuthorizeRequestSenderMeta,
				createUnHideAdultContentActionMeta, createUpcomingActionMeta, createUpcomingListModelImplMeta,
				createWatchActionMeta, createWatchFromActionMeta, createWatchFromCatchupActionMeta,
				createWatchFromCatchupActionInternalMeta, createWatchFromProviderActionImplMeta,
				createWatchFromProviderActionInternalMeta, createWatchOnDeviceActionMeta, createWatchOnTvActionMeta,
				createWatchOnTvLocalActionMeta, createWatchRecordingOnDeviceActionMeta,
				createWatchVodFromCdnProviderActionImplMeta, getMfsIdSearchQueryMeta}, new String[0], new double[0]);
		// "fields" carries the per-method metadata and "obj" the class-level tag, which is the
		// abstract marker.
		__meta__ = new DynamicObject(new String[]{"fields", "obj"}, new Object[]{fieldsMeta, classMeta}, new String[0], new double[0]);
		TAG = "AbstractContentViewModelImpl";
		MFS_ID_PREFIX = "mfs:rc.";
		MAX_CREDIT_COUNT = 5;
		MAX_SPORTS_PASS_COUNT = 3;
		gDebugEnv = null;
		// Every model starts out not stale until setIsModelStale changes it.
		gIsModelStale = false;
	}

	public AbstractContentViewModelImpl(ITrioObject seed, IModelChangeListener modelChangeListener, ContentViewModelType type)
	{
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(this, seed, modelChangeListener, type);
	}

	/**
	 * Leaves every field at its Java default (null, false, 0), skipping the defaults in the
	 * constructor helper. The object is usable only after that helper has been run on it.
	 */
	public AbstractContentViewModelImpl(EmptyObject empty)
	{
	}

	/**
	 * Expects the seed, the change listener and the content type at indices 0, 1 and 2. A value of
	 * another type at any of them fails the cast with ClassCastException.
	 */
	public static Object __hx_create(Array array)
	{
		return new AbstractContentViewModelImpl((ITrioObject) array.__get(0), (IModelChangeListener) array.__get(1), (ContentViewModelType) array.__get(2));
	}

	/**
	 * Produces an instance with no defaults applied; see the empty constructor.
	 */
	public static Object __hx_createEmpty()
	{
		return new AbstractContentViewModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Holds the real constructor body and takes the instance explicitly. That lets it initialise
	 * an object that was first allocated through the empty constructor. Field defaults are written
	 * first, then the arguments, then the overridable calls, so each call sees a fully defaulted
	 * object.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(AbstractContentViewModelImpl impl, ITrioObject mSeed, IModelChangeListener mModelChangeListener, ContentViewModelType mContentViewModelType)
	{
		impl.mIsRecommendation = false;
		impl.mPlayNextArguments = new PlayNextArguments();
		impl.mShowResolution = true;
		// The offer, listener, guest star and credit arrays all start empty rather than null, so
		// code run after construction can iterate them without a null check.
		impl.mSocuOffers = new Array<>(new Offer[0]);
		impl.mItemSelectedAnalyticsData = new StringMap<>();
		// These flags start true and are switched off elsewhere, so a fresh model is permissive by
		// default.
		impl.mCanBePlayedOnDevice = true;
		impl.mIsEpisodeGuideCompatible = true;
		impl.mIsCloudRecordingEntitledForChannel = true;
		impl.mSocialShareContentType = SocialShareContentType.UNKNOWN;
		// Starts true, so a freshly built model does not begin in the state of waiting for an IP
		// address.
		impl.mIpAddressReceived = true;
		impl.mTitleModel = new TivoTitleModelImpl();
		// Cleared here and filled by the factory call further down, once the seed and type are
		// known.
		impl.mActionListModel = null;
		impl.mModelListeners = new Array<>(new IModelListener[0]);
		impl.mAvailableBroadcastOffers = new Array<>(new Offer[0]);
		impl.mAvailableBroadbandOffers = new Array<>(new Offer[0]);
		impl.mIsChannelRecordable = true;
		impl.mIsChannelSubscribed = true;
		// -1 is the starting value, which cannot be confused with a valid index counted from zero.
		impl.mChannelLogoIndex = -1;
		impl.mGuestStars = new Array<>(new CreditItemModel[0]);
		impl.mCredits = new Array<>(new Credit[0]);
		// Years, episode number and season number all start at -1 rather than 0. That keeps an
		// unset value distinct from a real zero.
		impl.mFinaleYear = -1;
		impl.mPremierYear = -1;
		impl.mMovieYear = -1;
		impl.mEpisodeGuideType = EpisodeGuideType.NONE;
		impl.mEpisodeNumber = -1;
		impl.mSeasonNumber = -1;
		impl.mSeed = mSeed;
		impl.mModelChangeListener = mModelChangeListener;
		impl.mContentViewModelType = mContentViewModelType;
		// The overridable factory runs only after mSeed, mModelChangeListener and
		// mContentViewModelType are assigned, so an override may read them. Until this call
		// returns, mActionListModel is still null. The defaults set above are also already in
		// place.
		impl.mActionListModel = impl.createActionListModel();
		// Runs after createActionListModel, so anything the setter touches on the action list
		// model already exists.
		impl.set_mPpvType(PpvType.NONE);
		// getDevice may return null. In that case mDvrGmtOffset stays 0 and no whats-on-now
		// listener is attached.
		impl.mDevice = impl.getDevice();
		// Read into a local once, so the null check and the calls below use the same value.
		DeviceInternal mDevice = impl.mDevice;
		if (mDevice != null)
		{
			// The offset is in milliseconds and is stored as a double.
			impl.mDvrGmtOffset = mDevice.getDvrTimeOffsetMilliseconds();
			impl.attachWhatsOnNowListener(impl.mDevice);
		}
		// The parental-control response listener is registered only when device-level parental
		// control settings are shown. Otherwise this constructor never adds the instance as a
		// response listener.
		if (ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings())
		{
			ModelFactory.createParentalControlsSettingsModel().addResponseListener(impl);
		}
	}

	/**
	 * The flag is static, so setting it affects every instance of this class and its subclasses at
	 * once.
	 */
	public static void setIsModelStale(boolean gIsModelStale)
	{
		AbstractContentViewModelImpl.gIsModelStale = gIsModelStale;
	}
}
