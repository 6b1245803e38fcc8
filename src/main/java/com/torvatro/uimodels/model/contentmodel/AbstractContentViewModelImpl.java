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
import haxe.lang.Closure;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.TeamDetail;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.uimodels.model.businessrules.WanIpLocation;
import com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.uimodels.utils.LiveLogEventData;
import haxe.lang.Runtime;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.stream.IpLinearStreamingUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.stream.IpVodStreamingUtil;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.Macros;
import haxe.lang.StringExt;
import haxe.root.Type;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.core.trio.League;
import com.torvatro.core.trio.Wishlist;
import com.torvatro.platform.network.SslHostCertificate;
import com.torvatro.platform.network.http.SslHttpClientJava;
import com.torvatro.shared.util.NpvrMdoUtil;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.utils.IPAddressRequest;
import com.torvatro.uimodels.utils.ParentalControlsUtility;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.util.CoreThread;
import com.torvatro.platform.network.http.HttpClientJava;
import com.torvatro.uimodels.model.CreditItemModelImpl;
import com.torvatro.uimodels.model.SeasonPickerListType;
import com.torvatro.uimodels.model.explore.CastAndCrewListModel;
import com.torvatro.uimodels.model.explore.CastAndCrewListModelImpl;
import com.torvatro.uimodels.model.guide.GuideListModelImpl;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModelImpl;
import com.torvatro.uimodels.model.myshows.MyShowsListModel;
import com.torvatro.uimodels.model.myshows.OnePassFolderModel;
import com.torvatro.uimodels.model.myshows.OnePassFolderModelImpl;
import com.torvatro.uimodels.model.myshows.OnePassListModel;
import com.torvatro.uimodels.model.myshows.OnePassListModelImpl;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.model.upcoming.LiveListModelImpl;
import com.torvatro.uimodels.model.upcoming.UpcomingListModelImpl;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.model.upcoming.UpcomingConflictsListModelImpl;
import com.torvatro.uimodels.model.watchvideo.WatchOnTvLocalActionImpl;
import com.torvatro.uimodels.model.wishlist.WishlistPreviewModel;
import java.util.GregorianCalendar;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CriticRating;
import com.torvatro.core.trio.Team;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TimeDuration;
import com.torvatro.uimodels.common.TimeDurationImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.explore.CastAndCrewHeader;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.guestStars.GuestStarListModelImpl;
import com.torvatro.uimodels.utils.ImageUtils;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.TeamSportsEventInfo;
import com.torvatro.shared.common.AllRatings;
import com.torvatro.shared.common.AllRatingsUtils;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.UiThemeType;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingContentViewModel;
import haxe.format.JsonPrinter;
import com.torvatro.core.trio.IMixFields;
import com.torvatro.core.trio.IRecordingFields;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModelImpl;
import com.torvatro.uimodels.utils.DeviceUtils;
import com.torvatro.uimodels.utils.TivoStreamConfiguration;
import haxe.root.Std;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.util.MapExtension;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.actions.ActionsError;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import com.torvatro.core.trio.CloudRecordingState;
import com.torvatro.core.trio.CollectionActivityPartner;
import com.torvatro.core.trio.CollectionActivityPartnerList;
import com.torvatro.core.trio.CriticRatingList;
import com.torvatro.core.trio.IdSet;
import haxe.root.StringTools;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.RecordingEvent;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.trio.RecordingFolderItem;
import com.torvatro.core.trio.ShowCard;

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
    /**
     * This is the fallback edit target for scheduled cloud recordings, used only when it is an
     * Offer or WatchLiveShow.
     */
    /**
     * Seed object of this model
     */
	public ITrioObject mSeed;
    /**
     * Device of the model
     */
	public DeviceInternal mDevice;
    /**
     * Whether the content can be played on this device
     */
	public boolean mCanBePlayedOnDevice;
	/**
	 * Milliseconds taken from the device; stays 0 when the model has no device.
	 */
    /**
     * Kept as a double rather than an int. A name-based read returns it boxed as a Double.
     */
	public double mDvrGmtOffset;
	public String mQueryId;
    /**
     * Recording availability
     */
	public RecordingAvailability mRecordingAvailability;
	public TrickPlayRestrictionData mTrickPlayRestrictionData;
	public EntitlementStatusData mEntitlementStatusData;
	public boolean mIsEpisodeGuideCompatible;
	public boolean mHasConflicts;
    /**
     * Whether recording is available or not
     */
	public boolean mHasRecording;
    /**
     * Cloud recording entitlement check for show level
     */
	public boolean mIsCloudRecordingEntitledForShow;
    /**
     * Cloud recording entitlement check for channel level
     */
	public boolean mIsCloudRecordingEntitledForChannel;
	public boolean mHasFutureLiveOffers;
	public boolean mHasRealOffers;
    /**
     * The content can be streamed or not
     */
	public boolean mIsStreamable;
    /**
     * The content can be downloaded or not
     */
	public boolean mIsDownloadable;
	public boolean mIsManualRecording;
	public Date mActualStartTime;
	public Date mActualEndTime;
	public boolean mIsRecordingAlreadyDownloaded;
	public PlayNextArguments mPlayNextArguments;
	public boolean mIsAdSkip;
    /**
     * Whether show is startover or not
     */
	public boolean mIsStartover;
    /**
     * Whether the show is hdtv(high definition t.v) or not
     */
	public boolean mIsHd;
    /**
     * Recording in progress
     */
	public Recording mRecordingInProgress;
    /**
     * Scheduled recording
     */
	public Recording mScheduledRecording;
    /**
     * Recording to watch
     */
	public Recording mRecordingToWatch;
    /**
     * Recoverable recording, if there is one; otherwise null.
     */
	public Recording mRecoverableRecording;
	public RefreshVideoProfileActionImpl mRefreshVideoProfileAction;
	public boolean mShowResolution;
	public Id mStationId;
    /**
     * Specific offer
     */
	public Offer mSpecificOffer;
	public boolean mIsMasterSeriesEpisode;
    /**
     * Whether audio description is available
     */
	public boolean mHasAudioDescription;
    /**
     * Whether sign language is available
     */
	public boolean mHasSignLanguage;
    /**
     * Whether closed captioning is available
     */
	public boolean mHasSubTitle;
    /**
     * Category label, e.g. Movies, News, Kids
     */
	public String mCategoryLabel;
	public Offer mVodSocuOffer;
	public Id mSocuBrandingPartnerId;
	public Array<Offer> mSocuOffers;
	public String mRecentlyPlayedPartnerId;
	public StringMap<String> mItemSelectedAnalyticsData;
    /**
     * Title String of the model
     */
	public String mTitle;
    /**
     * Sub-title of the model
     */
	public String mSubTitle;
    /**
     * MFS id of this content
     */
	public String mMfsId;
    /**
     * Description String
     */
	public String mDescription;
	public String mContentImageUrl;
    /**
     * mDuration
     */
	public Duration mDuration;
    /**
     * TV rating
     */
	public TvRating mTvRating;
    /**
     * MPAA rating e.g. G, PG
     */
	public MpaaRating mMpaaRating;
	public boolean mIsVod;
	public boolean mIsSportsEvent;
    /**
     * SportEventType
     */
	public SportEventType mSportEventType;
    /**
     * OriginalAirDate
     */
	public Date mFirstAiredDate;
    /**
     * Whether the show is series Episode (type) or not
     */
	public boolean mIsSeriesEpisode;
    /**
     * Season Number
     */
	public int mSeasonNumber;
    /**
     * Episode Number
     */
	public int mEpisodeNumber;
    /**
     * Whether this model refers to a folder of things
     */
	public boolean mIsFolder;
	public Date mScheduledStartTime;
	public Date mScheduledEndTime;
    /**
     * Start Time
     */
	public Date mStartTime;
    /**
     * End Time
     */
	public Date mEndTime;
    /**
     * Whether the show is tv show (type) or not
     */
	public boolean mIsTv;
    /**
     * Whether the show is movie (type) or not
     */
	public boolean mIsMovie;
    /**
     * An int, so a name-based read returns an Integer. Never null, and 0 when unassigned.
     */
    /**
     * Offer price
     */
	public int mOfferPrice;
    /**
     * Whether the show is a special episode or not
     */
	public boolean mIsSpecial;
    /**
     * Whether the show is new or not
     */
	public boolean mIsNew;
	/**
	 * This field is a separate entry from ppvOfferDuration. Writing one by name never updates the
	 * other.
	 */
	public double mPpvOfferDuration;
    /**
     * Star rating for the model
     */
	public StarRating mStarRating;
	public com.torvatro.core.trio.CriticRatingList mMetacriticRating;
    /**
     * The full package name is written out here and for mMetacriticRating. The two ratings share
     * the CriticRatingList type but are stored and exposed under separate keys.
     */
	public com.torvatro.core.trio.CriticRatingList mExcitementRating;
	public Array<InternalRating> mInternalRatingArray;
	public boolean mIsFree;
	public double ppvOfferDuration;
	public double ppvPreviewDuration;
	public boolean mIsSubscribed;
	public double offerStartTimeUTC;
	public double offerEndTimeUTC;
	public double mTimeUntilExpiration;
    /**
     * This decides the season-pass flag passed to cancel-recording actions, independent of the sub
     * argument.
     */
    /**
     * Subscription of the content
     */
	public Subscription mSubscription;
    /**
     * When non-null, this is the first-choice edit target for scheduled cloud recordings.
     */
	public Subscription mSingleExplicitSubscription;
    /**
     * All subscriptions
     */
	public SubscriptionList mAllSubscriptions;
    /**
     * CC string
     */
	public String mCCString;
    /**
     * Whether the content has been rented
     */
	public boolean mIsRented;
    /**
     * Whether show is catchup or not
     */
	public boolean mIsCatchup;
	public InfoCardModel mInfoCardModel;
    /**
     * Resolution type
     */
	public ResolutionType mResolutionType;
    /**
     * Source Icon Model
     */
	public SourceIconModel mSourceIconModel;
    /**
     * Parental control check listener
     */
	public IParentalControlCheckListener mParentalControlCheckListener;
    /**
     * Partner information
     */
	public PartnerInfoModel mPartnerInfoModel;
    /**
     * Guest stars in show
     */
	public Array<CreditItemModel> mGuestStars;
    /**
     * Credits of show
     */
	public Array<Credit> mCredits;
    /**
     * Target offer of a PPV event
     */
	public Offer mPpvTargetOffer;
    /**
     * Flag for it's episodic
     */
	public boolean mIsEpisodic;
	public String mChannelNumber;
	public Channel mChannel;
	public Id mMixId;
	public boolean mIsChannelBlocked;
    /**
     * What channel and station it should be displayed on
     */
	public String mChannelString;
    /**
     * Channel call sign for the channel
     */
	public String mChannelCallSign;
	public String mChannelLogoUrl;
    /**
     * Channel logo map index
     */
	public int mChannelLogoIndex;
    /**
     * Whether the show is series (type) or not
     */
	public boolean mIsSeries;
    /**
     * Next upcoming offer
     */
	public Offer mNextUpcomingOffer;
	public Date mBlackoutPeriodStart;
	public Date mBlackoutPeriodEnd;
    /**
     * Indicates whether the show is recordable for a specific channel.
     */
	public boolean mIsChannelRecordable;
    /**
     * Indicates whether the subscription is active for a specific channel.
     */
	public boolean mIsChannelSubscribed;
	public Id mSeedOfferId;
    /**
     * When non-null, OnePass actions are built through the sports pass variants instead of from
     * the subscription.
     */
    /**
     * Sports Pass Model
     */
    /**
     * Cache filled lazily by createSportsPassModel(). It stays null until subscriptions and team
     * sports info are available.
     */
	public SportsPassModelImpl mSportsPassModel;
	public ShowingAttributeModel mShowingAttributeModel;
	public EpisodeGuideType mEpisodeGuideType;
	public int mFinaleYear;
	public int mPremierYear;
    /**
     * mMovieYear, mPremierYear and mFinaleYear are ints. If never assigned they read as 0, which a
     * name-based read cannot tell apart from a stored 0.
     */
    /**
     * Movie year, displayed for movie category
     */
	public int mMovieYear;
	public boolean mIsRecommendation;
	public SocialShareContentType mSocialShareContentType;
    /**
     * ProgramType
     */
	public ProgramType mProgramType;
	public ContentViewModelType mContentViewModelType;
	/**
	 * mPpvType has a setter, set_mPpvType. A plain assignment here or in __hx_setField with
	 * handleProperties false leaves that setter unrun.
	 */
	/**
	 * Must be PpvType.NONE for the OnePass subscribe action to be offered.
	 */
	public PpvType mPpvType;
    /**
     * Whether the ip address has been received yet or not
     */
	public boolean mIpAddressReceived;
	public ResolutionType mChannelVideoFormat;
	public TivoTitleModelImpl mTitleModel;
    /**
     * Fields are public and mutable, and __hx_getField reads them by name. Renaming a field
     * therefore also means changing its case string in that switch, or name-based reads fall
     * through to the superclass. Until assigned, Java leaves reference fields null, booleans false
     * and int and double fields 0.
     */
	/**
	 * These fields are public and are also written by name through __hx_setField. Writes made that
	 * way skip accessor logic for every field except mPpvType.
	 */
    /**
     * This is the list every action below is added to, removed from, or nested under.
     */
    /**
     * Action list model object associated with this current model object
     */
	public ActionListModelInternal mActionListModel;
	public Array<IModelListener> mModelListeners;
	public IModelChangeListener mModelChangeListener;
	public GuestStarListModel mGuestStarListModel;
    /**
     * Exposed by name as "mIsListenerSet". Like every boolean field, it reads as false until
     * something sets it.
     */
	public boolean mIsListenerSet;
	public TiVoStreamSessionAuthorizeRequestSender mTiVoStreamSessionAuthorizeRequestSender;
	public Object mTiVoStreamSessionAuthorizationPermissions;
	public boolean mIsMusic;
    /**
     * Available broadcast offers
     */
	public Array<Offer> mAvailableBroadcastOffers;
    /**
     * Available broadband offers
     */
	public Array<Offer> mAvailableBroadbandOffers;
    /**
     * Whether the show is adult type or not
     */
	public boolean mIsAdult;
    /**
     * Scheduled Recording Status model
     */
	public StatusIndicator mRecordingStatus;
    /**
     * When mSportsPassModel is set, this must be an IContentFields, or addModifyAction reports an
     * assertion failure.
     */
    /**
     * Collection(show) information object
     */
	public ICollectionFields mCollectionFields;
    /**
     * Streaming flow listener
     */
	public IStreamingFlowListener mStreamingFlowListener;
	public IWatchOnTvFlowListener mWatchOnTvFlowListener;
	public IWatchOnAppActionFlowUiListener mWatchOnAppActionFlowListener;
    /**
     * The collectionType of the model
     */
	public CollectionType mCollectionType;
    /**
     * Status message model
     */
	public StatusMessageModel mStatusMessageModel;
	public ExploreModelImpl mExploreModel;
	public boolean mIsReady;
	public boolean mIsPartialRecording;
	public LiveLogEventDataInternal mLiveLogEventData;
	public ISideLoadingActionFlowListener mSideLoadingFlowListener;
    /**
     * Scheduling flow listener
     */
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
/**
 * Model behind a content view. It implements the parental-control, WAN location, stream-session
 * authorize and IP-address listener interfaces so one instance can be registered directly for each
 * of those callbacks. It extends HxObject so its members can also be reached by string name
 * through __hx_getField.
 */
    
    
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
/**
 * Content view model that listens for parental control, WAN IP location, stream session
 * authorization and IP address results. Its fields are public and can also be read by name through
 * the reflection overrides below.
 */

	/**
	 * Returns a field's value as a double for reflective numeric reads. Any name not matched here
	 * falls through to the superclass, so a new numeric field needs its own case here or
	 * reflective reads will not see it.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck)
	{
		switch (field)
		{
		// This field is an Object, so it goes through the runtime's double conversion instead of a
		// plain cast. Keep that conversion if the field's type changes.
		case "mTiVoStreamSessionAuthorizationPermissions":
		{
			return haxe.lang.Runtime.toDouble(mTiVoStreamSessionAuthorizationPermissions);
		}

		case "offerEndTimeUTC":
		{
			// When isCheck is set, the value comes from the getter, so any logic in
			// get_offerEndTimeUTC applies. Otherwise the stored field is returned as is. The same
			// split holds for offerStartTimeUTC, ppvOfferDuration and ppvPreviewDuration.
			if (isCheck)
				return this.get_offerEndTimeUTC();
			else
				return this.offerEndTimeUTC;
		}

		case "offerStartTimeUTC":
		{
			if (isCheck)
				return this.get_offerStartTimeUTC();
			else
				return this.offerStartTimeUTC;
		}

		// Int fields are widened to double, and every int value fits exactly, so 2019 comes back
		// as 2019.0.
		case "mPremierYear":
		{
			return ((double)(this.mPremierYear));
		}

		case "mMovieYear":
		{
			return ((double)(this.mMovieYear));
		}

		case "mDvrGmtOffset":
		{
			return this.mDvrGmtOffset;
		}

		case "mOfferPrice":
		{
			return ((double)(this.mOfferPrice));
		}

		case "mEpisodeNumber":
		{
			return ((double)(this.mEpisodeNumber));
		}

		case "ppvOfferDuration":
		{
			if (isCheck)
				return this.get_ppvOfferDuration();
			else
				return this.ppvOfferDuration;
		}

		case "mChannelLogoIndex":
		{
			return ((double)(this.mChannelLogoIndex));
		}

		case "mPpvOfferDuration":
		{
			return this.mPpvOfferDuration;
		}

		case "mTimeUntilExpiration":
		{
			return this.mTimeUntilExpiration;
		}

		case "mSeasonNumber":
		{
			return ((double)(this.mSeasonNumber));
		}

		case "mFinaleYear":
		{
			return ((double)(this.mFinaleYear));
		}

		case "ppvPreviewDuration":
		{
			if (isCheck)
				return this.get_ppvPreviewDuration();
			else
				return this.ppvPreviewDuration;
		}

		default:
		{
			return super.__hx_getField_f(field, throwErrors, isCheck);
		}
		}
	}

	/**
	 * Appends this class's reflectable field names to baseArr, then lets the superclass append its
	 * own, so this class's names come first. Entries already in baseArr are kept.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Each name is pushed once. Renaming a field means updating its entry here, and also its
		// case in __hx_getField_f if the field is numeric.
		baseArr.push("offerEndTimeUTC");
		baseArr.push("offerStartTimeUTC");
		baseArr.push("ppvOfferDuration");
		baseArr.push("ppvPreviewDuration");
		baseArr.push("mPpvOfferDuration");
		baseArr.push("mIsPartialRecording");
		baseArr.push("mActualEndTime");
		baseArr.push("mActualStartTime");
		baseArr.push("mScheduledEndTime");
		baseArr.push("mScheduledStartTime");
		baseArr.push("mMixId");
		baseArr.push("mTrickPlayRestrictionData");
		baseArr.push("mIsRecommendation");
		baseArr.push("mRecentlyPlayedPartnerId");
		baseArr.push("mProviderSelectedListener");
		baseArr.push("mPlayNextArguments");
		baseArr.push("mShowResolution");
		baseArr.push("mVodSocuOffer");
		baseArr.push("mSocuOffers");
		baseArr.push("mSocuBrandingPartnerId");
		baseArr.push("mLiveLogEventData");
		baseArr.push("mItemSelectedAnalyticsData");
		baseArr.push("mCanBePlayedOnDevice");
		baseArr.push("mHasFutureLiveOffers");
		baseArr.push("mMetacriticRating");
		baseArr.push("mExcitementRating");
		baseArr.push("mParentalControlCheckListener");
		baseArr.push("mImpulsePpvActionListener");
		baseArr.push("mContentViewModelType");
		baseArr.push("mQueryId");
		baseArr.push("mRefreshVideoProfileAction");
		baseArr.push("mIsManualRecording");
		baseArr.push("mSportsPassModel");
		baseArr.push("mIsSportsEvent");
		baseArr.push("mHasRealOffers");
		baseArr.push("mPpvType");
		baseArr.push("mOfferPrice");
		baseArr.push("mTimeUntilExpiration");
		baseArr.push("mBlackoutPeriodEnd");
		baseArr.push("mBlackoutPeriodStart");
		baseArr.push("mInfoCardModel");
		baseArr.push("mEntitlementStatusData");
		baseArr.push("mHasConflicts");
		baseArr.push("mResolutionType");
		baseArr.push("mIsFree");
		baseArr.push("mIsSubscribed");
		baseArr.push("mIsRented");
		baseArr.push("mIsVod");
		baseArr.push("mSeedOfferId");
		baseArr.push("mIsMasterSeriesEpisode");
		baseArr.push("mIsEpisodeGuideCompatible");
		baseArr.push("mSingleExplicitSubscription");
		baseArr.push("mSubscription");
		baseArr.push("mAllSubscriptions");
		baseArr.push("mIsCloudRecordingEntitledForChannel");
		baseArr.push("mIsCloudRecordingEntitledForShow");
		baseArr.push("mIsListenerSet");
		baseArr.push("mTiVoStreamSessionAuthorizeRequestSender");
		baseArr.push("mTiVoStreamSessionAuthorizationPermissions");
		baseArr.push("mSocialShareContentType");
		baseArr.push("mIsDownloadable");
		baseArr.push("mIsStreamable");
		baseArr.push("mRecordingToWatch");
		baseArr.push("mIpAddressReceived");
		baseArr.push("mIsRecordingAlreadyDownloaded");
		baseArr.push("mMfsId");
		baseArr.push("mWatchOnAppActionFlowListener");
		baseArr.push("mModelChangeListener");
		baseArr.push("mDvrGmtOffset");
		baseArr.push("mTitleModel");
		baseArr.push("mSourceIconModel");
		baseArr.push("mStatusMessageModel");
		baseArr.push("mPartnerInfoModel");
		baseArr.push("mActionListModel");
		baseArr.push("mWatchOnTvFlowListener");
		baseArr.push("mStreamingFlowListener");
		baseArr.push("mSideLoadingFlowListener");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mModelListeners");
		baseArr.push("mRecordingStatus");
		baseArr.push("mRecoverableRecording");
		baseArr.push("mDevice");
		baseArr.push("mRecordingInProgress");
		baseArr.push("mPpvTargetOffer");
		baseArr.push("mSpecificOffer");
		baseArr.push("mNextUpcomingOffer");
		baseArr.push("mAvailableBroadcastOffers");
		baseArr.push("mAvailableBroadbandOffers");
		baseArr.push("mScheduledRecording");
		baseArr.push("mCollectionFields");
		baseArr.push("mContentSequencer");
		baseArr.push("mSeed");
		baseArr.push("mIsReady");
		baseArr.push("mIsStartover");
		baseArr.push("mIsCatchup");
		baseArr.push("mIsAdult");
		baseArr.push("mStationId");
		baseArr.push("mRecordingAvailability");
		baseArr.push("mChannelVideoFormat");
		baseArr.push("mIsChannelRecordable");
		baseArr.push("mIsChannelSubscribed");
		baseArr.push("mIsChannelBlocked");
		baseArr.push("mChannelNumber");
		baseArr.push("mChannelCallSign");
		baseArr.push("mChannelLogoIndex");
		baseArr.push("mContentImageUrl");
		baseArr.push("mChannelLogoUrl");
		baseArr.push("mChannel");
		baseArr.push("mShowingAttributeModel");
		baseArr.push("mExploreModel");
		baseArr.push("mGuestStarListModel");
		baseArr.push("mGuestStars");
		baseArr.push("mCredits");
		baseArr.push("mIsMusic");
		baseArr.push("mIsFolder");
		baseArr.push("mIsSpecial");
		baseArr.push("mIsSeriesEpisode");
		baseArr.push("mIsSeries");
		baseArr.push("mIsMovie");
		baseArr.push("mIsTv");
		baseArr.push("mIsHd");
		baseArr.push("mIsAdSkip");
		baseArr.push("mIsNew");
		baseArr.push("mSportEventType");
		baseArr.push("mCollectionType");
		baseArr.push("mProgramType");
		baseArr.push("mIsEpisodic");
		baseArr.push("mCategoryLabel");
		baseArr.push("mFinaleYear");
		baseArr.push("mPremierYear");
		baseArr.push("mMovieYear");
		baseArr.push("mDuration");
		baseArr.push("mFirstAiredDate");
		baseArr.push("mEndTime");
		baseArr.push("mStartTime");
		baseArr.push("mEpisodeGuideType");
		baseArr.push("mEpisodeNumber");
		baseArr.push("mSeasonNumber");
		baseArr.push("mChannelString");
		baseArr.push("mStarRating");
		baseArr.push("mInternalRatingArray");
		baseArr.push("mMpaaRating");
		baseArr.push("mTvRating");
		baseArr.push("mHasSignLanguage");
		baseArr.push("mHasSubTitle");
		baseArr.push("mHasAudioDescription");
		baseArr.push("mHasRecording");
		baseArr.push("mCCString");
		baseArr.push("mDescription");
		baseArr.push("mSubTitle");
		baseArr.push("mTitle");
		// This call comes last so that superclass names follow the ones above. Moving it changes
		// the order callers see.
		super.__hx_getFields(baseArr);
	}


    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch (field) {
        case "addActionItems":
            this.addActionItems((ICollectionFields) dynargs.__get(0));
            break;
        case "shouldAddRecordActionForWatchLiveShow":
            return this.shouldAddRecordActionForWatchLiveShow((WatchLiveShow) dynargs.__get(0));
        case "getStationId":
            return this.getStationId();
        case "clearWatchAction":
            this.clearWatchAction();
            break;
        case "hasEpisodic":
            return this.hasEpisodic();
        case "createShowingAttributeModel":
            return this.createShowingAttributeModel((IOfferFields) dynargs.__get(0), dynargs.__get(1));
        case "getDisplayStartTime":
            return this.getDisplayStartTime();
        case "getBuiltChannelLogoUrl":
            return this.getBuiltChannelLogoUrl();
        case "createHttpClient":
            return this.createHttpClient();
        case "getUniqueOpaqueId":
            return this.getUniqueOpaqueId();
        case "getValidateModel":
            return this.getValidateModel();
        case "processUpcomingOffers":
            this.processUpcomingOffers((OfferList) dynargs.__get(0));
            break;
        case "getTrickPlayRestrictionData":
            return this.getTrickPlayRestrictionData();
        case "checkParentalControlRestrictions":
            this.checkParentalControlRestrictions();
            break;
        case "clearModifyAction":
            this.clearModifyAction();
            break;
        case "notifyExternalModelChange":
            this.notifyExternalModelChange();
            break;
        case "getRecentlyPlayedSourceName":
            return this.getRecentlyPlayedSourceName();
        case "addStopAction":
            this.addStopAction();
            break;
        case "buildContentViewAnalyticsFields":
            return this.buildContentViewAnalyticsFields();
        case "createShareAction":
            return this.createShareAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (SocialShareModel) dynargs.__get(3));
        case "getCreditCount":
            return this.getCreditCount();
        case "createWatchOnTvLocalAction":
            return this.createWatchOnTvLocalAction((ActionType) dynargs.__get(0), (ITrioObject) dynargs.__get(1),
                    (IWatchOnTvFlowListener) dynargs.__get(2), Runtime.toString(dynargs.__get(3)),
                    (PlayNextArguments) dynargs.__get(4), (ActionPostExecute) dynargs.__get(5));
        case "getExpirationDate":
            return this.getExpirationDate();
        case "setListener":
            this.setListener((IModelListener) dynargs.__get(0));
            break;
        case "updateModelWithWatchLiveShow":
            this.updateModelWithWatchLiveShow((WatchLiveShow) dynargs.__get(0));
            break;
        case "addWatchRecordingOnDeviceAction":
            this.addWatchRecordingOnDeviceAction((Recording) dynargs.__get(0), (Recording) dynargs.__get(1));
            break;
        case "addRecordAction":
            this.addRecordAction((ITrioObject) dynargs.__get(0), (ITrioObject) dynargs.__get(1));
            break;
        case "notifyModelStarted":
            this.notifyModelStarted(Runtime.toBool(dynargs.__get(0)));
            break;
        case "getRecordActionType":
            return this.getRecordActionType(Runtime.toBool(dynargs.__get(0)), Runtime.toBool(dynargs.__get(1)),
                    Runtime.toBool(dynargs.__get(2)), (CollectionType) dynargs.__get(3));
        case "update":
            return this.update(Runtime.toBool(dynargs.__get(0)));
        case "onResponsesProcessed":
            this.onResponsesProcessed();
            break;
        case "setItemSelectedAnalyticsData":
            this.setItemSelectedAnalyticsData((StringMap) dynargs.__get(0));
            break;
        case "getCategoryLabel":
            return this.getCategoryLabel();
        case "setWatchOnTvFlowListener":
            this.setWatchOnTvFlowListener((IWatchOnTvFlowListener) dynargs.__get(0));
            break;
        case "getChannelLogoUrl":
            return this.getChannelLogoUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "getShowingAttributeModel":
            return this.getShowingAttributeModel();
        case "createAvailableListModel":
            return this.createAvailableListModel();
        case "addWatchFromCatchUpActionUnderAction":
            this.addWatchFromCatchUpActionUnderAction((ActionInternal) dynargs.__get(0), (ActionType) dynargs.__get(1),
                    (Array) dynargs.__get(2), Runtime.toBool(dynargs.__get(3)));
            break;
        case "addUpcomingAction":
            this.addUpcomingAction((UpcomingListModel) dynargs.__get(0));
            break;
        case "createWatchOnTvAction":
            return this.createWatchOnTvAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ITrioObject) dynargs.__get(3), Runtime.toBool(dynargs.__get(4)),
                    (IStreamingFlowListener) dynargs.__get(5), (StringMap) dynargs.__get(6),
                    Runtime.toString(dynargs.__get(7)));
        case "getChannelInfoString":
            return this.getChannelInfoString();
        case "get_ppvPreviewDuration":
            return this.get_ppvPreviewDuration();
        case "getRecentlyPlayedPartnerId":
            return this.getRecentlyPlayedPartnerId();
        case "getInternalRatingArray":
            return this.getInternalRatingArray();
        case "createContentTitleModel":
            return this.createContentTitleModel((ContentViewModel) dynargs.__get(0));
        case "getBroadbandPartnerInfos":
            return this.getBroadbandPartnerInfos((Array) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    Runtime.toBool(dynargs.__get(2)));
        case "setModelChangeListener":
            this.setModelChangeListener((IModelChangeListener) dynargs.__get(0));
            break;
        case "createContentSequencer":
            return this.createContentSequencer((ITrioObject) dynargs.__get(0));
        case "getBrandingLogoUrl":
            return this.getBrandingLogoUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "getOfferId":
            return this.getOfferId();
        case "actionStarted":
            this.actionStarted((ActionType) dynargs.__get(0));
            break;
        case "notifyModelChange":
            this.notifyModelChange();
            break;
        case "getChannelVideoFormat":
            return this.getChannelVideoFormat();
        case "createCastAndCrewListModel":
            return this.createCastAndCrewListModel();
        case "addWatchRecordingLocalActions":
            this.addWatchRecordingLocalActions((ITrioObject) dynargs.__get(0));
            break;
        case "getContentSequencer":
            return this.getContentSequencer();
        case "getSocialShareModel":
            return this.getSocialShareModel((ICollectionFields) dynargs.__get(0));
        case "isWatchRestrictedDueToParentalControl":
            return this.isWatchRestrictedDueToParentalControl((StringMap) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)));
        case "existsCancelOnePassAction":
            return this.existsCancelOnePassAction();
        case "getPremierYear":
            return this.getPremierYear();
        case "processSubscription":
            this.processSubscription();
            break;
        case "getSideLoadingContentViewModel":
            return this.getSideLoadingContentViewModel();
        case "addRecentlyDeletedActions":
            this.addRecentlyDeletedActions();
            break;
        case "getContentId":
            return this.getContentId();
        case "addRecordAndWatchOnDeviceAction":
            this.addRecordAndWatchOnDeviceAction((Offer) dynargs.__get(0));
            break;
        case "shouldAddActionAsSubAction":
            return this.shouldAddActionAsSubAction((ActionType) dynargs.__get(0));
        case "getCreditAt":
            return this.getCreditAt(Runtime.toInt(dynargs.__get(0)));
        case "getRecordingStatusModel":
            return this.getRecordingStatusModel();
        case "updateResolutionInformation":
            this.updateResolutionInformation((Offer) dynargs.__get(0));
            break;
        case "getActionTypeForBookMarkAction":
            return this.getActionTypeForBookMarkAction(Runtime.toBool(dynargs.__get(0)),
                    (CollectionType) dynargs.__get(1));
        case "addWatchRecordingActions":
            this.addWatchRecordingActions((Recording) dynargs.__get(0), (Recording) dynargs.__get(1),
                    (WhatsOnList) dynargs.__get(2));
            break;
        case "isSpecificOfferOnLiveNow":
            return this.isSpecificOfferOnLiveNow();
        case "getExploreModel":
            return this.getExploreModel();
        case "getWatchAction":
            return this.getWatchAction();
        case "getGuestStarListModel":
            return this.getGuestStarListModel();
        case "getDisplayEndTime":
            return this.getDisplayEndTime();
        case "createProgramContentViewModel":
            return this.createProgramContentViewModel();
        case "removeListener":
            this.removeListener((IModelListener) dynargs.__get(0));
            break;
        case "isSeries":
            return this.isSeries();
        case "getBlackoutPeriodStart":
            return this.getBlackoutPeriodStart();
        case "getShouldObscureAdultContent":
            return this.getShouldObscureAdultContent();
        case "hasDisplayStartTime":
            return this.hasDisplayStartTime();
        case "hasOnePassConflicts":
            return this.hasOnePassConflicts();
        case "createAvailableListModelInternal":
            return this.createAvailableListModelInternal();
        case "isCloudRecordingEntitledForShow":
            return this.isCloudRecordingEntitledForShow();
        case "createPermanentlyDeleteAction":
            return this.createPermanentlyDeleteAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (Recording) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4));
        case "getChannelCallSign":
            return this.getChannelCallSign();
        case "createContentViewModelForNextEpisode":
            return this.createContentViewModelForNextEpisode((ContentDetailLevel) dynargs.__get(0));
        case "getContentViewModelType":
            return this.getContentViewModelType();
        case "addStreamingVideoLinksToMyShows":
            this.addStreamingVideoLinksToMyShows(Runtime.toBool(dynargs.__get(0)));
            break;
        case "isHd":
            return this.isHd();
        case "isTv":
            return this.isTv();
        case "getWatchRestrictionDueToHideAdult":
            return this.getWatchRestrictionDueToHideAdult(Runtime.toBool(dynargs.__get(0)));
        case "addUnHideAdultContentAction":
            this.addUnHideAdultContentAction();
            break;
        case "addSportsPassSubscribeAction":
            this.addSportsPassSubscribeAction();
            break;
        case "createUpcomingAction":
            return this.createUpcomingAction(Runtime.toBool(dynargs.__get(0)), (ActionPostExecute) dynargs.__get(1),
                    (UpcomingListModel) dynargs.__get(2));
        case "isChannelSubscribed":
            return this.isChannelSubscribed();
        case "isNew":
            return this.isNew();
        case "isPpv":
            return this.isPpv();
        case "start":
            this.start();
            break;
        case "getInternalRating":
            return this.getInternalRating();
        case "createActionListAndAddActionItems":
            this.createActionListAndAddActionItems();
            break;
        case "addShareAction":
            this.addShareAction((ICollectionFields) dynargs.__get(0));
            break;
        case "isSameRecording":
            return this.isSameRecording((ContentViewModel) dynargs.__get(0));
        case "isTivoStreamSessionAuthorizeEnabled":
            return this.isTivoStreamSessionAuthorizeEnabled();
        case "getChannelNumber":
            return this.getChannelNumber();
        case "setFirstAiredDate":
            return this.setFirstAiredDate((Date) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)));
        case "getWalledGardenExploreModel":
            return this.getWalledGardenExploreModel();
        case "hasBlackoutPeriodEnd":
            return this.hasBlackoutPeriodEnd();
        case "addRentAndRecordAction":
            this.addRentAndRecordAction((Offer) dynargs.__get(0));
            break;
        case "getParentalControlContentLockState":
            return this.getParentalControlContentLockState();
        case "getSeasonNumber":
            return this.getSeasonNumber();
        case "getSubscriptionContentViewModel":
            return this.getSubscriptionContentViewModel();
        case "getRecordAgainIndicator":
            return this.getRecordAgainIndicator();
        case "getCCString":
            return this.getCCString();
        case "isDownloadable":
            return this.isDownloadable();
        case "getDevice":
            return this.getDevice();
        case "getProgramType":
            return this.getProgramType();
        case "addListener":
            this.addListener((IModelListener) dynargs.__get(0));
            break;
        case "calculateSportEventType":
            this.calculateSportEventType((TeamDetail) dynargs.__get(0));
            break;
        case "getEntitlementStatusData":
            return this.getEntitlementStatusData();
        case "getCollectionId":
            return this.getCollectionId();
        case "getCriticRatings":
            return this.getCriticRatings();
        case "getPlayNextArguments":
            return this.getPlayNextArguments();
        case "createContentViewModel":
            return this.createContentViewModel((ContentDetailLevel) dynargs.__get(0));
        case "isLiveChannelAppInstalled":
            return this.isLiveChannelAppInstalled();
        case "isStartover":
            return this.isStartover();
        case "isAdSkip":
            return this.isAdSkip();
        case "getWatchOnAppActionFlowListener":
            return this.getWatchOnAppActionFlowListener();
        case "getRecordingAvailability":
            return this.getRecordingAvailability();
        case "hasDisplayEndTime":
            return this.hasDisplayEndTime();
        case "isManualRecording":
            return this.isManualRecording();
        case "hasExpirationDate":
            return this.hasExpirationDate();
        case "getContentSupplierImageUrl":
            return this.getContentSupplierImageUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "getFirstAiredDate":
            return this.getFirstAiredDate();
        case "setLiveLogQueryId":
            this.setLiveLogQueryId(Runtime.toString(dynargs.__get(0)));
            break;
        case "buildItemSelectedAnalyticsFields":
            return this.buildItemSelectedAnalyticsFields();
        case "addWishlistAction":
            this.addWishlistAction((ICollectionFields) dynargs.__get(0));
            break;
        case "addWatchFromProviderOnTvAction":
            this.addWatchFromProviderOnTvAction((Array) dynargs.__get(0));
            break;
        case "getMovieYear":
            return this.getMovieYear();
        case "getContentImageModel":
            return this.getContentImageModel(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "addWatchfromIPTVAction":
            this.addWatchfromIPTVAction((Offer) dynargs.__get(0));
            break;
        case "getImageUrl":
            return this.getImageUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)),
                    (ImageUrlType) dynargs.__get(2));
        case "addHideRecommendationAction":
            this.addHideRecommendationAction((HideItem) dynargs.__get(0));
            break;
        case "processRecordingEventList":
            this.processRecordingEventList((RecordingEventList) dynargs.__get(0));
            break;
        case "createActionListModel":
            return this.createActionListModel();
        case "onContentSequencerStarted":
            this.onContentSequencerStarted(Runtime.toBool(dynargs.__get(0)));
            break;
        case "setChannelDataFromChannel":
            this.setChannelDataFromChannel((Channel) dynargs.__get(0));
            break;
        case "onIpAddressReceived":
            this.onIpAddressReceived(Runtime.toString(dynargs.__get(0)));
            break;
        case "destroy":
            this.destroy();
            break;
        case "getIsModelStale":
            return this.getIsModelStale();
        case "processMfsIdResponse":
            this.processMfsIdResponse((IQueryQuestionAnswer) dynargs.__get(0));
            break;
        case "getRating":
            return this.getRating();
        case "getRecordingStatus":
            return this.getRecordingStatus();
        case "isRecordingAlreadyDownloaded":
            return this.isRecordingAlreadyDownloaded();
        case "hasInProgressRecording":
            return this.hasInProgressRecording();
        case "updateAdSkip":
            this.updateAdSkip((ITrioObject) dynargs.__get(0));
            break;
        case "getUiViewType":
            return this.getUiViewType();
        case "getBuiltImageUrl":
            return this.getBuiltImageUrl();
        case "setGuestStars":
            this.setGuestStars((Array) dynargs.__get(0));
            break;
        case "hasFirstAiredDate":
            return this.hasFirstAiredDate();
        case "clearData":
            this.clearData();
            break;
        case "getSourceIconModel":
            return this.getSourceIconModel();
        case "setChannelData":
            this.setChannelData((IOfferFields) dynargs.__get(0));
            break;
        case "getContentViewType":
            return this.getContentViewType();
        case "getStreamingFlowlListener":
            return this.getStreamingFlowlListener();
        case "addDownloadAction":
            this.addDownloadAction((Recording) dynargs.__get(0));
            break;
        case "extractRecordingId":
            return this.extractRecordingId();
        case "notifyModelDeleted":
            this.notifyModelDeleted();
            break;
        case "getIsSubscribed":
            return this.getIsSubscribed();
        case "localRecordingHasBookmarkPosition":
            return this.localRecordingHasBookmarkPosition((ITrioObject) dynargs.__get(0));
        case "getPartnerInfoModel":
            return this.getPartnerInfoModel();
        case "canScheduleSingleRecordingForWatchLiveShow":
            return this.canScheduleSingleRecordingForWatchLiveShow((WatchLiveShow) dynargs.__get(0));
        case "attachWhatsOnNowListener":
            this.attachWhatsOnNowListener((Device) dynargs.__get(0));
            break;
        case "getStartoverCatchupAppShortName":
            return this.getStartoverCatchupAppShortName();
        case "hasScheduledRecording":
            return this.hasScheduledRecording();
        case "getPercentWatched":
            return this.getPercentWatched();
        case "addWatchRecordingOnTv":
            this.addWatchRecordingOnTv((Recording) dynargs.__get(0), (WhatsOnList) dynargs.__get(1));
            break;
        case "getStartoverCatchupSourceLogoUrl":
            return this.getStartoverCatchupSourceLogoUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "getIsFree":
            return this.getIsFree();
        case "processRecordings":
            this.processRecordings();
            break;
        case "getDuration":
            return this.getDuration();
        case "getProviderInfoModel":
            return this.getProviderInfoModel();
        case "hasTvOffer":
            return this.hasTvOffer();
        case "getContentSupplierNetworkName":
            return this.getContentSupplierNetworkName();
        case "actionFailed":
            this.actionFailed((ActionType) dynargs.__get(0));
            break;
        case "createContentMetaData":
            this.createContentMetaData(Runtime.toString(dynargs.__get(0)), Runtime.toString(dynargs.__get(1)),
                    (CollectionType) dynargs.__get(2), Runtime.toString(dynargs.__get(3)),
                    Runtime.toString(dynargs.__get(4)), Runtime.toInt(dynargs.__get(5)), Runtime.toInt(dynargs.__get(6)),
                    Runtime.toInt(dynargs.__get(7)), (StringMap) dynargs.__get(8));
            break;
        case "getIsRented":
            return this.getIsRented();
        case "createSubscriptionPreviewModel":
            return this.createSubscriptionPreviewModel();
        case "hasSignLanguage":
            return this.hasSignLanguage();
        case "addWatchFromCloudActions":
            this.addWatchFromCloudActions((CloudRecording) dynargs.__get(0));
            break;
        case "shouldDisplayStartStopTime":
            return this.shouldDisplayStartStopTime();
        case "set_mPpvType":
            return this.set_mPpvType((PpvType) dynargs.__get(0));
        case "refreshInternal":
            this.refreshInternal();
            break;
        case "addAvailableEpisodesAction":
            this.addAvailableEpisodesAction((Subscription) dynargs.__get(0));
            break;
        case "getDescription":
            return this.getDescription();
        case "addWishListModifyActions":
            this.addWishListModifyActions((Subscription) dynargs.__get(0));
            break;
        case "getIsVod":
            return this.getIsVod();
        case "isChannelBlocked":
            return this.isChannelBlocked();
        case "getMfsId":
            return this.getMfsId();
        case "getCollectionTitleForRecording":
            return this.getCollectionTitleForRecording();
        case "getTitle":
            return this.getTitle();
        case "getFinaleYear":
            return this.getFinaleYear();
        case "createWishlistPreviewModel":
            return this.createWishlistPreviewModel();
        case "logEvent":
            this.logEvent(Runtime.toString(dynargs.__get(0)), (StringMap) dynargs.__get(1));
            break;
        case "addWatchFromCloudOnTvAction":
            this.addWatchFromCloudOnTvAction((CloudRecording) dynargs.__get(0));
            break;
        case "shouldAddRecordAction":
            return this.shouldAddRecordAction((Offer) dynargs.__get(0));
        case "hasLiveTvOffer":
            return this.hasLiveTvOffer();
        case "isAdult":
            return this.isAdult();
        case "isEqual":
            return this.isEqual((ContentViewModelInternal) dynargs.__get(0));
        case "getSeriesImageInfo":
            return this.getSeriesImageInfo(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "isLocal":
            return this.isLocal();
        case "getLiveLogQueryId":
            return this.getLiveLogQueryId();
        case "isReady":
            return this.isReady();
        case "getLiveLogEventData":
            return this.getLiveLogEventData();
        case "setChannelDataByWatchLiveShow":
            this.setChannelDataByWatchLiveShow((WatchLiveShow) dynargs.__get(0));
            break;
        case "setLiveLogEventData":
            this.setLiveLogEventData((LiveLogEventData) dynargs.__get(0));
            break;
        case "shouldObscureAdultContent":
            return this.shouldObscureAdultContent();
        case "isPpvOfferPurchaseableNow":
            return this.isPpvOfferPurchaseableNow();
        case "addWatchFromProviderOnDeviceAction":
            this.addWatchFromProviderOnDeviceAction((Array) dynargs.__get(0));
            break;
        case "processMetacriticRatings":
            this.processMetacriticRatings();
            break;
        case "addWatchLiveBroadcastOfferOnTvAction":
            this.addWatchLiveBroadcastOfferOnTvAction((Offer) dynargs.__get(0), (WhatsOnList) dynargs.__get(1));
            break;
        case "processRecordingList":
            this.processRecordingList((RecordingList) dynargs.__get(0));
            break;
        case "getTeamSportsEventInfo":
            return this.getTeamSportsEventInfo(dynargs.__get(0));
        case "getChannelByStationId":
            return this.getChannelByStationId((Id) dynargs.__get(0));
        case "hasBoundApp":
            return this.hasBoundApp();
        case "setAiringInfoForWatchLiveShow":
            this.setAiringInfoForWatchLiveShow((WatchLiveShow) dynargs.__get(0));
            break;
        case "isFirstAiringInFuture":
            return this.isFirstAiringInFuture();
        case "logContentViewedEvent":
            this.logContentViewedEvent();
            break;
        case "hasOnDemandSeasonAvailable":
            return this.hasOnDemandSeasonAvailable((IContentFields) dynargs.__get(0));
        case "nextAvailableTvOfferDate":
            return this.nextAvailableTvOfferDate();
        case "getLiveOffer":
            return this.getLiveOffer();
        case "getGetFromModel":
            return this.getGetFromModel((WatchFromProviderListModel) dynargs.__get(0));
        case "isPpvSupported":
            return this.isPpvSupported((PpvType) dynargs.__get(0));
        case "mergePpvOfferData":
            return this.mergePpvOfferData((Offer) dynargs.__get(0));
        case "isSpecial":
            return this.isSpecial();
        case "get_ppvOfferDuration":
            return this.get_ppvOfferDuration();
        case "addWatchFromProviderAction":
            this.addWatchFromProviderAction((Array) dynargs.__get(0));
            break;
        case "isAutoRecord":
            return this.isAutoRecord();
        case "updateCurrentDevice":
            this.updateCurrentDevice();
            break;
        case "convertRecordingsAndStreamingToStreamingOnlyOnePass":
            this.convertRecordingsAndStreamingToStreamingOnlyOnePass((Subscription) dynargs.__get(0));
            break;
        case "processOfferResponses":
            this.processOfferResponses();
            break;
        case "getTivoStreamAuthorisationPermissions":
            return this.getTivoStreamAuthorisationPermissions();
        case "fromTime":
            return this.fromTime(Runtime.toDouble(dynargs.__get(0)));
        case "createSocialShareContentModel":
            return this.createSocialShareContentModel((ICollectionFields) dynargs.__get(0));
        case "getTiVoStreamSessionAuthorizeRequestSender":
            return this.getTiVoStreamSessionAuthorizeRequestSender((Recording) dynargs.__get(0));
        case "processResponse":
            this.processResponse();
            break;
        case "computeProgramType":
            return this.computeProgramType();
        case "maybeCreateSportsPassModel":
            return this.maybeCreateSportsPassModel((ICollectionFields) dynargs.__get(0));
        case "getLiveOfferFromBroadcastOffers":
            return this.getLiveOfferFromBroadcastOffers();
        case "actionPassed":
            this.actionPassed((ActionType) dynargs.__get(0));
            break;
        case "displaySourceLogo":
            return this.displaySourceLogo();
        case "onContentModelError":
            this.onContentModelError((IActionsError) dynargs.__get(0));
            break;
        case "getStarRating":
            return this.getStarRating();
        case "getInternalRatingTypeToLevelMap":
            return this.getInternalRatingTypeToLevelMap();
        case "onStreamingSessionAuthoriseResponse":
            this.onStreamingSessionAuthoriseResponse(dynargs.__get(0));
            break;
        case "onParentalControlResponse":
            this.onParentalControlResponse((ParentalControlsSettingsResponse) dynargs.__get(0));
            break;
        case "hasOnDemandSeasonAvailableForWatchLiveShow":
            return this.hasOnDemandSeasonAvailableForWatchLiveShow((WatchLiveShow) dynargs.__get(0));
        case "setProviderSelectedListener":
            this.setProviderSelectedListener((IProviderSelectedListener) dynargs.__get(0));
            break;
        case "getSubTitle":
            return this.getSubTitle();
        case "setAiringInfoForOffer":
            this.setAiringInfoForOffer((Offer) dynargs.__get(0));
            break;
        case "getCdnIpVodPartnerInfos":
            return this.getCdnIpVodPartnerInfos((Array) dynargs.__get(0));
        case "getFallbackImageUrl":
            return this.getFallbackImageUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
        case "getCreditString":
            return this.getCreditString();
        case "canScheduleSingleRecording":
            return this.canScheduleSingleRecording((Offer) dynargs.__get(0));
        case "updateModelWithCollectionFields":
            this.updateModelWithCollectionFields((ICollectionFields) dynargs.__get(0));
            break;
        case "getSeasonPassSubscription":
            return this.getSeasonPassSubscription((SubscriptionList) dynargs.__get(0));
        case "processCollectionActivityList":
            this.processCollectionActivityList();
            break;
        case "onLocationInfoChanged":
            this.onLocationInfoChanged((WanIpLocation) dynargs.__get(0), (WanIpLocation) dynargs.__get(1),
                    (WanIpLocation) dynargs.__get(2));
            break;
        case "getBlackoutPeriodEnd":
            return this.getBlackoutPeriodEnd();
        case "getResolutionType":
            return this.getResolutionType();
        case "logItemSelectedEvent":
            this.logItemSelectedEvent();
            break;
        case "processMasterSeriesEpisode":
            this.processMasterSeriesEpisode();
            break;
        case "getEpisodeNumber":
            return this.getEpisodeNumber();
        case "requestMfsId":
            this.requestMfsId((Recording) dynargs.__get(0));
            break;
        case "processCriticRatings":
            this.processCriticRatings();
            break;
        case "setImpulsePpvActionListener":
            this.setImpulsePpvActionListener((IImpulsePpvActionListener) dynargs.__get(0));
            break;
        case "createWatchFromProviderActionInternal":
            return this.createWatchFromProviderActionInternal((ActionType) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)), (ActionPostExecute) dynargs.__get(2),
                    (AbstractContentViewModelImpl) dynargs.__get(3), (PartnerInfo) dynargs.__get(4));
        case "createWatchVodFromCdnProviderActionImpl":
            return this.createWatchVodFromCdnProviderActionImpl((ActionType) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)), (ActionPostExecute) dynargs.__get(2),
                    (AbstractContentViewModelImpl) dynargs.__get(3), (PartnerInfo) dynargs.__get(4));
        case "setStreamingSetupListener":
            this.setStreamingSetupListener((IStreamingFlowListener) dynargs.__get(0));
            break;
        case "createRecordAndWatchActionImpl":
            return this.createRecordAndWatchActionImpl((ActionType) dynargs.__get(0), (ActionPostExecute) dynargs.__get(1),
                    (Offer) dynargs.__get(2), (AbstractContentViewModelImpl) dynargs.__get(3), (Id) dynargs.__get(4),
                    (IScheduleFlowListener) dynargs.__get(5), (IStreamingFlowListener) dynargs.__get(6));
        case "createSubscribeAction":
            return this.createSubscribeAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ITrioObject) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), (ContentTitleModel) dynargs.__get(5),
                    Runtime.toString(dynargs.__get(6)));
        case "addWatchFromCatchUpAction":
            this.addWatchFromCatchUpAction();
            break;
        case "createLinearViewableContentListModel":
            return this.createLinearViewableContentListModel();
        case "isCloudRecordingEntitledForChannel":
            return this.isCloudRecordingEntitledForChannel();
        case "createWatchFromCatchupActionInternal":
            return this.createWatchFromCatchupActionInternal((ActionType) dynargs.__get(0), (Array) dynargs.__get(1),
                    (AbstractContentViewModelImpl) dynargs.__get(2), (PartnerInfo) dynargs.__get(3),
                    (IProviderSelectedListener) dynargs.__get(4), (IStreamingFlowListener) dynargs.__get(5),
                    Runtime.toBool(dynargs.__get(6)));
        case "createPartnerInfoModel":
            return this.createPartnerInfoModel((Array) dynargs.__get(0), (Array) dynargs.__get(1),
                    (Device) dynargs.__get(2), (Offer) dynargs.__get(3));
        case "hideGetActionsDueToUnsubcribedChannel":
            return this.hideGetActionsDueToUnsubcribedChannel();
        case "createWatchFromAction":
            return this.createWatchFromAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (AbstractContentViewModelImpl) dynargs.__get(3),
                    (Array) dynargs.__get(4));
        case "getTimeUntilExpiration":
            return this.getTimeUntilExpiration();
        case "createMyShowsFolderModelInternal":
            return this.createMyShowsFolderModelInternal((IOnePassFolderModelListener) dynargs.__get(0),
                    dynargs.__get(1));
        case "createTiVoStreamSessionAuthorizeRequestSender":
            return this.createTiVoStreamSessionAuthorizeRequestSender((Recording) dynargs.__get(0),
                    (TiVoStreamSessionAuthorizeSenderListener) dynargs.__get(1));
        case "createDownloadAction":
            return this.createDownloadAction((ActionType) dynargs.__get(0), (ActionPostExecute) dynargs.__get(1),
                    (Recording) dynargs.__get(2), (ContentViewModelInternal) dynargs.__get(3), (Id) dynargs.__get(4),
                    (ISideLoadingActionFlowListener) dynargs.__get(5), (IStreamingFlowListener) dynargs.__get(6));
        case "createSocialShareCollectionModel":
            return this.createSocialShareCollectionModel((ICollectionFields) dynargs.__get(0));
        case "removeWhatsOnNowListener":
            this.removeWhatsOnNowListener((Device) dynargs.__get(0));
            break;
        case "checkIPAddress":
            this.checkIPAddress();
            break;
        case "createWatchFromCloudOnDeviceAction":
            return this.createWatchFromCloudOnDeviceAction((ActionType) dynargs.__get(0),
                    (ActionPostExecute) dynargs.__get(1), (IStreamingFlowListener) dynargs.__get(2),
                    (AbstractContentViewModelImpl) dynargs.__get(3), (CloudRecording) dynargs.__get(4),
                    Runtime.toBool(dynargs.__get(5)), (MyShowsItem) dynargs.__get(6));
        case "getOfferPrice":
            return this.getOfferPrice();
        case "hasRecording":
            return this.hasRecording();
        case "hasAudioDescription":
            return this.hasAudioDescription();
        case "createWatchFromCatchupAction":
            return this.createWatchFromCatchupAction((ActionType) dynargs.__get(0), (Offer) dynargs.__get(1),
                    (IProviderSelectedListener) dynargs.__get(2), (IStreamingFlowListener) dynargs.__get(3),
                    (AbstractContentViewModelImpl) dynargs.__get(4), Runtime.toBool(dynargs.__get(5)),
                    Runtime.toBool(dynargs.__get(6)));
        case "isCatchup":
            return this.isCatchup();
        case "stop":
            this.stop();
            break;
        case "createRecoverRecordingAction":
            return this.createRecoverRecordingAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (Recording) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4));
        case "createSportsPassModelImpl":
            return this.createSportsPassModelImpl((IContentFields) dynargs.__get(0), (SubscriptionList) dynargs.__get(1));
        case "getOfferListForProvider":
            return this.getOfferListForProvider((Id) dynargs.__get(0));
        case "createUpcomingConflictsListModel":
            return this.createUpcomingConflictsListModel();
        case "setParentalControlCheckListener":
            this.setParentalControlCheckListener((IParentalControlCheckListener) dynargs.__get(0));
            break;
        case "createCastAndCrewListModelImpl":
            return this.createCastAndCrewListModelImpl((Id) dynargs.__get(0), (Id) dynargs.__get(1),
                    (Array) dynargs.__get(2));
        case "get_offerEndTimeUTC":
            return this.get_offerEndTimeUTC();
        case "doLogWatchAction":
            this.doLogWatchAction(Runtime.toString(dynargs.__get(0)));
            break;
        case "updateActionsOnAuthoriseResponse":
            this.updateActionsOnAuthoriseResponse(dynargs.__get(0), dynargs.__get(1));
            break;
        case "createCreditItemModel":
            return this.createCreditItemModel((Credit) dynargs.__get(0));
        case "createCollectionContentViewModel":
            return this.createCollectionContentViewModel((ContentDetailLevel) dynargs.__get(0));
        case "createContentUpcomingListModel":
            return this.createContentUpcomingListModel();
        case "createSubscribeActionImpl":
            return this.createSubscribeActionImpl((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ITrioObject) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), (ContentTitleModel) dynargs.__get(5),
                    Runtime.toString(dynargs.__get(6)), Runtime.toBool(dynargs.__get(7)),
                    Runtime.toBool(dynargs.__get(8)), (SportEventType) dynargs.__get(9));
        case "createIfYouLikeThisModel":
            return this.createIfYouLikeThisModel();
        case "setWatchOnAppActionFlowListener":
            this.setWatchOnAppActionFlowListener((IWatchOnAppActionFlowUiListener) dynargs.__get(0));
            break;
        case "setScheduleListener":
            this.setScheduleListener((IScheduleFlowListener) dynargs.__get(0));
            break;
        case "setSideLoadingListener":
            this.setSideLoadingListener((ISideLoadingActionFlowListener) dynargs.__get(0));
            break;
        case "createCollectionRecordingsListModel":
            return this.createCollectionRecordingsListModel((IOnePassFolderModelListener) dynargs.__get(0));
        case "setRefreshVideoProfileListener":
            this.setRefreshVideoProfileListener((IRefreshVideoProfileActionListener) dynargs.__get(0));
            break;
        case "createWatchVodFromCdnProviderAction":
            return this.createWatchVodFromCdnProviderAction((ActionType) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)), (ActionPostExecute) dynargs.__get(2),
                    (AbstractContentViewModelImpl) dynargs.__get(3), (PartnerInfo) dynargs.__get(4));
        case "createRecordingOptionPreviewModel":
            return this.createRecordingOptionPreviewModel();
        case "createOnDemandSeasonCreateAction":
            return this.createOnDemandSeasonCreateAction(Runtime.toBool(dynargs.__get(0)),
                    (ActionPostExecute) dynargs.__get(1), (ITrioObject) dynargs.__get(2),
                    (IScheduleFlowListener) dynargs.__get(3));
        case "createExploreModelImpl":
            return this.createExploreModelImpl((Id) dynargs.__get(0), (Id) dynargs.__get(1), (Id) dynargs.__get(2),
                    (Id) dynargs.__get(3), (CollectionType) dynargs.__get(4), Runtime.toString(dynargs.__get(5)),
                    Runtime.toInt(dynargs.__get(6)), Runtime.toBool(dynargs.__get(7)));
        case "createWatchIPTVOnDeviceAction":
            return this.createWatchIPTVOnDeviceAction((ActionType) dynargs.__get(0), (ActionPostExecute) dynargs.__get(1),
                    (AbstractContentViewModelImpl) dynargs.__get(2), (Channel) dynargs.__get(3),
                    (IStreamingFlowListener) dynargs.__get(4));
        case "getActionListModel":
            return this.getActionListModel();
        case "getStatusMessageModel":
            return this.getStatusMessageModel();
        case "createWatchOnDeviceAction":
            return this.createWatchOnDeviceAction((ActionType) dynargs.__get(0), (ActionPostExecute) dynargs.__get(1),
                    (IStreamingFlowListener) dynargs.__get(2));
        case "isStreamable":
            return this.isStreamable();
        case "processCloudRecordingList":
            this.processCloudRecordingList((CloudRecordingList) dynargs.__get(0));
            break;
        case "createWatchFromProviderActionImpl":
            return this.createWatchFromProviderActionImpl((ActionType) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)), (ActionPostExecute) dynargs.__get(2),
                    (AbstractContentViewModelImpl) dynargs.__get(3), (PartnerInfo) dynargs.__get(4));
        case "addOrUpdateWatchNowAction":
            this.addOrUpdateWatchNowAction((Offer) dynargs.__get(0), (ITrioObject) dynargs.__get(1),
                    (Recording) dynargs.__get(2), dynargs.__get(3));
            break;
        case "createAction":
            return this.createAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ActionDetailModel) dynargs.__get(3));
        case "getMfsIdSearchQuery":
            return this.getMfsIdSearchQuery((ITrioObject) dynargs.__get(0));
        case "createWatchAction":
            return this.createWatchAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ActionDetailModel) dynargs.__get(3),
                    (ContentViewModel) dynargs.__get(4));
        case "setContentViewModelChangeListener":
            this.setContentViewModelChangeListener((IContentViewModelChangeListener) dynargs.__get(0));
            break;
        case "refresh":
            this.refresh();
            break;
        case "createCallAheadPpvAction":
            return this.createCallAheadPpvAction(Runtime.toBool(dynargs.__get(0)), (ActionPostExecute) dynargs.__get(1));
        case "createAddStreamingVideoAction":
            return this.createAddStreamingVideoAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (ITrioObject) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), Runtime.toString(dynargs.__get(5)));
        case "get_offerStartTimeUTC":
            return this.get_offerStartTimeUTC();
        case "createSportsPassSubscribeAction":
            return this.createSportsPassSubscribeAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (IContentFields) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), (SportsPassModelImpl) dynargs.__get(5),
                    (ContentTitleModel) dynargs.__get(6));
        case "onStreamingSessionAuthoriseResponseError":
            this.onStreamingSessionAuthoriseResponseError(dynargs.__get(0));
            break;
        case "onStreamingSessionAuthoriseResponseRetry":
            this.onStreamingSessionAuthoriseResponseRetry();
            break;
        case "addWatchFromCloudOnDeviceAction":
            this.addWatchFromCloudOnDeviceAction((CloudRecording) dynargs.__get(0));
            break;
        case "createUnHideAdultContentAction":
            return this.createUnHideAdultContentAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (IParentalControlCheckListener) dynargs.__get(3),
                    (ParentalControlRestrictionType) dynargs.__get(4));
        case "canBePlayedOnDevice":
            return this.canBePlayedOnDevice();
        case "createOnePassSeasonListModel":
            return this.createOnePassSeasonListModel((IOnePassFolderModelListener) dynargs.__get(0),
                    Runtime.toBool(dynargs.__get(1)));
        case "canScheduleOnePass":
            return this.canScheduleOnePass((CollectionType) dynargs.__get(0));
        case "createLiveListModel":
            return this.createLiveListModel();
        case "createRentAndRecordAction":
            return this.createRentAndRecordAction((ActionType) dynargs.__get(0), (ActionPostExecute) dynargs.__get(1),
                    (Offer) dynargs.__get(2), (AbstractContentViewModelImpl) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), (Offer) dynargs.__get(5),
                    (IImpulsePpvActionListener) dynargs.__get(6));
        case "createIPAddressRequest":
            return this.createIPAddressRequest((IPAddressSetListener) dynargs.__get(0));
        case "onUpdate":
            return this.onUpdate(Runtime.toBool(dynargs.__get(0)));
        case "createSslHttpClient":
            return this.createSslHttpClient();
        case "hasBlackoutPeriodStart":
            return this.hasBlackoutPeriodStart();
        case "isSeriesEpisode":
            return this.isSeriesEpisode();
        case "createCollectionUpcomingListModel":
            return this.createCollectionUpcomingListModel();
        case "createWatchRecordingOnDeviceAction":
            return this.createWatchRecordingOnDeviceAction((ActionType) dynargs.__get(0),
                    (ActionPostExecute) dynargs.__get(1), (AbstractContentViewModelImpl) dynargs.__get(2),
                    (Id) dynargs.__get(3), (Recording) dynargs.__get(4), (IStreamingFlowListener) dynargs.__get(5),
                    Runtime.toBool(dynargs.__get(6)));
        case "addDeleteOrStopAction":
            this.addDeleteOrStopAction((Recording) dynargs.__get(0), dynargs.__get(1), dynargs.__get(2));
            break;
        case "addModifyAction":
            this.addModifyAction((Recording) dynargs.__get(0), (Subscription) dynargs.__get(1));
            break;
        case "createUnsubscribeAction":
            return this.createUnsubscribeAction((ActionType) dynargs.__get(0), Runtime.toBool(dynargs.__get(1)),
                    (ActionPostExecute) dynargs.__get(2), (Subscription) dynargs.__get(3),
                    (IScheduleFlowListener) dynargs.__get(4), (SportsPassModelImpl) dynargs.__get(5));
        case "createRecommendationAction":
            return this.createRecommendationAction((ActionType) dynargs.__get(0), (ICollectionFields) dynargs.__get(1),
                    (ActionPostExecute) dynargs.__get(2), (IScheduleFlowListener) dynargs.__get(3));
        case "createSportsPassModel":
            return this.createSportsPassModel();
        case "createRentThisShowAction":
            return this.createRentThisShowAction((ActionType) dynargs.__get(0), (ContentViewModelInternal) dynargs.__get(1),
                    (Id) dynargs.__get(2), (Offer) dynargs.__get(3), (IImpulsePpvActionListener) dynargs.__get(4),
                    (ActionPostExecute) dynargs.__get(5));
        case "notifyModelError":
            this.notifyModelError((ModelError) dynargs.__get(0));
            break;
        case "notifyModelReady":
            this.notifyModelReady();
            break;
        case "isMovie":
            return this.isMovie();
        case "addSubscribeAction":
            this.addSubscribeAction((ActionType) dynargs.__get(0), (ITrioObject) dynargs.__get(1));
            break;
        case "createUpcomingListModelImpl":
            return this.createUpcomingListModelImpl((Id) dynargs.__get(0));
        default:
            return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }
/**
 * Base content view model. Includes the generic setter the Haxe runtime uses to assign a
 * field by its name.
 */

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


	@Override
	public double __hx_setField_f (String field, double value, boolean handleProperties)
	{
		// Reflective numeric field setter used by the Haxe runtime
		switch (field)
		{
			case "mTiVoStreamSessionAuthorizationPermissions":
				this.mTiVoStreamSessionAuthorizationPermissions = value;
				return value;
			case "offerEndTimeUTC":
				this.offerEndTimeUTC = value;
				return value;
			case "offerStartTimeUTC":
				this.offerStartTimeUTC = value;
				return value;
			case "mPremierYear":
				// Integer fields truncate the double, so 2.9 is stored as 2.
				this.mPremierYear = (int) value;
				return value;
			case "mMovieYear":
				this.mMovieYear = (int) value;
				return value;
			case "mDvrGmtOffset":
				this.mDvrGmtOffset = value;
				return value;
			case "mOfferPrice":
				this.mOfferPrice = (int) value;
				return value;
			case "mEpisodeNumber":
				this.mEpisodeNumber = (int) value;
				return value;
			case "ppvOfferDuration":
				this.ppvOfferDuration = value;
				return value;
			case "mChannelLogoIndex":
				this.mChannelLogoIndex = (int) value;
				return value;
			case "mPpvOfferDuration":
				this.mPpvOfferDuration = value;
				return value;
			case "mTimeUntilExpiration":
				this.mTimeUntilExpiration = value;
				return value;
			case "mSeasonNumber":
				this.mSeasonNumber = (int) value;
				return value;
			case "mFinaleYear":
				this.mFinaleYear = (int) value;
				return value;
			case "ppvPreviewDuration":
				this.ppvPreviewDuration = value;
				return value;
			default:
				break;
		}
		// Names not handled here are passed to the superclass.
		return super.__hx_setField_f(field, value, handleProperties);
	}


	@Override
	public void actionStarted (ActionType action)
	{
		switch (action)
		{
			case HIDE_RECOMMENDATION: case UNHIDE_RECOMMENDATION:
				// Iterates over a copy so that listeners added or removed during a callback do not
				// disturb this loop.
				Array<IModelListener> listeners = this.mModelListeners.copy();
				{
					int _g = 0;
					while (( _g < listeners.length ))
					{
						IModelListener listener = listeners.__get(_g);
						++ _g;
						// Only change listeners get the in-progress signal; other model listeners
						// are skipped.
						if ( listener instanceof IContentViewModelChangeListener )
						{
							((IContentViewModelChangeListener) (listener) ).onModelUpdateInProgress();
						}
					}
				}
				break;
			case RENT_AND_RECORD:
				// Purchase start is reported only when an impulse PPV listener has been set.
				if ( this.mImpulsePpvActionListener != null )
				{
					this.mImpulsePpvActionListener.onPurchaseInitiated();
				}
				break;
			default:
				{
				}
		}
	}


	/**
	 * Subclasses must override this; the base version always raises an assertion failure.
	 */
	public void addActionItems (ICollectionFields collectionFields)
	{
// Assert unimplemented
		Asserts.INTERNAL_fail(false, false, "false", "Must override this to add the Action items for the content", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "addActionItems"}, new String[]{"lineNumber"}, new double[]{2644.0}));
	}


	public void addAvailableEpisodesAction (Subscription subscription)
	{
		// A null subscription leaves every flag false, so the action then depends only on the
		// offers and the series flags.
		boolean bHasSub = subscription != null;
		boolean bHasIdSetSource = false;
		boolean bIsSeasonPass = false;
		if ( bHasSub )
		{
			// field 271 holds the subscription's IdSetSource
			subscription.mHasCalled.set(271, Boolean.valueOf(true));
			bHasIdSetSource = subscription.mFields.get(271) != null;
			if ( bHasIdSetSource )
			{
				subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
				bIsSeasonPass = (IdSetSource) subscription.mFields.get(271) instanceof SeasonPassSource;
			}
		}
		SeasonPassSource seasonPass = null;
		if ( bHasSub && bHasIdSetSource && bIsSeasonPass )
		{
			subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
			seasonPass = (SeasonPassSource) (IdSetSource) subscription.mFields.get(271);
		}
		boolean bHasSeasonPass = seasonPass != null;
		boolean bIsSeasonPassOnDemand = false;
		if ( bHasSeasonPass )
		{
			// field 1948 is the consumption source, ALL when unset
			Object consumption = seasonPass.mFields.get(1948);
			bIsSeasonPassOnDemand = ( consumption == null ? ConsumptionSource.ALL : (ConsumptionSource) consumption ) != ConsumptionSource.LINEAR;
		}
		boolean bHasOnDemandAvailableEpisodes = bHasSeasonPass && bIsSeasonPassOnDemand;
		// Adds the action only when there are broadband offers, the content is a series or an
		// episode, and no season pass already covers on-demand episodes. A linear-only pass still
		// gets the action; an unset consumption source counts as ALL and suppresses it.
		if ( ( ( this.mAvailableBroadbandOffers.length > 0 ) && ( ! ( bHasSeasonPass ) || ! ( bHasOnDemandAvailableEpisodes ) ) ) && ( this.mIsSeries || this.mIsSeriesEpisode ) )
		{
			this.mActionListModel.addAction(ActionType.AVAILABLE_EPISODES, this.createAction(ActionType.AVAILABLE_EPISODES, true, null, null));
		}
	}


	@Override
	public void actionPassed (ActionType action)
	{
		switch (action)
		{
			case RECORD_THIS_EPISODE: case RECORD_NEXT_EPISODE: case RECORD_THIS_SHOW: case RECORD_THIS_MOVIE: case RECORD_AGAIN: case GET_ONEPASS: case STOP_RECORDING: case MODIFY_RECORDING: case MODIFY_KEEP_UNTIL: case MODIFY_ONEPASS: case CANCEL_RECORDING: case CANCEL_WISHLIST: case CANCEL_COLLECTION: case CANCEL_REPEAT_MANUAL: case RECORD_NEXT_EPISODE_AGAIN: case REPEAT_THIS_MANUAL_RECORDING: case CREATE_WISHLIST: case MODIFY_WISHLIST: case MODIFY_COLLECTION: case MODIFY_REPEAT_MANUAL: case WATCH_ON_DEVICE: case RECORD_AND_WATCH_ON_DEVICE: case SAVE_WISHLIST: case EDIT_WISHLIST: case REPLACE_RECORDING_WITH_STREAMING_VIDEO: case RENT_THIS_SHOW: case RENT_AND_RECORD: case UNHIDE_RECOMMENDATION: case HIDE_RECOMMENDATION:
				this.refresh();
				if ( this.mModelChangeListener != null )
				{
					this.mModelChangeListener.onModelChanged();
				}
				return;
			// The listener is told before the deletion notice, and there is no refresh because the
			// content is gone.
			case DELETE_RECORDING: case DELETE_BOOKMARK: case DELETE_ALL: case STOP_AND_DELETE_RECORDING: case PERMANENTLY_DELETE_RECORDING:
				if ( this.mModelChangeListener != null )
				{
					this.mModelChangeListener.onModelChanged();
				}
				this.notifyModelDeleted();
				return;
			// Breaks instead of returning, so it also reaches notifyModelChange below.
			case RECOVER_RECORDING:
				this.refresh();
				if ( this.mModelChangeListener != null )
				{
					this.mModelChangeListener.onModelChanged();
				}
				break;
			case CANCEL_ONEPASS:
				this.refresh();
				if ( this.mModelChangeListener != null )
				{
					this.mModelChangeListener.onModelChanged();
				}
				// notifyModelChange runs only on devices that support subscribed collection
				// search; otherwise the listener callback is the only notification.
				if ( this.mDevice.supportsSubscribedCollectionSearch() )
				{
					break;
				}
				return;
			case BOOKMARK_THIS_MOVIE: case BOOKMARK_THIS_EPISODE: case BOOKMARK_THIS_SHOW:
				// The bookmark action is dropped so it is not offered again; no change listener is
				// notified for it.
				this.mActionListModel.removeAction(action);
				this.refresh();
				return;
			default:
				return;
		}
		// Reached only by RECOVER_RECORDING and, on supporting devices, CANCEL_ONEPASS.
		this.notifyModelChange();
	}


	@Override
	public void actionFailed (ActionType action)
	{
	}
/**
 * Content screen model that builds its action list from a recording, subscription, collection
 * fields and seed, and answers several flow and authorization callbacks.
 */

    /**
     * Fills the action list with stop, delete, replace and bookmark actions for the current
     * recording and content. With a null recording, only the actions-on-TV and bookmark section
     * can run.
     */
    public void addDeleteOrStopAction(Recording recording, Object isBookmarkDeleteEnabled, Object isDeleteEnabled) {
        // The flags come in as nullable objects. A null flag counts as false, so omitting it
        // disables that delete path.
        boolean deleteEnabled = haxe.lang.Runtime.eq(isDeleteEnabled, null)
                ? false
                : haxe.lang.Runtime.toBool(isDeleteEnabled);
        boolean bookmarkDeleteEnabled = haxe.lang.Runtime.eq(isBookmarkDeleteEnabled, null)
                ? false
                : haxe.lang.Runtime.toBool(isBookmarkDeleteEnabled);
        // The same analytics map is built once and handed to every action created in this call.
        StringMap<String> analyticsFields = this.buildContentViewAnalyticsFields();
        if (recording != null) {
            if (RecordingMdoUtil.isRecordingInProgress(recording)) {
                // Cloud recordings in progress get no plain stop action here, but they still get
                // stop-and-delete (when enabled) and replace-with-streaming below.
                if (!RecordingMdoUtil.isCloudRecording(recording)) {
                    // Field 271 holds the subscription's idSetSource; a SeasonPassSource marks a season pass.
                    boolean stopIsSeasonPass = false;
                    if (this.mSubscription != null) {
                        // Field 271 is flagged as read before it is fetched so the audit call
                        // receives the read state. A null source or any source other than
                        // SeasonPassSource leaves the flag false.
                        this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                        if (this.mSubscription.mFields.get(271) != null) {
                            this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271),
                                    this.mSubscription.mFields.exists(271));
                            stopIsSeasonPass = (IdSetSource) this.mSubscription.mFields.get(271) instanceof SeasonPassSource;
                        }
                    }
                    DeleteOrStopRecordingActionImpl stopRecordingAction =
                            new DeleteOrStopRecordingActionImpl(ActionType.STOP_RECORDING, true, this, recording,
                                    this.mScheduleFlowListener, Boolean.valueOf(stopIsSeasonPass));
                    stopRecordingAction.setAnalyticsData(analyticsFields);
                    if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST,
                            null, null)) {
                        // In sub-action mode, a MODIFY parent is created once and stop becomes its
                        // child. Repeated calls do not duplicate either entry, thanks to the
                        // IfNotExists adds. The cast expects the stored MODIFY action to be an
                        // ActionImpl.
                        this.mActionListModel.addActionIfNotExists(ActionType.MODIFY, this.createAction(ActionType.MODIFY,
                                true, null, null));
                        ((ActionImpl) this.mActionListModel.getAction(ActionType.MODIFY))
                                .addSubActionIfNotExists(ActionType.STOP_RECORDING, stopRecordingAction);
                    } else {
                        // In flat mode, the STOP parent entry is added before the STOP_RECORDING
                        // action.
                        this.addStopAction();
                        this.mActionListModel.addAction(ActionType.STOP_RECORDING, stopRecordingAction);
                    }
                }
                if (deleteEnabled) {
                    this.addStopAction();
                    boolean stopAndDeleteIsSeasonPass = false;
                    if (this.mSubscription != null) {
                        this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                        if (this.mSubscription.mFields.get(271) != null) {
                            this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271),
                                    this.mSubscription.mFields.exists(271));
                            stopAndDeleteIsSeasonPass =
                                    (IdSetSource) this.mSubscription.mFields.get(271) instanceof SeasonPassSource;
                        }
                    }
                    DeleteOrStopRecordingActionImpl stopAndDeleteRecordingAction =
                            new DeleteOrStopRecordingActionImpl(ActionType.STOP_AND_DELETE_RECORDING, true,
                                    this, recording, this.mScheduleFlowListener,
                                    Boolean.valueOf(stopAndDeleteIsSeasonPass));
                    stopAndDeleteRecordingAction.setAnalyticsData(analyticsFields);
                    if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST,
                            null, null)) {
                        this.mActionListModel.addActionIfNotExists(ActionType.MODIFY, this.createAction(ActionType.MODIFY,
                                true, null, null));
                        ((ActionImpl) this.mActionListModel.getAction(ActionType.MODIFY))
                                .addSubActionIfNotExists(ActionType.STOP_AND_DELETE_RECORDING, stopAndDeleteRecordingAction);
                    } else {
                        this.mActionListModel.addAction(ActionType.STOP_AND_DELETE_RECORDING, stopAndDeleteRecordingAction);
                    }
                }
                this.addStopAction();
                boolean replaceIsSeasonPass = false;
                if (this.mSubscription != null) {
                    this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                    if (this.mSubscription.mFields.get(271) != null) {
                        this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271),
                                this.mSubscription.mFields.exists(271));
                        replaceIsSeasonPass = (IdSetSource) this.mSubscription.mFields.get(271) instanceof SeasonPassSource;
                    }
                }
                DeleteOrStopRecordingActionImpl replaceRecordingWithStreamingAction =
                        new DeleteOrStopRecordingActionImpl(
                                ActionType.REPLACE_RECORDING_WITH_STREAMING_VIDEO, true, this, recording,
                                this.mScheduleFlowListener, Boolean.valueOf(replaceIsSeasonPass));
                replaceRecordingWithStreamingAction.setAnalyticsData(analyticsFields);
                // Replace-with-streaming is always added as a top-level action, whatever the
                // sub-action setting.
                this.mActionListModel.addAction(ActionType.REPLACE_RECORDING_WITH_STREAMING_VIDEO,
                        replaceRecordingWithStreamingAction);
            } else if (deleteEnabled && RecordingMdoUtil.isRecordingComplete(recording)) {
                this.mActionListModel.addAction(ActionType.DELETE, this.createAction(ActionType.DELETE,
                        true, null, null));
                boolean deleteIsSeasonPass = false;
                if (this.mSubscription != null) {
                    this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                    if (this.mSubscription.mFields.get(271) != null) {
                        this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271),
                                this.mSubscription.mFields.exists(271));
                        deleteIsSeasonPass = (IdSetSource) this.mSubscription.mFields.get(271) instanceof SeasonPassSource;
                    }
                }
                DeleteOrStopRecordingActionImpl deleteActionImpl =
                        new DeleteOrStopRecordingActionImpl(ActionType.DELETE_RECORDING, true, this, recording,
                                this.mScheduleFlowListener, Boolean.valueOf(deleteIsSeasonPass));
                deleteActionImpl.setAnalyticsData(analyticsFields);
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST,
                        null, null)) {
                    ((ActionImpl) this.mActionListModel.getAction(ActionType.DELETE))
                            .addSubActionIfNotExists(ActionType.DELETE_RECORDING, deleteActionImpl);
                } else {
                    this.mActionListModel.addAction(ActionType.DELETE_RECORDING, deleteActionImpl);
                }
                boolean replaceIsSeasonPass = false;
                if (this.mSubscription != null) {
                    this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                    if (this.mSubscription.mFields.get(271) != null) {
                        this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271),
                                this.mSubscription.mFields.exists(271));
                        replaceIsSeasonPass = (IdSetSource) this.mSubscription.mFields.get(271) instanceof SeasonPassSource;
                    }
                }
                DeleteOrStopRecordingActionImpl replaceRecordingWithStreamingAction =
                        new DeleteOrStopRecordingActionImpl(
                                ActionType.REPLACE_RECORDING_WITH_STREAMING_VIDEO, true, this, recording,
                                this.mScheduleFlowListener, Boolean.valueOf(replaceIsSeasonPass));
                replaceRecordingWithStreamingAction.setAnalyticsData(analyticsFields);
                this.mActionListModel.addAction(ActionType.REPLACE_RECORDING_WITH_STREAMING_VIDEO,
                        replaceRecordingWithStreamingAction);
            }
        }
        // Actions-on-TV is added whenever content fields or a live-show seed exist, with or
        // without a recording. Content fields take precedence over the seed.
        if ((this.mCollectionFields instanceof IContentFields) || (this.mSeed instanceof WatchLiveShow)) {
            Id id = null;
            Id collId = null;
            CollectionType collType = null;
            if (this.mCollectionFields instanceof IContentFields) {
                IContentFields contentFields = (IContentFields) this.mCollectionFields;
                // The defaults are null, so missing ids or a missing type stay null and are passed
                // on as is.
                id = contentFields.getContentIdOrDefault(id);
                collId = contentFields.getCollectionIdOrDefault(collId);
                collType = contentFields.getCollectionTypeOrDefault(collType);
                contentFields.getTitleOrDefault(null);
            } else if (this.mSeed instanceof WatchLiveShow) {
                WatchLiveShow liveShow = (WatchLiveShow) this.mSeed;
                // Fields 22, 219 and 220 hold the content id, collection id and collection type.
                liveShow.mDescriptor.auditGetValue(22, liveShow.mHasCalled.exists(22), liveShow.mFields.exists(22));
                id = (Id) liveShow.mFields.get(22);
                liveShow.mDescriptor.auditGetValue(219, liveShow.mHasCalled.exists(219), liveShow.mFields.exists(219));
                collId = (Id) liveShow.mFields.get(219);
                liveShow.mDescriptor.auditGetValue(220, liveShow.mHasCalled.exists(220), liveShow.mFields.exists(220));
                collType = (CollectionType) liveShow.mFields.get(220);
                Object tivoTitleObj = liveShow.mFields.get(143);
                if (tivoTitleObj != null) {
                    haxe.lang.Runtime.toString(tivoTitleObj);
                }
            }
            this.mActionListModel.addAction(ActionType.ACTIONS_ON_TV, new ActionsOnTvActionImpl(ActionType.ACTIONS_ON_TV,
                    this.isLocal(), this, id, collId, collType));
            // Bookmark delete needs a content id. A live show without field 22 or content without
            // an id gets no bookmark action.
            if (bookmarkDeleteEnabled && id != null) {
                // A DELETE parent is created only if neither DELETE nor STOP is present. If only
                // STOP exists, sub-action mode finds no DELETE parent and the null check below
                // drops the bookmark action.
                if (!this.mActionListModel.existsAction(ActionType.DELETE)
                        && !this.mActionListModel.existsAction(ActionType.STOP)) {
                    this.mActionListModel.addAction(ActionType.DELETE, this.createAction(ActionType.DELETE, true,
                            null, null));
                }
                DeleteLocatorAction deleteLocatorAction = new DeleteLocatorAction(ActionType.DELETE_BOOKMARK,
                        true, this, id,
                        this.mTitleModel, this.mSeasonNumber, this.mEpisodeNumber,
                        this.mIsMovie, this.mIsEpisodic, this.mScheduleFlowListener);
                deleteLocatorAction.setAnalyticsData(analyticsFields);
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST,
                        null, null)) {
                    ActionImpl deleteAction =
                            ((ActionImpl) this.mActionListModel.getAction(ActionType.DELETE));
                    if (deleteAction != null) {
                        deleteAction.addSubActionIfNotExists(ActionType.DELETE_BOOKMARK, deleteLocatorAction);
                    }
                } else {
                    this.mActionListModel.addAction(ActionType.DELETE_BOOKMARK, deleteLocatorAction);
                }
            }
        }
    }

    /**
     * Adds DOWNLOAD or DOWNLOAD_MOVIE only for a started recording on a device that can download.
     */
    public void addDownloadAction(Recording recording) {
        if (ActionsUtils.canDownloadOnDevice(this.mDevice)
                && ((null != recording) && RecordingMdoUtil.isRecordingStarted(recording))) {
            // The MFS id is requested only while unset. The download action is still built in this
            // call, whether or not the id is available yet.
            if (null == this.mMfsId) {
                this.requestMfsId(recording);
            }
            ActionType type = ActionType.DOWNLOAD;
            // Field 220 holds the collection type; it defaults to SERIES when missing.
            Object collType = recording.mFields.get(220);
            CollectionType collectionType = (collType != null) ? (CollectionType) collType : CollectionType.SERIES;
            // Only MOVIE switches the type. Every other collection type, including the SERIES
            // default, yields DOWNLOAD.
            if (collectionType == CollectionType.MOVIE) {
                type = ActionType.DOWNLOAD_MOVIE;
            }
            Action downloadAction = this.createDownloadAction(type, null, recording, this, this.mStationId,
                    this.mSideLoadingFlowListener, this.mStreamingFlowListener);
            this.mActionListModel.addAction(type, downloadAction);
            // Download permissions are added to the stream authorization request only for an
            // enabled action.
            if (downloadAction.isEnabled() && this.isTivoStreamSessionAuthorizeEnabled()) {
                this.getTiVoStreamSessionAuthorizeRequestSender(recording).addDownloadingPermissionsToRequest();
            }
            if (RuntimeValues.getBool(RuntimeValueEnum.SHOW_STREAM_DOWNLOAD_CAPABILITY_IN_CONTENT_SCREEN,
                    null, null) && downloadAction.isEnabled()) {
                // This method only sets the flag and never clears it, so it stays true across
                // later calls.
                this.mIsDownloadable = true;
            }
        }
    }

    /**
     * Requires the explicit-feedback setting and collection fields that carry a collection id.
     * Otherwise nothing is added.
     */
    public void addHideRecommendationAction(HideItem item) {
        if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_EXPLICIT_FEEDBACK_FOR_RECOMMENDATIONS, null, null)
                && ((null != this.mCollectionFields) && this.mCollectionFields.hasCollectionId())) {
            // A null item means the content is not hidden yet, so the offer is to hide it. A
            // non-null item means it can be unhidden.
            ActionType type = item == null ? ActionType.HIDE_RECOMMENDATION : ActionType.UNHIDE_RECOMMENDATION;
            // Hide is offered only for recommendations that are not team sports events. Unhide is
            // offered whenever an item exists.
            if ((type == ActionType.HIDE_RECOMMENDATION && this.mIsRecommendation
                    && this.getTeamSportsEventInfo(this.mCollectionFields) == null)
                    || (type == ActionType.UNHIDE_RECOMMENDATION)) {
                this.mActionListModel.addActionIfNotExists(type, this.createRecommendationAction(type,
                        this.mCollectionFields, this, this.mScheduleFlowListener));
            }
        }
    }

    @Override
    public void addListener(IModelListener listener) {
        // There is no duplicate check, so adding the same listener twice registers it twice.
        this.mModelListeners.push(listener);
    }
/**
 * Content view model base. The m-fields below are read by addModifyAction to decide which modify,
 * cancel and repeat actions the action list offers.
 */

    // Builds the modify-related actions (edit, cancel, repeat) for the given recording and/or subscription.
    public void addModifyAction(Recording rec, Subscription sub) {
        // If both arguments are null, the action list is left exactly as it was, including any
        // earlier modify actions.
        if (((rec != null) || (sub != null))) {
            // Actions from a previous call are cleared before rebuilding, so edit or cancel
            // entries for an older state do not linger.
            clearModifyAction();
            // The MODIFY parent is built here but only inserted, via addActionIfNotExists, when a
            // child is about to be added. So a MODIFY entry with no children never appears, and
            // every nested path has a parent to fetch with getAction(MODIFY).
            Action modifyAction = createAction(ActionType.MODIFY, true, null, null);
            // Recording actions need a non-null device that can record. Otherwise the method skips
            // to subscription handling.
            if (((rec != null) && ((mDevice != null) && mDevice.canRecord()))) {
                boolean isComplete = false;
                // Field 5 is read as a RecordingBodyState. The chained flags stop testing once one
                // state matches.
                isComplete = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.COMPLETE);
                boolean isInProgress = false;
                if (!isComplete) {
                    isInProgress = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.IN_PROGRESS);

                }
                boolean isCompleteOrInProgress = false;
                isCompleteOrInProgress = (isComplete || isInProgress);
                boolean isScheduled = false;
                if (!isCompleteOrInProgress) {
                    isScheduled = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.SCHEDULED);

                }
                boolean isScheduledOrCompleteOrInProgress = false;
                isScheduledOrCompleteOrInProgress = (isCompleteOrInProgress || isScheduled);
                if (isScheduledOrCompleteOrInProgress) {
                    // Complete recordings get MODIFY_KEEP_UNTIL. Scheduled or in-progress ones get
                    // MODIFY_RECORDING.
                    ActionType editRecordingActionType = (RecordingMdoUtil.isRecordingComplete(rec)) ? ActionType.MODIFY_KEEP_UNTIL : ActionType.MODIFY_RECORDING;
                    ITrioObject editableObject = null;
                    if (RecordingMdoUtil.isCloudRecording(rec)) {
                        // A cloud recording whose subscription type is SEASON_PASS gets an edit
                        // action only once complete. Other cloud recordings are considered in any
                        // of the three states.
                        if (((RecordingMdoUtil.getSubscriptionType(rec) != SubscriptionType.SEASON_PASS) || RecordingMdoUtil.isRecordingComplete(rec))) {
                            rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
                            if (((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.SCHEDULED)) {
                                // A scheduled cloud recording is edited through the explicit
                                // subscription, or else through the seed if it is an Offer or
                                // WatchLiveShow. Any other seed leaves editableObject null, and no
                                // edit action is added.
                                editableObject = ((mSingleExplicitSubscription != null) ? mSingleExplicitSubscription : (((mSeed instanceof Offer) || (mSeed instanceof WatchLiveShow)) ? mSeed : null));
                            }
                            else if (((mDevice == null) || (mDevice.hasCloudScheduler() || (!RecordingMdoUtil.isRecordingComplete(rec) && !RecordingMdoUtil.isRecordingInProgress(rec))))) {
                                editableObject = rec;
                            }
                        }

                    }
                    else {
                        editableObject = rec;
                    }
                    if ((editableObject != null)) {
                        mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                        // Only the keep-until edit receives a ContentTitleModelImpl. The recording
                        // edit passes null in that position.
                        Action editRecordingAction = createSubscribeAction(editRecordingActionType, true, this, editableObject, mScheduleFlowListener, ((editRecordingActionType == ActionType.MODIFY_KEEP_UNTIL) ? new ContentTitleModelImpl(this) : null), null);
                        // When ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST is on, child actions nest
                        // under MODIFY. When it is off, they sit beside MODIFY in the flat list.
                        // The same switch recurs for cancel and OnePass actions.
                        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            ((ActionImpl) mActionListModel.getAction(ActionType.MODIFY)).addSubActionIfNotExists(editRecordingActionType, editRecordingAction);
                        }
                        else {
                            mActionListModel.addAction(editRecordingActionType, editRecordingAction);
                        }
                    }

                }

                boolean isScheduled00 = false;
                isScheduled00 = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.SCHEDULED);
                boolean hasId = false;
                if (isScheduled00) {
                    // Field 199 is marked in mHasCalled before the raw null test on mFields. The
                    // audit call comes later, only when the value is non-null.
                    rec.mHasCalled.set(199, Boolean.valueOf(true));
                    if ((rec.mFields.get(199) != null)) {
                        hasId = true;

                    }

                }

                boolean isScheduled2 = false;
                isScheduled2 = (isScheduled00 && hasId);
                // A cancel action requires a scheduled recording whose field 199 holds a non-null
                // Id.
                if (isScheduled2) {
                    StringMap<String> analyticsData = buildContentViewAnalyticsFields();
                    rec.mDescriptor.auditGetValue(199, rec.mHasCalled.exists(199), rec.mFields.exists(199));
                    DeleteOrStopRecordingActionImpl cancelScheduledRecordingAction;
                    // Non-cloud ids always get a cancel action. Cloud ids get one only when the
                    // first SubscriptionIdentifier has an offer Id and SINGLE_OFFER type.
                    if (!MdoUtil.isCloudRecordingId((Id) rec.mFields.get(199))) {
                        mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                        boolean hasSubscription00 = false;
                        hasSubscription00 = (mSubscription != null);
                        boolean hasPredefinedSet00 = false;
                        boolean isSeasonPassSet00 = false;
                        if (hasSubscription00) {
                            mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                            if ((mSubscription.mFields.get(271) != null)) {
                                hasPredefinedSet00 = true;

                            }

                            if (hasPredefinedSet00) {
                                mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
                                isSeasonPassSet00 = ((IdSetSource) mSubscription.mFields.get(271) instanceof SeasonPassSource);
                            }

                        }

                        boolean isSeasonPassSet2 = false;
                        // This is true only when mSubscription, the model's field and not the sub
                        // argument, has a SeasonPassSource set. It is passed as the last argument
                        // of the cancel action.
                        isSeasonPassSet2 = (hasSubscription00 && (hasPredefinedSet00 && isSeasonPassSet00));
                        cancelScheduledRecordingAction = new DeleteOrStopRecordingActionImpl(ActionType.CANCEL_RECORDING, true, this, rec, mScheduleFlowListener, Boolean.valueOf(isSeasonPassSet2));
                        cancelScheduledRecordingAction.setAnalyticsData(analyticsData);
                        if (!RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            mActionListModel.addAction(ActionType.CANCEL_RECORDING, cancelScheduledRecordingAction);
                        }
                        else {
                            ((ActionImpl) mActionListModel.getAction(ActionType.MODIFY)).addSubActionIfNotExists(ActionType.CANCEL_RECORDING, cancelScheduledRecordingAction);
                        }
                    }
                    else {
                        rec.mDescriptor.auditGetValue(631, rec.mHasCalled.exists(631), rec.mFields.exists(631));
                        // Only element 0 of the SubscriptionIdentifier array is consulted. A null
                        // element leaves all three flags false, and no cancel action is added.
                        SubscriptionIdentifier subscriptionIdentifier = (SubscriptionIdentifier) ((Array) rec.mFields.get(631)).__get(0);
                        boolean hasIdentifier = false;
                        hasIdentifier = (subscriptionIdentifier != null);
                        boolean hasOfferId = false;
                        boolean isSingleOffer = false;
                        if (hasIdentifier) {
                            subscriptionIdentifier.mDescriptor.auditGetValue(141, subscriptionIdentifier.mHasCalled.exists(141), subscriptionIdentifier.mFields.exists(141));
                            hasOfferId = ((Id) subscriptionIdentifier.mFields.get(141) != null);
                            if (hasOfferId) {
                                subscriptionIdentifier.mDescriptor.auditGetValue(200, subscriptionIdentifier.mHasCalled.exists(200), subscriptionIdentifier.mFields.exists(200));
                                isSingleOffer = ((SubscriptionType) subscriptionIdentifier.mFields.get(200) == SubscriptionType.SINGLE_OFFER);
                            }

                        }

                        if ((hasIdentifier && hasOfferId && isSingleOffer)) {
                            mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                            boolean hasSubscription00 = false;
                            hasSubscription00 = (mSubscription != null);
                            boolean hasPredefinedSet00 = false;
                            boolean isSeasonPassSet00 = false;
                            if (hasSubscription00) {
                                mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                                if ((mSubscription.mFields.get(271) != null)) {
                                    hasPredefinedSet00 = true;

                                }

                                if (hasPredefinedSet00) {
                                    mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
                                    isSeasonPassSet00 = ((IdSetSource) mSubscription.mFields.get(271) instanceof SeasonPassSource);
                                }

                            }

                            boolean isOnePassSet2 = false;
                            // This is the same SeasonPassSource test on mSubscription as in the
                            // non-cloud branch.
                            isOnePassSet2 = (hasSubscription00 && (hasPredefinedSet00 && isSeasonPassSet00));
                            cancelScheduledRecordingAction = new DeleteOrStopRecordingActionImpl(ActionType.CANCEL_RECORDING, true, this, rec, mScheduleFlowListener, Boolean.valueOf(isOnePassSet2));
                            cancelScheduledRecordingAction.setAnalyticsData(analyticsData);
                            if (!RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                                mActionListModel.addAction(ActionType.CANCEL_RECORDING, cancelScheduledRecordingAction);
                            }
                            else {
                                ((ActionImpl) mActionListModel.getAction(ActionType.MODIFY)).addSubActionIfNotExists(ActionType.CANCEL_RECORDING, cancelScheduledRecordingAction);
                            }
                        }

                    }

                }

                boolean isActive = false;
                isActive = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.IN_PROGRESS);
                if (!isActive) {
                    isActive = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.SCHEDULED);

                }

                boolean isActiveOrScheduled = false;
                // Only IN_PROGRESS and SCHEDULED count here. Complete recordings never get the
                // repeat action.
                isActiveOrScheduled = isActive;
                if (isActiveOrScheduled) {
                    rec.mDescriptor.auditGetValue(631, rec.mHasCalled.exists(631), rec.mFields.exists(631));
                    boolean arePredefinedSetReturningValues = false;
                    // The length check keeps the __get(0) below from running on an empty array.
                    arePredefinedSetReturningValues = (((Array) rec.mFields.get(631)).length > 0);
                    boolean isRepeatManualSub = false;
                    if (arePredefinedSetReturningValues) {
                        rec.mDescriptor.auditGetValue(631, rec.mHasCalled.exists(631), rec.mFields.exists(631));
                        SubscriptionIdentifier si = (SubscriptionIdentifier) ((Array) rec.mFields.get(631)).__get(0);
                        si.mDescriptor.auditGetValue(200, si.mHasCalled.exists(200), si.mFields.exists(200));
                        // The repeat action is offered only when the first identifier's type is
                        // SINGLE_TIME_CHANNEL.
                        isRepeatManualSub = ((SubscriptionType) si.mFields.get(200) == SubscriptionType.SINGLE_TIME_CHANNEL);

                    }

                    if ((arePredefinedSetReturningValues && isRepeatManualSub)) {
                        mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                        // This is added flat even when the nesting flag is on, unlike the edit and
                        // cancel actions.
                        mActionListModel.addAction(ActionType.REPEAT_THIS_MANUAL_RECORDING, createSubscribeAction(ActionType.REPEAT_THIS_MANUAL_RECORDING, true, this, rec, mScheduleFlowListener, null, null));
                    }

                }

            }

            boolean hasSubs = false;
            hasSubs = (sub != null);
            boolean hasPredefinedSet = false;
            if (hasSubs) {
                // Field 271 is marked in mHasCalled before the raw null test. Without a predefined
                // set, no subscription actions are added.
                sub.mHasCalled.set(271, Boolean.valueOf(true));
                if ((sub.mFields.get(271) != null)) {
                    hasPredefinedSet = true;

                }

            }

            if ((hasSubs && hasPredefinedSet)) {
                sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                // SeasonPassSource leads to OnePass actions, and WishListSource and MixSource are
                // handled in the else. RepeatingTimeChannelSource is tested separately below,
                // whatever this chain found.
                if (((IdSetSource) sub.mFields.get(271) instanceof SeasonPassSource)) {
                    mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                    // With a sports pass model, the subscribe action is built from
                    // mCollectionFields. The unsubscribe action gets a null subscription plus
                    // mSportsPassModel. GET_ONEPASS is not removed on this path.
                    if ((mSportsPassModel != null)) {
                        if (!(mCollectionFields instanceof IContentFields)) {
                            // The cast on the OnePass line below requires mCollectionFields to be
                            // an IContentFields. A mismatch is reported through Asserts before
                            // that cast runs.
                            Asserts.INTERNAL_fail(false, false, "Std.is(mCollectionFields, IContentFields)", null,
                                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                                    new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                                    "AbstractContentViewModelImpl.hx", "addModifyAction"}, new String[]{"lineNumber"},
                                    new double[]{4709.0}));
                        }
                        Action modifyAction2 = createSportsPassSubscribeAction(ActionType.MODIFY_ONEPASS, true, this, (IContentFields) mCollectionFields, mScheduleFlowListener, mSportsPassModel, null);
                        Action cancelAction2 = createUnsubscribeAction(ActionType.CANCEL_ONEPASS, true, this, null, mScheduleFlowListener, mSportsPassModel);
                        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            ActionImpl parentModifyAction = (ActionImpl) mActionListModel.getAction(ActionType.MODIFY);
                            parentModifyAction.addSubActionIfNotExists(ActionType.MODIFY_ONEPASS, modifyAction2);
                            parentModifyAction.addSubActionIfNotExists(ActionType.CANCEL_ONEPASS, cancelAction2);
                        }
                        else {
                            mActionListModel.addAction(ActionType.MODIFY_ONEPASS, modifyAction2);
                            mActionListModel.addAction(ActionType.CANCEL_ONEPASS, cancelAction2);
                        }
                    }
                    else {
                        Action modifyAction2 = createSubscribeAction(ActionType.MODIFY_ONEPASS, true, this, sub, mScheduleFlowListener, null, null);
                        Action cancelAction2 = createUnsubscribeAction(ActionType.CANCEL_ONEPASS, true, this, sub, mScheduleFlowListener, null);
                        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            ActionImpl parentModifyAction = (ActionImpl) mActionListModel.getAction(ActionType.MODIFY);
                            parentModifyAction.addSubActionIfNotExists(ActionType.MODIFY_ONEPASS, modifyAction2);
                            parentModifyAction.addSubActionIfNotExists(ActionType.CANCEL_ONEPASS, cancelAction2);
                        }
                        else {
                            mActionListModel.addAction(ActionType.MODIFY_ONEPASS, modifyAction2);
                            mActionListModel.addAction(ActionType.CANCEL_ONEPASS, cancelAction2);
                        }
                        // An existing pass makes GET_ONEPASS redundant. In nested mode it is
                        // looked for among GET_SHOW's sub-actions, otherwise in the top-level
                        // list.
                        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            Action getShowAction = mActionListModel.getAction(ActionType.GET_SHOW);
                            // hasSubActions is checked before getSubActionListModel is used.
                            if (((getShowAction != null) && getShowAction.hasSubActions())) {
                                if (getShowAction.getSubActionListModel().existsAction(ActionType.GET_ONEPASS)) {
                                    ((ActionListModelImpl) getShowAction.getSubActionListModel()).removeAction(ActionType.GET_ONEPASS);
                                }

                            }

                        }
                        else if (mActionListModel.existsAction(ActionType.GET_ONEPASS)) {
                            mActionListModel.removeAction(ActionType.GET_ONEPASS);
                        }

                    }

                }
                else {
                    sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                    boolean isWishList = false;
                    isWishList = ((IdSetSource) sub.mFields.get(271) instanceof WishListSource);
                    if (isWishList) {
                        // Wishlist edit actions come from addWishListModifyActions. This branch
                        // inserts no MODIFY parent itself, and DELETE_WISHLIST always goes into
                        // the flat list.
                        addWishListModifyActions(sub);
                        sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                        IdSetSource source = (IdSetSource) sub.mFields.get(271);
                        // The WishListSource cast relies on the isWishList check above.
                        mActionListModel.addAction(ActionType.DELETE_WISHLIST, new DeleteWishlistActionImpl(ActionType.DELETE_WISHLIST, true, this, (WishListSource) source, mScheduleFlowListener));
                    }
                    else {
                        sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                        boolean isMultipleSeasonPass = false;
                        isMultipleSeasonPass = ((IdSetSource) sub.mFields.get(271) instanceof MixSource);
                        if (isMultipleSeasonPass) {
                            mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                            // Collection actions are added flat regardless of the nesting flag.
                            mActionListModel.addAction(ActionType.MODIFY_COLLECTION, createSubscribeAction(ActionType.MODIFY_COLLECTION, true, this, sub, mScheduleFlowListener, null, null));
                            mActionListModel.addAction(ActionType.CANCEL_COLLECTION, createUnsubscribeAction(ActionType.CANCEL_COLLECTION, true, this, sub, mScheduleFlowListener, null));
                        }

                    }

                }

                // This runs after the whole SeasonPass/WishList/Mix chain, not inside it.
                // Repeat-manual actions therefore depend only on this one instanceof test.
                sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                boolean isRepeatLiveMode = false;
                isRepeatLiveMode = ((IdSetSource) sub.mFields.get(271) instanceof RepeatingTimeChannelSource);
                if (isRepeatLiveMode) {
                    mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                    // These are added flat regardless of the nesting flag, alongside a MODIFY
                    // parent ensured just above.
                    mActionListModel.addAction(ActionType.MODIFY_REPEAT_MANUAL, createSubscribeAction(ActionType.MODIFY_REPEAT_MANUAL, true, this, sub, mScheduleFlowListener, null, null));
                    mActionListModel.addAction(ActionType.CANCEL_REPEAT_MANUAL, createUnsubscribeAction(ActionType.CANCEL_REPEAT_MANUAL, true, this, sub, mScheduleFlowListener, null));
                }

            }

        }

    }
/**
 * Content view model that builds the action list for a piece of content: watch, record, OnePass,
 * rent, share, recover and stop actions. It reacts to parental control, WAN location, stream
 * authorization and IP address callbacks.
 */

    /**
     * Rebuilds the watch actions for an offer and its playable object. skipRecordAndWatch may be
     * null, which counts as false.
     */
    public void addOrUpdateWatchNowAction( Offer offer, ITrioObject playableObject, Recording cloudRecording, Object skipRecordAndWatch ) {
        boolean skip = haxe.lang.Runtime.eq( skipRecordAndWatch, null ) ? false : haxe.lang.Runtime.toBool( skipRecordAndWatch );

        // Read the What's On response once and pass it to the helpers below. It is null when there
        // is no device.
        WhatsOnList whatsOnList = ( mDevice != null ) ? (WhatsOnList) mDevice.getGlobalMonitoringQueryModel().getResponse( MonitoringQueryType.WHATS_ON ) : null;

        // Clear the previous watch actions first so that repeated calls replace them instead of
        // adding duplicates.
        clearWatchAction();

        // When this runtime flag is on, the local-actions path handles every playable type. The
        // Recording and CloudRecording branches are then skipped.
        if ( RuntimeValues.getBool( RuntimeValueEnum.USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS, null, null ) ) {
            addWatchRecordingLocalActions( playableObject );
        } else if ( playableObject instanceof Recording ) {
            Recording recording = (Recording) playableObject;

            addWatchRecordingActions( recording, cloudRecording, whatsOnList );
        } else if ( playableObject instanceof CloudRecording ) {
            CloudRecording cloud = (CloudRecording) playableObject;

            addWatchFromCloudActions( cloud );
        }

        if ( mDevice != null && mDevice.isWatchLiveBroadcastOnTvActionSupported() )
        addWatchLiveBroadcastOfferOnTvAction( offer, whatsOnList );

        // A true skip flag suppresses only the record-and-watch-on-device action. All other watch
        // sources are still added.
        if ( !skip && ActionsUtils.canWatchOnDevice( mDevice ) )
        addRecordAndWatchOnDeviceAction( offer );

        if ( mDevice != null && mDevice.supportsIpLinearStreaming() )
        addWatchfromIPTVAction( offer );

        addWatchFromCatchUpAction();

        addWatchFromProviderOnTvAction( null );
        addWatchFromProviderOnDeviceAction( null );

        // Runs last, after every watch action for this playable object has been added.
        updateAdSkip( playableObject );
    }

    /**
     * Add the recently deleted actions
     */
    public void addRecentlyDeletedActions() {
        // Needs both a recoverable recording and a device, otherwise nothing is added.
        if ( this.mRecoverableRecording == null || mDevice == null )
        return;

        // MODIFY is an enabled placeholder with no target. It is added only if missing, so an
        // existing MODIFY action is kept.
        Action noOp = createAction( ActionType.MODIFY, true, null, null );
        mActionListModel.addActionIfNotExists( ActionType.MODIFY, noOp );

        // Recovered recordings
        mActionListModel.addAction( ActionType.RECOVER_RECORDING, createRecoverRecordingAction( ActionType.RECOVER_RECORDING, true, this, this.mRecoverableRecording, mScheduleFlowListener ) );
        // Permanent delete is offered only for recordings that are not cloud recordings.
        if ( !RecordingMdoUtil.isCloudRecording( this.mRecoverableRecording ) ) {
            mActionListModel.addAction( ActionType.PERMANENTLY_DELETE_RECORDING, createPermanentlyDeleteAction( ActionType.PERMANENTLY_DELETE_RECORDING, true, this, this.mRecoverableRecording, mScheduleFlowListener ) );
        }
    }

    /**
     * Adds a record or subscribe action for the target and may offer a OnePass built from
     * potentialConflictFields rather than from the target.
     */
    public void addRecordAction( ITrioObject targetCollectionFields, ITrioObject potentialConflictFields ) {
        boolean shouldAddRecord = false;
        CollectionType collectionType;
        boolean collectionIsInPgdSpace;
        // For offers: whether field 135 is set; live shows always count as set
        boolean hasField135 = true;
        // Used when field 245 is absent, so a missing flag means "not in PGD space".
        Boolean defaultFlag = false;
        if ( targetCollectionFields instanceof WatchLiveShow ) {
            WatchLiveShow wls = (WatchLiveShow) targetCollectionFields;

            shouldAddRecord = shouldAddRecordActionForWatchLiveShow( wls );
            Object pgdFlag = wls.mFields.get( 245 );
            collectionIsInPgdSpace = haxe.lang.Runtime.toBool( pgdFlag == null ? defaultFlag : pgdFlag );

            // For live shows each raw field read is preceded by an audit of that read.
            wls.mDescriptor.auditGetValue( 220, wls.mHasCalled.exists( 220 ), wls.mFields.exists( 220 ) );
            collectionType = (CollectionType) wls.mFields.get( 220 );
            wls.mDescriptor.auditGetValue( 219, wls.mHasCalled.exists( 219 ), wls.mFields.exists( 219 ) );
            Id collectionId = (Id) wls.mFields.get( 219 );
        } else if ( targetCollectionFields instanceof Offer ) {
            Offer offer = (Offer) targetCollectionFields;

            shouldAddRecord = shouldAddRecordAction( offer );
            Object pgdFlag = offer.mFields.get( 245 );
            collectionIsInPgdSpace = haxe.lang.Runtime.toBool( pgdFlag == null ? defaultFlag : pgdFlag );

            collectionType = (CollectionType) offer.mFields.get( 220 );
            Id collectionId = (Id) offer.mFields.get( 219 );

            // Marks field 135 as read before testing it.
            offer.mHasCalled.set( 135, Boolean.valueOf( true ) );
            if ( offer.mFields.get( 135 ) == null ) {
                hasField135 = false;
            }
        } else {
            // Any other target type leaves shouldAddRecord false, so no subscribe action is added
            // for it.
            collectionType = null;
            collectionIsInPgdSpace = false;
            hasField135 = false;
        }

        Id conflictingRecordingId = null;
        CollectionType conflictingRecordingCollectionType;
        // Live shows are read through raw fields. Other collection types use accessors that
        // default to null. Anything else leaves both id and type null.
        if ( potentialConflictFields instanceof WatchLiveShow ) {
            WatchLiveShow wls = (WatchLiveShow) potentialConflictFields;

            wls.mDescriptor.auditGetValue( 219, wls.mHasCalled.exists( 219 ), wls.mFields.exists( 219 ) );
            conflictingRecordingId = (Id) wls.mFields.get( 219 );
            wls.mDescriptor.auditGetValue( 220, wls.mHasCalled.exists( 220 ), wls.mFields.exists( 220 ) );
            conflictingRecordingCollectionType = (CollectionType) wls.mFields.get( 220 );
        } else if ( potentialConflictFields instanceof ICollectionFields ) {
            ICollectionFields collectionFields = (ICollectionFields) potentialConflictFields;

            conflictingRecordingId = collectionFields.getCollectionIdOrDefault( null );
            conflictingRecordingCollectionType = collectionFields.getCollectionTypeOrDefault( null );
        } else {
            conflictingRecordingCollectionType = null;
        }

        if ( shouldAddRecord ) {
            this.addSubscribeAction( getRecordActionType( getRecordAgainIndicator(), hasField135, collectionIsInPgdSpace, collectionType ), targetCollectionFields );
        }

        // OnePass is offered only when the device can create one, the conflicting collection is in
        // PGD space, its type can be scheduled, and no PPV applies.
        if ( mDevice != null && mDevice.canCreateOnePass() && ActionsUtils.isCollectionInPgdSpace( conflictingRecordingId ) && canScheduleOnePass( conflictingRecordingCollectionType ) && !isPpvSupported( PpvType.ANY ) ) {
            // Without a sports pass model, GET_ONEPASS is added only when no cancel-OnePass action
            // exists. With one, the sports pass subscription is used instead.
            if ( mSportsPassModel == null ) {
                if ( !existsCancelOnePassAction() ) {
                    addSubscribeAction( ActionType.GET_ONEPASS, potentialConflictFields );
                }
            } else {
                addSportsPassSubscribeAction();
            }
        }
    }

    /**
     * Add the RecordAndWatchOnDevice action to the model list
     */
    public void addRecordAndWatchOnDeviceAction( Offer multiOffer ) {
        boolean isOfferRecordable = false;
        boolean supportsWatchOnTvActions = false;
        boolean isOfferInProgress = false;

        // Each check runs only if the previous one passed. The flags stay false otherwise.
        if ( multiOffer != null ) {
            multiOffer.mDescriptor.auditGetValue( 116, multiOffer.mHasCalled.exists( 116 ), multiOffer.mFields.exists( 116 ) );
            isOfferRecordable = MdoUtil.isChannelRecordable( (Channel) multiOffer.mFields.get( 116 ), null );
            if ( isOfferRecordable == true && mDevice != null ) {
                supportsWatchOnTvActions = mDevice.supportsWatchOnTvActions();
                if ( supportsWatchOnTvActions == true ) {
                    isOfferInProgress = MdoUtil.isOfferInProgress( multiOffer, null );
                }
            }
        }

        if ( multiOffer != null && isOfferRecordable == true && mDevice != null && supportsWatchOnTvActions == true && isOfferInProgress == true ) {
            boolean enableHybridIpLinear = RuntimeValues.getBool( RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null );
            boolean enableRecordWatchPreferenceOverIpLiveTv = false;
            boolean userAccountHasIpLiveTvSubscription = false;
            boolean isStationIpLinearStreamable = false;

            Channel channel = null;
            if ( enableHybridIpLinear == true ) {
                // The runtime value is inverted. The IP linear check runs only when
                // ENABLE_RECORD_WATCH_PREFERENCE_OVER_IP_LIVE_TV is false.
                enableRecordWatchPreferenceOverIpLiveTv = !RuntimeValues.getBool( RuntimeValueEnum.ENABLE_RECORD_WATCH_PREFERENCE_OVER_IP_LIVE_TV, null, null );
                if ( enableRecordWatchPreferenceOverIpLiveTv == true ) {
                    userAccountHasIpLiveTvSubscription = UserAccountInfoImpl.getInstance().supportsLinearStreaming();
                    if ( userAccountHasIpLiveTvSubscription == true ) {
                        multiOffer.mDescriptor.auditGetValue( 116, multiOffer.mHasCalled.exists( 116 ), multiOffer.mFields.exists( 116 ) );
                        channel = (Channel) multiOffer.mFields.get( 116 );
                        if ( channel != null ) {
                            multiOffer.mDescriptor.auditGetValue( 116, multiOffer.mHasCalled.exists( 116 ), multiOffer.mFields.exists( 116 ) );
                            // Station id comes from channel field 188 and is null when that field
                            // is absent.
                            Object channelStationId = ( (Channel) multiOffer.mFields.get( 116 ) ).mFields.get( 188 );
                            Id stationId = channelStationId != null ? (Id) channelStationId : null;

                            isStationIpLinearStreamable = IpLinearStreamingUtil.isStationIpLinearStreamable( mDevice.getStation( stationId ) );
                        }
                    }
                }
            }

            // Record-and-watch is withheld only when every step holds: hybrid IP linear is
            // enabled, the preference flag is off, the account has IP live TV, the channel exists,
            // and the station streams over IP linear.
            if ( !( enableHybridIpLinear == true &&
                    enableRecordWatchPreferenceOverIpLiveTv == true &&
                    userAccountHasIpLiveTvSubscription == true &&
                    channel != null &&
                    isStationIpLinearStreamable == true ) ) {
                ActionInternal watchOnDeviceAction = createWatchOnDeviceAction( ActionType.WATCH_ON_DEVICE, this, mStreamingFlowListener );
                ActionImpl action = createRecordAndWatchActionImpl( ActionType.RECORD_AND_WATCH_ON_DEVICE, this, multiOffer, this, mStationId, mScheduleFlowListener, mStreamingFlowListener );
                action.setAnalyticsData( buildContentViewAnalyticsFields() );

                // Only ever sets mIsStreamable to true. This method never resets it.
                if ( ActionsUtils.showStreamIconOnContentView( action ) ) {
                    mIsStreamable = true;
                }

                // WATCH is an enabled parent placeholder and is added only if missing.
                mActionListModel.addActionIfNotExists( ActionType.WATCH, createWatchAction( ActionType.WATCH, true, null, null, this ) );
                mActionListModel.addActionIfNotExists( ActionType.WATCH_ON_DEVICE, watchOnDeviceAction );

                // Record-and-watch is reachable as a sub-action of the watch-on-device action.
                watchOnDeviceAction.addSubAction( ActionType.RECORD_AND_WATCH_ON_DEVICE, action );
            }
        }
    }

    /**
     * Add the RentAndRecord action to the model list
     */
    public void addRentAndRecordAction( Offer multiOffer ) {
        // Uses the same eligibility rule as the record action. The rental targets mPpvTargetOffer.
        if ( shouldAddRecordAction( multiOffer ) == true ) {
            RentAndRecordActionImpl action = createRentAndRecordAction( ActionType.RENT_AND_RECORD, this, multiOffer, this, mScheduleFlowListener, mPpvTargetOffer, mImpulsePpvActionListener );
            action.setAnalyticsData( buildContentViewAnalyticsFields() );

            mActionListModel.addActionIfNotExists( ActionType.RENT_AND_RECORD, action );
        }
    }

    public void addShareAction( ICollectionFields shareTarget ) {
        if ( RuntimeValues.getBool( RuntimeValueEnum.SOCIAL_SHARE_ENABLED, null, null ) ) {
            // Content whose adult details are obscured gets no share action at all.
            if ( shouldObscureAdultContent() ) {
                return;
            }

            StringMap<Object> ratingTypeToLevelMap = getInternalRatingTypeToLevelMap();
            boolean isMovie = isMovie();
            boolean isWatchRestricted = isWatchRestrictedDueToParentalControl( ratingTypeToLevelMap, isMovie );

            // Share is still listed when parental control restricts watching, but it is disabled.
            mActionListModel.addAction( ActionType.SHARE, createShareAction( ActionType.SHARE, !isWatchRestricted, this, getSocialShareModel( shareTarget ) ) );
        }

    }

    public void addSportsPassSubscribeAction() {
        // Preconditions: an action list exists and mCollectionFields is content fields, which the
        // cast further down relies on.
        if ( mActionListModel == null ) {
            Asserts.INTERNAL_fail( false, false, "mActionListModel != null",
                    "addSportsPassSubscribeAction called with null mActionListModel!",
                    new DynamicObject( new String[]{ "className", "fileName", "methodName" },
                    new Object[]{ "com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                    "AbstractContentViewModelImpl.hx", "addSportsPassSubscribeAction" }, new String[]{ "lineNumber" },
                    new double[]{ 3199.0 } ) );
        }
        if ( !( mCollectionFields instanceof IContentFields ) ) {
            Asserts.INTERNAL_fail( false, false, "Std.is(mCollectionFields, IContentFields)", null,
                    new DynamicObject( new String[]{ "className", "fileName", "methodName" },
                    new Object[]{ "com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                    "AbstractContentViewModelImpl.hx", "addSportsPassSubscribeAction" }, new String[]{ "lineNumber" },
                    new double[]{ 3200.0 } ) );
        }

        // PPV content gets no sports pass subscription.
        if ( !isPpvSupported( PpvType.ANY ) ) {
            // GET_SHOW must exist before the nested branch below looks it up as the container.
            mActionListModel.addActionIfNotExists( ActionType.GET_SHOW, createAction( ActionType.GET_SHOW, true, null, null ) );

            Action sportsPassSubscribeAction = createSportsPassSubscribeAction( ActionType.GET_ONEPASS, true, this, (IContentFields) mCollectionFields, mScheduleFlowListener, mSportsPassModel, new ContentTitleModelImpl( this ) );

            // This runtime flag decides whether GET_ONEPASS is nested under GET_SHOW or listed at
            // top level.
            if ( RuntimeValues.getBool( RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null ) ) {
                ActionImpl containerAction = (ActionImpl) mActionListModel.getAction( ActionType.GET_SHOW );
                containerAction.addSubActionIfNotExists( ActionType.GET_ONEPASS, sportsPassSubscribeAction );
            } else {
                mActionListModel.addActionIfNotExists( ActionType.GET_ONEPASS, sportsPassSubscribeAction );
            }
        }
    }

    /**
     * Add a stop action to the model list
     */
    public void addStopAction() {
        // Added only once; later calls leave the existing STOP action in place.
        mActionListModel.addActionIfNotExists( ActionType.STOP, createAction( ActionType.STOP, true, null, null ) );
    }
/**
 * Content view model that fills mActionListModel with actions for the seed object. When the
 * ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST runtime value is on, many actions are nested as
 * sub-actions under a parent such as GET_SHOW or WATCH instead of being added at top level.
 */

	/**
	 * Works only when the seed is a WatchLiveShow or the collection fields are IContentFields, and
	 * only for PGD-space collections. When the seed is a WatchLiveShow it wins, and contentFields
	 * stays null, so exactly one of contentFields and watchLiveShow is non-null below.
	 */
	public  void addStreamingVideoLinksToMyShows(boolean excludeMyShows) {
		IContentFields contentFields = null;
		WatchLiveShow watchLiveShow = null;
		if(   ((this.mSeed instanceof WatchLiveShow)) || ((this.mCollectionFields instanceof IContentFields))) {
			Id collectionId = null;
			CollectionType collectionType = null;
			boolean episodic = false;
			if(this.mSeed instanceof WatchLiveShow) {
				watchLiveShow = ((WatchLiveShow) (this.mSeed) );
				// field 219: collection id, field 220: collection type, field 245: episodic flag
				watchLiveShow.mDescriptor.auditGetValue(219, watchLiveShow.mHasCalled.exists(219), watchLiveShow.mFields.exists(219));
				collectionId = ((Id) (watchLiveShow.mFields.get(219)) );
				watchLiveShow.mDescriptor.auditGetValue(220, watchLiveShow.mHasCalled.exists(220), watchLiveShow.mFields.exists(220));
				collectionType = ((CollectionType) (watchLiveShow.mFields.get(220)) );
				// Field 245 is read without an audit call. A missing value counts as not episodic.
				Object episodicValue = watchLiveShow.mFields.get(245);
				episodic = haxe.lang.Runtime.toBool(episodicValue == null ? Boolean.valueOf(false) : episodicValue);
			}
			else if(   ((this.mCollectionFields instanceof IContentFields))) {
				contentFields = ((IContentFields) (this.mCollectionFields) );
				{
					// Both ids may end up null here and are still passed on to the PGD check and
					// the bookmark type choice.
					collectionId = contentFields.getCollectionIdOrDefault(null);
					collectionType = contentFields.getCollectionTypeOrDefault(null);
					episodic = haxe.lang.Runtime.toBool(contentFields.getEpisodicOrDefault(false));
				}
				
			}
			
			boolean isPGDCollection = false;
			if(ActionsUtils.isCollectionInPgdSpace(collectionId)) {
				isPGDCollection = true;
			}
			if(isPGDCollection) {
				Action addStreamingVideoAction = null;
				// No streaming-video action is offered when the caller excludes My Shows, a
				// recording already exists, the content is PPV, or this is a master series
				// episode.
				if(((   (this.mDevice != null && (this.mDevice.canSupportMyShows()) && (!excludeMyShows))) && (!this.mHasRecording) && (!this.isPpv()) && (!this.mIsMasterSeriesEpisode))) {
					// GET_SHOW must exist before any sub-action lookup below, because
					// getAction(GET_SHOW) would otherwise return null. If it exists already, the
					// existing one is kept.
					this.mActionListModel.addActionIfNotExists(ActionType.GET_SHOW, this.createAction(ActionType.GET_SHOW, true, null, null));
					if(   (contentFields != null)) {
						addStreamingVideoAction = this.createAddStreamingVideoAction(this.getActionTypeForBookMarkAction(episodic, collectionType), true, this, ((ITrioObject) (contentFields) ), this.mScheduleFlowListener, this.mQueryId);
					}
					else if(   (watchLiveShow != null)) {
						addStreamingVideoAction = this.createAddStreamingVideoAction(this.getActionTypeForBookMarkAction(episodic, collectionType), true, this, watchLiveShow, this.mScheduleFlowListener, this.mQueryId);
					}
					
					if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
						ActionImpl phoneAction = ((ActionImpl) (this.mActionListModel.getAction(ActionType.GET_SHOW)) );
						if(phoneAction != null) {
							phoneAction.addSubActionIfNotExists(this.getActionTypeForBookMarkAction(episodic, collectionType), addStreamingVideoAction);
						}
						else {
							// Reached only if GET_SHOW vanished after being added above. The
							// streaming-video action is then not added anywhere.
							Asserts.INTERNAL_fail(false, false, "false", "ActionList Tried to get action GET_SHOW which returned null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "addStreamingVideoLinksToMyShows"}, new String[]{"lineNumber"}, new double[]{4940.0}));
						}
						
					}
					else {
						this.mActionListModel.addAction(this.getActionTypeForBookMarkAction(episodic, collectionType), addStreamingVideoAction);
					}
					
				}
				// Needs OnePass support, an on-demand season for whichever source is set, and a
				// schedule flow listener.
				if(((   (this.mDevice != null && (this.mDevice.canCreateOnePass()))) && (((   (contentFields != null && (this.hasOnDemandSeasonAvailable(contentFields)))) || ((   (watchLiveShow != null && (this.hasOnDemandSeasonAvailableForWatchLiveShow(watchLiveShow)))))))) && (this.mScheduleFlowListener != null)) {
					Action action = null;
					// The season-create action depends on episode-guide compatibility, but the
					// OnePass step below runs either way.
					if(this.mIsEpisodeGuideCompatible) {
						this.mActionListModel.addActionIfNotExists(ActionType.GET_SHOW, this.createAction(ActionType.GET_SHOW, true, null, null));
						if(   (contentFields != null)) {
							action = this.createOnDemandSeasonCreateAction(true, this, ((ITrioObject) (contentFields) ), this.mScheduleFlowListener);
						}
						else if(   (watchLiveShow != null)) {
							action = this.createOnDemandSeasonCreateAction(true, this, watchLiveShow, this.mScheduleFlowListener);
						}
						
						if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
							ActionImpl phoneAction2 = ((ActionImpl) (this.mActionListModel.getAction(ActionType.GET_SHOW)) );
							if(phoneAction2 != null) {
								// action cannot be null here, since one of the two sources above
								// is always set.
								phoneAction2.addSubActionIfNotExists(action.getActionType(), action);
							}
							else {
								Asserts.INTERNAL_fail(false, false, "false", "ActionList Tried to get action GET_SHOW which returned null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "addStreamingVideoLinksToMyShows"}, new String[]{"lineNumber"}, new double[]{4988.0}));
							}
							
						}
						else {
							this.mActionListModel.addActionIfNotExists(action.getActionType(), action);
						}
						
					}
					// No OnePass action is added while a cancel-OnePass action is present.
					if(((!this.existsCancelOnePassAction()))) {
						ActionType watchActionType = ActionType.GET_ONEPASS;
						// Recordings go through addRecordAction instead of a subscribe action.
						if(  ( (contentFields instanceof Recording)) ) {
							this.addRecordAction(null, ((ITrioObject) (contentFields) ));
						}
						else if(this.mPpvType == PpvType.NONE) {
							this.mActionListModel.addActionIfNotExists(ActionType.GET_SHOW, this.createAction(ActionType.GET_SHOW, true, null, null));
							Action action2 = this.createSubscribeAction(watchActionType, true, this, this.mSeed, this.mScheduleFlowListener, null, null);
							if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
								ActionImpl phoneAction4 = ((ActionImpl) (this.mActionListModel.getAction(ActionType.GET_SHOW)) );
								if(phoneAction4 != null) {
									phoneAction4.addSubActionIfNotExists(watchActionType, action2);
								}
								else {
									Asserts.INTERNAL_fail(false, false, "false", "ActionList Tried to get action GET_SHOW which returned null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "addStreamingVideoLinksToMyShows"}, new String[]{"lineNumber"}, new double[]{5020.0}));
								}
								
							}
							else {
								this.mActionListModel.addActionIfNotExists(watchActionType, action2);
							}
							
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	public  void addSubscribeAction(ActionType actionType, ITrioObject object) {
		if(((this.mActionListModel == null))) {
			Asserts.INTERNAL_fail(false, false, "mActionListModel != null", "addSubscribeAction called with null mActionListModel!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "addSubscribeAction"}, new String[]{"lineNumber"}, new double[]{3144.0}));
		}
		this.mActionListModel.addActionIfNotExists(ActionType.GET_SHOW, this.createAction(ActionType.GET_SHOW, true, null, null));
		Action subscribeAction = this.createSubscribeAction(actionType, true, this, object, this.mScheduleFlowListener, this.createContentTitleModel(this), this.mQueryId);
		// Nested only when the runtime value is on and this action type allows it. If GET_SHOW is
		// missing, the action is not added and no assertion fires.
		if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null) && (this.shouldAddActionAsSubAction(actionType))) {
			ActionImpl phoneAction = ((ActionImpl) (this.mActionListModel.getAction(ActionType.GET_SHOW)) );
			if(phoneAction != null) {
				phoneAction.addSubActionIfNotExists(actionType, subscribeAction);
			}
			
		}
		else {
			this.mActionListModel.addActionIfNotExists(actionType, subscribeAction);
		}
		
	}
	
	
	public  void addUnHideAdultContentAction() {
		ParentalControlRestrictionType restrictionType = this.getWatchRestrictionDueToHideAdult(this.isAdult());
		// Only these two restriction types produce an unhide action. Any other result adds
		// nothing.
		if(restrictionType == ParentalControlRestrictionType.PIN_RESTRICTED || restrictionType == ParentalControlRestrictionType.RESTRICTED_DUE_TO_DEVICE_PC_NOT_SET) {
			this.mActionListModel.addActionIfNotExists(ActionType.UNHIDE_ADULT_CONTENT, this.createUnHideAdultContentAction(ActionType.UNHIDE_ADULT_CONTENT, true, this, this.mParentalControlCheckListener, restrictionType));
		}
		
	}
	
	
	public  void addUpcomingAction(UpcomingListModel model) {
		// A null model adds no action.
		if(   (model != null)) {
			UpcomingActionImpl upcomingAction = this.createUpcomingAction(true, null, model);
			this.mActionListModel.addActionIfNotExists(ActionType.UPCOMING, upcomingAction);
		}
		
	}
	
	
	public  void addWatchFromCatchUpAction() {
		// Nothing is added unless the device supports SOCU. The runtime value selects nested
		// WATCH/ON_DEVICE/ON_TV actions over a single top-level catch-up action.
		if(((this.mDevice != null && (this.mDevice.isSocuSupported())))) {
			if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
				ActionInternal watchOnDeviceAction = null;
				if(this.mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE)) {
					watchOnDeviceAction = ((ActionInternal) (this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE)) );
				}
				else if(   (this.mStreamingFlowListener != null)) {
					watchOnDeviceAction = this.createWatchOnDeviceAction(ActionType.WATCH_ON_DEVICE, this, this.mStreamingFlowListener);
				}
				
				ActionInternal watchOnTVAction = null;
				if(this.mActionListModel.existsAction(ActionType.WATCH_ON_TV)) {
					watchOnTVAction = ((ActionInternal) (this.mActionListModel.getAction(ActionType.WATCH_ON_TV)) );
				}
				else {
					// A new on-TV action is enabled according to isLocal().
					watchOnTVAction = ((ActionInternal) (this.createAction(ActionType.WATCH_ON_TV, this.isLocal(), null, null)) );
				}
				
				this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
				if(   (watchOnDeviceAction != null)) {
					this.mActionListModel.addActionIfNotExists(ActionType.WATCH_ON_DEVICE, watchOnDeviceAction);
					// On-device offers are filtered for the UI device type. On-TV offers below are
					// filtered for the host device type.
					Array<Offer> filteredSocuOffersList = IpVodStreamingUtil.filterOfferListByDeviceType(ShimUtil.getStreamingDeviceTypeForUi(), this.mSocuOffers, ShimUtil.isMobileDevice());
					this.addWatchFromCatchUpActionUnderAction(watchOnDeviceAction, ActionType.WATCH_FROM_CATCHUP_ON_DEVICE, filteredSocuOffersList, true);
				}
				
				Array<Offer> filteredSocuOffersList1 = IpVodStreamingUtil.filterOfferListByDeviceType(ShimUtil.getStreamingDeviceTypeForHost(), this.mSocuOffers, ShimUtil.isMobileDevice());
				this.mActionListModel.addActionIfNotExists(ActionType.WATCH_ON_TV, watchOnTVAction);
				this.addWatchFromCatchUpActionUnderAction(watchOnTVAction, ActionType.WATCH_FROM_CATCHUP, filteredSocuOffersList1, false);
			}
			else if(((this.mSocuOffers != null && (this.mSocuOffers.length > 0)))) {
				// Only the first offer is used in the non-nested case.
				Action action = this.createWatchFromCatchupAction(ActionType.WATCH_FROM_CATCHUP, this.mSocuOffers.__get(0), this.mProviderSelectedListener, this.mStreamingFlowListener, this, this.isChannelSubscribed(), false);
				this.mActionListModel.addActionIfNotExists(ActionType.WATCH_FROM_CATCHUP, action);
			}
			else if((this.isStartover() || (this.isCatchup()))) {
				// With no offers, start-over or catch-up content still gets an offer-less action.
				Action action1 = this.createWatchFromCatchupAction(ActionType.WATCH_FROM_CATCHUP, null, this.mProviderSelectedListener, this.mStreamingFlowListener, this, this.isChannelSubscribed(), false);
				this.mActionListModel.addActionIfNotExists(ActionType.WATCH_FROM_CATCHUP, action1);
			}
			
		}
		
	}
	
	
	public  void addWatchFromCatchUpActionUnderAction(ActionInternal action, ActionType actionType, Array<Offer> offers, boolean watchOnDevice) {
		Action capiAction = null;
		// Only the first offer's partner id is used to look up the partner, but the whole list is
		// passed on. With no offers and no catch-up or start-over, nothing is added.
		if(   ((   (offers != null && (offers.length > 0)))) ) {
			Offer offer = offers.__get(0);
			PartnerInfo partnerInfo = null;
			// field 438: partner id of the offer
			offer.mHasCalled.set(438, Boolean.valueOf(true));
			if(offer.mFields.get(438) != null) {
				Offer firstOffer = offers.__get(0);
				firstOffer.mDescriptor.auditGetValue(438, firstOffer.mHasCalled.exists(438), firstOffer.mFields.exists(438));
				Id partnerId = ((Id) (firstOffer.mFields.get(438)) );
				partnerInfo = this.mDevice.getPartnerInfo(partnerId, null);
			}
			
			capiAction = this.createWatchFromCatchupActionInternal(actionType, offers, this, partnerInfo, this.mProviderSelectedListener, this.mStreamingFlowListener, watchOnDevice);
		}
		else if((this.isCatchup() || (this.isStartover()))) {
			capiAction = this.createWatchFromCatchupAction(actionType, null, this.mProviderSelectedListener, this.mStreamingFlowListener, this, this.isChannelSubscribed(), watchOnDevice);
		}
		else {
			return;
		}
		
		action.addSubActionIfNotExists(actionType, capiAction);
	}
	
	
	
	public  void addWatchFromCloudActions(CloudRecording recording) {
		// The TV action is gated by a runtime value and the device action by the listener, so
		// both, either or neither may be added.
		if(RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_WATCH_CLOUD_RECORDING_ON_TV, null, null)) {
			this.addWatchFromCloudOnTvAction(recording);
		}
		if(   (this.mStreamingFlowListener != null)) {
			this.addWatchFromCloudOnDeviceAction(recording);
		}
		
	}
	
	
	public  void addWatchFromCloudOnDeviceAction(CloudRecording recording) {
		// Only complete or in-progress recordings get on-device actions.
		if((RecordingMdoUtil.isRecordingComplete(recording) || (RecordingMdoUtil.isRecordingInProgress(recording)))) {
			this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
			ActionType watchCloudOnDeviceActionType = ActionType.WATCH_CLOUD_ON_DEVICE;
			ActionInternal watchAction = null;
			if(this.mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE)) {
				watchAction = ((ActionInternal) (this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE)) );
			}
			else {
				watchAction = this.createWatchOnDeviceAction(ActionType.WATCH_ON_DEVICE, this, this.mStreamingFlowListener);
				// Created and registered here so the cloud sub-actions always have a parent.
				this.mActionListModel.addAction(ActionType.WATCH_ON_DEVICE, watchAction);
			}
			
			Action watchCloudOnDeviceAction = null;
			Action resumeFromCloudAction = null;
			boolean hasStarted = false;
			boolean hasBookmark = false;
			boolean doesBookmarkHaveNpt = false;
			if(   (recording != null)) {
				{
					// field 228: bookmark position
					recording.mHasCalled.set(228, Boolean.valueOf(true));
					hasBookmark = recording.mFields.get(228) != null;
				}
				
				if(hasBookmark) {
					recording.mDescriptor.auditGetValue(228, recording.mHasCalled.exists(228), recording.mFields.exists(228));
					// Any bookmark whose parsed NPT truncates to 0 counts as not started. For
					// example, 0.5 becomes 0, so no resume action is offered and the plain
					// WATCH_CLOUD_ON_DEVICE type is kept.
					doesBookmarkHaveNpt = (((int) (MdoUtil.parseNpt(haxe.lang.Runtime.toString(recording.mFields.get(228)))) ) != 0);
				}
				
				hasStarted = doesBookmarkHaveNpt;
			}
			
			// For a started recording, the main action becomes WATCH_FROM_CLOUD_ON_DEVICE and a
			// separate resume action is built. The two differ in the boolean argument.
			if((recording != null && (hasBookmark) && (hasStarted))) {
				watchCloudOnDeviceActionType = ActionType.WATCH_FROM_CLOUD_ON_DEVICE;
				ActionType resumeCloudOnDeviceActionType = ActionType.RESUME_FROM_CLOUD_ON_DEVICE;
				resumeFromCloudAction = this.createWatchFromCloudOnDeviceAction(resumeCloudOnDeviceActionType, this, this.mStreamingFlowListener, this, recording, false, (this.mSeed instanceof MyShowsItem) ? ((MyShowsItem) (this.mSeed) ) : null);
			}
			
			watchCloudOnDeviceAction = this.createWatchFromCloudOnDeviceAction(watchCloudOnDeviceActionType, this, this.mStreamingFlowListener, this, recording, true, (this.mSeed instanceof MyShowsItem) ? ((MyShowsItem) (this.mSeed) ) : null);
			if(resumeFromCloudAction != null) {
				// The resume sub-action is added before the watch sub-action.
				watchAction.addSubActionIfNotExists(ActionType.RESUME_FROM_CLOUD_ON_DEVICE, resumeFromCloudAction);
			}
			
			watchAction.addSubActionIfNotExists(watchCloudOnDeviceActionType, watchCloudOnDeviceAction);
			if(ActionsUtils.showStreamIconOnContentView(watchCloudOnDeviceAction)) {
				// Only ever set to true here, never cleared.
				this.mIsStreamable = true;
			}
			
		}
		
	}


    /**
     * Add watch and resume actions on tv cloud recording 
     */
    public void addWatchFromCloudOnTvAction(final CloudRecording recording) {
        // Only recordings that are complete or still in progress get actions. Any other state adds
        // nothing, not even the WATCH parent.
        if ((RecordingMdoUtil.isRecordingComplete(recording) || RecordingMdoUtil.isRecordingInProgress(recording))) {
            // Several add methods can each add the WATCH parent, so it is added only if absent and
            // the first instance is kept.
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
            {
                final ActionInternal watchFromCloudOnTvAction = this.createWatchOnTvAction(ActionType.WATCH_FROM_CLOUD_ON_TV, true, ((ActionPostExecute) (this)), ((ITrioObject) (recording)), false, null, null, null);
                this.mActionListModel.addAction(ActionType.WATCH_FROM_CLOUD_ON_TV, watchFromCloudOnTvAction);
            }
            // field 228 holds the resume bookmark position
            recording.mHasCalled.set(228, true);
            // A missing field and a bookmark parsed as zero both count as no resume position.
            final boolean rec_hasResumePosition_has = (recording.mFields.get(228) != null);
            int recording_resumeBookmarkPositionAsInt = 0;
            if (rec_hasResumePosition_has) {
                recording.mDescriptor.auditGetValue(228, recording.mHasCalled.exists(228), recording.mFields.exists(228));
                // The parsed play time is cast to int, so any fractional part is dropped before
                // the zero test.
                recording_resumeBookmarkPositionAsInt = ((int) (MdoUtil.parseNpt(haxe.lang.Runtime.toString(recording.mFields.get(228)))));
            }
            // Resume is offered only for a present, non-zero bookmark. A bookmark at the very
            // start gives the same single WATCH_FROM_CLOUD_ON_TV action as no bookmark.
            final boolean hasResumePosition = (rec_hasResumePosition_has && (recording_resumeBookmarkPositionAsInt != 0));
            if (hasResumePosition) {
                final ActionInternal resumeFromCloudOnTvAction = this.createWatchOnTvAction(ActionType.RESUME_FROM_CLOUD_ON_TV, true, ((ActionPostExecute) (this)), ((ITrioObject) (recording)), true, null, null, null);
                this.mActionListModel.addAction(ActionType.RESUME_FROM_CLOUD_ON_TV, resumeFromCloudOnTvAction);
            }
        }
    }

    /**
     * Add watch from provider action to action list model. 
     */
    public void addWatchFromProviderAction(final Array<PartnerInfo> broadbandPartnerInfos) {
        // This aggregate action is built for both branches. In the sub-action branch it is never
        // added itself and only serves to split the partner list by index.
        final WatchFromActionImpl watchFromAction = this.createWatchFromAction(ActionType.WATCH_FROM_PROVIDER, this.isLocal(), ((ActionPostExecute) (this)), this, broadbandPartnerInfos);
        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
            // Precondition: WATCH_ON_TV must already be in the list.
            // addWatchFromProviderOnTvAction adds it before calling here.
            final ActionImpl watchOnTvAction = ((ActionImpl) (this.mActionListModel.getAction(ActionType.WATCH_ON_TV)));
            {
                // One WATCH_FROM_PROVIDER sub-action is made per partner, so three partners give
                // three sub-actions under WATCH_ON_TV.
                final int providerListCount = watchFromAction.getProviderListCount();
                int index = 0;
                while ((index < providerListCount)) {
                    final WatchFromProviderActionInternal action = new WatchFromProviderActionInternal(ActionType.WATCH_FROM_PROVIDER, this.isLocal(), ((ActionPostExecute) (this)), this, watchFromAction.getPartnerInfoByIndex(index));
                    watchOnTvAction.addSubAction(ActionType.WATCH_FROM_PROVIDER, action);
                    index++;
                }
            }
        } else {
            this.mActionListModel.addAction(ActionType.WATCH_FROM_PROVIDER, watchFromAction);
        }
    }

    /**
     * Add watch on device action if supported, then create the actions. 
     */
    public void addWatchFromProviderOnDeviceAction(final Array<Offer> availableBroadbandOffers) {
        // A null argument falls back to the offers kept on the model.
        final Array<Offer> _availableBroadbandOffers = ((availableBroadbandOffers == null)) ? this.mAvailableBroadbandOffers : availableBroadbandOffers;
        final Array<PartnerInfo> broadbandPartnerInfos = this.getBroadbandPartnerInfos(_availableBroadbandOffers, true, false);
        final Array<PartnerInfo> cdnIpVodPartnerInfos = this.getCdnIpVodPartnerInfos(_availableBroadbandOffers);
        final String className = Type.getClassName(Type.getClass(this));
        // Log tag is the simple class name, e.g. "a.b.AbstractContentViewModelImpl" gives
        // "AbstractContentViewModelImpl". With no dot, lastIndexOf yields -1, so the whole name is
        // kept.
        final String logTag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
        Macros.feedLogger(LogLevel.INFO, logTag, new StringBuilder().append("BroadbandPartnerInfos count: ").append(((broadbandPartnerInfos != null) ? broadbandPartnerInfos.length : 0)).toString());
        // Either list being non-empty is enough. Null and empty lists are treated alike.
        if (((broadbandPartnerInfos != null) && ((broadbandPartnerInfos.length > 0))) || ((cdnIpVodPartnerInfos != null) && ((cdnIpVodPartnerInfos.length > 0)))) {
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
            ActionInternal watchOnClientAction = null;
            // An existing WATCH_ON_DEVICE is reused so sub-actions from other calls collect under
            // one parent.
            if (this.mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE)) watchOnClientAction = ((WatchOnDeviceActionImpl) (this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE)));
            else if (this.mStreamingFlowListener != null) {
                watchOnClientAction = this.createWatchOnDeviceAction(ActionType.WATCH_ON_DEVICE, ((ActionPostExecute) (this)), this.mStreamingFlowListener);
                this.mActionListModel.addAction(ActionType.WATCH_ON_DEVICE, watchOnClientAction);
            }
            if (((watchOnClientAction != null) && ((cdnIpVodPartnerInfos != null) && ((cdnIpVodPartnerInfos.length > 0)))))         {
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    {
                        int index = 0;
                        while ((index < cdnIpVodPartnerInfos.length)) {
                            final PartnerInfo partnerInfo = (PartnerInfo) cdnIpVodPartnerInfos.__get(index);
                            // The index is advanced before the action is built, so every path
                            // through the loop moves forward.
                            ++index;
                            final WatchFromProviderAction action = this.createWatchFromProviderActionInternal(ActionType.WATCH_CDN_VOD_ON_DEVICE, true, ((ActionPostExecute) (this)), this, partnerInfo);
                            if (ActionsUtils.showStreamIconOnContentView(action)) {
                                // The flag is only ever set to true here. One streamable partner
                                // is enough, and nothing in these methods resets it.
                                this.mIsStreamable = true;
                            }
                            watchOnClientAction.addSubAction(ActionType.WATCH_CDN_VOD_ON_DEVICE, action);
                        }
                    }
                } else {
                    {
                        int index = 0;
                        while ((index < cdnIpVodPartnerInfos.length)) {
                            final PartnerInfo partnerInfo = (PartnerInfo) cdnIpVodPartnerInfos.__get(index);
                            ++index;
                            final WatchVodFromCdnProviderActionImpl action = this.createWatchVodFromCdnProviderActionImpl(ActionType.WATCH_CDN_VOD_ON_DEVICE, true, ((ActionPostExecute) (this)), this, partnerInfo);
                            watchOnClientAction.addSubAction(ActionType.WATCH_CDN_VOD_ON_DEVICE, action);
                            if (ActionsUtils.showStreamIconOnContentView(action)) {
                                this.mIsStreamable = true;
                            }
                        }
                    }
                }
            }
            if (((broadbandPartnerInfos != null) && ((broadbandPartnerInfos.length > 0)))) {
                final ActionType type = ActionType.WATCH_FROM_PROVIDER_ON_DEVICE;
                // No device parent exists here, so broadband partners become one top-level action
                // whose enabled flag follows isLocal().
                if (watchOnClientAction == null)         {
                    final WatchFromActionImpl watchFromOnClientAction = this.createWatchFromAction(type, this.isLocal(), ((ActionPostExecute) (this)), this, broadbandPartnerInfos);
                    final String className1 = Type.getClassName(Type.getClass(this));
                    final String logTag1 = StringExt.substr(className1, (StringExt.lastIndexOf(className1, ".", null) + 1), null);
                    Macros.feedLogger(LogLevel.INFO, logTag1, "WATCH_FROM_PROVIDER_ON_DEVICE Action added.");
                    this.mActionListModel.addAction(ActionType.WATCH_FROM_PROVIDER_ON_DEVICE, watchFromOnClientAction);
                } else {
                    // Under a device parent the aggregate is always built with true, unlike the
                    // top-level case.
                    final WatchFromActionImpl watchFromOnClientAction = this.createWatchFromAction(type, true, ((ActionPostExecute) (this)), this, broadbandPartnerInfos);
                    if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                        {
                            // In sub-action mode each partner becomes its own sub-action.
                            // Otherwise the aggregate is attached as a single sub-action.
                            final int providerListCount = watchFromOnClientAction.getProviderListCount();
                            int index = 0;
                            while ((index < providerListCount)) {
                                final WatchFromProviderActionImpl action = this.createWatchFromProviderActionImpl(ActionType.WATCH_FROM_PROVIDER_ON_DEVICE, true, ((ActionPostExecute) (this)), this, watchFromOnClientAction.getPartnerInfoByIndex(index));
                                watchOnClientAction.addSubAction(ActionType.WATCH_FROM_PROVIDER_ON_DEVICE, action);
                                index++;
                            }
                        }
                    } else {
                        watchOnClientAction.addSubAction(ActionType.WATCH_FROM_PROVIDER_ON_DEVICE, watchFromOnClientAction);
                    }
                }
            }
        }
    }

    /**
     * Add watch on tv actions 
     */
    public void addWatchFromProviderOnTvAction(final Array<Offer> availableBroadbandOffers) {
        // Nothing is added unless a device is set and it supports watch-on-TV actions.
        if (((this.mDevice != null) && this.mDevice.supportsWatchOnTvActions())) {
            final Array<Offer> _availableBroadbandOffers = ((availableBroadbandOffers == null)) ? this.mAvailableBroadbandOffers : availableBroadbandOffers;
            // Both partner lists come from the same offers and differ only in the second flag.
            // GET_FROM is built from the second list.
            final Array<PartnerInfo> broadbandPartnerInfos = this.getBroadbandPartnerInfos(_availableBroadbandOffers, true, true);
            final Array<PartnerInfo> getFromBroadbandPartnerInfos = this.getBroadbandPartnerInfos(_availableBroadbandOffers, false, true);
            if ((broadbandPartnerInfos != null) && (broadbandPartnerInfos.length > 0)) {
                this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
                // WATCH_ON_TV must exist before addWatchFromProviderAction, which may fetch it as
                // the parent for sub-actions.
                this.mActionListModel.addActionIfNotExists(ActionType.WATCH_ON_TV, this.createAction(ActionType.WATCH_ON_TV, this.isLocal(), null, null));
                // When the runtime value is false, these actions are added only for a local
                // device.
                if (((RuntimeValues.getBool(RuntimeValueEnum.ALWAYS_ADD_DISABLED_WATCH_ON_TV_ACTIONS, null, null)) || this.isLocal())) {
                    this.addWatchFromProviderAction(broadbandPartnerInfos);
                    this.mActionListModel.addAction(ActionType.GET_FROM, this.createWatchFromAction(ActionType.GET_FROM, this.isLocal(), ((ActionPostExecute) (this)), this, getFromBroadbandPartnerInfos));
                }
            }
        }
    }

    /**
     * Add watch broadcast of offer action on tv. Also, add it to subaction list if the runtime value ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST is true. 
     */
    public void addWatchLiveBroadcastOfferOnTvAction(final Offer offer, final WhatsOnList whatsOnList) {
        // Returns silently when the model or device is missing, so callers need not check either.
        if (((this.mActionListModel == null) || (this.mDevice == null))) return;
        if (ActionsUtils.isOfferWatchableOnTv(offer, whatsOnList)) {
            this.mActionListModel.addAction(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
            this.mActionListModel.addAction(ActionType.WATCH_ON_TV, this.createAction(ActionType.WATCH_ON_TV, this.isLocal(), null, null));
            // With screen arguments the local action is used and no rating data is passed. The
            // isLocal() check below is skipped in this path.
            if (RuntimeValues.getBool(RuntimeValueEnum.USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS, null, null)) {
                final Action localAction = this.createWatchOnTvLocalAction(ActionType.LIVE_TV, ((ITrioObject) (offer)), this.mWatchOnTvFlowListener, this.mQueryId, null, null);
                this.mActionListModel.addAction(ActionType.LIVE_TV, localAction);
            } else if (this.isLocal()) {
                final Action action = this.createWatchOnTvAction(ActionType.LIVE_TV, this.isLocal(), ((ActionPostExecute) (this)), ((ITrioObject) (offer)), false, this.mStreamingFlowListener, this.getInternalRatingTypeToLevelMap(), this.getInternalRating());
                // Relies on WATCH_ON_TV having been added just above. A repeated call does not
                // duplicate LIVE_TV under it.
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    final ActionImpl watchOnTvAction = ((ActionImpl) (this.mActionListModel.getAction(ActionType.WATCH_ON_TV)));
                    watchOnTvAction.addSubActionIfNotExists(ActionType.LIVE_TV, action);
                } else this.mActionListModel.addAction(ActionType.LIVE_TV, action);
            }
        }
    }

    /**
     * Add action to the action list model for both watch on tv and watch on device .  Also, add it to subaction list if the runtime value ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST is true. 
     */
    public void addWatchRecordingActions(final Recording recording, final Recording forRecording, final WhatsOnList whatsOnList) {
        if ((RecordingMdoUtil.isRecordingComplete(recording) || RecordingMdoUtil.isRecordingInProgress(recording))) {
            this.addWatchRecordingOnTv(recording, whatsOnList);
            // Device actions are added after the TV actions and only when the device allows
            // watching on it.
            if (ActionsUtils.canWatchOnDevice(this.mDevice)) this.addWatchRecordingOnDeviceAction(recording, forRecording);
        }
    }

    /**
     * Add watch and resume actions for local recording.
     */
    public void addWatchRecordingLocalActions(final ITrioObject recording) {
        if ((RecordingMdoUtil.isRecordingComplete(recording) || RecordingMdoUtil.isRecordingInProgress(recording))) {
            final Id recordingId = RecordingMdoUtil.getRecordingId(recording);
            // A recording without an id gets no actions; the only trace is the log line.
            if (recordingId == null) {
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, "AbstractContentViewModelImpl", "Recording id is null"}));
            } else {
                final boolean isCloudRecording = MdoUtil.isCloudRecordingId(recordingId);
                // Non-cloud recordings always pass. Cloud recordings pass only when the runtime
                // value allows watching them on TV.
                if ((!((isCloudRecording)) || RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_WATCH_CLOUD_RECORDING_ON_TV, null, null))) {
                    this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
                    // The list key stays WATCH_FROM_MYSHOWS even for cloud recordings. Only the
                    // action's own type switches, so lookups must use the MYSHOWS key.
                    this.mActionListModel.addAction(ActionType.WATCH_FROM_MYSHOWS, this.createWatchOnTvLocalAction((((isCloudRecording)) ? ((ActionType) (ActionType.WATCH_FROM_CLOUD_ON_TV)) : ((ActionType) (ActionType.WATCH_FROM_MYSHOWS))), ((ITrioObject) (recording)), this.mWatchOnTvFlowListener, this.mQueryId, this.mPlayNextArguments, ((ActionPostExecute) (this))));
                    if (this.localRecordingHasBookmarkPosition(recording)) this.mActionListModel.addAction(ActionType.RESUME_FROM_MYSHOWS, this.createWatchOnTvLocalAction((((isCloudRecording)) ? ((ActionType) (ActionType.RESUME_FROM_CLOUD_ON_TV)) : ((ActionType) (ActionType.RESUME_FROM_MYSHOWS))), ((ITrioObject) (recording)), this.mWatchOnTvFlowListener, this.mQueryId, this.mPlayNextArguments, ((ActionPostExecute) (this))));
                } else haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, "AbstractContentViewModelImpl", "Watch cloud recording on tv is not supported"}));
            }
        }
    }

    /**
     * Add watch on device actions to list. 
     */
    public void addWatchRecordingOnDeviceAction(final Recording recording, final Recording forRecording) {
        final boolean hasForRecording = (forRecording != null);
        boolean hasTransportType = false;
        boolean isTransferTypeStreaming = false;
        if (hasForRecording) {
            // field 551 holds the offer transport type
            forRecording.mHasCalled.set(551, true);
            hasTransportType = (forRecording.mFields.get(551) != null);
            if (hasTransportType) {
                forRecording.mDescriptor.auditGetValue(551, forRecording.mHasCalled.exists(551), forRecording.mFields.exists(551));
                isTransferTypeStreaming = (((OfferTransportType) forRecording.mFields.get(551)) == OfferTransportType.STREAM);
            }
        }
        // forRecording is preferred only when its transport type is present and equals STREAM.
        // Otherwise recording is used if it is watchable on device.
        final boolean usingForRecordingForWatchOnDeviceAction = ((hasForRecording && hasTransportType) && isTransferTypeStreaming);
        // When neither recording qualifies, the field keeps whatever it held before this call.
        if (usingForRecordingForWatchOnDeviceAction) this.mRecordingToWatch = forRecording;
        else if (ActionsUtils.isRecordingWatchableOnDevice(recording))     this.mRecordingToWatch = recording;
        if (this.mRecordingToWatch != null) {
            final ActionInternal watchOnClientAction = this.createWatchOnDeviceAction(ActionType.WATCH_ON_DEVICE, ((ActionPostExecute) (this)), this.mStreamingFlowListener);
            final ActionInternal watchRecordingClientAction = this.createWatchRecordingOnDeviceAction(ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE, ((ActionPostExecute) (this)), this, this.mStationId, this.mRecordingToWatch, this.mStreamingFlowListener, true);
            if (ActionsUtils.showStreamIconOnContentView(watchRecordingClientAction)) this.mIsStreamable = true;
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
            // addAction is used here rather than addActionIfNotExists, and the new parent gets its
            // sub-actions after being added.
            this.mActionListModel.addAction(ActionType.WATCH_ON_DEVICE, watchOnClientAction);
            if (this.localRecordingHasBookmarkPosition(this.mRecordingToWatch)) {
                final ActionInternal resumeRecordingClientAction = this.createWatchRecordingOnDeviceAction(ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE, ((ActionPostExecute) (this)), this, this.mStationId, this.mRecordingToWatch, this.mStreamingFlowListener, false);
                // Resume is attached before watch, so when a bookmark exists it comes first in the
                // sub-action order.
                watchOnClientAction.addSubAction(ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE, resumeRecordingClientAction);
            }
            watchOnClientAction.addSubAction(ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE, watchRecordingClientAction);
            // Streaming permissions are requested only for an enabled watch action when session
            // authorization is on.
            if ((watchRecordingClientAction.isEnabled() && this.isTivoStreamSessionAuthorizeEnabled())) this.getTiVoStreamSessionAuthorizeRequestSender(this.mRecordingToWatch).addStreamingPermissionsToRequest();
        }
    }

    /**
     * Add watch recording actions on Tv to list 
     */
    public void addWatchRecordingOnTv(final Recording recording, final WhatsOnList whatsOnList) {
        // Needs a device that supports watch-on-TV actions and a recording watchable on TV given
        // the whats-on list.
        if ((((this.mDevice != null) && this.mDevice.supportsWatchOnTvActions()) && ActionsUtils.isRecordingWatchableOnTv(recording, whatsOnList))) {
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH_ON_TV, this.createAction(ActionType.WATCH_ON_TV, this.isLocal(), null, null));
            this.mActionListModel.addActionIfNotExists(ActionType.WATCH_RECORDING_ON_TV, this.createAction(ActionType.WATCH_RECORDING_ON_TV, this.isLocal(), null, null));
            // Both actions are built up front. The resume action is dropped unless a bookmark
            // exists.
            final ActionInternal action = this.createWatchOnTvAction(ActionType.WATCH_FROM_MYSHOWS, this.isLocal(), ((ActionPostExecute) (this)), ((ITrioObject) (recording)), false, this.mStreamingFlowListener, this.getInternalRatingTypeToLevelMap(), this.getInternalRating());
            final ActionInternal resumeAction = this.createWatchOnTvAction(ActionType.RESUME_FROM_MYSHOWS, this.isLocal(), ((ActionPostExecute) (this)), ((ITrioObject) (recording)), true, this.mStreamingFlowListener, this.getInternalRatingTypeToLevelMap(), this.getInternalRating());
            final boolean addResumeAction = this.localRecordingHasBookmarkPosition(recording);
            // With this runtime value the actions are added whether or not the device is local.
            // Without it, only local devices get them.
            if (RuntimeValues.getBool(RuntimeValueEnum.ALWAYS_ADD_DISABLED_WATCH_ON_TV_ACTIONS, null, null)) {
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    // Bails out without adding anything if the parent is missing, rather than
                    // falling back to top-level actions.
                    if (!this.mActionListModel.existsAction(ActionType.WATCH_ON_TV)) return;
                    final ActionInternal watchOnTvAction = ((ActionInternal)this.mActionListModel.getAction(ActionType.WATCH_ON_TV));
                    if (addResumeAction) watchOnTvAction.addSubActionIfNotExists(ActionType.RESUME_FROM_MYSHOWS, resumeAction);
                    watchOnTvAction.addSubActionIfNotExists(ActionType.WATCH_FROM_MYSHOWS, action);
                } else {
                    // Resume goes in before watch here too, keeping the same order as in the
                    // sub-action path.
                    if (addResumeAction) this.mActionListModel.addAction(ActionType.RESUME_FROM_MYSHOWS, resumeAction);
                    this.mActionListModel.addAction(ActionType.WATCH_FROM_MYSHOWS, action);
                }
            } else if (this.isLocal()) {
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    if (!this.mActionListModel.existsAction(ActionType.WATCH_ON_TV)) return;
                    final ActionInternal watchOnTvAction = ((ActionInternal)this.mActionListModel.getAction(ActionType.WATCH_ON_TV));
                    if (addResumeAction) watchOnTvAction.addSubActionIfNotExists(ActionType.RESUME_FROM_MYSHOWS, resumeAction);
                    watchOnTvAction.addSubActionIfNotExists(ActionType.WATCH_FROM_MYSHOWS, action);
                } else {
                    if (addResumeAction) this.mActionListModel.addAction(ActionType.RESUME_FROM_MYSHOWS, resumeAction);
                    this.mActionListModel.addAction(ActionType.WATCH_FROM_MYSHOWS, action);
                }
            }
        }
    }
/**
 * Base content view model holding the parsed state of one content item and the actions offered for
 * it. It implements the listener interfaces so it can pass itself as the listener and the model to
 * the actions and requests it creates. clearData() sets the defaults every field starts from.
 */

    /**
     * A null wishList adds nothing. MODIFY is added only if absent, so an existing MODIFY with its
     * sub-actions is kept. The seed is passed to the modify action only when it is a Wishlist,
     * otherwise null.
     */
    public void addWishListModifyActions(Subscription wishList)
    {
        if (wishList != null)
        {
            mActionListModel.addActionIfNotExists(ActionType.MODIFY, new ActionImpl(ActionType.MODIFY, true, null, null));

            // MODIFY_WISHLIST and CANCEL_WISHLIST are added whether or not they already exist.
            mActionListModel.addAction(
                ActionType.MODIFY_WISHLIST,
                new ModifyWishlistActionImpl(
                    ActionType.MODIFY_WISHLIST,
                    true,
                    this,
                    this.mSeed instanceof Wishlist ? (Wishlist) this.mSeed : null,
                    wishList,
                    mScheduleFlowListener,
                    null,
                    null
                )
            );

            mActionListModel.addAction(
                ActionType.CANCEL_WISHLIST,
                new UnsubscribeActionImpl(ActionType.CANCEL_WISHLIST, true, this, wishList, mScheduleFlowListener, null)
            );
        }
    }

    /**
     * True only when collectionType is SERIES, and either no season pass subscription exists or a
     * sports pass modify is allowed. A null mSubscription counts as not subscribed.
     */
    public boolean canScheduleOnePass(CollectionType collectionType)
    {
        // Field 271 of the subscription holds its id set source
        boolean subscribedToSeasonPass = false;
        if (mSubscription != null)
        {
            // The field is marked as read before the null check, so the flag is set even when
            // field 271 is empty. The audit below runs only when a value is present.
            mSubscription.mHasCalled.set(271, true);
            if (mSubscription.mFields.get(271) != null)
            {
                mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271),
                        mSubscription.mFields.exists(271));
                subscribedToSeasonPass = (IdSetSource) mSubscription.mFields.get(271) instanceof SeasonPassSource;
            }
        }

        boolean supportsSportsPassModify = false;
        if ((mDevice != null) && mDevice.isSportsPassEnabled())
        {
            if ((mSportsPassModel != null) && (mAllSubscriptions != null))
            {
                mAllSubscriptions.mDescriptor.auditGetValue(128, mAllSubscriptions.mHasCalled.exists(128),
                        mAllSubscriptions.mFields.exists(128));
                // Sports pass modify is allowed only while field 128 of mAllSubscriptions holds
                // fewer than 3 entries. For example, 2 entries gives true and 3 gives false.
                // Without sports pass support on the device, or without mSportsPassModel, this
                // stays false.
                supportsSportsPassModify = (((Array) mAllSubscriptions.mFields.get(128)).length < 3);
            }
        }

        return (subscribedToSeasonPass == false || supportsSportsPassModify)
            && (collectionType == CollectionType.SERIES);
    }

    /**
     * Returns false for a null offer. For a non-null offer mDevice must be set, since it is used
     * without a null check. On the entitlement path this also updates
     * mIsCloudRecordingEntitledForShow as a side effect.
     */
    public boolean canScheduleSingleRecording(Offer offer)
    {
        if (offer != null)
        {
            if (mDevice.requiresEnforcingEntitlements())
            {
                // The show needs to be entitled for recording
                mIsCloudRecordingEntitledForShow = NpvrMdoUtil.isShowEntitledToRecord(offer);

                // We should not schedule a show that has its recording feature turned off
                if (mIsCloudRecordingEntitledForShow == false)
                {
                    return false;
                }
            }
            else
            {
                // others rely on the channel and offer being recordable
                if ((mIsChannelRecordable == false) || (MdoUtil.isOfferRecordable(offer) == false))
                {
                    return false;
                }
            }
            // Even a recordable offer is refused while a recording is already scheduled or in
            // progress for this content.
            return mScheduledRecording == null && mRecordingInProgress == null;
        }
        return false;
    }

    /**
     * Same rules as canScheduleSingleRecording, but recordability is judged from the live show and
     * the channel looked up by its station id (field 188). Entitlement and recordability checks
     * receive that channel even if the lookup finds none.
     */
    public boolean canScheduleSingleRecordingForWatchLiveShow(WatchLiveShow watchLiveShow)
    {
        if (watchLiveShow != null)
        {
            // First we need to get the channel for this program
            watchLiveShow.mDescriptor.auditGetValue(188, watchLiveShow.mHasCalled.exists(188),
                    watchLiveShow.mFields.exists(188));
            Channel channel = this.getChannelByStationId((Id) watchLiveShow.mFields.get(188));

            if (mDevice.requiresEnforcingEntitlements())
            {
                // The show needs to be entitled for recording
                mIsCloudRecordingEntitledForShow = NpvrMdoUtil.isWatchLiveShowEntitledToRecord(watchLiveShow, channel);

                // We should not schedule a show that has its recording feature turned off
                if (mIsCloudRecordingEntitledForShow == false)
                {
                    return false;
                }
            }
            else
            {
                // others rely on the channel and show being recordable
                if ((mIsChannelRecordable == false) || (MdoUtil.isWatchLiveShowRecordable(watchLiveShow, channel) == false))
                {
                    return false;
                }
            }
            return mScheduledRecording == null && mRecordingInProgress == null;
        }
        return false;
    }

    @Override
    public boolean canBePlayedOnDevice()
    {
        return mCanBePlayedOnDevice;
    }

    // ===============================================================================================
    // Schedule Actions Methods.
    // ===============================================================================================
    public void addWishlistAction(ICollectionFields collectionFields)
    {
        // The checks run in this order and the first failing one returns without adding anything.
        // collectionFields is used only at the third check, so a null value passes unnoticed when
        // an earlier check returns.
        if ((mNextUpcomingOffer != null) || (mRecordingInProgress != null))
        {
            // can not add wishlist when there is a future offer or a recording in progress
            return;
        }
        else if ((mDevice == null) || (mDevice.supportsWishlists() == false))
        {
            // can not add wishlist for devices that do not support this
            return;
        }
        else if (ActionsUtils.isCollectionInPgdSpace(collectionFields.getCollectionIdOrDefault(null)) == false)
        {
            // can not add wishlist for non pgd spaces
            return;
        }

        // collectionFields must be a trio object, because it is cast to ITrioObject for the
        // subscribe action.
        addSubscribeAction(ActionType.CREATE_WISHLIST, (ITrioObject) collectionFields);
    }

    /**
     * Adds the IP TV watch action nested under WATCH_ON_DEVICE. It does nothing for a null offer
     * or an offer without a channel (field 116). When the runtime value is on, it also does
     * nothing for a recordable channel. mDevice must be set once the channel is found.
     */
    public void addWatchfromIPTVAction(Offer offer)
    {
        // this is to make sure that offer has channel (field 116)
        boolean skipAddingWatchIPTVAction = (offer == null);
        if (skipAddingWatchIPTVAction == false)
        {
            offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
            skipAddingWatchIPTVAction = ((Channel) offer.mFields.get(116) == null);
        }
        if (skipAddingWatchIPTVAction == false)
        {
            if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_RECORD_WATCH_PREFERENCE_OVER_IP_LIVE_TV, null, null))
            {
                offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
                boolean channelRecordable = MdoUtil.isChannelRecordable((Channel) offer.mFields.get(116), null);

                // We should NOT add Watch action for a Recordable channel
                skipAddingWatchIPTVAction = channelRecordable;
            }
        }

        if (skipAddingWatchIPTVAction)
        {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.INFO, "AbstractContentViewModelImpl",
                    "AbstractContentViewModelImpl skipping adding watch iptv action"}));
            return;
        }

        offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
        Channel channel = (Channel) offer.mFields.get(116);
        Id stationId = (Id) channel.mFields.get(188);
        boolean channelStreamable = IpLinearStreamingUtil.isStationIpLinearStreamable(mDevice.getStation(stationId));

        boolean addWatchOrWatchDeviceFromIPTVAction = false;
        // A non-PPV offer only needs its station to be IP linear streamable. A PPV offer ignores
        // streamability and needs CALL_AHEAD support plus one of three conditions: rented, inside
        // the preview window, or purchasable now.
        if (isPpv() == false)
        {
            addWatchOrWatchDeviceFromIPTVAction = channelStreamable;
        }
        else
        {
            if (isPpvSupported(PpvType.CALL_AHEAD))
            {
                // Rented, inside the preview window or purchasable now
                Date deviceTime = DateUtilities.getNowTime();

                Date offerStartTime = Date.fromTime(get_offerStartTimeUTC());
                // The preview window runs from the offer start to the start plus the preview
                // duration. The duration is added directly to the start time, so both must be in
                // the same time unit.
                Date ppvWindowEndTime = Date.fromTime(get_offerStartTimeUTC() + get_ppvPreviewDuration());

                // Both comparisons use minute precision, and each difference must be strictly
                // positive.
                boolean inPreviewWindow = (DateUtilities.diffInTwoDates(offerStartTime, deviceTime, DatesPrecision.MINS) > 0)
                    && (DateUtilities.diffInTwoDates(deviceTime, ppvWindowEndTime, DatesPrecision.MINS) > 0);
                if (mIsRented || inPreviewWindow || isPpvOfferPurchaseableNow())
                {
                    addWatchOrWatchDeviceFromIPTVAction = true;
                }
            }
        }

        if (addWatchOrWatchDeviceFromIPTVAction)
        {
            offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
            channel = (Channel) offer.mFields.get(116);

            // this is the watch on action
            WatchIPTVOnDeviceActionImpl watchOnIPTVAction = this.createWatchIPTVOnDeviceAction(
                ActionType.WATCH_IP_TV_ON_DEVICE,
                this, // listener
                this, // model
                channel,
                mStreamingFlowListener
            );

            // We will put the Watch Action under the Watch on Device Action
            ActionInternal watchOnDeviceAction = null;
            // An existing WATCH_ON_DEVICE action is reused so the IP TV action becomes one more
            // sub-action of it. A new one is created only when a streaming flow listener exists.
            // Without either, neither WATCH nor the IP TV action is added.
            if (mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE))
            {
                // Reuse the existing action
                watchOnDeviceAction = (ActionInternal) mActionListModel.getAction(ActionType.WATCH_ON_DEVICE);
            }
            else if (mStreamingFlowListener != null)
            {
                // only created when there is a streaming flow listener
                watchOnDeviceAction = this.createWatchOnDeviceAction(
                        ActionType.WATCH_ON_DEVICE,
                        this, // listener
                        mStreamingFlowListener
                    );
                mActionListModel.addAction(ActionType.WATCH_ON_DEVICE, watchOnDeviceAction);
            }
            if (watchOnDeviceAction != null)
            {
                // Only create this if the WatchOnDevice was created successfully.
                Action watchAction = this.createWatchAction(ActionType.WATCH, true, null, null, this);
                // WATCH is added only if absent, so a WATCH action added earlier is kept.
                mActionListModel.addActionIfNotExists(ActionType.WATCH, watchAction);
                watchOnDeviceAction.addSubAction(ActionType.WATCH_IP_TV_ON_DEVICE, watchOnIPTVAction);
            }
        }
    }

    // ===============================================================================================

    public void checkIPAddress()
    {
        // Request the ip address only if none has been stored yet
        if (ModelFactory.getSharedPreferences().getString("ipAddress", null) == null)
        {
            // Reset before sending so that a stale true is not seen while the request is pending.
            // The request object is passed as its own response handler.
            mIpAddressReceived = false;
            IPAddressRequest request = this.createIPAddressRequest(this);
            if (request.getHttpRequest().isHttps)
            {
                SslHttpClientJava sslHttpClient = this.createSslHttpClient();
                // HTTPS requests go through the SSL client with the MIND host certificate. Plain
                // HTTP requests use the ordinary client.
                sslHttpClient.setSslHostCertificate(SslHostCertificate.MIND);
                sslHttpClient.execute(request.getHttpRequest(), request);
            }
            else
            {
                this.createHttpClient().execute(request.getHttpRequest(), request);
            }
        }
    }

    /**
     * Without a listener nothing is checked. Otherwise the listener receives exactly one callback:
     * restricted, with the internal rating, or allowed.
     */
    public void checkParentalControlRestrictions()
    {
        if (mParentalControlCheckListener == null)
        {
            return;
        }

        if (ParentalControlsUtility.isWatchRestrictedDueToParentalControl(getInternalRatingTypeToLevelMap(), isMovie(), null))
        {
            mParentalControlCheckListener.onRatingRestricted(this.getInternalRating());
        }
        else
        {
            mParentalControlCheckListener.onRatingAllowed();
        }
    }

    /**
     * Intentionally empty here.
     */
    public void attachWhatsOnNowListener(Device device) {}

    /**
     * The topCategory entry is set only for a non-empty category label. Unlike
     * buildItemSelectedAnalyticsFields, this also adds provider availability fields from the
     * broadband offers.
     */
    public StringMap<String> buildContentViewAnalyticsFields()
    {
        StringMap<String> fieldList = new StringMap<String>();
        if ((this.mCategoryLabel != null) && (this.mCategoryLabel.length() != 0))
        {
            fieldList.set("topCategory", this.mCategoryLabel);
        }

        String title = this.getTitle() == null ? null : this.getTitle().getTitle();
        this.createContentMetaData(
            this.getCollectionId(),
            this.getContentId(),
            this.mCollectionType,
            title,
            this.getSubTitle(),
            this.getSeasonNumber(),
            this.getEpisodeNumber(),
            this.getMovieYear(),
            fieldList
        );
        AnalyticsUtils.addProvidersAvailabilityAnalyticsFields(this.mAvailableBroadbandOffers, fieldList);
        return fieldList;
    }

    /**
     * Same metadata as buildContentViewAnalyticsFields but without provider availability fields.
     */
    public StringMap<String> buildItemSelectedAnalyticsFields()
    {
        StringMap<String> fieldList = new StringMap<String>();
        if ((this.mCategoryLabel != null) && (this.mCategoryLabel.length() != 0))
        {
            fieldList.set("topCategory", this.mCategoryLabel);
        }

        String title = this.getTitle() == null ? null : this.getTitle().getTitle();
        this.createContentMetaData(
            this.getCollectionId(),
            this.getContentId(),
            this.mCollectionType,
            title,
            this.getSubTitle(),
            this.getSeasonNumber(),
            this.getEpisodeNumber(),
            this.getMovieYear(),
            fieldList
        );
        return fieldList;
    }

    /**
     * teamDetail must be non-null. The assert reports a null value, but the method still reads it
     * afterwards.
     */
    public void calculateSportEventType(TeamDetail teamDetail)
    {
        if (teamDetail == null)
        {
            Asserts.INTERNAL_fail(false, false, "teamDetail != null", null,
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                    "AbstractContentViewModelImpl.hx", "calculateSportEventType"}, new String[]{"lineNumber"},
                    new double[]{2093.0}));
        }

        // Use the sport event type of the first league that has one (leagues in field 2182)
        teamDetail.mDescriptor.auditGetValue(2182, teamDetail.mHasCalled.exists(2182), teamDetail.mFields.exists(2182));
        // The first league with a sport event type (field 261) wins. Each league overwrites the
        // field, so if no league has one the field ends null. An empty league list leaves the
        // previous value in place.
        Array leagues = (Array) teamDetail.mFields.get(2182);
        for (int i = 0; i < leagues.length; i++)
        {
            League league = (League) leagues.__get(i);
            mSportEventType = (SportEventType) league.mFields.get(261);
            if (mSportEventType != null)
            {
                break;
            }
        }
    }

    /**
     * Resets every per-content field to its default. mSeed, mDevice, the listeners,
     * mAllSubscriptions, mSportsPassModel, mIsRented and mIpAddressReceived are not touched here.
     */
    public void clearData()
    {
        // Clear internal properties
        mTitle = null;
        mSubTitle = null;
        mDescription = null;
        mCCString = null;
        mHasRecording = false;
        mHasAudioDescription = false;
        mHasSubTitle = false;
        mHasSignLanguage = false;
        mTvRating = null;
        mMpaaRating = null;
        mStarRating = null;
        mChannelString = null;
        // -1 marks season, episode, movie year and channel logo index as unknown. Readers must
        // treat -1, not 0, as absent.
        mSeasonNumber = -1;
        mEpisodeNumber = -1;
        mStartTime = null;
        mEndTime = null;
        mFirstAiredDate = null;
        mDuration = null;
        mMovieYear = -1;
        mCategoryLabel = null;
        mIsEpisodic = false;
        mProgramType = null;
        mCollectionType = null;
        mSportEventType = null;
        mIsNew = false;
        mIsTv = false;
        mIsHd = false;
        mIsMovie = false;
        mIsSeries = false;
        mIsSeriesEpisode = false;
        mIsSpecial = false;
        mIsFolder = false;

        // Lists are reset to new empty arrays rather than null, so callers can iterate them
        // without null checks.
        mCredits = new Array<Credit>();
        mGuestStars = new Array<CreditItemModel>();

        mChannelLogoIndex = -1;
        mChannelCallSign = null;
        mIsAdult = false;
        mIsCatchup = false;
        mIsStartover = false;
        // Channel subscribed and recordable default to true. The recording checks above therefore
        // refuse only when these are explicitly set false.
        mIsChannelSubscribed = true;
        mIsChannelRecordable = true;
        mRecordingAvailability = null;
        mCollectionFields = null;
        mAvailableBroadbandOffers = new Array<com.torvatro.core.trio.Offer>();
        mAvailableBroadcastOffers = new Array<com.torvatro.core.trio.Offer>();
        // A fresh action list replaces the old one, so every previously added action is dropped.
        mActionListModel = this.createActionListModel();
        mPartnerInfoModel = null;
        mStatusMessageModel = null;
        mSourceIconModel = null;
        mScheduledRecording = null;
        mRecordingToWatch = null;
        mRecordingInProgress = null;
        mRecoverableRecording = null;
        mNextUpcomingOffer = null;
        mSpecificOffer = null;
        mPpvTargetOffer = null;
        mSubscription = null;
        mMfsId = null;
        mRecordingStatus = null;
        mIsStreamable = false;
        mIsDownloadable = false;
        mIsCloudRecordingEntitledForShow = false; // Assume show is not entitled for recording unless confirmed
        mIsCloudRecordingEntitledForChannel = true; // Assume channel is entitled for recording unless denied
        mResolutionType = null;
        mOfferPrice = 0;
    }

    /**
     * Removes only the recording and OnePass related sub-actions. The MODIFY action itself stays,
     * along with any other sub-actions it holds. This does nothing when there is no action list or
     * no MODIFY action.
     */
    public void clearModifyAction()
    {
        if ((mActionListModel != null) && mActionListModel.existsAction(ActionType.MODIFY))
        {
            ActionImpl modifyAction = (ActionImpl) mActionListModel.getAction(ActionType.MODIFY);
            modifyAction.removeSubAction(ActionType.MODIFY_KEEP_UNTIL);
            modifyAction.removeSubAction(ActionType.MODIFY_RECORDING);
            modifyAction.removeSubAction(ActionType.CANCEL_RECORDING);
            modifyAction.removeSubAction(ActionType.MODIFY_ONEPASS);
            modifyAction.removeSubAction(ActionType.CANCEL_ONEPASS);
        }
    }

    public void clearWatchAction() {
        // Nothing is removed unless a WATCH action is present. WATCH_ON_TV and WATCH_ON_DEVICE are
        // left untouched when WATCH is absent.
        if (mActionListModel.existsAction(ActionType.WATCH)) {
            mActionListModel.removeAction(ActionType.WATCH);
            if (mActionListModel.existsAction(ActionType.WATCH_ON_TV)) {
                // sub actions live either inside the parent action or directly in the action list
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    // With the flag set, the sub-actions belong to WATCH_ON_TV and are cleared
                    // from it. Otherwise they sit in the main list and are removed one by one
                    // below.
                    mActionListModel.getAction(ActionType.WATCH_ON_TV).clearSubActionList();
                } else {
                    mActionListModel.removeAction(ActionType.WATCH_FROM_MYSHOWS);
                    mActionListModel.removeAction(ActionType.RESUME_FROM_MYSHOWS);
                    mActionListModel.removeAction(ActionType.LIVE_TV);
                    mActionListModel.removeAction(ActionType.WATCH_FROM_PROVIDER);
                }
                // The parent and GET_FROM are removed only after their sub-actions are gone.
                // GET_FROM is dropped only on this path, when WATCH_ON_TV existed.
                mActionListModel.removeAction(ActionType.WATCH_ON_TV);
                mActionListModel.removeAction(ActionType.GET_FROM);
            }
            if (mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE)) {
                // Sub-actions of WATCH_ON_DEVICE are always cleared through the parent, whatever
                // the runtime flag says.
                mActionListModel.getAction(ActionType.WATCH_ON_DEVICE).clearSubActionList();
                mActionListModel.removeAction(ActionType.WATCH_ON_DEVICE);
            }
        }
    }

    public ProgramType computeProgramType() {
        return MdoUtil.computeProgramType(mCollectionType, mSportEventType, mIsEpisodic);
    }

    public void convertRecordingsAndStreamingToStreamingOnlyOnePass(Subscription streamingOnlySub) {
        MdoUtil.convertRecordingsAndStreamingToStreamingOnlyOnePass(streamingOnlySub);
    }

    public Action createAction(ActionType actionType, boolean util, ActionPostExecute apostexec, ActionDetailModel detailmodel) {
        return new ActionImpl(actionType, util, apostexec, detailmodel);
    }

    public void createActionListAndAddActionItems() {
        // Building the action list is handed to the core thread rather than done on the calling
        // thread.
        CoreThread.transferToCoreThread(new AbstractContentViewModelImpl_createActionListAndAddActionItems_1548__Fun(this));
    }

    public ActionListModelInternal createActionListModel() {
        return new ActionListModelImpl();
    }

    public Action createAddStreamingVideoAction(ActionType actionType, boolean util, ActionPostExecute apostexec, ITrioObject model, IScheduleFlowListener scheduleFlow, String idox) {
        AddStreamingVideoAction action = new AddStreamingVideoAction(actionType, util, apostexec, model, scheduleFlow, idox);
        // Analytics fields are attached when the action is created, so the action carries this
        // view's content data.
        action.setAnalyticsData(buildContentViewAnalyticsFields());

        return action;
    }

    public MyShowsListModel createAvailableListModel() {
        // List of available episodes, sorted by season
        OnePassListModel model = createAvailableListModelInternal();

        // Any guide type other than SEASON or YEAR leaves the picker type null.
        SeasonPickerListType st = mEpisodeGuideType == EpisodeGuideType.SEASON?
                SeasonPickerListType.SEASON :
                (mEpisodeGuideType == EpisodeGuideType.YEAR? SeasonPickerListType.YEAR : null);

        // No season is given, so the list covers every available episode, sorted by season.
        model.setSeason(null, OnePassViewType.AVAILABLE, OnePassSort.SEASON, st);

        return model;
    }

    public OnePassListModel createAvailableListModelInternal() {
        // A missing collection id becomes an empty Id. This assumes mCollectionFields is non-null.
        return new OnePassListModelImpl(mCollectionFields.getCollectionIdOrDefault(new Id("")), null, null, null, null, null);
    }

    public Action createCallAheadPpvAction(boolean util, ActionPostExecute apostexec) {
        return new CallAheadPpvActionImpl(util, apostexec);
    }

    public CastAndCrewListModel createCastAndCrewListModel() {
        Id contentId = null;
        // instanceof is false for null, so null fields skip this branch and end up returning null.
        // The content id is passed only when it is actually set.
        if (mCollectionFields instanceof IContentFields) {
            IContentFields contentFields = ((IContentFields)(mCollectionFields));
            if (contentFields.hasContentId()) {
                contentId = contentFields.get_contentId();
            }
            return (CastAndCrewListModel)(this.createCastAndCrewListModelImpl(mCollectionFields.getCollectionIdOrDefault(new Id("")), contentId, null));
        } else if (mCollectionFields != null) {
            return (CastAndCrewListModel)(this.createCastAndCrewListModelImpl(mCollectionFields.getCollectionIdOrDefault(new Id("")), null, null));
        }
        return null;
    }

    public CastAndCrewListModel createCastAndCrewListModelImpl(Id collectionId, Id contentId, Array<Credit> creditList) {
        return (CastAndCrewListModel)(new CastAndCrewListModelImpl(collectionId, contentId, creditList));
    }

    public ContentViewModel createCollectionContentViewModel(ContentDetailLevel contentDetailLevel) {
        Id collectionId = null;
        CollectionType collectionType = null;
        if (mCollectionFields != null) {
            // Missing values default to null here, not to an empty Id, so a missing id or type
            // produces no model.
            collectionId = mCollectionFields.getCollectionIdOrDefault(null);
            collectionType = mCollectionFields.getCollectionTypeOrDefault(null);
        }

        // Only SERIES collections get a view model. Every other type returns null.
        if (collectionId != null && collectionType == CollectionType.SERIES) {
            Collection collection = Collection.create();
            // Builds a minimal Collection carrying only the id and the SERIES type. Each value
            // goes through the descriptor audit and is also stored in the field map.
            collection.mDescriptor.auditSetValue(219, collectionId);
            collection.mFields.set(219, collectionId);

            collection.mDescriptor.auditSetValue(220, CollectionType.SERIES);
            collection.mFields.set(220, CollectionType.SERIES);
            if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
                // The HIGHLIGHT level gives a limited model that keeps mMixId. Any other level
                // gives a full collection model.
                return (ContentViewModel)(new LimitedContentViewModelImpl(collection, null, false, null, null, null, false, false, null, mMixId));
            } else {
                return new CollectionContentViewModelImpl(collection, null, null, null);
            }
        }

        return null;
    }

    public OnePassFolderModel createCollectionRecordingsListModel(IOnePassFolderModelListener listener) {
        // List of my recordings for this collection
        OnePassFolderModel model = createMyShowsFolderModelInternal(listener, null);
        // The model is null when mCollectionFields is null. View type and sort are set before
        // start so the first load already uses them.
        if (model != null) {
            model.setViewType(OnePassViewType.RECORDINGS);
            model.setSort(OnePassSort.DATE);
            model.start();
        }

        return model;
    }

    public UpcomingListModel createCollectionUpcomingListModel() {
        Id collectionId = null;
        if (mCollectionFields != null) {
            collectionId = mCollectionFields.getCollectionIdOrDefault(null);
        }

        // Returns null when there is no collection id. It also returns null for a zero collection
        // id on a manual recording.
        return ((collectionId == null || ((MdoUtil.isZeroCollectionId(collectionId) && mIsManualRecording)))) ? null : this.createUpcomingListModelImpl(collectionId);
    }

    public void createContentMetaData(String userId, String seriesId, CollectionType recordingOption, String hasRecording, String collectionId, int analytics, int hasAnalitcsMeta, int analyticsMeta, StringMap<String> propertyversion) {
        AnalyticsUtils.createContentMetaData(userId, seriesId, recordingOption, hasRecording, collectionId, analytics, hasAnalitcsMeta, analyticsMeta, propertyversion);
    }

    public ICommonContentSequencer createContentSequencer(ITrioObject seed) {
        // assert
        Asserts.INTERNAL_fail(false, false, "false", "Must override this to create the custom sequencer for the content view model", new DynamicObject(
                new String[] { "className", "fileName", "methodName"},
                new Object[] { "com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "createContentSequencer"},
                new String[] { "lineNumber" },
                new double[] { 6545 }));
        return null;
    }

    public ContentTitleModel createContentTitleModel(ContentViewModel contentViewModel) {
        return new ContentTitleModelImpl(contentViewModel);
    }

    public UpcomingListModel createContentUpcomingListModel() {
        // A master series episode never gets a content upcoming list. Fields without a content id
        // also return null.
        if (!mIsMasterSeriesEpisode && mCollectionFields instanceof IContentFields) {
            IContentFields contentFields = ((IContentFields)(mCollectionFields));
            Id contentId = contentFields.getContentIdOrDefault(null);
            return (contentId != null)? new UpcomingListModelImpl(contentFields.get_contentId()) : null;
        } else {
            return null;
        }
    }

    public ContentViewModel createContentViewModel(ContentDetailLevel contentDetailLevel) {
        if (contentDetailLevel == ContentDetailLevel.HIGHLIGHT) {
            return (ContentViewModel)(new LimitedContentViewModelImpl(mSeed, null, false, null, mContentViewModelType, null, false, false, null, mMixId));
        } else {
            // Builds a new instance of this object's own runtime class through reflection, passing
            // mSeed as the only constructor argument. Every subclass therefore needs a constructor
            // that accepts the seed first. The live log event data is then copied from this model
            // into the new one.
            ContentViewModel cvm = (ContentViewModel)(Type.createInstance(Type.getClass(this), new Array<>(new Object[] { this.mSeed })));
            cvm.setLiveLogEventData(this);
            return cvm;
        }
    }

    public ContentViewModel createContentViewModelForNextEpisode(ContentDetailLevel contentDetailLevel) {
        // There is no next-episode model without an upcoming offer.
        if (mNextUpcomingOffer != null) {
            return (contentDetailLevel == ContentDetailLevel.HIGHLIGHT)?
                    (ContentViewModel)(new LimitedContentViewModelImpl(mNextUpcomingOffer, null, null, null, null, null, null, null, null, null)) :
                    new ProgramContentViewModelImpl(mNextUpcomingOffer, null, null, null, null, null);
        } else {
            return null;
        }
    }

    public CreditItemModel createCreditItemModel(Credit credit) {
        return (CreditItemModel)(new CreditItemModelImpl(credit, null));
    }

    public Action createDownloadAction(ActionType actionType, ActionPostExecute apostexec, Recording recording, ContentViewModelInternal contentViewModel, Id collectionId, ISideLoadingActionFlowListener sideLoadingListener, IStreamingFlowListener streamingListener) {
        return new DownloadActionImpl(actionType, apostexec, recording, contentViewModel, collectionId, sideLoadingListener, streamingListener);
    }

    public ExploreModelImpl createExploreModelImpl(Id contentId, Id itemId, Id channelId, Id providerId, CollectionType collectionType, String rating, int progress, boolean resourceId) {
        return new ExploreModelImpl(contentId, itemId, channelId, providerId, collectionType, rating, progress, Boolean.valueOf(resourceId), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public HttpClientJava createHttpClient() {
        return HttpClientJava.create();
    }

    public IPAddressRequest createIPAddressRequest(IPAddressSetListener ipAddressSetListener) {
        return new IPAddressRequest(ipAddressSetListener);
    }

    public IfYouLikeThisListModel createIfYouLikeThisModel() {
        Id collectionId = null;
        if (mCollectionFields != null) {
            // When fields are present, a missing id becomes an empty Id, so a model is still
            // created. Only a non-Collection seed with no fields returns null.
            collectionId = mCollectionFields.getCollectionIdOrDefault(new Id(""));
        } else {
            ITrioObject cSeed = mSeed;
            if ((mSeed instanceof Collection)) {
                Collection collection = ((Collection)(cSeed));
                // A Collection seed with nothing in field 219 still gets a model, built with an
                // empty id.
                collectionId = new Id("");

                Object value = collection.mFields.get(219);
                if (value != null) {
                    collectionId = (Id)(((Id)(value)));
                }
            }
        }

        return (collectionId != null)? new IfYouLikeThisListModelImpl(collectionId, null, null) : null;
    }

    public LinearViewableContentListModel createLinearViewableContentListModel() {
        // Unlike the other factories, a missing collection id returns null here instead of falling
        // back to an empty Id.
        if (mCollectionFields == null || !mCollectionFields.hasCollectionId()) {
            return null;
        }
        LinearViewableContentListModel liveDisplayModel = new LinearViewableContentListModelImpl(mCollectionFields.get_collectionId());
        return liveDisplayModel;
    }

    public UpcomingListModel createLiveListModel() {
        if (mCollectionFields != null) {
            // Content fields are keyed by content id and other fields by collection id. Either one
            // falls back to an empty Id when absent.
            return (mCollectionFields instanceof IContentFields) ?
                    (UpcomingListModel)(new LiveListModelImpl(((IContentFields)(mCollectionFields)).getContentIdOrDefault(new Id("")))) :
                    (UpcomingListModel)(new LiveListModelImpl(mCollectionFields.getCollectionIdOrDefault(new Id(""))));
        }
        return null;
    }

    public OnePassFolderModel createMyShowsFolderModelInternal(IOnePassFolderModelListener listener, Object seasonOnly) {
        // A null seasonOnly is treated as false.
        boolean season = haxe.lang.Runtime.eq(seasonOnly, null) ? false : haxe.lang.Runtime.toBool(seasonOnly);

        if (mCollectionFields != null) {
            return new OnePassFolderModelImpl(listener, mCollectionFields.getCollectionIdOrDefault(new Id("")), "", null, mScheduleFlowListener, Boolean.valueOf(season), null, null, null, null, null);
        } else {
            return null;
        }
    }

    public Action createOnDemandSeasonCreateAction(boolean util, ActionPostExecute apostexec, ITrioObject onDemand, IScheduleFlowListener listener) {
        OnDemandSeasonCreateAction action = new OnDemandSeasonCreateAction(util, apostexec, onDemand, listener);
        // As with the streaming action, analytics fields are attached at creation.
        action.setAnalyticsData(buildContentViewAnalyticsFields());

        return action;
    }

    public OnePassFolderModel createOnePassSeasonListModel(IOnePassFolderModelListener listener, boolean season) {
        OnePassFolderModel model = createMyShowsFolderModelInternal(listener, season);
        // Same setup as the recordings list but with the MY_EPISODES view. The season flag is
        // passed through to the folder model.
        if (model != null) {
            model.setViewType(OnePassViewType.MY_EPISODES);
            model.setSort(OnePassSort.DATE);
            model.start();
        }

        return model;
    }

    public PartnerInfoModel createPartnerInfoModel(Array<Offer> networks, Array<Offer> copies, Device channelLogoUrl, Offer channelNumber) {
        return (PartnerInfoModel)(new PartnerInfoModelImpl(networks, copies, channelLogoUrl, channelNumber));
    }

    public Action createPermanentlyDeleteAction(ActionType actionType, boolean flags, ActionPostExecute apostexec, Recording recording, IScheduleFlowListener listener) {
        return new PermanentlyDeleteActionImpl(actionType, flags, apostexec, recording, listener);
    }

    public ContentViewModel createProgramContentViewModel() {
        // Content and Offer seeds are always valid. A Collection seed is valid only when field 220
        // is not SERIES.
        boolean isValidContentType = (mSeed instanceof Content) || (mSeed instanceof Offer);
        boolean isValidCollectionType = false;
        if (!isValidContentType && mSeed instanceof Collection) {
            isValidCollectionType = (((Collection)(mSeed)).mFields.get(220) != CollectionType.SERIES);
        }

        isValidCollectionType = (isValidCollectionType && mSeed instanceof Collection);
        boolean isValid = (isValidContentType || isValidCollectionType);

        ProgramContentViewModelImpl pvm = null;
        if (isValid) {
            // the guide list model is passed on as listener when impulse PPV is supported
            if (mModelChangeListener instanceof GuideListModelImpl && isPpvSupported(PpvType.IMPULSE)) {
                pvm = new ProgramContentViewModelImpl(mSeed, mModelChangeListener, null, null, null, null);
            } else {
                pvm = new ProgramContentViewModelImpl(mSeed, null, null, null, null, null);
            }
        } else if (mSeed instanceof Mix) {
            boolean isMixContentSet = false;
            boolean isMixCollectionFieldsSet = false;
            Mix mix = ((Mix)(mSeed));
            // The audit call records the read of field 456 before the value is taken. A Mix yields
            // a model only when that field is truthy and mCollectionFields is an ITrioObject. Any
            // other seed yields null.
            mix.mDescriptor.auditGetValue(456, mix.mHasCalled.exists(456), mix.mFields.exists(456));
            isMixContentSet = haxe.lang.Runtime.toBool(mix.mFields.get(456));
            isMixCollectionFieldsSet = isMixContentSet ? (mCollectionFields instanceof ITrioObject) : false;

            pvm = (isMixContentSet && isMixCollectionFieldsSet)? new ProgramContentViewModelImpl(((ITrioObject)(mCollectionFields)), null, null, null, null, null) : null;
        }

        return (ContentViewModel)(pvm);
    }

    public RecommendationActionImpl createRecommendationAction(ActionType actionType, ICollectionFields fields, ActionPostExecute apostexec, IScheduleFlowListener listener) {
        return new RecommendationActionImpl(actionType, fields, apostexec, listener);
    }

    public ActionImpl createRecordAndWatchActionImpl(ActionType actionType, ActionPostExecute apostexec, Offer watch, AbstractContentViewModelImpl contentViewModel, Id resourceGroup, IScheduleFlowListener listener, IStreamingFlowListener streamingListener) {
        return new RecordAndWatchActionImpl(actionType, apostexec, watch, contentViewModel, resourceGroup, listener, streamingListener);
    }

    public RecordingOptionPreviewModel createRecordingOptionPreviewModel() {
        // This is also true for subclasses of CollectionContentViewModelImpl.
        boolean isCollectionModel = (this instanceof CollectionContentViewModelImpl);

        // Create recording option preview model (if valid parameters are available)
        if (mRecordingInProgress != null) {
            // An in-progress recording takes precedence over a scheduled one. The boolean tells
            // the preview which of the two it received.
            return (RecordingOptionPreviewModel)(new RecordingOptionPreviewModelImpl(mRecordingInProgress, true, isCollectionModel, mProgramType));
        } else if (mScheduledRecording != null) {
            return (RecordingOptionPreviewModel)(new RecordingOptionPreviewModelImpl(mScheduledRecording, false, isCollectionModel, mProgramType));
        } else {
            return null;
        }
    }

    public Action createRecoverRecordingAction(ActionType actionType, boolean flag, ActionPostExecute apostexec, Recording recording, IScheduleFlowListener schedule) {
        return new RecoverRecordingActionImpl(actionType, flag, apostexec, recording, schedule);
    }
/**
 * Base content view model. It builds the actions and sub-models for the content page. It registers
 * as a listener for WAN IP location, parental control responses, stream session authorization and
 * IP address changes, and destroy() removes the partner-rules and parental-control registrations.
 */

    /**
     * Factory hooks like this one are public and non-final, so a subclass can supply a different
     * action implementation.
     */
    public RentAndRecordActionImpl createRentAndRecordAction(ActionType actionType, ActionPostExecute actionPostExecute, Offer offerForRecording, AbstractContentViewModelImpl contentModel, IScheduleFlowListener scheduleFlowListener, Offer offerForImpulsePpv, IImpulsePpvActionListener invalidPpvActionListener)
    {
        RentAndRecordActionImpl result = new RentAndRecordActionImpl(actionType, actionPostExecute, offerForRecording, contentModel, scheduleFlowListener, offerForImpulsePpv, invalidPpvActionListener);
        return result;
    }

    public Action createRentThisShowAction(ActionType actionType, ContentViewModelInternal contentModel, Id contentId, Offer offer, IImpulsePpvActionListener invalidPpvActionListener, ActionPostExecute actionPostExecute)
    {
        return new RentThisShowActionImpl(actionType, contentModel, contentId, offer, invalidPpvActionListener, actionPostExecute);
    }

    public ShareActionImpl createShareAction(ActionType actionType, boolean isOneShot, ActionPostExecute actionPostExecute, SocialShareModel socialModel)
    {
        ShareActionImpl action = new ShareActionImpl(actionType, isOneShot, actionPostExecute, socialModel);
        return action;
    }

    public ShowingAttributeModel createShowingAttributeModel(IOfferFields offerFields, Object hasTitle)
    {
        // A null hasTitle defaults to true, so the model shows a title unless false is passed
        // explicitly.
        hasTitle = (hasTitle != null) ? hasTitle : true;
        ShowingAttributeModelImpl result = new ShowingAttributeModelImpl(offerFields, null, haxe.lang.Runtime.toBool(hasTitle));
        return result;
    }

    public SocialShareModel createSocialShareCollectionModel(ICollectionFields collectionFields)
    {
        SocialShareCollectionModelImpl result = new SocialShareCollectionModelImpl(collectionFields);
        return result;
    }

    public SocialShareModel createSocialShareContentModel(ICollectionFields contentFields)
    {
        SocialShareContentModelImpl result = new SocialShareContentModelImpl(contentFields);
        return result;
    }

    @Override
    public SportsPassModel createSportsPassModel()
    {
        // Built once and cached. If any precondition fails, nothing is built and the cached value
        // is returned, which may be null. A later call retries once the subscriptions, the device
        // and team sports info are present.
        if( (mSportsPassModel == null) && (SportsMdoUtil.getTeamSportsEventInfo(mCollectionFields) != null) && (mAllSubscriptions != null) && (( mDevice != null  && mDevice.isSportsPassEnabled()))  )
        {
            if (!(mCollectionFields instanceof IContentFields))
            {
                Asserts.INTERNAL_fail(false, false, "Std.is(mCollectionFields, IContentFields)", null,
                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                        "AbstractContentViewModelImpl.hx", "createSportsPassModel"}, new String[]{"lineNumber"},
                        new double[]{1965.0}));
            }
            // If the assertion above returns instead of throwing, this cast throws
            // ClassCastException for fields that are not IContentFields.
            mSportsPassModel = createSportsPassModelImpl(((IContentFields) mCollectionFields ), mAllSubscriptions);
        }
        return mSportsPassModel;
    }

    public SportsPassModelImpl createSportsPassModelImpl(IContentFields fields, SubscriptionList subList)
    {
        SportsPassModelImpl result = new SportsPassModelImpl(fields, subList);
        return result;
    }

    public Action createSportsPassSubscribeAction(ActionType actionType, boolean isOneShot, ActionPostExecute actionPostExecute, IContentFields content, IScheduleFlowListener scheduleFlowListener, SportsPassModelImpl sportsPassModel, ContentTitleModel parent)
    {
        SportsPassSubscribeActionImpl result = new SportsPassSubscribeActionImpl(actionType, isOneShot, actionPostExecute, content, scheduleFlowListener, sportsPassModel, null);
        // Analytics are set after construction, as for the other subscription actions.
        result.setAnalyticsData(buildContentViewAnalyticsFields());
        return result;
    }

    public SslHttpClientJava createSslHttpClient()
    {
        return SslHttpClientJava.create();
    }

    public Action createSubscribeAction(ActionType actionType, boolean isOneShot, ActionPostExecute actionPostExecute, ITrioObject content, IScheduleFlowListener scheduleFlowListener, ContentTitleModel parent, String filterString)
    {
        // Passes impulse pay-per-view support, plus whether future live offers exist as the
        // upcoming-list eligibility. Both are read at the moment the action is created.
        ActionImpl result = createSubscribeActionImpl(actionType, isOneShot, actionPostExecute, content, scheduleFlowListener, parent, filterString, isPpvSupported(PpvType.IMPULSE), ( mHasFutureLiveOffers), ( mSportEventType));
        // Analytics are attached after construction, so every subscribe action carries the current
        // content-view analytics fields.
        result.setAnalyticsData(buildContentViewAnalyticsFields());
        return result;
    }

    public ActionImpl createSubscribeActionImpl(ActionType actionType, boolean isOneShot, ActionPostExecute source, ITrioObject subscribeTarget, IScheduleFlowListener scheduleFlowListener, ContentTitleModel parent, String filterString, boolean supportsImpulsePly, boolean isEligibleForUpcomingList, SportEventType sportEventType)
    {
        return new SubscribeActionImpl(actionType, isOneShot, source, subscribeTarget, scheduleFlowListener, parent, filterString, Boolean.valueOf(supportsImpulsePly), Boolean.valueOf(isEligibleForUpcomingList), sportEventType);
    }

    @Override
    public SubscriptionPreviewModel createSubscriptionPreviewModel()
    {
        SubscriptionPreviewModelImpl result = null;
        boolean hasSource = false;
        if (this.mSubscription != null)
        {
            // Marks key 271 as read before it is fetched, so the presence check counts as an
            // access. With no subscription, or no value under 271, the method returns null.
            mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
            hasSource = mSubscription.mFields.get(271) != null;
        }
        if (hasSource)
        {
            // Only season pass, repeating time, mix and wishlist sources get a preview
            mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
            // The four type checks run in turn and stop at the first match. Each check re-audits
            // key 271 before reading it, so every read is recorded.
            boolean isPreviewable = mSubscription.mFields.get(271) instanceof SeasonPassSource;
            if (!isPreviewable)
            {
                mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
                isPreviewable = mSubscription.mFields.get(271) instanceof RepeatingTimeChannelSource;
            }
            if (!isPreviewable)
            {
                mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
                isPreviewable = mSubscription.mFields.get(271) instanceof MixSource;
            }
            if (!isPreviewable)
            {
                mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
                isPreviewable = mSubscription.mFields.get(271) instanceof WishListSource;
            }
            if (isPreviewable)
            {
                result = new SubscriptionPreviewModelImpl(mSubscription);
                // The title is replaced only when the sports pass holds exactly one subscription,
                // so item 0 is that single pass. With zero or several, the subscription's own
                // title stays.
                if(mSportsPassModel != null && mSportsPassModel.getSubscriptionCount() == 1)
                {
                    Array<?> sportsPasses = mSportsPassModel.getItems(true);
                    result.setTitle(((SportsPassItemModel) sportsPasses.__get(0) ).getTitle());
                }
                // Runs for every previewable source, whether or not the title was replaced.
                result.setProgramType(getProgramType());
            }
        }
        return result;
    }

    public TiVoStreamSessionAuthorizeRequestSender createTiVoStreamSessionAuthorizeRequestSender(Recording recording, TiVoStreamSessionAuthorizeSenderListener listener)
    {
        TiVoStreamSessionAuthorizeRequestSender authSender = new TiVoStreamSessionAuthorizeRequestSender(recording, this);
        return authSender;
    }

    public UnHideAdultContentActionImpl createUnHideAdultContentAction(ActionType actionType, boolean b, ActionPostExecute actionPostExecute, IParentalControlCheckListener listener, ParentalControlRestrictionType restrictionType)
    {
        return new UnHideAdultContentActionImpl(actionType, b, actionPostExecute, listener, restrictionType);
    }

    public Action createUnsubscribeAction(ActionType actionType, boolean isOneShot, ActionPostExecute actionPostExecute, Subscription subscription, IScheduleFlowListener scheduleFlowListener, SportsPassModelImpl sportsPassModel)
    {
        UnsubscribeActionImpl result = new UnsubscribeActionImpl(actionType, isOneShot, actionPostExecute, subscription, scheduleFlowListener, sportsPassModel);
        // Unsubscribe actions carry the same content-view analytics as subscribe actions.
        result.setAnalyticsData(buildContentViewAnalyticsFields());
        return result;
    }

    public UpcomingActionImpl createUpcomingAction(boolean shouldShowNavArrow, ActionPostExecute actionPostExecute, UpcomingListModel upcomingListModel)
    {
        UpcomingActionImpl action = new UpcomingActionImpl(shouldShowNavArrow, actionPostExecute, upcomingListModel);
        return action;
    }

    @Override
    public UpcomingListModel createUpcomingConflictsListModel()
    {
        // Returns null when there are no conflicts, so callers must handle a missing model.
        if (mHasConflicts)
        {
            // Used when there is no subscription or key 141 holds nothing, so a conflicts list is
            // still returned whenever mHasConflicts is set.
            Id subscriptionId = new Id("");
            if (mSubscription != null)
            {
                Object storedId = mSubscription.mFields.get(141);
                if (storedId != null)
                {
                    subscriptionId = (Id) storedId;
                }
            }
            return new UpcomingConflictsListModelImpl(subscriptionId);
        }
        return null;
    }

    public UpcomingListModel createUpcomingListModelImpl(Id collectionId)
    {
        return new UpcomingListModelImpl(collectionId);
    }

    public Action createWatchAction(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute amx, ActionDetailModel parent, ContentViewModel vm)
    {
        return new WatchActionImpl(actionType, shouldShowNavArrow, amx, parent, vm);
    }

    public WatchFromActionImpl createWatchFromAction(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute actionPostExecute, AbstractContentViewModelImpl contentModel, Array<PartnerInfo> partners)
    {
        return new WatchFromActionImpl(actionType, shouldShowNavArrow, actionPostExecute, contentModel, partners);
    }

    public Action createWatchFromCatchupAction(ActionType actionType, Offer offer, IProviderSelectedListener providerSelectedListener, IStreamingFlowListener streamingFlowListener, AbstractContentViewModelImpl contentModel, boolean isPseudoBookmark, boolean erroronHuh)
    {
        WatchFromCatchupActionImpl result = new WatchFromCatchupActionImpl(actionType, offer, providerSelectedListener, streamingFlowListener, contentModel, isPseudoBookmark, erroronHuh, null);
        return result;
    }

    public Action createWatchFromCatchupActionInternal(ActionType actionType,
                                                              Array<Offer> newOffer,
                                                              AbstractContentViewModelImpl contentModel,
                                                              PartnerInfo partnerInfo,
                                                              IProviderSelectedListener providerSelectedListener,
                                                              IStreamingFlowListener streamingFlowListener,
                                                              boolean erroronHuh)
    {
        WatchFromCatchupActionInternal result = new WatchFromCatchupActionInternal(actionType, newOffer, contentModel, partnerInfo, providerSelectedListener, streamingFlowListener, erroronHuh);
        return result;
    }

    public Action createWatchFromCloudOnDeviceAction(ActionType actionType, ActionPostExecute postExecute, IStreamingFlowListener streamingFlowListener, AbstractContentViewModelImpl contentModel, CloudRecording cloudRecording, boolean erroronHuh, MyShowsItem item)
    {
        WatchFromCloudOnDeviceActionImpl action = new WatchFromCloudOnDeviceActionImpl(actionType, postExecute, streamingFlowListener, contentModel, cloudRecording, Boolean.valueOf(erroronHuh), item);
        return action;
    }

    public WatchFromProviderActionImpl createWatchFromProviderActionImpl(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute actionPostExecute, AbstractContentViewModelImpl contentModel, PartnerInfo partnerInfo)
    {
        WatchFromProviderActionImpl result = new WatchFromProviderActionImpl(actionType, shouldShowNavArrow, actionPostExecute, contentModel, partnerInfo, null);
        return result;
    }

    public WatchFromProviderAction createWatchFromProviderActionInternal(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute actionPostExecute, AbstractContentViewModelImpl contentModel, PartnerInfo partnerInfo)
    {
        WatchFromProviderAction result = new WatchFromProviderActionInternal(actionType, shouldShowNavArrow, actionPostExecute, contentModel, partnerInfo);
        return result;
    }

    public WatchIPTVOnDeviceActionImpl createWatchIPTVOnDeviceAction(ActionType actionType, ActionPostExecute postExecute, AbstractContentViewModelImpl contentModel, Channel channel, IStreamingFlowListener streamingFlowListener)
    {
        WatchIPTVOnDeviceActionImpl action = new WatchIPTVOnDeviceActionImpl(actionType, postExecute, contentModel, channel, streamingFlowListener);
        return action;
    }

    public ActionInternal createWatchOnDeviceAction(ActionType actionType, ActionPostExecute postExecute, IStreamingFlowListener streamingFlowListener)
    {
        WatchOnDeviceActionImpl action = new WatchOnDeviceActionImpl(actionType, postExecute, streamingFlowListener);
        return action;
    }

    public ActionInternal createWatchOnTvAction(ActionType actionType, boolean isPseudoBookmark, ActionPostExecute post, ITrioObject seed, boolean erroronHuh, IStreamingFlowListener streamingFlowListener, StringMap<Object> analyticsData, String watchActionReport)
    {
        WatchOnTvActionImpl action = new WatchOnTvActionImpl(actionType, isPseudoBookmark, post, seed, erroronHuh, streamingFlowListener, analyticsData, watchActionReport);
        return action;
    }

    public Action createWatchOnTvLocalAction(ActionType actionType, ITrioObject seed, IWatchOnTvFlowListener watchOnTvFlowListener, String watchActionReport, PlayNextArguments playArgs, ActionPostExecute postExecute)
    {
        Action action = new WatchOnTvLocalActionImpl(actionType, seed, watchOnTvFlowListener, watchActionReport, playArgs, postExecute);
        return action;
    }

    public ActionInternal createWatchRecordingOnDeviceAction(ActionType actionType, ActionPostExecute postExecute, AbstractContentViewModelImpl contentModel, Id id, Recording recording, IStreamingFlowListener streamingFlowListener, boolean erroronHuh)
    {
        WatchRecordingOnDeviceActionImpl result = new WatchRecordingOnDeviceActionImpl(actionType, postExecute, contentModel, id, recording, streamingFlowListener, erroronHuh);
        return result;
    }

    /**
     * Builds the same class as createWatchVodFromCdnProviderActionImpl. Only the declared return
     * type differs.
     */
    public Action createWatchVodFromCdnProviderAction(ActionType actionType, boolean isCompact, ActionPostExecute actionPostExecute, AbstractContentViewModelImpl contentModel, PartnerInfo partnerInfo)
    {
        return new WatchVodFromCdnProviderActionImpl(actionType, isCompact, actionPostExecute, contentModel, partnerInfo);
    }

    public WatchVodFromCdnProviderActionImpl createWatchVodFromCdnProviderActionImpl(ActionType actionType, boolean isCompact, ActionPostExecute actionPostExecute, AbstractContentViewModelImpl contentModel, PartnerInfo partnerInfo)
    {
        return new WatchVodFromCdnProviderActionImpl(actionType, isCompact, actionPostExecute, contentModel, partnerInfo);
    }

    @Override
    public WishlistPreviewModel createWishlistPreviewModel() { return null; }

    @Override
    public void destroy()
    {
        // Detaches this model from the device, the partner business rules and parental controls,
        // and moves the rest of the teardown to the core thread.
        removeWhatsOnNowListener(mDevice);
        CoreThread.transferToCoreThread(new AbstractContentViewModelImpl_destroy_2795__Fun(this));
        PartnerBusinessRulesModelImpl.getInstance().removeWanIpAddressLocationListener(this);
        // The parental-controls listener is removed only while device-level parental control
        // settings are shown.
        if(ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings())
        {
            ModelFactory.createParentalControlsSettingsModel().removeResponseListener(this);
        }
        // These ids are cleared on the calling thread as soon as destroy runs, not in the work
        // handed to the core thread.
        mMfsId = null;
        mRecentlyPlayedPartnerId = null;
    }

    @Override
    public boolean displaySourceLogo()
    {
        // Always true at this level.
        return true;
    }

    /**
     * Does nothing here, so watch actions are not logged at this level.
     */
    @Override
    public void doLogWatchAction(String watchActionName) {}

    public boolean existsCancelOnePassAction()
    {
        // When the runtime flag is on, sub-actions are nested under MODIFY. CANCEL_ONEPASS is then
        // searched only in MODIFY's sub-action list, never at the top level, and a missing MODIFY
        // yields false. Either branch needs mActionListModel to be non-null.
        if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null))
        {
            Action modifyAction = mActionListModel.getAction(ActionType.MODIFY);
            return modifyAction != null && modifyAction.hasSubActions() && modifyAction.getSubActionListModel().existsAction(ActionType.CANCEL_ONEPASS);
        }
        else
        {
            return mActionListModel.existsAction(ActionType.CANCEL_ONEPASS);
        }
    }

    public Id extractRecordingId()
    {
        Id recordingId = null;
        Recording recording = ((Recording) null);
        CloudRecording cloudRecording = ((CloudRecording) null);
        MyShowsItem msi = ((MyShowsItem) null);
        // Only Recording, CloudRecording and MyShowsItem seeds carry a recording id, each under
        // its own key. Any other seed, including null, returns null. A recognised seed whose key
        // is empty also gives null.
        if(mSeed instanceof Recording)
        {
            recording = ((Recording) mSeed );
            recordingId = ((Id) recording.mFields.get(199));
        }
        else if(mSeed instanceof CloudRecording)
        {
            cloudRecording = ((CloudRecording) mSeed );
            cloudRecording.mDescriptor.auditGetValue(217,cloudRecording.mHasCalled.exists(217),cloudRecording.mFields.exists(217));
            recordingId = ((Id) cloudRecording.mFields.get(217));
        }
        else if(mSeed instanceof MyShowsItem)
        {
            msi = ((MyShowsItem) mSeed );
            msi.mDescriptor.auditGetValue(489,msi.mHasCalled.exists(489),msi.mFields.exists(489));
            recordingId = ((Id) msi.mFields.get(489));
        }
        else
        {
            return null;
        }
        return recordingId;
    }

    /**
     * The time is in epoch milliseconds, as Haxe's Date.fromTime expects.
     */
    public Date fromTime(double time) { return haxe.root.Date.fromTime(time); }

    @Override
    public ActionListModel getActionListModel()
    {
        return mActionListModel;
    }

    public ActionType getActionTypeForBookMarkAction(boolean isBookMarkedShow, CollectionType categoryType)
    {
         ActionType type;
         type = ActionType.BOOKMARK_THIS_SHOW;
         // An episode-level bookmark takes precedence over the movie check. For example, (true,
         // MOVIE) gives BOOKMARK_THIS_EPISODE, while (false, MOVIE) gives BOOKMARK_THIS_MOVIE.
         // Every other case gives BOOKMARK_THIS_SHOW.
         if(isBookMarkedShow)
         {
             type = ActionType.BOOKMARK_THIS_EPISODE;
         }
         else if(CollectionType.MOVIE == categoryType)
         {
             type = ActionType.BOOKMARK_THIS_MOVIE;
         }
         return type;

    }

    @Override
    public double getBlackoutPeriodEnd()
    {
        // Returns the instant in epoch milliseconds as a double. An unset end gives 0.0, which
        // callers cannot tell apart from the epoch itself.
        if (mBlackoutPeriodEnd != null)
        {
            // Build the local calendar lazily from the UTC one
            if (mBlackoutPeriodEnd.calendar == null)
            {
                // The local calendar is cached on the shared Date object. It copies only the
                // instant, so a UTC value of 1000 ms still reads back as 1000 ms whatever the
                // local zone.
                mBlackoutPeriodEnd.calendar = new GregorianCalendar();
                mBlackoutPeriodEnd.calendar.setTimeInMillis(mBlackoutPeriodEnd.utcCalendar.getTimeInMillis());
            }
            return (double) mBlackoutPeriodEnd.calendar.getTimeInMillis();
        }
        return 0.0;
    }

    @Override
    public double getBlackoutPeriodStart()
    {
        // Same contract as the end time: epoch milliseconds, and 0.0 when no start is set.
        if (mBlackoutPeriodStart != null)
        {
            // Build the local calendar lazily from the UTC one
            if (mBlackoutPeriodStart.calendar == null)
            {
                // Caches the local calendar on the shared Date object. The returned instant equals
                // the UTC calendar's.
                mBlackoutPeriodStart.calendar = new GregorianCalendar();
                mBlackoutPeriodStart.calendar.setTimeInMillis(mBlackoutPeriodStart.utcCalendar.getTimeInMillis());
            }
            return (double) mBlackoutPeriodStart.calendar.getTimeInMillis();
        }
        return 0.0;
    }

    @Override
    public String getBrandingLogoUrl(int width, int height)
    {
        // Always null here, whatever size is requested.
        return null;
    }

    /**
     * Delegates to VideoPartnerUtils. The two flags pass through unchanged.
     */
    public Array<PartnerInfo> getBroadbandPartnerInfos(Array<Offer> offers, boolean cdnProviders, boolean authenticated)
    {
        Array<PartnerInfo> partnerInfo = VideoPartnerUtils.getBroadbandPartnerInfos(offers, cdnProviders, authenticated);

        return partnerInfo;
    }

    @Override
    public String getBuiltChannelLogoUrl()
    {
        return mChannelLogoUrl;
    }

    @Override
    public String getBuiltImageUrl()
    {
        return mContentImageUrl;
    }

    @Override
    public String getCCString()
    {
        return mCCString;
    }

    /*
     * Returns the UI category display string for this offer.
     */
    @Override
    public String getCategoryLabel()
    {
        return mCategoryLabel;
    }
/**
 * Holds the display state of one content item in public fields that the getters read. Several
 * getters cache derived values back into these fields on first use, so they are not pure reads.
 */

	public Array<PartnerInfo> getCdnIpVodPartnerInfos(Array<Offer> offers) {
		return VideoPartnerUtils.getCdnIpVodPartnerInfos(offers);
	}
	/**
	 * Returns null when there is no current device, no channel model, or no channel for the
	 * station id.
	 */
	public Channel getChannelByStationId(Id stationId) {
		DeviceInternal device = this.getDevice();
		if (device != null) {
			ChannelModelInternal channelModel = device.getChannelModelInternal();
			if (channelModel != null) {
				ChannelItemModel channelItem = channelModel.getChannelItemModelByStationId(stationId, null);
				if (channelItem != null) {
					return ((ChannelItemModelImpl) channelItem).getChannel();
				}
			}
		}
		
		return null;
	}
	/**
		* returns the channel string to display
		*/
	@Override
	public String getChannelInfoString() {
		return this.mChannelString;
	}
	@Override
	public String getChannelLogoUrl(int width, int height) {
		// The URL is built once and cached, so later calls with a different width and height get
		// the first size. An index of -1 or a missing device returns null, and the build is
		// retried on the next call.
		if (this.mChannelLogoUrl == null && this.mChannelLogoIndex != -1 && this.mDevice != null) {
			this.mChannelLogoUrl = ImageUtils.getChannelLogoUrl(this.mDevice.getChannelLogoBaseUrl(), this.mChannelLogoIndex, width, height);
		}
		
		return this.mChannelLogoUrl;
	}
	@Override
	public String getChannelCallSign() {
		return this.mChannelCallSign;
	}
	@Override
	public String getChannelNumber() {
		return this.mChannelNumber;
	}
	/**
		* Returns the channel video format of the channel associated with this show
		*
		* @return channel video format of the channel associated with this show
		*/
	@Override
	public ResolutionType getChannelVideoFormat() {
		return this.mChannelVideoFormat;
	}
	@Override
	public String getCollectionId() {
		Id id = null;
		// Only a seed that implements ICollectionFields supplies the id; mCollectionFields is not
		// consulted here, unlike getContentId.
		if (this.mSeed instanceof ICollectionFields) {
			id = ((ICollectionFields) this.mSeed).getCollectionIdOrDefault(null);
		}
		
		if (id == null) {
			return null;
		}
		
		return id.toString();
	}
	@Override
	public String getCollectionTitleForRecording() {
		return "";
	}
	/**
		* returns the content id of the seed, or of the collection fields if the seed is not a Content
		*/
	@Override
	public String getContentId() {
		Id id = null;
		if (this.mSeed instanceof Content) {
			// A Content seed is read directly and never falls back to mCollectionFields, even when
			// the field is absent.
			id = (Id) ((Content) this.mSeed).mFields.get(22);
		} else if (this.mCollectionFields instanceof IContentFields) {
			id = ((IContentFields) this.mCollectionFields).getContentIdOrDefault(null);
		}
		
		if (id == null) {
			return null;
		}
		
		return id.toString();
	}
	@Override
	public ContentImageModel getContentImageModel(int maxImageWidth, int maxImageHeight) {
		// No image model can be built without collection fields.
		if (this.mCollectionFields == null) {
			return null;
		}
		
		return ContentImageFactory.createImageInfoFromICollectionFields(this.mCollectionFields, maxImageWidth, maxImageHeight, this.mIsAdult);
	}
	@Override
	public ICommonContentSequencer getContentSequencer() {
		return this.mContentSequencer;
	}
	@Override
	public String getContentSupplierImageUrl(int width, int height) {
		return null;
	}
	/**
		* Not implemented
		*/
	@Override
	public String getContentSupplierNetworkName() {
		return null;
	}
	@Override
	public ContentViewModelType getContentViewModelType() {
		// A null type is reported as PROGRAM.
		return this.mContentViewModelType != null ? this.mContentViewModelType : ContentViewModelType.PROGRAM;
	}
	@Override
	public ContentViewType getContentViewType() {
		// The checks are ordered so sports wins over movie, and movie over music. For example, an
		// item flagged as both sports and movie reports SPORTS.
		if (this.mIsSportsEvent) {
			return ContentViewType.SPORTS;
		} else if (this.mIsMovie) {
			return ContentViewType.MOVIES;
		} else if (this.mIsMusic) {
			return ContentViewType.MUSIC;
		}
		
		return ContentViewType.TV;
	}
	@Override
	public CreditItemModel getCreditAt(int index) {
		// A null credit entry gives null rather than a model. Each call builds a new
		// CreditItemModelImpl.
		return ((this.mCredits == null) || (this.mCredits.__get(index) == null)) ? null : new CreditItemModelImpl(this.mCredits.__get(index), CastAndCrewHeader.NONE);
	}
	@Override
	public int getCreditCount() {
		// A null credit array counts as zero credits.
		return this.mCredits != null ? this.mCredits.length : 0;
	}
	@Override
	public String getCreditString() {
		return MdoUtil.buildCreditsList(this.mCredits, 5);
	}
	@Override
	public com.torvatro.uimodels.model.contentmodel.CriticRatingList getCriticRatings() {
		// Returns null only when both sources are absent. Otherwise a list is returned that may be
		// empty, for example when only an excitement rating exists and the item is a movie.
		if (this.mExcitementRating == null && this.mMetacriticRating == null) {
			return null;
		}
		
		CriticRatingListImpl ratingList = new CriticRatingListImpl();
		// Excitement ratings are skipped for movies and while a recording is in progress.
		// Metacritic ratings are always added, after the excitement ratings.
		if ((this.mExcitementRating != null) && !this.mIsMovie && !this.hasInProgressRecording()) {
			com.torvatro.core.trio.CriticRatingList excitementRating = this.mExcitementRating;
			excitementRating.mDescriptor.auditGetValue(287, excitementRating.mHasCalled.exists(287), excitementRating.mFields.exists(287));
			Array ratingsList = (Array) excitementRating.mFields.get(287);
			int j = 0;
			while (j < ratingsList.length) {
				CriticRating rating = (CriticRating) ratingsList.__get(j);
				j++;
				ratingList.addCriticRating(rating);
			}
		}
		
		if (this.mMetacriticRating != null) {
			com.torvatro.core.trio.CriticRatingList metacriticRating = this.mMetacriticRating;
			metacriticRating.mDescriptor.auditGetValue(287, metacriticRating.mHasCalled.exists(287), metacriticRating.mFields.exists(287));
			Array ratingsList1 = (Array) metacriticRating.mFields.get(287);
			int k = 0;
			while (k < ratingsList1.length) {
				CriticRating rating1 = (CriticRating) ratingsList1.__get(k);
				k++;
				ratingList.addCriticRating(rating1);
			}
		}
		
		return ratingList;
	}
	/**
		* the episode description
		*/
	@Override
	public String getDescription() {
		return this.mDescription;
	}
	public DeviceInternal getDevice() {
		// The current device is looked up on every call rather than taken from mDevice. When there
		// is none, an error is logged and null is returned.
		if (CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice()) {
			return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "AbstractContentViewModelImpl", "getDevice() returned null"}));
		return null;
	}
	@Override
	public double getDisplayEndTime() {
		// Returns 0.0 when there is no device or no end time, so 0.0 means the time is not known.
		if (this.mDevice != null && this.hasDisplayEndTime()) {
			Date endTime = this.mEndTime;
			// lazily build the local calendar from the UTC one
			if (endTime.calendar == null) {
				endTime.calendar = new GregorianCalendar();
				endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
			}
			
			double endTimeMillis = haxe.lang.Runtime.toDouble(endTime.calendar.getTimeInMillis());
			// The instant is converted to DVR local time by the device before display.
			return this.mDevice.getDvrLocalTime(endTimeMillis);
		}
		
		return 0.0;
	}
	@Override
	public double getDisplayStartTime() {
		// Returns 0.0 when there is no device or no start time.
		if (this.mDevice != null && this.hasDisplayStartTime()) {
			Date startTime = this.mStartTime;
			// lazily build the local calendar from the UTC one
			if (startTime.calendar == null) {
				startTime.calendar = new GregorianCalendar();
				startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
			}
			
			double startTimeMillis = haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
			return this.mDevice.getDvrLocalTime(startTimeMillis);
		}
		
		return 0.0;
	}
	@Override
	public TimeDuration getDuration() {
		return new TimeDurationImpl(this.mDuration);
	}
	@Override
	public EntitlementStatusData getEntitlementStatusData() {
		return this.mEntitlementStatusData;
	}
	@Override
	public int getEpisodeNumber() {
		return this.mEpisodeNumber;
	}
	@Override
	public double getExpirationDate() {
		return 0.0;
	}
	@Override
	public ExploreModel getExploreModel() {
		if (this.mExploreModel == null && this.mCollectionFields != null) {
			// Built once and cached. Missing fields default to an empty collection id, the SERIES
			// type, an empty title and year 0. Default selection is turned off for this explore
			// model.
			this.mExploreModel = this.createExploreModelImpl(this.mCollectionFields.getCollectionIdOrDefault(new Id(haxe.lang.Runtime.toString(""))), null, null, null, this.mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES), this.mCollectionFields.getTitleOrDefault(""), haxe.lang.Runtime.toInt(this.mCollectionFields.getMovieYearOrDefault(0)), MdoUtil.isEpisodeGuideCompatibleReduced(this.mCollectionFields));
			this.mExploreModel.setDefaultSelectionEnabled(false);
		}
		
		return this.mExploreModel;
	}
	/**
		* returns a url that might be used as a fallback or alternate if main image fails to load.  null if none.
		*
		* @param width desired image width
		* @param height desired image height
		* @return url
		*/
	@Override
	public String getFallbackImageUrl(int width, int height) {
		if (this.mCollectionFields != null && this.mDevice != null) {
			Array urls = ImageUtils.buildFallbackImageUrls(this.mDevice.getImageBaseUrl(), (ITrioObject) this.mCollectionFields, width, height);
			// Only the first fallback URL is used; a null or empty list gives null.
			return ((urls == null) || (urls.length <= 0)) ? null : (String) urls.__get(0);
		}
		
		return null;
	}
	@Override
	public int getFinaleYear() {
		return this.mFinaleYear;
	}
	@Override
	public double getFirstAiredDate() {
		// Unlike the display times, this value is not converted to DVR local time. It returns 0.0
		// when the date is unset.
		Date firstAiredDate = this.mFirstAiredDate;
		if (firstAiredDate != null) {
			if (firstAiredDate.calendar == null) {
				firstAiredDate.calendar = new GregorianCalendar();
				firstAiredDate.calendar.setTimeInMillis(firstAiredDate.utcCalendar.getTimeInMillis());
			}
			
			return haxe.lang.Runtime.toDouble(firstAiredDate.calendar.getTimeInMillis());
		}
		
		return 0.0;
	}
	@Override
	public GetFromModel getGetFromModel(WatchFromProviderListModel detailsModel) {
		return new GetFromModelImpl(this.mAvailableBroadbandOffers, this, this.mHasRealOffers, detailsModel, null, null);
	}
	@Override
	public GuestStarListModel getGuestStarListModel() {
		// When no list model is stored, a new one is built from mGuestStars on each call and is
		// not cached.
		if (this.mGuestStarListModel != null) {
			return this.mGuestStarListModel;
		} else {
			return new GuestStarListModelImpl(this.mGuestStars);
		}
		
	}
	@Override
	public String getImageUrl(int width, int height, ImageUrlType type) {
		boolean useTeamBanner = false;
		// A Team seed with this field set uses the team showcase banner and ignores the requested
		// type. Otherwise the content image is built. The result overwrites mContentImageUrl on
		// every call.
		if (this.mSeed instanceof Team) {
			Team teamSeed = (Team) this.mSeed;
			teamSeed.mHasCalled.set(363, true);
			useTeamBanner = teamSeed.mFields.get(363) != null;
		}
		
		if (useTeamBanner) {
			String imageBaseUrl = this.mDevice.getImageBaseUrl();
			Team teamSeed1 = (Team) this.mSeed;
			teamSeed1.mDescriptor.auditGetValue(363, teamSeed1.mHasCalled.exists(363), teamSeed1.mFields.exists(363));
			this.mContentImageUrl = MdoUtil.buildImageUrlFromId(imageBaseUrl, (Id) teamSeed1.mFields.get(363), ObjectType.TEAM, ImageUrlType.SHOWCASE_BANNER, width, height, null);
		} else {
			this.mContentImageUrl = ImageUtils.buildContentImageUrl(width, height, type, this.mCollectionFields, this.mDevice, this.mIsSportsEvent);
		}
		
		return this.mContentImageUrl;
	}
	@Override
	public String getInternalRating() {
		return RatingUtils.getRating(this.mInternalRatingArray, null, null);
	}
	@Override
	public Array<InternalRating> getInternalRatingArray() {
		return this.mInternalRatingArray;
	}
	@Override
	public StringMap<Object> getInternalRatingTypeToLevelMap() {
		return RatingUtils.getInternalRatingTypeToLevelMap(this.mInternalRatingArray);
	}
	@Override
	public boolean getIsFree() {
		return this.mIsFree;
	}
	@Override
	public boolean getIsModelStale() {
		// The staleness flag is static and shared by every instance.
		return AbstractContentViewModelImpl.gIsModelStale;
	}
	/**
		* returns whether the content is rented, for VOD
		*/
	@Override
	public boolean getIsRented() {
		return this.mIsRented;
	}
	@Override
	public boolean getIsSubscribed() {
		return this.mIsSubscribed;
	}
	@Override
	public boolean getIsVod() {
		return this.mIsVod;
	}
	@Override
	public LiveLogEventData getLiveLogEventData() {
		// This model serves as its own live-log event data.
		return this;
	}
	@Override
	public String getLiveLogQueryId() {
		return this.mQueryId;
	}
	/**
	 * Returns the live broadcast offer, or null in two cases. The first is a downgraded
	 * master-series episode whose live offer id differs from the setup offer id. The second is a
	 * cloud-recording sequencer whose recording is missing or whose field does not match the same
	 * field on the offer.
	 */
	public Offer getLiveOffer() {
		Offer mainOffer = this.getLiveOfferFromBroadcastOffers();
		boolean isDowngradedMasterSeriesEpisode = false;
		boolean hasMainOffer = false;
		boolean hasMainOfferOfferId = false;
		boolean mainOfferIdDiffersFromSetup = false;
		// Each flag is set only when all flags before it are true, so the combined test below
		// holds exactly when the offer ids differ.
		if (this.mIsMasterSeriesEpisode) {
			isDowngradedMasterSeriesEpisode = this.mContentSequencer.get_detailCollectionFields() instanceof IOfferFields;
			if (isDowngradedMasterSeriesEpisode) {
				hasMainOffer = mainOffer != null;
				if (hasMainOffer) {
					// Marks the field as read before testing it for null; the audited read happens
					// only once the field is known to be present.
					mainOffer.mHasCalled.set(135, true);
					hasMainOfferOfferId = mainOffer.mFields.get(135) != null;
					if (hasMainOfferOfferId) {
						Id setupOfferId = ((IOfferFields) this.mContentSequencer.get_detailCollectionFields()).getOfferIdOrDefault(null);
						mainOffer.mDescriptor.auditGetValue(135, mainOffer.mHasCalled.exists(135), mainOffer.mFields.exists(135));
						mainOfferIdDiffersFromSetup = !((Id) mainOffer.mFields.get(135)).isEqual(setupOfferId);
					}
				}
			}
		}
		
		if (isDowngradedMasterSeriesEpisode && hasMainOffer && hasMainOfferOfferId && mainOfferIdDiffersFromSetup) {
			return null;
		}
		
		ICommonContentSequencer contentSequencer = this.mContentSequencer;
		// This check runs only when a live offer exists; with no offer, null is returned anyway.
		if (contentSequencer instanceof CloudRecordingContentSequencerInternal && mainOffer != null) {
			CloudRecording cloudRecording = ((CloudRecordingContentSequencerInternal) contentSequencer).getCloudRecording();
			boolean isRecordingNotExisting = cloudRecording == null;
			boolean isRecordingIdMismatch = false;
			// A missing recording returns null without any field comparison.
			if (!isRecordingNotExisting) {
				cloudRecording.mDescriptor.auditGetValue(22, cloudRecording.mHasCalled.exists(22), cloudRecording.mFields.exists(22));
				Id recordingContentId = (Id) cloudRecording.mFields.get(22);
				mainOffer.mDescriptor.auditGetValue(22, mainOffer.mHasCalled.exists(22), mainOffer.mFields.exists(22));
				isRecordingIdMismatch = !((Id) mainOffer.mFields.get(22)).isEqual(recordingContentId);
			}
			
			if (isRecordingNotExisting || isRecordingIdMismatch) {
				return null;
			}
		}
		
		return mainOffer;
	}
	public Offer getLiveOfferFromBroadcastOffers() {
		return MdoUtil.getLiveOffer(this.mAvailableBroadcastOffers, null);
	}
	@Override
	public String getMfsId() {
		return this.mMfsId;
	}
	public IQueryQuestionAnswer getMfsIdSearchQuery(ITrioObject query) {
		return QueryPatterns.get_factory().createQuestionAnswer(query, "AbstractContentViewModelImpl", null, null);
	}
	@Override
	public int getMovieYear() {
		return this.mMovieYear;
	}
	@Override
	public Id getOfferId() {
		// The offer id is taken from the seed in this order: its offer fields, then the
		// WatchLiveShow field, then mSeedOfferId. An IOfferFields seed that has no id yields null
		// and does not fall back to mSeedOfferId.
		if (this.mSeed instanceof IOfferFields) {
			return ((IOfferFields) this.mSeed).getOfferIdOrDefault(null);
		}
		
		if (this.mSeed instanceof WatchLiveShow) {
			WatchLiveShow wls = (WatchLiveShow) this.mSeed;
			wls.mDescriptor.auditGetValue(135, wls.mHasCalled.exists(135), wls.mFields.exists(135));
			return (Id) wls.mFields.get(135);
		}
		
		return this.mSeedOfferId;
	}

	public ActionType getRecordActionType(boolean isRux, boolean isSportsContent, boolean showingRecordThisEpisode, CollectionType offerCollectionType) {
		// The RUX case wins over the episode choice; after that, any collection type other than
		// MOVIE, including null, records the show.
		if (isRux) {
			return ActionType.RECORD_AGAIN;
		}
		if (showingRecordThisEpisode) {
			return ActionType.RECORD_THIS_EPISODE;
		}
		return (offerCollectionType == CollectionType.MOVIE) ? ActionType.RECORD_THIS_MOVIE : ActionType.RECORD_THIS_SHOW;
	}

	public Subscription getSeasonPassSubscription(SubscriptionList myShows) {
		return RecordingMdoUtil.getSeasonPassSubscription(myShows);
	}

	public boolean getRecordAgainIndicator() {
		return mHasRecording;
	}

	public TeamSportsEventInfo getTeamSportsEventInfo(Object fields) {
		return SportsMdoUtil.getTeamSportsEventInfo(fields);
	}

	public boolean getShouldObscureAdultContent() {
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}

	public Array<Offer> getOfferListForProvider(Id socuPartnerId) {
		return MdoUtil.filterOfferListByProvider(socuPartnerId, mAvailableBroadbandOffers);
	}

	@Override
	public int getOfferPrice() {
		return mOfferPrice;
	}

	@Override
	public RecordingStatusModel getRecordingStatusModel() {
		return null;
	}

	@Override
	public double getStarRating() {
		if (mStarRating != null) {
			return StarRatingUtility.toNumber(mStarRating);
		}

		// -1 marks "no star rating", so callers can tell it apart from a real value.
		return -1;
	}

	@Override
	public String getRecentlyPlayedSourceName() {
		// Returns null when there is no partner id, device or partner info, but "" when the
		// partner is known and has no name. Callers can tell the two cases apart.
		if ((mRecentlyPlayedPartnerId != null) && (mDevice != null) && (mDevice.getInfoForPartnerId(new Id(mRecentlyPlayedPartnerId), null) != null)) {
			Object partnerName = mDevice.getInfoForPartnerId(new Id(mRecentlyPlayedPartnerId), null).getPartnerInfo().mFields.get(725);
			return (partnerName == null) ? ("") : (haxe.lang.Runtime.toString(partnerName));
		}

		return null;
	}

	@Override
	public ParentalControlContentLockState getParentalControlContentLockState() {
		return ParentalControlsUtility.getParentalControlContentLockState(isAdult(), getInternalRatingTypeToLevelMap(), isMovie());
	}

	@Override
	public PlayNextArguments getPlayNextArguments() {
		return mPlayNextArguments;
	}

	@Override
	public String getTivoStreamAuthorisationPermissions() {
		return JsonPrinter.print(mTiVoStreamSessionAuthorizationPermissions, null, null);
	}

	@Override
	public String getRecentlyPlayedPartnerId() {
		return mRecentlyPlayedPartnerId;
	}

	@Override
	public SubscriptionContentViewModel getSubscriptionContentViewModel() {
		// Reaching this base version reports an internal failure and then returns null.
		Asserts.INTERNAL_fail(false, false, "false", "getSubscriptionContentViewModel shouldn't be called on the AbstractContentViewModel",
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "getSubscriptionContentViewModel"},
				new String[]{"lineNumber"}, new double[]{5291.0}));
		return null;
	}

	@Override
	public SideLoadingContentViewModel getSideLoadingContentViewModel() {
		// Reaching this base version reports an internal failure and then returns null.
		Asserts.INTERNAL_fail(false, false, "false", "contentView model is not of type SideLoadingContentViewModel",
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "getSideLoadingContentViewModel"},
				new String[]{"lineNumber"}, new double[]{5846.0}));
		return null;
	}

	/**
	 * Internal ratings take precedence when the current device supports them, then MPAA (if enabled), then TV ratings.
	 */
	@Override
	public AllRatings getRating() {
		// UNKNOWN remains when internal ratings are not supported and neither usable rating is
		// present.
		AllRatings result = AllRatings.UNKNOWN;
		if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().isInternalRatingSupported()) {
			// USE_INTERNAL carries no rating itself; the level comes from the internal rating map
			// instead.
			result = AllRatings.USE_INTERNAL;
		}
		else if ((mMpaaRating != null) && (RuntimeValues.getBool(RuntimeValueEnum.CHECK_MPAA_RATING, null, null))) {
			result = AllRatingsUtils.mpaaToAll(mMpaaRating);
		}
		else if (mTvRating != null) {
			result = AllRatingsUtils.tvToAll(mTvRating);
		}

		return result;
	}

	@Override
	public StatusIndicator getRecordingStatus() {
		return mRecordingStatus;
	}

	@Override
	public int getSeasonNumber() {
		return mSeasonNumber;
	}

	@Override
	public int getPercentWatched() {
		return 0;
	}

	@Override
	public double getTimeUntilExpiration() {
		return mTimeUntilExpiration;
	}

	@Override
	public TivoTitleModel getTitle() {
		return mTitleModel;
	}

	@Override
	public String getSubTitle() {
		return mSubTitle;
	}

	@Override
	public int getPremierYear() {
		return mPremierYear;
	}

	/**
	 * Series image info, only available when the seed is a MyShowsItem.
	 */
	@Override
	public ContentImageModel getSeriesImageInfo(int width, int height) {
		if (this.mSeed instanceof MyShowsItem) {
			// The adult flag is passed so the image factory can treat adult series images
			// differently.
			return ContentImageFactory.createSeriesImageInfoFromMsi((MyShowsItem) this.mSeed, width, height, Boolean.valueOf(mIsAdult));
		}

		return null;
	}

	@Override
	public ProviderInfoModel getProviderInfoModel() {
		return null;
	}

	/**
	 * Partner info (Providers + VoD) associated with this program; the first start over/catchup offer is added to the broadband offers.
	 */
	@Override
	public PartnerInfoModel getPartnerInfoModel() {
		if (this.mPartnerInfoModel == null) {
			Array<Offer> broadbandOffers = this.mAvailableBroadbandOffers;
			if ((this.mSocuOffers != null) && (this.mSocuOffers.length > 0)) {
				// The shared array is copied before the push, so the stored broadband offer list
				// is not changed. Only the first start over/catchup offer is added. When
				// mSocuOffers is non-empty, mAvailableBroadbandOffers must be non-null.
				broadbandOffers = this.mAvailableBroadbandOffers.copy();
				broadbandOffers.push(this.mSocuOffers.__get(0));
			}

			this.mPartnerInfoModel = this.createPartnerInfoModel(broadbandOffers, this.mAvailableBroadcastOffers, this.mDevice, this.mVodSocuOffer);
		}

		return this.mPartnerInfoModel;
	}

	@Override
	public SourceIconModel getSourceIconModel() {
		// Built once from the offers present at first call; later offer changes do not rebuild it.
		if (mSourceIconModel == null) {
			mSourceIconModel = new SourceIconModelImpl(hasLiveTvOffer(), hasTvOffer(), mRecordingToWatch, mAvailableBroadcastOffers, mSocuBrandingPartnerId, mAvailableBroadbandOffers);
		}

		return mSourceIconModel;
	}

	/**
	 * Built from the seed, or else the collection fields, when either one carries offer fields.
	 */
	@Override
	public ShowingAttributeModel getShowingAttributeModel() {
		if (this.mShowingAttributeModel == null) {
			// The seed wins over the collection fields. When neither carries offer fields, nothing
			// is cached and the lookup runs again on every call, returning null.
			Object offerSource = (this.mSeed instanceof IOfferFields) ? (this.mSeed) : ((this.mCollectionFields instanceof IOfferFields) ? (this.mCollectionFields) : (null));
			IOfferFields offerFields = (IOfferFields) offerSource;
			if (offerFields != null) {
				this.mShowingAttributeModel = this.createShowingAttributeModel(offerFields, this.mShowResolution);
			}

		}

		return this.mShowingAttributeModel;
	}

	@Override
	public Id getStationId() {
		return mStationId;
	}

	@Override
	public String getStartoverCatchupSourceLogoUrl(int width, int height) {
		// Returns "" rather than null when there is no branding partner, no device or no partner
		// info.
		if ((this.mSocuBrandingPartnerId != null) && (this.mDevice != null) && (this.mDevice.getInfoForPartnerId(this.mSocuBrandingPartnerId, null) != null)) {
			return this.mDevice.getInfoForPartnerId(this.mSocuBrandingPartnerId, null).getSourceLogoUrl(width, height, null);
		}

		return "";
	}

	@Override
	public String getStartoverCatchupAppShortName() {
		// Returns "" when the partner is unknown or has no display name.
		if ((this.mSocuBrandingPartnerId != null) && (this.mDevice != null) && (this.mDevice.getInfoForPartnerId(this.mSocuBrandingPartnerId, null) != null)) {
			VideoPartnerInfoModelInternal partnerInfo = this.mDevice.getInfoForPartnerId(this.mSocuBrandingPartnerId, null);
			if (partnerInfo.get_displayName() != null) {
				return partnerInfo.get_displayName();
			}

		}

		return "";
	}

	@Override
	public ResolutionType getResolutionType() {
		return this.mResolutionType;
	}

	@Override
	public TrickPlayRestrictionData getTrickPlayRestrictionData() {
		return this.mTrickPlayRestrictionData;
	}

	/**
	 * Computed once and cached: depends on channel subscription, cloud recording entitlement,
	 * channel recordability and the PPV target offer's transport.
	 */
	@Override
	public RecordingAvailability getRecordingAvailability() {
		// The result is computed once and cached, so later changes to subscription, entitlement,
		// end time or offers are not reflected. mDevice is dereferenced whenever the channel is
		// subscribed, so it must be set by then.
		if (this.mRecordingAvailability == null) {
			this.mRecordingAvailability = RecordingAvailability.RECORDING_AVAILABLE;
			// An unsubscribed channel short-circuits to the upsell state before any device or
			// entitlement check.
			if (this.mIsChannelSubscribed) {
				if (this.mDevice.hasCloudScheduler()) {
					if (this.mIsCloudRecordingEntitledForChannel) {
						// When the show is also entitled, the value stays RECORDING_AVAILABLE.
						if (!this.mIsCloudRecordingEntitledForShow) {
							Date now = DateUtilities.getNowTime();
							double nowTime = now.getTime();
							// A missing end time counts as 0, so "now before end" is false and
							// only streaming or broadband offers can keep watching available.
							double endTime = (this.mEndTime != null) ? (this.mEndTime.getTime()) : (0.0);
							boolean isStreaming = (this.mIsCatchup || this.mIsStartover) || this.mHasRecording;
							// mAvailableBroadbandOffers must be non-null here; an empty array
							// means no broadband offers.
							boolean hasBroadbandOffers = this.mAvailableBroadbandOffers.length > 0;
							// something can still be watched: only recording is unavailable
							boolean isWatchAvailable = isStreaming || hasBroadbandOffers || (nowTime < endTime);
							this.mRecordingAvailability = (isWatchAvailable) ? (RecordingAvailability.RECORDING_NOT_AVAILABLE) : (RecordingAvailability.RECORDING_AND_WATCH_NOT_AVAILABLE);
						}

					}
					else {
						this.mRecordingAvailability = RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_CHANNEL;
					}

				}
				else if ((this.mDevice.canRecord()) && (!this.mIsChannelRecordable)) {
					this.mRecordingAvailability = RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_CHANNEL;
				}
				else {
					boolean hasPpvOffer = this.mPpvTargetOffer != null;
					boolean hasPpvField = false;
					if (hasPpvOffer) {
						// The read of field 551 is recorded in mHasCalled before the field is
						// fetched; keep the two steps together.
						this.mPpvTargetOffer.mHasCalled.set(551, Boolean.valueOf(true));
						hasPpvField = this.mPpvTargetOffer.mFields.get(551) != null;
					}
					if (hasPpvOffer && hasPpvField) {
						Offer ppvOffer = this.mPpvTargetOffer;
						// The audit call for field 550 comes before the read, in the same way as
						// for field 551 above.
						ppvOffer.mDescriptor.auditGetValue(550, ppvOffer.mHasCalled.exists(550), ppvOffer.mFields.exists(550));
						PpvTransport transport = MdoUtil.extractPpvTransport((Array) ppvOffer.mFields.get(550));
						// With no transport extracted, recording stays available.
						if (transport != null) {
							Object transportFlag = transport.mFields.get(1779);
							// A missing flag counts as false, so only an explicit true value keeps
							// recording available.
							if (!haxe.lang.Runtime.toBool(transportFlag == null ? Boolean.valueOf(false) : transportFlag)) {
								this.mRecordingAvailability = RecordingAvailability.RECORDING_NOT_AVAILABLE;
							}
						}
					}

				}

			}
			else {
				this.mRecordingAvailability = RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_UPSELL_CHANNEL;
			}

		}

		return this.mRecordingAvailability;
	}

	/**
	 * Status message for PPV content, channels without recording, or else for the backing recording, if any.
	 */
	@Override
	public StatusMessageModel getStatusMessageModel() {
		if (this.mStatusMessageModel == null) {
			// PPV is checked first, so PPV content never gets the no-recording message even on an
			// unrecordable channel.
			if (isPpv()) {
				this.mStatusMessageModel = new PpvStatusMessageModelImpl(this);
				return this.mStatusMessageModel;
			}
			// This call also computes and caches the recording availability as a side effect.
			if (getRecordingAvailability() == RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_CHANNEL) {
				this.mStatusMessageModel = new NoRecordingStatusMessageModelImpl(RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_CHANNEL);
				return this.mStatusMessageModel;
			}
			ITrioObject recording;
			// Order of preference: the collection itself when it is a recording, then the
			// recording to watch, then the scheduled one, then the one in progress. All of them
			// may be null, and then the model is built with null.
			if ((this.mCollectionFields instanceof Recording) || (this.mCollectionFields instanceof CloudRecording)) {
				recording = (ITrioObject) this.mCollectionFields;
			}
			else if (this.mRecordingToWatch != null) {
				recording = this.mRecordingToWatch;
			}
			else if (this.mScheduledRecording != null) {
				recording = this.mScheduledRecording;
			}
			else {
				recording = this.mRecordingInProgress;
			}
			this.mStatusMessageModel = new StatusMessageModelImpl(recording);
		}

		return this.mStatusMessageModel;
	}

	@Override
	public IStreamingFlowListener getStreamingFlowlListener() {
		return mStreamingFlowListener;
	}

	public TiVoStreamSessionAuthorizeRequestSender getTiVoStreamSessionAuthorizeRequestSender(Recording recording) {
		if (mTiVoStreamSessionAuthorizeRequestSender == null) {
			// The recording is used only on the first call; later calls return the cached sender
			// whatever recording is passed.
			mTiVoStreamSessionAuthorizeRequestSender = createTiVoStreamSessionAuthorizeRequestSender(recording, this);
		}

		return mTiVoStreamSessionAuthorizeRequestSender;
	}

	/*
		Shared with all content models
	*/
	public SocialShareModel getSocialShareModel(ICollectionFields collection) {
		// A Collection gets the collection share model; any other fields, including null, get the
		// content share model.
		return (this.mCollectionFields instanceof Collection) ? (this.createSocialShareCollectionModel(this.mCollectionFields)) : (this.createSocialShareContentModel(this.mCollectionFields));
	}

	/**
	 * Returns the program type, computing and caching it on first use.
	 */
	@Override
	public ProgramType getProgramType() {
		if (this.mProgramType == null) {
			// A null result is not cached: the assertion fires and the next call computes it
			// again.
			this.mProgramType = this.computeProgramType();
			if (this.mProgramType == null) {
				Asserts.INTERNAL_fail(false, false, "mProgramType != null", null,
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "getProgramType"},
						new String[]{"lineNumber"}, new double[]{618.0}));
			}
		}

		return this.mProgramType;
	}

	@Override
	public UiThemeType getUiViewType() {
		return UiThemeType.DEFAULT;
	}
/**
 * Shared base for content view models. Fields are public and filled by the owning model, and most
 * getters just return them. Time values derived from offers and transports are in milliseconds.
 */
    
    
    @Override
    public boolean hasSignLanguage() {
        return this.mHasSignLanguage;
    }
    
    
    @Override
    public boolean hasAudioDescription() {
        return this.mHasAudioDescription;
    }
    
    
    public boolean hasEpisodic() {
        return this.mIsEpisodic;
    }
    
    
    /**
     * Always false at this level.
     */
    @Override
    public boolean isAutoRecord() {
return false;
    }
    
    
    @Override
    public boolean isManualRecording() {
        return this.mIsManualRecording;
    }
    
    
    @Override
    public boolean hasRecording() {
        return this.mHasRecording;
    }
    
    
    /**
     * False whenever this model has no recording id. A model of another class contributes a null
     * id to the comparison.
     */
    @Override
    public boolean isSameRecording(ContentViewModel model) {
        Id id = this.extractRecordingId();
        
        if (null == id) {
            return false;
        }
        
        // Only this class exposes extractRecordingId, so other ContentViewModel types cannot
        // supply an id.
        AbstractContentViewModelImpl model2 = (model instanceof com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl) ? ((AbstractContentViewModelImpl)(model)) : null;
        Id id2 = null;
        
        if (null != model2) {
            id2 = model2.extractRecordingId();
        }
        
        return id.isEqual(id2);
    }
    
    
    @Override
    public boolean isNew() {
        return this.mIsNew;
    }
    
    
    @Override
    public boolean isSeriesEpisode() {
        return this.mIsSeriesEpisode;
    }
    
    
    @Override
    public boolean isChannelSubscribed() {
        return this.mIsChannelSubscribed;
    }
    
    
    @Override
    public boolean isChannelBlocked() {
        return this.mIsChannelBlocked;
    }
    
    
    @Override
    public boolean isCloudRecordingEntitledForShow() {
        return this.mIsCloudRecordingEntitledForShow;
    }
    
    
    @Override
    public boolean isCloudRecordingEntitledForChannel() {
        return this.mIsCloudRecordingEntitledForChannel;
    }
    
    
    @Override
    public boolean isRecordingAlreadyDownloaded() {
        return this.mIsRecordingAlreadyDownloaded;
    }
    
    
    @Override
    public boolean hasScheduledRecording() {
        return (null != this.mScheduledRecording);
    }
    
    
    @Override
    public boolean hasBlackoutPeriodStart() {
        return (null != this.mBlackoutPeriodStart);
    }
    
    
    @Override
    public boolean hasBlackoutPeriodEnd() {
        return (null != this.mBlackoutPeriodEnd);
    }
    
    
    @Override
    public boolean isReady() {
        return this.mIsReady;
    }
    
    
    @Override
    public boolean isStreamable() {
        return this.mIsStreamable;
    }
    
    
    @Override
    public boolean isDownloadable() {
        return this.mIsDownloadable;
    }
    
    
    @Override
    public boolean isStartover() {
        return this.mIsStartover;
    }
    
    
    @Override
    public boolean isCatchup() {
        return this.mIsCatchup;
    }
    
    
    @Override
    public boolean isAdult() {
        return this.mIsAdult;
    }
    
    
    @Override
    public boolean isHd() {
        return this.mIsHd;
    }
    
    
    @Override
    public boolean isMovie() {
        return this.mIsMovie;
    }
    
    
    @Override
    public boolean isSpecial() {
        return this.mIsSpecial;
    }
    
    
    @Override
    public boolean isSeries() {
        return this.mIsSeries;
    }
    
    
    @Override
    public boolean isTv() {
        return this.mIsTv;
    }
    
    
    @Override
    public boolean isAdSkip() {
        return this.mIsAdSkip;
    }
    
    
    @Override
    public ExploreModel getWalledGardenExploreModel() {
        return null;
    }
    
    
    @Override
    public boolean hasBoundApp() {
        return false;
    }
    
    
    @Override
    public boolean hasInProgressRecording() {
        return (null != this.mRecordingInProgress);
    }
    
    
    @Override
    public boolean hasTvOffer() {
        return (null != this.mNextUpcomingOffer);
    }
    
    
    /**
     * Requires the next upcoming offer to be airing now, not merely present.
     */
    @Override
    public boolean hasLiveTvOffer() {
        return ((null != this.mNextUpcomingOffer) && (MdoUtil.isOfferInProgress(this.mNextUpcomingOffer, null)));
    }
    
    
    public boolean hasOnDemandSeasonAvailable(IContentFields fields) {
        return OnDemandSeasonCreateAction.hasOnDemandSeasonAvailable(fields);
    }
    
    
    public boolean hasOnDemandSeasonAvailableForWatchLiveShow(WatchLiveShow show) {
        return OnDemandSeasonCreateAction.hasOnDemandSeasonAvailableForWatchLiveShow(show);
    }
    
    
    @Override
    public String getUniqueOpaqueId() {
        // Id precedence is recording, offer, content, collection, then a mix's content id before
        // its collection id. A seed implementing several of these interfaces resolves to the first
        // match. Returns null when nothing matches or the chosen id is absent.
        Id id = (this.mSeed instanceof IRecordingFields) ? (Id) ((IRecordingFields) this.mSeed).getRecordingIdOrDefault(null)
                : (this.mSeed instanceof IOfferFields) ? ((IOfferFields) this.mSeed).getOfferIdOrDefault(null)
                : (this.mSeed instanceof IContentFields) ? ((IContentFields) this.mSeed).getContentIdOrDefault(null)
                : (this.mSeed instanceof ICollectionFields) ? ((ICollectionFields) this.mSeed).getCollectionIdOrDefault(null)
                : ((this.mSeed instanceof IMixFields) && ((IMixFields) this.mSeed).hasContentId()) ? ((IMixFields) this.mSeed).get_contentId()
                : ((this.mSeed instanceof IMixFields) && ((IMixFields) this.mSeed).hasCollectionId()) ? ((IMixFields) this.mSeed).get_collectionId()
                : null;
        
        if (null != id) {
            return id.toString();
        }
        
        return null;
    }
    
    
    @Override
    public boolean hasFirstAiredDate() {
        return (null != this.mFirstAiredDate);
    }
    
    
    /**
     * Returns true when the device-local now equals the first aired date, since only a strictly
     * later now counts as past. mDevice must be set before calling, as it is not null-checked
     * here.
     */
    @Override
    public boolean isFirstAiringInFuture() {
        double firstAiredDate = this.getFirstAiredDate();
        Date now = DateUtilities.getNowTime();
        // The Date may carry only its UTC calendar, so the local calendar is built from it on
        // first use and cached on that Date object.
        if (now.calendar == null) {
            now.calendar = new GregorianCalendar();
            now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
        }
        double localTime = this.mDevice.getDvrLocalTime(haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis()));
        return !(localTime > firstAiredDate);
    }
    
    
    @Override
    public boolean hasDisplayStartTime() {
        return (null != this.mStartTime);
    }
    
    
    @Override
    public boolean hasDisplayEndTime() {
        return (null != this.mEndTime);
    }
    
    
    /**
     * Always false at this level.
     */
    @Override
    public boolean hasExpirationDate() {
        return false;
    }
    
    
    @Override
    public boolean hasOnePassConflicts() {
        return this.mHasConflicts;
    }
    
    
    /**
     * This base class must not be asked this. The assertion reports the call, and false is
     * returned if execution continues past it.
     */
    @Override
    public boolean isLiveChannelAppInstalled() {
        Asserts.INTERNAL_fail(false, false, "false", "isLiveChannelAppInstalled shouldn't be called on AbstractContentViewModelImpl",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                "AbstractContentViewModelImpl.hx", "isLiveChannelAppInstalled"}, new String[]{"lineNumber"},
                new double[]{5367.0}));
        
        return false;
    }
    
    
    /**
     * mActionListModel must be set before this is called. The lookup is always for
     * WATCH_ON_DEVICE.
     */
    public Action getWatchAction() {
        return this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE);
    }
    
    
    public boolean isLocal() {
        return DeviceUtils.isLocal();
    }
    
    
    /**
     * Always false at this level, so unsubscribed channels never hide get actions here.
     */
    public boolean hideGetActionsDueToUnsubcribedChannel() {
        return false;
    }
    
    
    /**
     * Builds a new validate model from the current seed on every call, so later seed changes are
     * not reflected in earlier instances.
     */
    @Override
    public ParentalControlValidateModel getValidateModel() {
        return new ParentalControlValidateModelImpl(this.mSeed);
    }
    
    
    /**
     * The third argument is always null here, and the hideAdult flag is passed through unchanged.
     */
    public boolean isWatchRestrictedDueToParentalControl(StringMap<Object> excludedParentalRatings, boolean hideAdult) {
        return ParentalControlsUtility.isWatchRestrictedDueToParentalControl(excludedParentalRatings, hideAdult, null);
    }
    
    
    public ParentalControlRestrictionType getWatchRestrictionDueToHideAdult(boolean hideAdult) {
        return ParentalControlsUtility.getWatchRestrictionDueToHideAdult(hideAdult);
    }
    
    
    /**
     * Returns 0 when there is no PPV target offer or it has no start time. Reading the time may
     * cache a local calendar on the offer's own Date.
     */
    @Override
    public double get_offerStartTimeUTC() {
        double offerTime = 0;
        if (null != this.mPpvTargetOffer) {
            Offer offer = this.mPpvTargetOffer;
            // field 229 holds the offer start time
            offer.mHasCalled.set(229, Boolean.valueOf(true));
            if (null != offer.mFields.get(229)) {
                offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
                Date startTime = (Date) offer.mFields.get(229);
                if (startTime.calendar == null) {
                    startTime.calendar = new GregorianCalendar();
                    startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
                }
                offerTime = haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
            }
        }
        
        return offerTime;
    }
    
    
    /**
     * Returns 0 when there is no target offer, or when it lacks a start time or a duration. For
     * example, a start of 1,000,000 ms and 1,800 s gives 1,000,000 + 1,800,000 = 2,800,000 ms.
     */
    @Override
    public double get_offerEndTimeUTC() {
        double offerTime = 0;
        if (null != this.mPpvTargetOffer) {
            Offer offer = this.mPpvTargetOffer;
            // end time is the start time (field 229) plus the duration in seconds (field 25)
            offer.mHasCalled.set(229, Boolean.valueOf(true));
            if (null != offer.mFields.get(229)) {
                offer.mHasCalled.set(25, Boolean.valueOf(true));
                if (null != offer.mFields.get(25)) {
                    offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
                    Date startTime = (Date) offer.mFields.get(229);
                    if (startTime.calendar == null) {
                        startTime.calendar = new GregorianCalendar();
                        startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
                    }
                    double startMillis = haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
                    offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
                    // The seconds-to-milliseconds product is computed in int, so it stays exact
                    // only up to 2,147,483 seconds.
                    offerTime = startMillis + haxe.lang.Runtime.toInt(offer.mFields.get(25)) * 1000;
                }
            }
        }
        
        return offerTime;
    }
    
    
    @Override
    public double get_ppvOfferDuration() {
        return this.mPpvOfferDuration;
    }
    
    
    /**
     * Returns the transport's preview length in milliseconds, for example 5 minutes to 300,000 ms.
     * It is 0 when there is no target offer, no PPV transport or no preview value.
     */
    @Override
    public double get_ppvPreviewDuration() {
        double previewDuration = 0;
        if ((null != this.mPpvTargetOffer)) {
            Offer offer = this.mPpvTargetOffer;
            offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
            Array transports = (Array) offer.mFields.get(550);
            PpvTransport transport = MdoUtil.extractPpvTransport(transports);
            if (null != transport) {
                // field 1781 holds the preview duration in minutes
                transport.mHasCalled.set(1781, Boolean.valueOf(true));
                if (null != transport.mFields.get(1781)) {
                    transport.mDescriptor.auditGetValue(1781, transport.mHasCalled.exists(1781), transport.mFields.exists(1781));
                    previewDuration = haxe.lang.Runtime.toInt(transport.mFields.get(1781)) * 60*1000;
                }
            }
            
        }
        
        return previewDuration;
    }
    
    
    @Override
    public boolean isPpv() {
        return MdoUtil.isPpv(this.mPpvTargetOffer);
    }
    
    
    /**
     * Order matters: the pre-order flag can veto everything, and the entitlement duration is only
     * read when an entitlement start exists. No target offer or no PPV transport gives false.
     */
    @Override
    public boolean isPpvOfferPurchaseableNow() {
        Offer offer = this.mPpvTargetOffer;
        
        if (null != offer) {
            offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
            Array transports = (Array) offer.mFields.get(550);
            PpvTransport transport = MdoUtil.extractPpvTransport(transports);
            if (null != transport) {
                Object preOrderValue = transport.mFields.get(1777);
                // An absent flag counts as false, so only an explicit true vetoes the purchase.
                boolean preOrderNotSupported = haxe.lang.Runtime.toBool(preOrderValue == null ? Boolean.valueOf(false) : preOrderValue);
                
                if (preOrderNotSupported) {
                    return false;
                }
                
                transport.mHasCalled.set(1783, Boolean.valueOf(true));
                boolean hasEntitlementStartTime = null != transport.mFields.get(1783);
                boolean hasEntitlementDuration = false;
                if (hasEntitlementStartTime) {
                    transport.mHasCalled.set(1782, Boolean.valueOf(true));
                    hasEntitlementDuration = null != transport.mFields.get(1782);
                }
                
                // With both entitlement fields, purchase is open only while now lies strictly
                // inside the window at minute precision. With either missing, it falls back to
                // whether the offer is still not in the past.
                if (hasEntitlementStartTime && hasEntitlementDuration) {
                    
                    Date now = DateUtilities.getNowTime();
                    
                    transport.mDescriptor.auditGetValue(1783, transport.mHasCalled.exists(1783), transport.mFields.exists(1783));
                    Date entitlementStartTime = (Date) transport.mFields.get(1783);
                    if (entitlementStartTime.calendar == null) {
                        entitlementStartTime.calendar = new GregorianCalendar();
                        entitlementStartTime.calendar.setTimeInMillis(entitlementStartTime.utcCalendar.getTimeInMillis());
                    }
                    double startMillis = haxe.lang.Runtime.toDouble(entitlementStartTime.calendar.getTimeInMillis());
                    transport.mDescriptor.auditGetValue(1782, transport.mHasCalled.exists(1782), transport.mFields.exists(1782));
                    // the entitlement duration is given in minutes
                    Date entitlementEndTime = Date.fromTime(startMillis + haxe.lang.Runtime.toInt(transport.mFields.get(1782))*60*1000);
                    
                    return (DateUtilities.diffInTwoDates(entitlementStartTime, now, DatesPrecision.MINS) > 0 && DateUtilities.diffInTwoDates(now, entitlementEndTime, DatesPrecision.MINS) > 0);
                } else {
                    return !MdoUtil.isOfferInThePast(this.mPpvTargetOffer);
                }
            } 
                
        }
        
        return false;
    }
    
    /**
     * Supported only when this content has a PPV type, the device handles impulse or call-ahead
     * PPV, and the requested type is ANY or matches. A null device counts as supporting neither.
     */
    @Override
    public boolean isPpvSupported(PpvType ppvType) {
        
        boolean isImpulsePpvSupported = (null != this.mDevice) ? (this.mDevice).isImpulsePpvSupported() : false;
        boolean isCallAheadPpvSupported = (null != this.mDevice) ? (this.mDevice).isCallAheadPpvSupported() : false;
        
        return ((this.mPpvType != PpvType.NONE) && (isImpulsePpvSupported || isCallAheadPpvSupported) && ((ppvType == PpvType.ANY) || (ppvType == this.mPpvType)));
    }
    
    
    @Override
    public IWatchOnAppActionFlowUiListener getWatchOnAppActionFlowListener() {
        return this.mWatchOnAppActionFlowListener;
    }
    
    
    /**
     * Only offer seeds are checked. Every other seed type reports false even when mSpecificOffer
     * is set.
     */
    @Override
    public boolean isSpecificOfferOnLiveNow() {
        if ((this.mSeed instanceof IOfferFields) && (null != this.mSpecificOffer)) {
            return MdoUtil.isOfferInProgress(this.mSpecificOffer, null);
        }
        
        return false;
    }
    
    
    public boolean isTivoStreamSessionAuthorizeEnabled() {
        return TivoStreamConfiguration.getInstance().isTivoStreamSessionAuthorizeEnabled();
    }
    
    
    /**
     * Offer seeds compare offer ids directly. Only a concrete Content seed compares content ids,
     * and collection seeds compare collection ids. Any other seed is equal only when this seed is
     * null.
     */
    @Override
    public boolean isEqual(ContentViewModelInternal o) {
        if (!Std.is(o, this)) {
            return false;
        }
        
        String impId = null;
        String oImpId = null;
        if ((this.mSeed instanceof IOfferFields)) {
            return ((o.getOfferId() == this.getOfferId()));
        } else 
        if ((this.mSeed instanceof Content)) {
            oImpId = o.getContentId();
            impId = this.getContentId();
        } else 
        if ((this.mSeed instanceof ICollectionFields)) {
            oImpId = o.getCollectionId();
            impId = this.getCollectionId();
        } else {
            // Reached also for seeds that implement IContentFields without being Content.
            return ((this.mSeed == null));
        }
        
        return (haxe.lang.Runtime.valEq(oImpId, impId));
    }
/**
 * Content view model base that tracks pay-per-view offer state, notifies model listeners and logs
 * analytics once the model is ready.
 */

    /**
     * Recordings need field 294 positive and below field 25 scaled to milliseconds. Cloud
     * recordings need a positive parsed value in field 228. MyShowsItem needs field 640 strictly
     * between 0 and 100. Any other type, or a missing field, gives false.
     */
    public boolean localRecordingHasBookmarkPosition(ITrioObject obj)
    {
        if (obj instanceof Recording)
        {
            Recording recording = ((Recording) obj);
            // The field is marked as read before the null check, so an absent field is still
            // recorded as requested.
            recording.mHasCalled.set(294, true);
            if (recording.mFields.get(294) == null)
            {
                return false;
            }
            recording.mDescriptor.auditGetValue(294, recording.mHasCalled.exists(294), recording.mFields.exists(294));
            if (haxe.lang.Runtime.toInt(recording.mFields.get(294)) <= 0)
            {
                return false;
            }
            recording.mDescriptor.auditGetValue(294, recording.mHasCalled.exists(294), recording.mFields.exists(294));
            // The bookmark must lie before the end of the recording (duration is in seconds)
            return haxe.lang.Runtime.toInt(recording.mFields.get(294)) < (haxe.lang.Runtime.toInt(( (( recording.mFields.get(25) == null )) ? (0) : (recording.mFields.get(25)) )) * 1000);
        }
        else if (obj instanceof CloudRecording)
        {
            CloudRecording cloudRecording = ((CloudRecording) obj);
            cloudRecording.mHasCalled.set(228, true);
            if (cloudRecording.mFields.get(228) == null)
            {
                return false;
            }
            cloudRecording.mDescriptor.auditGetValue(228, cloudRecording.mHasCalled.exists(228), cloudRecording.mFields.exists(228));
            // The parsed value is truncated to int before the comparison, so a fraction below 1
            // counts as no bookmark.
            return (int) MdoUtil.parseNpt(haxe.lang.Runtime.toString(cloudRecording.mFields.get(228))) > 0;
        }
        else if (obj instanceof MyShowsItem)
        {
            MyShowsItem myShowsItem = ((MyShowsItem) obj);
            // Both bounds are exclusive: 0 and 100 give false, 1 through 99 give true.
            return haxe.lang.Runtime.toInt(( (( myShowsItem.mFields.get(640) == null )) ? (0) : (myShowsItem.mFields.get(640)) )) > 0
				&& haxe.lang.Runtime.toInt(( (( myShowsItem.mFields.get(640) == null )) ? (0) : (myShowsItem.mFields.get(640)) )) < 100;
        }
        return false;
    }

    public void logContentViewedEvent()
    {
        this.logEvent("contentView", this.buildContentViewAnalyticsFields());
    }

    public void logEvent(String type, StringMap<String> attribute)
    {
        AnalyticsUtils.logEvent(type, attribute);
    }

    /**
     * Logs nothing unless the selection data has a non-empty "source" entry.
     */
    public void logItemSelectedEvent()
    {
        if ((((this.mItemSelectedAnalyticsData == null) || !this.mItemSelectedAnalyticsData.exists("source")) || (haxe.lang.Runtime.toString(this.mItemSelectedAnalyticsData.get("source")) == null)) || (haxe.lang.Runtime.toString(this.mItemSelectedAnalyticsData.get("source"))
				.length() == 0))
        {
            return;
        }
        // The merged map replaces the stored one, so later calls start from the merged fields.
        this.mItemSelectedAnalyticsData = MapExtension.merge_String_String(this.mItemSelectedAnalyticsData, this.buildItemSelectedAnalyticsFields());
        this.logEvent("itemSelectedEvent", this.mItemSelectedAnalyticsData);
    }

    /**
     * Creates the sports pass model at most once. Once it exists, this returns true whatever
     * contentModel is passed.
     */
    public boolean maybeCreateSportsPassModel(ICollectionFields contentModel)
    {
        if ((this.mSportsPassModel == null) && (SportsMdoUtil.getTeamSportsEventInfo(contentModel) != null))
        {
            this.createSportsPassModel();
        }
        return this.mSportsPassModel != null;
    }

    /**
     * Folds a newly fetched offer into mPpvTargetOffer, which must already be set, and returns the
     * transport now held for it. With a null offer the target's current transport is returned
     * unchanged.
     */
    public PpvTransport mergePpvOfferData(Offer offer)
    {
        if (this.mPpvTargetOffer == null)
        {
            Asserts.INTERNAL_fail(false, false, "mPpvTargetOffer != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "mergePpvOfferData"}, new String[]{"lineNumber"}, new double[]{5500.0}));
        }
        // Without a device, impulse pay-per-view is treated as unsupported.
        boolean isImpulsePpvSupported = false;
        if (this.mDevice != null)
        {
            isImpulsePpvSupported = this.mDevice.isImpulsePpvSupported();
        }
        this.mPpvTargetOffer.mDescriptor.auditGetValue(550, this.mPpvTargetOffer.mHasCalled.exists(550), this.mPpvTargetOffer.mFields.exists(550));
        PpvTransport curPpvTransport = MdoUtil.extractPpvTransport(( ((Array) (this.mPpvTargetOffer.mFields.get(550)))
		 ));
        PpvTransport newPpvTransport = null;
        if (offer != null)
        {
            // Copy the price over when the new offer has a valid one
            offer.mHasCalled.set(465, true);
            boolean hasValidPrice = false;
            if (offer.mFields.get(465) != null)
            {
                offer.mDescriptor.auditGetValue(465, offer.mHasCalled.exists(465), offer.mFields.exists(465));
                // A price of 0 counts as valid; only negative prices are left uncopied.
                hasValidPrice = ((Currency) (offer.mFields.get(465))).get_value() >= 0;
            }
            if (hasValidPrice)
            {
                offer.mDescriptor.auditGetValue(465, offer.mHasCalled.exists(465), offer.mFields.exists(465));
                Currency value = ((Currency) (offer.mFields.get(465)));
                this.mPpvTargetOffer.mDescriptor.auditSetValue(465, value);
                this.mPpvTargetOffer.mFields.set(465, value);
            }
            offer.mHasCalled.set(354, true);
            if (offer.mFields.get(354) != null)
            {
                offer.mDescriptor.auditGetValue(354, offer.mHasCalled.exists(354), offer.mFields.exists(354));
                String value1 = haxe.lang.Runtime.toString(offer.mFields.get(354));
                this.mPpvTargetOffer.mDescriptor.auditSetValue(354, value1);
                this.mPpvTargetOffer.mFields.set(354, value1);
            }
            offer.mHasCalled.set(25, true);
            // The offer's field 25 wins only when present and different from the target's.
            // Otherwise the target's value is kept, or 0 when missing.
            boolean isPPVDurationValid = false;
            if (offer.mFields.get(25) != null)
            {
                offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
                isPPVDurationValid = !haxe.lang.Runtime.eq(haxe.lang.Runtime.toInt(offer.mFields.get(25)), ( (( this.mPpvTargetOffer.mFields.get(25) == null )) ? (0) : (this.mPpvTargetOffer.mFields.get(25)) ));
            }
            Object value2;
            if (isPPVDurationValid)
            {
                offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
                value2 = offer.mFields.get(25);
            }
            else
            {
                value2 = ( (( this.mPpvTargetOffer.mFields.get(25) == null )) ? (0) : (this.mPpvTargetOffer.mFields.get(25)) );
            }
            // Duration is given in seconds and kept in milliseconds
            this.mPpvOfferDuration = haxe.lang.Runtime.toInt(value2) * 1000;
            offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
			newPpvTransport = MdoUtil.extractPpvTransport(( ((Array) (offer.mFields.get(550)))
			 ));
            // When the target has no transport yet, the new one is appended to its field 550 list
            // and becomes the returned object.
            if ((curPpvTransport == null) && (newPpvTransport != null))
            {
                this.mPpvTargetOffer.mDescriptor.auditGetValue(550, this.mPpvTargetOffer.mHasCalled.exists(550), this.mPpvTargetOffer.mFields.exists(550));
				( ((Array) (this.mPpvTargetOffer.mFields.get(550)))
				 ).push(newPpvTransport);
            }
            else
            {
                // Otherwise fields are copied one by one onto the existing transport. Only fields
                // present on the new transport overwrite, so absent ones keep their old values.
                if (newPpvTransport != null)
                {
                    newPpvTransport.mHasCalled.set(1777, true);
                    if (newPpvTransport.mFields.get(1777) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1777, newPpvTransport.mHasCalled.exists(1777), newPpvTransport.mFields.exists(1777));
                        Boolean value4 = haxe.lang.Runtime.toBool(newPpvTransport.mFields.get(1777));
                        curPpvTransport.mDescriptor.auditSetValue(1777, value4);
                        curPpvTransport.mFields.set(1777, value4);
                    }
                    newPpvTransport.mHasCalled.set(1778, true);
                    if (newPpvTransport.mFields.get(1778) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1778, newPpvTransport.mHasCalled.exists(1778), newPpvTransport.mFields.exists(1778));
                        Boolean value5 = haxe.lang.Runtime.toBool(newPpvTransport.mFields.get(1778));
                        curPpvTransport.mDescriptor.auditSetValue(1778, value5);
                        curPpvTransport.mFields.set(1778, value5);
                    }
                    newPpvTransport.mHasCalled.set(1779, true);
                    if (newPpvTransport.mFields.get(1779) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1779, newPpvTransport.mHasCalled.exists(1779), newPpvTransport.mFields.exists(1779));
                        Boolean value6 = haxe.lang.Runtime.toBool(newPpvTransport.mFields.get(1779));
                        curPpvTransport.mDescriptor.auditSetValue(1779, value6);
                        curPpvTransport.mFields.set(1779, value6);
                    }
                    newPpvTransport.mHasCalled.set(1774, true);
                    if (newPpvTransport.mFields.get(1774) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1774, newPpvTransport.mHasCalled.exists(1774), newPpvTransport.mFields.exists(1774));
                        String value7 = haxe.lang.Runtime.toString(newPpvTransport.mFields.get(1774));
                        curPpvTransport.mDescriptor.auditSetValue(1774, value7);
                        curPpvTransport.mFields.set(1774, value7);
                    }
                    newPpvTransport.mHasCalled.set(1780, true);
                    if (newPpvTransport.mFields.get(1780) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1780, newPpvTransport.mHasCalled.exists(1780), newPpvTransport.mFields.exists(1780));
                        Integer value8 = haxe.lang.Runtime.toInt(newPpvTransport.mFields.get(1780));
                        curPpvTransport.mDescriptor.auditSetValue(1780, value8);
                        curPpvTransport.mFields.set(1780, value8);
                    }
                    newPpvTransport.mHasCalled.set(1781, true);
                    if (newPpvTransport.mFields.get(1781) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1781, newPpvTransport.mHasCalled.exists(1781), newPpvTransport.mFields.exists(1781));
                        Integer value9 = haxe.lang.Runtime.toInt(newPpvTransport.mFields.get(1781));
                        curPpvTransport.mDescriptor.auditSetValue(1781, value9);
                        curPpvTransport.mFields.set(1781, value9);
                    }
                    newPpvTransport.mHasCalled.set(1782, true);
                    if (newPpvTransport.mFields.get(1782) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1782, newPpvTransport.mHasCalled.exists(1782), newPpvTransport.mFields.exists(1782));
                        Integer value10 = haxe.lang.Runtime.toInt(newPpvTransport.mFields.get(1782));
                        curPpvTransport.mDescriptor.auditSetValue(1782, value10);
                        curPpvTransport.mFields.set(1782, value10);
                    }
                    newPpvTransport.mHasCalled.set(1783, true);
                    if (newPpvTransport.mFields.get(1783) != null)
                    {
                        newPpvTransport.mDescriptor.auditGetValue(1783, newPpvTransport.mHasCalled.exists(1783), newPpvTransport.mFields.exists(1783));
                        Date value11 = ((Date) (newPpvTransport.mFields.get(1783)));
                        curPpvTransport.mDescriptor.auditSetValue(1783, value11);
                        curPpvTransport.mFields.set(1783, value11);
                    }
                }
                // If both transports are null, null is returned.
                newPpvTransport = curPpvTransport;
            }
		}
        else
        {
			newPpvTransport = curPpvTransport;
        }
        // With impulse support and no offer, the type is NONE only when a channel exists that
        // cannot be watched. A missing channel yields DATA_ERROR. This branch leaves mIsRented and
        // mOfferPrice untouched.
        if (isImpulsePpvSupported && (offer == null))
        {
            Channel channel = ( (( this.mPpvTargetOffer.mFields.get(116) == null )) ? (null) : ((Channel) (this.mPpvTargetOffer.mFields.get(116))) );
            this.set_mPpvType(((channel != null) && !PpvUtils.isWatchSupported(new ChannelItemModelImpl(channel, null, null)))
                    ? PpvType.NONE
                    : PpvType.DATA_ERROR);
            if (this.mPpvType == PpvType.DATA_ERROR)
            {
                // Goes through onContentModelError, so listeners get it via onModelError.
                this.onContentModelError(new ActionsError(ActionsErrorType.PPV_OFFER_INFO_NOT_AVAILABLE));
            }
        }
        else
        {
            Object channel = this.mPpvTargetOffer.mFields.get(116);
            this.set_mPpvType(PpvUtils.getPpvType(( (( channel != null )) ? ((Channel) (channel)) : (null) )));
            // Rental state and price are refreshed only for a pay-per-view type. A missing price
            // resets the price to 0.
            if (this.mPpvType != PpvType.NONE)
            {
                this.mPpvTargetOffer.mDescriptor.auditGetValue(550, this.mPpvTargetOffer.mHasCalled.exists(550), this.mPpvTargetOffer.mFields.exists(550));
                this.mIsRented = MdoUtil.isPpvRented(( ((Array) (this.mPpvTargetOffer.mFields.get(550)))
			 ));
                this.mPpvTargetOffer.mHasCalled.set(465, true);
                if (this.mPpvTargetOffer.mFields.get(465) != null)
                {
                    this.mPpvTargetOffer.mDescriptor.auditGetValue(465, this.mPpvTargetOffer.mHasCalled.exists(465), this.mPpvTargetOffer.mFields.exists(465));
                    this.mOfferPrice = ((Currency) (this.mPpvTargetOffer.mFields.get(465))).get_value();
                }
                else
                {
                    this.mOfferPrice = 0;
                }
            }
            new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
        }
        return newPpvTransport;
    }

    @Override
    public double nextAvailableTvOfferDate()
    {
        // Returns epoch milliseconds of the next TV offer's field 229, or 0.0 when there is no TV
        // offer or no date.
        boolean hasAvailableDate = false;
        if (this.hasTvOffer())
        {
            this.mNextUpcomingOffer.mDescriptor.auditGetValue(229, this.mNextUpcomingOffer.mHasCalled.exists(229), this.mNextUpcomingOffer.mFields.exists(229));
            hasAvailableDate = ((Date) (this.mNextUpcomingOffer.mFields.get(229))) != null;
        }
        if (hasAvailableDate)
        {
            this.mNextUpcomingOffer.mDescriptor.auditGetValue(229, this.mNextUpcomingOffer.mHasCalled.exists(229), this.mNextUpcomingOffer.mFields.exists(229));
            Date date = ((Date) (this.mNextUpcomingOffer.mFields.get(229)));
            // The local calendar is built lazily from the UTC one
            if (date.calendar == null)
            {
                date.calendar = new GregorianCalendar();
                date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
        }
        return 0.0;
    }

    public void notifyExternalModelChange()
    {
        if (this.mModelChangeListener != null)
        {
            this.mModelChangeListener.onModelChanged();
        }
    }

    public void notifyModelChange()
    {
        // Iterating a copy lets listeners add or remove themselves during the callback without
        // disturbing this loop.
        Array<IModelListener> modelListeners = this.mModelListeners.copy();
        int _g = 0;
        while (_g < modelListeners.length)
        {
            IModelListener listener = modelListeners.__get(_g);
            ++ _g;
            // Change notifications reach only IContentViewModelChangeListener instances; other
            // listeners are skipped.
            if (listener instanceof IContentViewModelChangeListener)
            {
                ((IContentViewModelChangeListener) (listener) ).onModelChanged();
            }
        }
    }

    public void notifyModelDeleted()
    {
        Array<IModelListener> modelListeners = this.mModelListeners.copy();
        int _g = 0;
        while (_g < modelListeners.length)
        {
            IModelListener listener = modelListeners.__get(_g);
            ++ _g;
            // Deletion, like change, reaches only IContentViewModelChangeListener instances.
            if (listener instanceof IContentViewModelChangeListener)
            {
                ((IContentViewModelChangeListener) (listener) ).onContentDeleted();
            }
        }
    }

    public void notifyModelError(ModelError error)
    {
        Array<IModelListener> modelListeners = this.mModelListeners.copy();
        int _g = 0;
        while (_g < modelListeners.length)
        {
            IModelListener listener = modelListeners.__get(_g);
            ++ _g;
            // Errors, like ready and started events, reach every listener.
            listener.onModelError(error);
        }
    }

    public void notifyModelReady()
    {
        // Set before the callbacks so listeners querying readiness during onModelReady see true.
        this.mIsReady = true;
        Array<IModelListener> modelListeners = this.mModelListeners.copy();
        int _g = 0;
        while (_g < modelListeners.length)
        {
            IModelListener listener = modelListeners.__get(_g);
            ++ _g;
            listener.onModelReady();
        }
        Action watchAction = this.getWatchAction();
        // Location updates are registered only when the watch action offers IP TV or CDN VOD
        // playback on the device. onLocationInfoChanged then refreshes the model.
        if (((watchAction != null) && watchAction.hasSubActions()) && ((watchAction.getSubActionListModel().existsAction(ActionType.WATCH_IP_TV_ON_DEVICE) || watchAction
			.getSubActionListModel().existsAction(ActionType.WATCH_CDN_VOD_ON_DEVICE))))
        {
            ( ((PartnerBusinessRulesModelImpl) (PartnerBusinessRulesModelImpl.getInstance())
			) ).addWanIpAddressLocationListener(((IWanIpAddressLocationListener) (this) ))
			;
        }
        // Item-selected is logged before content-view, and both only after listeners have been
        // told the model is ready.
        this.logItemSelectedEvent();
        this.logContentViewedEvent();
    }

    public void notifyModelStarted(boolean initializing)
    {
        Array<IModelListener> modelListeners = this.mModelListeners.copy();
        int _g = 0;
        while (_g < modelListeners.length)
        {
            IModelListener listener = modelListeners.__get(_g);
            ++ _g;
            listener.onModelStarted(initializing);
        }
    }

    public void onContentModelError(IActionsError error)
    {
        // A deleted recording is reported as deletion, not as an error. A null error falls through
        // to notifyModelError.
        if ((error != null) && (error.getType() == ActionsErrorType.RECORDING_DELETED))
        {
            this.notifyModelDeleted();
        }
        else
        {
            this.notifyModelError(error);
        }
    }

    public void onContentSequencerStarted(boolean initializing)
    {
        // Readiness follows the initializing flag, so starting without it clears any earlier ready
        // state.
        this.mIsReady = initializing;
        this.notifyModelStarted(this.mIsReady);
    }

    @Override
    public void onIpAddressReceived(String ipAddress)
    {
        // An empty address clears the flag, so it reflects only the latest address received.
        this.mIpAddressReceived = !StringExtensions.isEmpty(ipAddress);
    }

    @Override
    public void onLocationInfoChanged(WanIpLocation currentLocationInfo, WanIpLocation previousLocationInfo, WanIpLocation lastLocationInfo)
    {
        this.refresh();
    }

    @Override
    public void onParentalControlResponse(ParentalControlsSettingsResponse response)
    {
        // Only a lock change matters. Actions are rebuilt before listeners are notified so they
        // see the new action list.
        if (response == ParentalControlsSettingsResponse.PC_LOCK_CHANGED)
        {
            this.createActionListAndAddActionItems();
            this.notifyModelChange();
        }
    }
/**
 * Content view model. It merges sequencer responses into recording, rating and id fields, then
 * tells listeners whether the model is ready or has changed.
 */

    /**
     * While an authorize sender exists, notification is deferred until the authorize request is
     * sent. mIsReady is set before notifyModelReady, so any later call sends notifyModelChange
     * instead of a second ready.
     */
    public void onResponsesProcessed() {
	    if (this.mTiVoStreamSessionAuthorizeRequestSender != null) {
		    this.mTiVoStreamSessionAuthorizeRequestSender.sendTiVoStreamSessionAuthorize();
	    } else if (this.mIsReady) {
		    this.notifyModelChange();
	    } else {
		    this.mIsReady = true;
		    this.notifyModelReady();
	    }
    }

    public void onStreamingSessionAuthoriseResponse(Object inResponse) {
	    Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, "AbstractContentViewModelImpl", inResponse}));
	    // Keeps the permissions so they remain available after the actions are updated.
	    this.mTiVoStreamSessionAuthorizationPermissions = inResponse;
	    this.updateActionsOnAuthoriseResponse(inResponse, null);
    }

    public void onStreamingSessionAuthoriseResponseError(Object inErrorResponse) {
	    Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, "AbstractContentViewModelImpl", "AbstractContentViewModelImpl onStreamingSessionAuthoriseResponseError " + Std.string(inErrorResponse)}));
	    this.updateActionsOnAuthoriseResponse(null, inErrorResponse);
    }

    public void onStreamingSessionAuthoriseResponseRetry() {
	    Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, "AbstractContentViewModelImpl", "AbstractContentViewModelImpl onStreamingSessionAuthoriseResponseRetry"}));
	    // A retry passes neither a response nor an error, so both arguments are null.
	    this.updateActionsOnAuthoriseResponse(null, null);
    }

    /**
     * Responses are processed only when something changed. The flag is returned unchanged.
     */
    public boolean onUpdate(boolean outPropertyHasChanged) {
	    if(outPropertyHasChanged) {
		    this.processResponse();
		    this.onResponsesProcessed();
	    }

	    return outPropertyHasChanged;
    }

    // Process any cloud recording list to find any matching in-progress or recoverable recordings for this content.
    public void processCloudRecordingList(CloudRecordingList inCloudRecordingList) {
        if (inCloudRecordingList != null) {

            // See if this is a program and for an offer and get the offer's desc.
            Offer offer = null;
            if ((this.mSeed instanceof Offer)) offer = ((Offer)(this.mSeed));

            // Each auditGetValue is paired with the field read that follows it, so keep the two
            // together when reordering.
            inCloudRecordingList.mDescriptor.auditGetValue(976, inCloudRecordingList.mHasCalled.exists(976), inCloudRecordingList.mFields.exists(976));
            Array recordings = (Array) inCloudRecordingList.mFields.get(976);

            // CHECKSTYLE:OFF
            int index = 0;
            // A null recording list is skipped, and an empty one changes nothing.
            while (index < recordings.length) {
                CloudRecording recording = (CloudRecording) recordings.__get(index);
                index++;

                recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
                CloudRecordingState state = (CloudRecordingState) recording.mFields.get(5);

                // Skip any non-normal recordings.
                if (state == CloudRecordingState.IN_PROGRESS) {

                    // We found an in-progress recording.  If we have an offer, validate it is a match for the offer.  Otherwise use the content recording.
                    // No matter what, use the partial recording returned for the content as the actual recording.
                    Boolean isRecordingMatch = true;

                    // With an offer seed, only a recording at the same time and channel counts.
                    // With a series content, only a recording with the same id counts. With
                    // neither, any in-progress recording counts as a match.
                    if (offer != null) {

                        // See if the offer and recording are for the same time and channel
                        isRecordingMatch = false;
                        // Each mHasCalled.set marks the field as read before it is checked. The
                        // time and channel comparison runs only if the offer has field 229 and
                        // field 116 and the recording has field 116. If any of these is null, the
                        // match stays false.
                        offer.mHasCalled.set(229, Boolean.valueOf(true));
                        if (offer.mFields.get(229) != null) {
                            offer.mHasCalled.set(116, Boolean.valueOf(true));
                            if (offer.mFields.get(116) != null) {
                                recording.mHasCalled.set(116, Boolean.valueOf(true));
                                if (recording.mFields.get(116) != null) {

                                    // Compare the times first. Compare the channels only if the times are the same.
                                    recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
                                    Date recordingDate = (Date) recording.mFields.get(229);
                                    // A Date may carry only its UTC calendar. This builds the
                                    // local calendar from it once and stores it on the shared
                                    // Date, so later reads reuse it.
                                    if (recordingDate.calendar == null) {
                                        recordingDate.calendar = new GregorianCalendar();
                                        recordingDate.calendar.setTimeInMillis(recordingDate.utcCalendar.getTimeInMillis());
                                    }
                                    double recordingTime = Runtime.toDouble(recordingDate.calendar.getTimeInMillis());
                                    offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
                                    Date offerDate = (Date) offer.mFields.get(229);
                                    if (offerDate.calendar == null) {
                                        offerDate.calendar = new GregorianCalendar();
                                        offerDate.calendar.setTimeInMillis(offerDate.utcCalendar.getTimeInMillis());
                                    }
                                    // Careful, isRecordingMatch briefly holds the opposite meaning
                                    // here. It is true when the start times differ, and the
                                    // channels are compared only when the times are equal.
                                    isRecordingMatch = recordingTime != Runtime.toDouble(Long.valueOf(offerDate.calendar.getTimeInMillis()));
                                    if (!isRecordingMatch) {
                                        recording.mDescriptor.auditGetValue(116, recording.mHasCalled.exists(116), recording.mFields.exists(116));
                                        Channel recordingChannel = (Channel) recording.mFields.get(116);
                                        offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
                                        isRecordingMatch = !MdoUtil.areServiceChannelsEqual(recordingChannel, (Channel) offer.mFields.get(116));
                                    }
                                    // This flips the value back, so the result is a match only
                                    // when both the start time and the service channel are equal.
                                    // For example, equal times with different channels end as
                                    // false.
                                    isRecordingMatch = !isRecordingMatch;
                                }
                            }
                        }
                    } else if (this.mCollectionFields instanceof Content
                            && this.mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES) == CollectionType.SERIES) {

                        Content content = ((Content)(this.mCollectionFields));

                        // If the id for this recording matches the series' id, it is a match.
                        content.mHasCalled.set(22, Boolean.valueOf(true));
                        isRecordingMatch = content.mFields.get(22) != null;
                        if (isRecordingMatch) {
                            recording.mDescriptor.auditGetValue(22, recording.mHasCalled.exists(22), recording.mFields.exists(22));
                            Id recordingId = (Id) recording.mFields.get(22);
                            content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
                            isRecordingMatch = ((Id) content.mFields.get(22)).isEqual(recordingId);
                        }
                    }
                    if (isRecordingMatch) {

                        // The recording matches this content.
                        this.mRecordingInProgress = (new RecordingAdapter(recording, this.mContentSequencer).get_recordingFields());

                        // The first matching in-progress recording wins and the scan stops.
                        // Entries after it are never examined, so a recoverable recording later in
                        // the list is not cached. If nothing matches, mRecordingInProgress keeps
                        // whatever value it had before.
                        return;
                    }
                } else if (state == CloudRecordingState.DELETED_RECOVERABLE) {
                    // We got a partial recording for a recoverable recording that might be on the local box.  Cache the id to search for the real recording
                    // on this box (UI needs id to compare).
                    this.mRecoverableRecording = (new RecordingAdapter(recording, this.mContentSequencer).get_recordingFields());
                }
            }
            // CHECKSTYLE:ON
        }
    }

    /**
     * The partner id is reset first, so an empty list or a different sequencer type leaves null
     * instead of a stale id.
     */
    public void processCollectionActivityList() {
        // Get the partners list and look for the first partner id.  It is the most recent play.
        this.mRecentlyPlayedPartnerId = null;

		if (this.mContentSequencer instanceof ProgramContentSequencerInternal) {
		    ProgramContentSequencerInternal pcsi = ((ProgramContentSequencerInternal)(this.mContentSequencer));
			if (pcsi.get_collectionActivityPartnerSearchResponse() != null) {
			    CollectionActivityPartnerList activityList = pcsi.get_collectionActivityPartnerSearchResponse();
				activityList.mDescriptor.auditGetValue(1047, activityList.mHasCalled.exists(1047), activityList.mFields.exists(1047));
				if (((Array) activityList.mFields.get(1047)).length > 0) {
				    activityList.mDescriptor.auditGetValue(1047, activityList.mHasCalled.exists(1047), activityList.mFields.exists(1047));
				    CollectionActivityPartner activityPartner = (CollectionActivityPartner) ((Array) activityList.mFields.get(1047)).__get(0);
				    activityPartner.mDescriptor.auditGetValue(36, activityPartner.mHasCalled.exists(36), activityPartner.mFields.exists(36));
					// Only the first partner is used. Its field 36 is assumed to be present.
					this.mRecentlyPlayedPartnerId = ((Id) activityPartner.mFields.get(36)).toString();
				}
			}
		}
    }

    /**
     * Only program and common recording sequencers provide excitement ratings. Any other type
     * leaves the rating null.
     */
    public void processCriticRatings() {
        // Extract the excitement rating objects.
        this.mExcitementRating = null;

        if ((this.mContentSequencer instanceof ProgramContentSequencerInternal)) {
			ProgramContentSequencerInternal pcsi = ((ProgramContentSequencerInternal)(this.mContentSequencer));
            CriticRatingList value = pcsi.get_excitementRatingResponse();
            this.mExcitementRating = value;
        } else if ((this.mContentSequencer instanceof CommonRecordingContentSequencerInternal)) {
			CommonRecordingContentSequencerInternal ccsi = ((CommonRecordingContentSequencerInternal)(this.mContentSequencer));
            CriticRatingList value = ccsi.get_excitementRatingResponse();
            this.mExcitementRating = value;
        }
    }

    // If this content has a seed offer id, then clear any scheduled, in-progress, to watch or recoverable recording that does not belong to this offer.
    public void processMasterSeriesEpisode() {
        // Every recording is checked independently against mSeedOfferId. A recording whose field
        // 135 is missing is dropped, the same as one whose field does not match. Without a seed
        // offer id, nothing is removed.
        boolean remove = false;

        if (this.mSeedOfferId != null) {

            // If there is a scheduled recording, remove it if either we can't determine if it belongs to this seed id or it does not.
            remove = false;
            if (this.mScheduledRecording != null) {
                this.mScheduledRecording.mHasCalled.set(135, Boolean.valueOf(true));
                remove = this.mScheduledRecording.mFields.get(135) == null;
                if (!remove) {
                    this.mScheduledRecording.mDescriptor.auditGetValue(135, this.mScheduledRecording.mHasCalled.exists(135), this.mScheduledRecording.mFields.exists(135));
                    remove = !((Id) this.mScheduledRecording.mFields.get(135)).isEqual(this.mSeedOfferId);
                }
            }
            if (remove) {
                this.mScheduledRecording = null;
            }

            // If there is an in progress recording, remove it if either we can't determine if it belongs to this seed id or it does not.
            remove = false;
            if (this.mRecordingInProgress != null) {
                this.mRecordingInProgress.mHasCalled.set(135, Boolean.valueOf(true));
                remove = this.mRecordingInProgress.mFields.get(135) == null;
                if (!remove) {
                    this.mRecordingInProgress.mDescriptor.auditGetValue(135, this.mRecordingInProgress.mHasCalled.exists(135), this.mRecordingInProgress.mFields.exists(135));
                    remove = !((Id) this.mRecordingInProgress.mFields.get(135)).isEqual(this.mSeedOfferId);
                }
            }
            if (remove) {
                this.mRecordingInProgress = null;
            }

            // If there is a recording to watch, remove it if either we can't determine if it belongs to this seed id or it does not.
            remove = false;
            if (this.mRecordingToWatch != null) {
                this.mRecordingToWatch.mHasCalled.set(135, Boolean.valueOf(true));
                remove = this.mRecordingToWatch.mFields.get(135) == null;
                if (!remove) {
                    this.mRecordingToWatch.mDescriptor.auditGetValue(135, this.mRecordingToWatch.mHasCalled.exists(135), this.mRecordingToWatch.mFields.exists(135));
                    remove = !((Id) this.mRecordingToWatch.mFields.get(135)).isEqual(this.mSeedOfferId);
                }
            }
            if (remove) {
                this.mRecordingToWatch = null;
            }

            // If there is a recoverable recording, remove it if either we can't determine if it belongs to this seed id or it does not.
            remove = false;
            if (this.mRecoverableRecording != null) {
                this.mRecoverableRecording.mHasCalled.set(135, Boolean.valueOf(true));
                remove = this.mRecoverableRecording.mFields.get(135) == null;
                if (!remove) {
                    this.mRecoverableRecording.mDescriptor.auditGetValue(135, this.mRecoverableRecording.mHasCalled.exists(135), this.mRecoverableRecording.mFields.exists(135));
                    remove = !((Id) this.mRecoverableRecording.mFields.get(135)).isEqual(this.mSeedOfferId);
                }
            }
            if (remove) {
                this.mRecoverableRecording = null;
            }
        }
    }

	/**
	 * Reset first, so a sequencer type without editorial ratings leaves the rating null instead of
	 * a stale value.
	 */
	public void processMetacriticRatings() {
		this.mMetacriticRating = null;
		CriticRatingList criticRatingResponse = null;
		if (this.mContentSequencer instanceof ProgramContentSequencerInternal) {
			criticRatingResponse = ((ProgramContentSequencerInternal)(this.mContentSequencer)).get_editorialRatingResponse();
		} else if (this.mContentSequencer instanceof CommonRecordingContentSequencerInternal) {
			criticRatingResponse = ((CommonRecordingContentSequencerInternal)(this.mContentSequencer)).get_editorialRatingResponse();
		} else if (this.mContentSequencer instanceof CollectionContentSequencer) {
		    criticRatingResponse = (((CollectionContentSequencer)(this.mContentSequencer)).get_editorialRatingResponse());
		}
		this.mMetacriticRating = criticRatingResponse;
	}

    public void processMfsIdResponse(IQueryQuestionAnswer getRcIdQueryQuestionAnswer) {
	    // A response that is not an IdSet, or an empty id list, leaves mMfsId null.
	    // mIsRecordingAlreadyDownloaded keeps its previous value in that case.
	    this.mMfsId = null;

        if ((getRcIdQueryQuestionAnswer.get_response() instanceof IdSet)) {

            IdSet idSet = ((IdSet)(getRcIdQueryQuestionAnswer.get_response()));

            // Parse the ids response for the recording id.
            idSet.mDescriptor.auditGetValue(460, idSet.mHasCalled.exists(460), idSet.mFields.exists(460));
		    if (((Array) idSet.mFields.get(460)).length > 0) {

			    idSet.mDescriptor.auditGetValue(460, idSet.mHasCalled.exists(460), idSet.mFields.exists(460));
			    // Only the first id is used.
			    String id = (String) ((Array) idSet.mFields.get(460)).__get(0);
			    String mfsIdPrefix = "mfs:rc.";
                // StringTools.replace removes every occurrence of the prefix, so "mfs:rc.123"
                // becomes "123".
                this.mMfsId = StringTools.replace(id, mfsIdPrefix, "");

                // Check if this recording is already downloaded
                this.mIsRecordingAlreadyDownloaded = ModelFactory.getSideLoadingManager().isRecordingAlreadyDownloaded(this.mMfsId);
		    }
	    }
    }

    public void processOfferResponses() {
        // This base version always fails the assertion, so subclasses must override it.
        Asserts.INTERNAL_fail(false, false, "false", "Must override this to process the offers for this content.",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                "AbstractContentViewModelImpl.hx", "processOfferResponses"}, new String[]{"lineNumber"},
                new double[]{2745.0}));
    }
/**
 * Builds a content view from the responses held by mContentSequencer, picking recordings, offers
 * and subscriptions that match mSeed and combining their adult flags into mIsAdult.
 */

	/**
	 * Null input leaves mScheduledRecording unchanged. Source id is taken from an Offer seed, or
	 * else from Content collection fields. Channel and start time come only from an Offer seed.
	 */
	public void processRecordingEventList(RecordingEventList inCollectionRecordingEvents) {
		if ((inCollectionRecordingEvents != null)) {
			Channel seedCollectionChannel = null;
			Id seedCollectionSourceId = null;
			Date seedCollectionStartTime = null;
			ITrioObject seed = this.mSeed;
			if (seed instanceof Offer) {
				Offer seedOffer = (Offer) seed;
				Object startTime = seedOffer.mFields.get(229);
				seedCollectionStartTime = startTime == null ? null : (Date) startTime;
				Object channel = seedOffer.mFields.get(116);
				seedCollectionChannel = channel == null ? null : (Channel) channel;
				Object sourceId = seedOffer.mFields.get(22);
				seedCollectionSourceId = sourceId == null ? null : (Id) sourceId;
			}
			else if (this.mCollectionFields instanceof Content) {
				Object sourceId = ((Content) this.mCollectionFields).mFields.get(22);
				seedCollectionSourceId = sourceId == null ? null : (Id) sourceId;
			}
			inCollectionRecordingEvents.mDescriptor.auditGetValue(1845, inCollectionRecordingEvents.mHasCalled.exists(1845), inCollectionRecordingEvents.mFields.exists(1845));
			Array events = (Array) inCollectionRecordingEvents.mFields.get(1845);
			int index = 0;
			while ((index < events.length)){
				RecordingEvent event = (RecordingEvent) events.__get(index);
				index++;
				event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
				// Only SCHEDULED events are candidates. Each filter below applies only when both
				// the seed and the event carry the value, so a missing source id or channel on
				// either side matches anything.
				if (( (RecordingBodyState) event.mFields.get(5) == RecordingBodyState.SCHEDULED )) {
					event.mHasCalled.set(22, (true) );
					boolean checkSourceId = (( event.mFields.get(22) != null ) && ( seedCollectionSourceId != null ));
					if (checkSourceId) {
						event.mDescriptor.auditGetValue(22, event.mHasCalled.exists(22), event.mFields.exists(22));
						if (!((Id) event.mFields.get(22)).isEqual(seedCollectionSourceId)) {
							continue;
						}
					}
					event.mHasCalled.set(116, (true) );
					boolean checkChannel = (( event.mFields.get(116) != null ) && ( seedCollectionChannel != null ));
					if (checkChannel) {
						event.mDescriptor.auditGetValue(116, event.mHasCalled.exists(116), event.mFields.exists(116));
						if (!MdoUtil.areServiceChannelsEqual((Channel) event.mFields.get(116), seedCollectionChannel)) {
							continue;
						}
					}
					boolean checkDate = ( seedCollectionStartTime != null );
					if (checkDate) {
						event.mDescriptor.auditGetValue(1844, event.mHasCalled.exists(1844), event.mFields.exists(1844));
						Date eventStartTime = (Date) event.mFields.get(1844);
						// The local calendar of a Date is created on first use
						if (eventStartTime.calendar == null) {
							eventStartTime.calendar = new GregorianCalendar();
							eventStartTime.calendar.setTimeInMillis(eventStartTime.utcCalendar.getTimeInMillis());
						}
						double eventTime = haxe.lang.Runtime.toDouble(eventStartTime.calendar.getTimeInMillis());
						if (seedCollectionStartTime.calendar == null) {
							seedCollectionStartTime.calendar = new GregorianCalendar();
							seedCollectionStartTime.calendar.setTimeInMillis(seedCollectionStartTime.utcCalendar.getTimeInMillis());
						}
						// Start times must match to the exact millisecond. For example, events
						// starting at 20:00:00.000 and 20:00:00.001 count as different.
						if (eventTime != haxe.lang.Runtime.toDouble(Long.valueOf(seedCollectionStartTime.calendar.getTimeInMillis()))) {
							continue;
						}
					}
					// Runs after processRecordingList, so a matching scheduled event replaces any
					// scheduled recording that the recording list already set. Only the first
					// matching event is used.
					this.mScheduledRecording = new RecordingAdapter(event, this.mContentSequencer).get_recordingFields();
					return;
				}
			}
		}
	}


	/**
	 * Sorts recordings into the scheduled, in-progress, to-watch and recoverable slots. Filtering
	 * uses the MyShowsItem content id, else the Offer id, else the series collection id.
	 */
	public void processRecordingList(RecordingList inCollectionRecordings) {
		Boolean called = true;
		boolean hasRecordings = false;
		if (inCollectionRecordings != null) {
			inCollectionRecordings.mDescriptor.auditGetValue(125, inCollectionRecordings.mHasCalled.exists(125), inCollectionRecordings.mFields.exists(125));
			hasRecordings = (Array) inCollectionRecordings.mFields.get(125) != null;
		}
		if (hasRecordings)
		{
			Offer seedOffer = ( (this.mSeed instanceof Offer) ? (((Offer)(this.mSeed))) : (((Offer)(null))) );
			MyShowsItem seedMyShowsItem = ( (this.mSeed instanceof MyShowsItem) ? (((MyShowsItem)(this.mSeed))) : (((MyShowsItem)(null))) );
			inCollectionRecordings.mDescriptor.auditGetValue(125, inCollectionRecordings.mHasCalled.exists(125), inCollectionRecordings.mFields.exists(125));
			Array recordings = (Array) inCollectionRecordings.mFields.get(125);
			int index = 0;
			while ((index < recordings.length)){
				Recording recording = (Recording) recordings.__get(index);
				index++;
				// Suggestion recordings are skipped unless they were deleted
				boolean isActiveSuggestion = false;
				recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
				if ((Array) recording.mFields.get(631) != null) {
					recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
					if (((Array) recording.mFields.get(631)).length > 0) {
						recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
						SubscriptionIdentifier identifier = (SubscriptionIdentifier) ((Array) recording.mFields.get(631)).__get(0);
						identifier.mDescriptor.auditGetValue(200, identifier.mHasCalled.exists(200), identifier.mFields.exists(200));
						if ((SubscriptionType) identifier.mFields.get(200) == SubscriptionType.SUGGESTIONS) {
							Object bodyState = recording.mFields.get(5);
							// A suggestion with no body state still counts as active, because null
							// is not DELETED, so it is skipped.
							isActiveSuggestion = (bodyState == null ? null : (RecordingBodyState) bodyState) != RecordingBodyState.DELETED;
						}
					}
				}
				if (isActiveSuggestion) {
					continue;
				}
				boolean hasMyShowsItemId = false;
				if (seedMyShowsItem != null) {
					seedMyShowsItem.mDescriptor.auditGetValue(489, seedMyShowsItem.mHasCalled.exists(489), seedMyShowsItem.mFields.exists(489));
					hasMyShowsItemId = (Id) seedMyShowsItem.mFields.get(489) != null;
				}
				if (hasMyShowsItemId) {
					Object contentId = recording.mFields.get(199);
					Id recordingContentId = contentId == null ? null : (Id) contentId;
					seedMyShowsItem.mDescriptor.auditGetValue(489, seedMyShowsItem.mHasCalled.exists(489), seedMyShowsItem.mFields.exists(489));
					// The seed's id is required here, but the recording's content id may be null;
					// a mismatch skips the recording.
					if (!((Id) seedMyShowsItem.mFields.get(489)).isEqual(recordingContentId)) {
						continue;
					}
				}
				else if (( seedOffer != null )) {
					// The seed offer's channel is copied into the recording even when the offer
					// ids were not compared. The recording stays changed after this method
					// returns.
					seedOffer.mHasCalled.set(135, called);
					if (seedOffer.mFields.get(135) != null) {
						recording.mHasCalled.set(135, called);
						if (recording.mFields.get(135) != null) {
							recording.mDescriptor.auditGetValue(135, recording.mHasCalled.exists(135), recording.mFields.exists(135));
							Id recordingOfferId = (Id) recording.mFields.get(135);
							seedOffer.mDescriptor.auditGetValue(135, seedOffer.mHasCalled.exists(135), seedOffer.mFields.exists(135));
							// The offer ids are compared only when both the seed offer and the
							// recording carry one.
							if (!((Id) seedOffer.mFields.get(135)).isEqual(recordingOfferId)) {
								continue;
							}
						}
					}
					seedOffer.mHasCalled.set(116, called);
					if (seedOffer.mFields.get(116) != null) {
						seedOffer.mDescriptor.auditGetValue(116, seedOffer.mHasCalled.exists(116), seedOffer.mFields.exists(116));
						Channel channel = (Channel) seedOffer.mFields.get(116);
						recording.mDescriptor.auditSetValue(116, channel);
						recording.mFields.set(116, channel);
					}
				}
				else if (( this.mCollectionFields instanceof Content ) && ( this.mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES) == CollectionType.SERIES )) {
					Content seedContent = (Content) this.mCollectionFields;
					seedContent.mHasCalled.set(22, called);
					if (seedContent.mFields.get(22) != null) {
						recording.mHasCalled.set(22, called);
						if (recording.mFields.get(22) != null) {
							recording.mDescriptor.auditGetValue(22, recording.mHasCalled.exists(22), recording.mFields.exists(22));
							Id recordingCollectionId = (Id) recording.mFields.get(22);
							seedContent.mDescriptor.auditGetValue(22, seedContent.mHasCalled.exists(22), seedContent.mFields.exists(22));
							if (!((Id) seedContent.mFields.get(22)).isEqual(recordingCollectionId)) {
								continue;
							}
						}
					}
				}
				// The adult flag only moves from false to true. Once any recording is adult, later
				// recordings are not read for it.
				boolean wasAdult = this.mIsAdult;
				boolean recordingIsAdult = false;
				if (!wasAdult) {
					Object isAdult = recording.mFields.get(289);
					if (isAdult == null) {
						isAdult = false;
					}
					recordingIsAdult = haxe.lang.Runtime.toBool(isAdult);
				}
				this.mIsAdult = wasAdult || recordingIsAdult;
				Object bodyState = recording.mFields.get(5);
				RecordingBodyState choiceVal = bodyState == null ? null : (RecordingBodyState) bodyState;
				if (( choiceVal != null )) {
					// A later recording in the same state replaces an earlier one, so the last
					// match in list order wins.
					switch (choiceVal) {
						case SCHEDULED:
							this.mScheduledRecording = recording;
							break;
						case IN_PROGRESS:
							this.mRecordingInProgress = recording;
							break;
						case COMPLETE:
							this.mRecordingToWatch = recording;
							break;
						case DELETED:
							this.mRecoverableRecording = recording;
							break;
						default:
							// Other states leave every slot unchanged and skip the early-exit
							// check below.
							continue;
					}
					// Stop once these three slots are filled. mRecordingToWatch is not part of the
					// check, so a COMPLETE recording later in the list may never be seen.
					if ((( ( ( (( this.mRecordingInProgress != null )) && (( this.mScheduledRecording != null )) ) ) && (( this.mRecoverableRecording != null )) ) )) {
						return;
					}
				}
			}
		}
	}


	/**
	 * Does nothing without a sequencer. A recordings response of any other type is ignored, but
	 * the events are still processed.
	 */
	public void processRecordings() {
		if ((this.mContentSequencer != null)) {
			ITrioObjectList recordingsOrCloudRecordingsList = this.mContentSequencer.get_recordingsForContentResponse();
			RecordingEventList recordingEventsList = this.mContentSequencer.get_recordingEventsForContentResponse();
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "AbstractContentViewModelImpl", ("AbstractContentViewModelImpl: processRecordings: trioObjectList: " + Std.string(recordingsOrCloudRecordingsList))}));
			// A CloudRecordingList is handled by its own method instead of processRecordingList.
			if (recordingsOrCloudRecordingsList instanceof RecordingList) {
				this.processRecordingList(((RecordingList)(recordingsOrCloudRecordingsList)));
			}
			else if (recordingsOrCloudRecordingsList instanceof CloudRecordingList) {
				this.processCloudRecordingList(((CloudRecordingList)(recordingsOrCloudRecordingsList)));
			}
			this.processRecordingEventList(recordingEventsList);
		}
	}


	public void processResponse() {
		if (this.mContentSequencer == null) {
			Asserts.INTERNAL_fail(false, false, "mContentSequencer != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "processResponse"}, new String[]{"lineNumber"}, new double[]{1843.0}));
		}
		// These two fields must be set before the process calls below, because those calls read
		// mCollectionFields and mAllSubscriptions.
		this.mCollectionFields = this.mContentSequencer.get_detailCollectionFields();
		this.mAllSubscriptions = this.mContentSequencer.get_seasonPassResponse();
		this.processOfferResponses();
		// Recordings run before processSubscription so that mIsAdult already reflects the
		// recordings when the subscription adds to it.
		this.processRecordings();
		this.processSubscription();
		this.processCriticRatings();
		this.processMetacriticRatings();
		this.processCollectionActivityList();
		// A team page is shown even without collection fields
		if ((( this.mCollectionFields != null ) || ( this.getContentViewModelType() == ContentViewModelType.TEAM ))) {
			this.updateModelWithCollectionFields(this.mCollectionFields);
			if (this.mIsMasterSeriesEpisode) {
				this.processMasterSeriesEpisode();
			}
			// With the body disconnected, no action items are added. If no schedule flow listener
			// is set, the error is not reported anywhere.
			if (this.mContentSequencer.isBodyDisconnected()) {
				if (( this.mScheduleFlowListener != null )) {
					this.mScheduleFlowListener.onError(ModelErrorImpl.createWithTrioErrorCode(ErrorCode.BODY_NOT_CONNECTED, "Content view queries"), null);
				}
			}
			else {
				this.addActionItems(this.mCollectionFields);
			}
		}
	}


	public void processSubscription() {
		this.mSubscription = this.getSeasonPassSubscription(this.mAllSubscriptions);
		if ((this.mSubscription != null)) {
			boolean isAdult = this.mIsAdult;
			if (!isAdult) {
				Object subscriptionIsAdult = this.mSubscription.mFields.get(289);
				// A missing field counts as false. Either this field or the season pass field
				// below is enough to mark the model adult.
				isAdult = haxe.lang.Runtime.toBool(subscriptionIsAdult == null ? Boolean.valueOf(false) : subscriptionIsAdult);
			}
			if (!isAdult) {
				Object seasonPassIsAdult = this.mSubscription.mFields.get(695);
				isAdult = haxe.lang.Runtime.toBool(seasonPassIsAdult == null ? Boolean.valueOf(false) : seasonPassIsAdult);
			}
			this.mIsAdult = isAdult;
		}
		DeviceInternal device = this.mDevice;
		if (( device != null ) && !device.canRecord()) {
			// The subscription passed here may be null when no season pass was found.
			this.convertRecordingsAndStreamingToStreamingOnlyOnePass(this.mSubscription);
		}
	}


	public void processUpcomingOffers(OfferList upcomingOfferList) {
		if ((upcomingOfferList != null)) {
			upcomingOfferList.mDescriptor.auditGetValue(1262, upcomingOfferList.mHasCalled.exists(1262), upcomingOfferList.mFields.exists(1262));
			this.mAvailableBroadcastOffers = (Array) upcomingOfferList.mFields.get(1262);
			// mAvailableBroadcastOffers keeps the whole list, while only the next upcoming offer
			// adds to the adult flag.
			this.mNextUpcomingOffer = MdoUtil.findNextUpcomingOffer(this.mAvailableBroadcastOffers, true);
			if ((this.mNextUpcomingOffer != null)) {
				boolean wasAdult = this.mIsAdult;
				boolean offerIsAdult = false;
				if (!wasAdult) {
					Object isAdult = this.mNextUpcomingOffer.mFields.get(289);
					offerIsAdult = haxe.lang.Runtime.toBool(isAdult == null ? Boolean.valueOf(false) : isAdult);
				}
				this.mIsAdult = wasAdult || offerIsAdult;
			}
		}
	}


	@Override
	public void refresh() {
		// A null sequencer is logged and the refresh is dropped instead of failing.
		if ((this.mContentSequencer == null)) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "AbstractContentViewModelImpl", "Error - contentSequencer is null. Ignoring refresh."}));
		}
		else {
			this.refreshInternal();
		}
	}


	public void refreshInternal() {
		{
			int index = 0;
			// Iterate over a copy so a listener that removes itself in onModelUpdateInProgress
			// does not shift the live list mid-loop.
			Array<IModelListener> listeners = this.mModelListeners.copy();
			while ((index < listeners.length)){
				IModelListener listener = listeners.__get(index);
				index++;
				if (listener instanceof IContentViewModelChangeListener) {
					((IContentViewModelChangeListener)(listener)).onModelUpdateInProgress();
				}
			}
		}
		this.mSportsPassModel = null;
		// This flag is static, so clearing it here affects every instance.
		AbstractContentViewModelImpl.gIsModelStale = false;
		this.clearData();
		this.updateCurrentDevice();
		this.mTiVoStreamSessionAuthorizeRequestSender = null;
		// The model stays not ready until the sequencer's refresh completes.
		this.mIsReady = false;
		this.mContentSequencer.refresh(null);
	}


	public void removeWhatsOnNowListener(Device device) {
	}


	@Override
	public void removeListener(IModelListener listener) {
		this.mModelListeners.remove(listener);
	}

	public void requestMfsId(Recording recording) {
		// The MFS id request runs on the core thread, so this returns before the request is made.
		CoreThread.transferToCoreThread(new AbstractContentViewModelImpl_requestMfsId_5403__Fun(recording, this));
	}

	public void setAiringInfoForOffer(Offer offer) {
		if (offer != null) {
			// field 229 holds the start time
			Object startTime = offer.mFields.get(229);
			this.mStartTime = startTime == null ? null : (Date) startTime;
			this.mEndTime = MdoUtil.getOfferEndTime(offer);
			// field 25 holds the duration in seconds
			offer.mHasCalled.set(25, Boolean.valueOf(true));
			Object durationField = offer.mFields.get(25);
			int duration = 0;
			// The access audit and conversion run only when the field is present, so an absent
			// duration counts as 0.
			if (durationField != null) {
				offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
				duration = haxe.lang.Runtime.toInt(offer.mFields.get(25));
			}
			// A zero duration never replaces one already set. For example, with 1800 s stored and
			// an offer lacking field 25, mDuration stays 1800 s. Only when nothing is stored yet
			// is a 0 s duration created.
			if ((this.mDuration == null) || (duration != 0)) {
				this.mDuration = Duration.createFromSeconds(duration);
			}

			this.setChannelData(offer);
		}
	}

	public void setAiringInfoForWatchLiveShow(WatchLiveShow watchLiveShow) {
		if (watchLiveShow != null) {
			watchLiveShow.mDescriptor.auditGetValue(229, watchLiveShow.mHasCalled.exists(229),
					watchLiveShow.mFields.exists(229));
			// Unlike the offer path, start time and duration are read without a presence check, so
			// the watch-live-show record is expected to carry fields 229 and 25.
			this.mStartTime = (Date) watchLiveShow.mFields.get(229);
			this.mEndTime = MdoUtil.getWatchLiveShowEndTime(watchLiveShow);
			watchLiveShow.mDescriptor.auditGetValue(25, watchLiveShow.mHasCalled.exists(25),
					watchLiveShow.mFields.exists(25));
			int duration = haxe.lang.Runtime.toInt(watchLiveShow.mFields.get(25));
			if ((this.mDuration == null) || (duration != 0)) {
				this.mDuration = Duration.createFromSeconds(duration);
			}

			this.setChannelDataByWatchLiveShow(watchLiveShow);
		}
	}

	public void setChannelData(IOfferFields offerFields) {
		if (offerFields != null) {
			this.setChannelDataFromChannel(offerFields.getChannelOrDefault(null));
		}
	}

	public void setChannelDataByWatchLiveShow(WatchLiveShow watchLiveShow) {
		if (watchLiveShow != null) {
			watchLiveShow.mDescriptor.auditGetValue(188, watchLiveShow.mHasCalled.exists(188),
					watchLiveShow.mFields.exists(188));
			Id stationId = (Id) watchLiveShow.mFields.get(188);
			Channel channel = this.getChannelByStationId(stationId);
			this.setChannelDataFromChannel(channel);
		}
	}

	public void setChannelDataFromChannel(Channel channel) {
		// mChannel is assigned before the null check. On null, only mChannel is cleared and the
		// other channel fields keep the previous channel's values.
		this.mChannel = channel;
		if (this.mChannel == null) {
			return;
		}

		Object numberField = this.mChannel.mFields.get(185);
		ChannelNumber channelNumber = numberField == null ? null : (ChannelNumber) numberField;
		if (channelNumber != null) {
			this.mChannelNumber = channelNumber.toString();
		} else {
			this.mChannelNumber = null;
		}

		this.mChannelString = MdoUtil.formatChannelForDisplay(this.mChannel, false, null, true);
		Object logoIndex = this.mChannel.mFields.get(177);
		// Defaults when absent: logo index -1, not blocked, subscribed, recordable, SD resolution.
		this.mChannelLogoIndex = haxe.lang.Runtime.toInt(logoIndex == null ? Integer.valueOf(-1) : logoIndex);
		Object callSign = this.mChannel.mFields.get(153);
		this.mChannelCallSign = callSign == null ? null : haxe.lang.Runtime.toString(callSign);
		Object stationId = this.mChannel.mFields.get(188);
		this.mStationId = stationId == null ? null : (Id) stationId;
		Object blocked = this.mChannel.mFields.get(164);
		this.mIsChannelBlocked = haxe.lang.Runtime.toBool(blocked == null ? Boolean.valueOf(false) : blocked);
		Object subscribed = this.mChannel.mFields.get(167);
		this.mIsChannelSubscribed = haxe.lang.Runtime.toBool(subscribed == null ? Boolean.valueOf(true) : subscribed);
		Object recordable = this.mChannel.mFields.get(175);
		this.mIsChannelRecordable = haxe.lang.Runtime.toBool(recordable == null ? Boolean.valueOf(true) : recordable);
		this.mIsCloudRecordingEntitledForChannel = NpvrMdoUtil.isChannelEntitledToRecord(this.mChannel);
		Object resolution = this.mChannel.mFields.get(48);
		this.mChannelVideoFormat = MdoUtil.getResolutionTypeFromVideoResolution(
				resolution == null ? VideoResolution.SD : (VideoResolution) resolution);
	}

	@Override
	public void setContentViewModelChangeListener(IContentViewModelChangeListener listener) {
		// A null listener is not added: notifying it would throw for every later event.
		if (listener != null) {
			this.addListener(listener);
		}
	}

	/**
	 * firstAired must not be null. Its local calendar is built lazily from the UTC millis and
	 * cached on the passed object.
	 */
	public Date setFirstAiredDate(Date firstAired, boolean isPacificTimeZone) {
		if (isPacificTimeZone) {
			if (firstAired.calendar == null) {
				firstAired.calendar = new GregorianCalendar();
				firstAired.calendar.setTimeInMillis(firstAired.utcCalendar.getTimeInMillis());
			}

			// Pacific time zone keeps the full timestamp from the local calendar.
			this.mFirstAiredDate = this.fromTime(haxe.lang.Runtime.toDouble(firstAired.calendar.getTimeInMillis()));
		} else {
			if (firstAired.calendar == null) {
				firstAired.calendar = new GregorianCalendar();
				firstAired.calendar.setTimeInMillis(firstAired.utcCalendar.getTimeInMillis());
			}

			// Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH. The result
			// is that local date rebuilt as a UTC date with the time parts omitted.
			int year = firstAired.calendar.get(1);
			if (firstAired.calendar == null) {
				firstAired.calendar = new GregorianCalendar();
				firstAired.calendar.setTimeInMillis(firstAired.utcCalendar.getTimeInMillis());
			}

			int month = firstAired.calendar.get(2);
			if (firstAired.calendar == null) {
				firstAired.calendar = new GregorianCalendar();
				firstAired.calendar.setTimeInMillis(firstAired.utcCalendar.getTimeInMillis());
			}

			int day = firstAired.calendar.get(5);
			this.mFirstAiredDate = Date.fromUTC(year, month, day, null, null, null, null);
		}

		return this.mFirstAiredDate;
	}

	public void setGuestStars(Array<Credit> credits) {
		// The list is always replaced, so null input leaves it empty rather than keeping earlier
		// credits.
		this.mGuestStars = new Array<>();
		if (credits == null) {
			return;
		}

		int length = credits.length;
		for (int index = 0; index < length; index++) {
			Credit credit = credits.__get(index);
			// field 338 holds the credit's role
			Object roleField = credit.mFields.get(338);
			Role role = roleField == null ? null : (Role) roleField;
			// Only credits whose role is GUEST_STAR are kept, in input order. Credits without a
			// role are skipped.
			if (role != null && role == Role.GUEST_STAR) {
				this.mGuestStars.push(this.createCreditItemModel(credit));
			}
		}
	}

	@Override
	public void setImpulsePpvActionListener(IImpulsePpvActionListener actionListener) {
		this.mImpulsePpvActionListener = actionListener;
		// RENT_AND_RECORD takes precedence over RENT_THIS_SHOW when both exist. Whichever is
		// chosen is cast to RentThisShowAction, and mActionListModel must already exist.
		ActionType actionType = ActionType.RENT_THIS_SHOW;
		if (this.mActionListModel.existsAction(ActionType.RENT_AND_RECORD)) {
			actionType = ActionType.RENT_AND_RECORD;
		}

		RentThisShowAction rentThisShowAction = (RentThisShowAction) this.mActionListModel.getAction(actionType);
		if (rentThisShowAction != null) {
			rentThisShowAction.setImpulsePpvActionListener(actionListener);
		}
	}

	public void setItemSelectedAnalyticsData(StringMap<String> data) {
		this.mItemSelectedAnalyticsData = data;
	}

	@Override
	public void setListener(IModelListener listener) {
		// A null listener is ignored and does not count as the one allowed set.
		if (listener != null) {
			if (this.mIsListenerSet) {
				Asserts.INTERNAL_fail(false, false, "!mIsListenerSet", "Listener should be set only once!",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
						"AbstractContentViewModelImpl.hx", "setListener"}, new String[]{"lineNumber"},
						new double[]{1514.0}));
			}
			// After a failed once-only assertion the listener is still added, so a second call
			// adds a second listener.
			this.addListener(listener);
			this.mIsListenerSet = true;
		}
	}

	@Override
	public void setLiveLogEventData(LiveLogEventData liveLogEventData) {
		// Null is ignored. Otherwise the query id is overwritten from the event data, replacing
		// any id given earlier via setLiveLogQueryId.
		if (liveLogEventData != null) {
			this.mLiveLogEventData = (LiveLogEventDataInternal) liveLogEventData;
			this.mQueryId = this.mLiveLogEventData.getLiveLogQueryId();
		}
	}

	@Override
	public void setLiveLogQueryId(String queryId) {
		this.mQueryId = queryId;
	}

	@Override
	public void setModelChangeListener(IModelChangeListener changeListener) {
		this.mModelChangeListener = changeListener;
	}

	@Override
	public void setParentalControlCheckListener(IParentalControlCheckListener parentalControlCheckListener) {
		this.mParentalControlCheckListener = parentalControlCheckListener;
	}

	@Override
	public void setProviderSelectedListener(IProviderSelectedListener providerSelectedListener) {
		this.mProviderSelectedListener = providerSelectedListener;
	}

	@Override
	public void setRefreshVideoProfileListener(IRefreshVideoProfileActionListener uiListener) {
		if (this.mRefreshVideoProfileAction != null) {
			this.mRefreshVideoProfileAction.setModelListener(uiListener);
		}
	}

	@Override
	public void setScheduleListener(IScheduleFlowListener offerListener) {
		this.mScheduleFlowListener = offerListener;
		// Clearing the listener does not rebuild the action list. Only a non-null listener
		// triggers the rebuild.
		if (this.mScheduleFlowListener == null) {
			return;
		}

		this.createActionListAndAddActionItems();
	}

	@Override
	public void setSideLoadingListener(ISideLoadingActionFlowListener sideLoadingListener) {
		this.mSideLoadingFlowListener = sideLoadingListener;
	}

	@Override
	public void setStreamingSetupListener(IStreamingFlowListener listener) {
		this.mStreamingFlowListener = listener;
	}

	@Override
	public void setWatchOnAppActionFlowListener(IWatchOnAppActionFlowUiListener listener) {
		this.mWatchOnAppActionFlowListener = listener;
	}

	@Override
	public void setWatchOnTvFlowListener(IWatchOnTvFlowListener watchOnTvListener) {
		this.mWatchOnTvFlowListener = watchOnTvListener;
		// Same rule as setScheduleListener: only a non-null listener rebuilds the action list.
		if (this.mWatchOnTvFlowListener == null) {
			return;
		}

		this.createActionListAndAddActionItems();
	}

	public PpvType set_mPpvType(PpvType value) {
		// ANY is rejected. The stored type is left unchanged and returned, so callers see the
		// previous value.
		if (value == PpvType.ANY) {
			Asserts.INTERNAL_fail(false, false, "value != PpvType.ANY", null,
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
					"AbstractContentViewModelImpl.hx", "set_mPpvType"}, new String[]{"lineNumber"},
					new double[]{6308.0}));
		}
		if (value != PpvType.ANY) {
			this.mPpvType = value;
			return value;
		}

		return this.mPpvType;
	}

	/**
	 * These recording actions are grouped as sub-actions. Every other type is added at the top
	 * level.
	 */
	public boolean shouldAddActionAsSubAction(ActionType actionType) {
		switch (actionType) {
			case RECORD_THIS_EPISODE:
			case RECORD_NEXT_EPISODE:
			case RECORD_THIS_SHOW:
			case RECORD_THIS_MOVIE:
			case RECORD_AGAIN:
			case GET_ONEPASS:
				return true;
			default:
				return false;
		}
	}

	public boolean shouldAddRecordAction(Offer offer) {
		// Requires a device that can record or schedule single recordings, an offer that allows a
		// single recording, and a channel not hiding get-actions for lack of subscription.
		return (this.mDevice != null) && ((this.mDevice.canRecord() || this.mDevice.canOnlyScheduleSingleRecordings())) && (this.canScheduleSingleRecording(offer)) && !this.hideGetActionsDueToUnsubcribedChannel();
	}

	public boolean shouldAddRecordActionForWatchLiveShow(WatchLiveShow watchLiveShow) {
		return (this.mDevice != null) && ((this.mDevice.canRecord() || this.mDevice.canOnlyScheduleSingleRecordings())) && (this.canScheduleSingleRecordingForWatchLiveShow(watchLiveShow)) && !this.hideGetActionsDueToUnsubcribedChannel();
	}

	@Override
	public boolean shouldDisplayStartStopTime() {
		return false;
	}

	@Override
	public boolean shouldObscureAdultContent() {
		return this.getShouldObscureAdultContent();
	}

	@Override
	public void start() {
		// The stale flag is static, so starting any instance clears it for all, even when start
		// returns early below.
		AbstractContentViewModelImpl.gIsModelStale = false;
		// Without listeners nothing is fetched and mDevice is not refreshed.
		if (this.mModelListeners.length == 0) {
			return;
		}

		this.mDevice = this.getDevice();
		// The IP address check is issued before the core-thread work is queued.
		if (this.isTivoStreamSessionAuthorizeEnabled()) {
			this.checkIPAddress();
		}

		CoreThread.transferToCoreThread(new AbstractContentViewModelImpl_start_1732__Fun(this));
	}

	@Override
	public void stop() {
		// Only readiness is cleared. Listeners and the action list are kept for a later start.
		this.mIsReady = false;
	}

	public boolean update(boolean isStale) {
		return this.onUpdate(isStale);
	}

	public void updateActionsOnAuthoriseResponse(Object authorisedHost, Object token) {
		// The host and token reach the watch and resume sub-actions only when WATCH_ON_DEVICE
		// exists and has sub-actions.
		if (this.mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE) && this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE).hasSubActions()) {
			ActionListModel subActionListModel = this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE).getSubActionListModel();
			WatchRecordingOnDeviceActionInternal watchRecordingOnDeviceAction = (WatchRecordingOnDeviceActionInternal) subActionListModel.getAction(ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE);
			if (watchRecordingOnDeviceAction != null) {
				watchRecordingOnDeviceAction.updateActionWithAuthorisationResponse(authorisedHost, token);
			}

			if (subActionListModel.existsAction(ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE)) {
				WatchRecordingOnDeviceActionInternal resumeRecordingOnDeviceAction = (WatchRecordingOnDeviceActionInternal) subActionListModel.getAction(ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE);
				if (resumeRecordingOnDeviceAction != null) {
					resumeRecordingOnDeviceAction.updateActionWithAuthorisationResponse(authorisedHost, token);
				}
			}
		}

		if (this.mActionListModel.existsAction(ActionType.DOWNLOAD)) {
			DownloadActionImpl downloadAction = (DownloadActionImpl) this.mActionListModel.getAction(ActionType.DOWNLOAD);
			if (downloadAction != null) {
				downloadAction.updateActionWithAuthorisationResponse(authorisedHost, token);
			}
		}

		// The sender is dropped once the response has been applied, before processing is reported
		// complete.
		this.mTiVoStreamSessionAuthorizeRequestSender = null;
		this.onResponsesProcessed();
	}

	public void updateAdSkip(ITrioObject recording) {
		this.mIsAdSkip = RecordingMdoUtil.isRecordingAdSkippable(recording);
	}

	public void updateCurrentDevice() {
		DeviceInternal device = this.getDevice();
		// Listener handover and the DVR time offset happen only when the device instance changes.
		// Re-selecting the same device keeps the old offset.
		if (this.mDevice != device) {
			if (this.mDevice != null) {
				// The old device's what's-on-now listener is removed before the new one is
				// attached, so at most one device is attached.
				this.removeWhatsOnNowListener(this.mDevice);
			}

			this.mDevice = this.getDevice();
			if (this.mDevice != null) {
				this.attachWhatsOnNowListener(this.mDevice);
				this.mDvrGmtOffset = this.mDevice.getDvrTimeOffsetMilliseconds();
			}
		}
	}
/**
 * View model that copies metadata from a collection, content or live-show record into flat fields
 * for display, and works out which resolution, if any, to show.
 */
	
	/**
	 * Fills the flat fields from a collection. Null input returns at once and leaves every field
	 * unchanged. Ratings and the new flag are only overwritten when their source is present, so a
	 * model fed twice may keep values from the first call.
	 */
	public void updateModelWithCollectionFields(ICollectionFields inCollection)
	{
		if (inCollection == null)
		{
			return;
		}
		this.maybeCreateSportsPassModel(inCollection);
		IContentFields contentFields = null;
		if (inCollection instanceof IContentFields)
		{
			contentFields = (IContentFields) inCollection;
		}
		this.mCollectionType = inCollection.getCollectionTypeOrDefault(null);
		// Set before getCastList below, which takes the music flag.
		this.mIsMusic = this.mCollectionType == CollectionType.SONG;
		this.mIsEpisodeGuideCompatible = MdoUtil.isEpisodeGuideCompatibleReduced(inCollection);
		this.mIsMovie = this.mCollectionType == CollectionType.MOVIE;
		this.mIsSpecial = this.mCollectionType == CollectionType.SPECIAL;
		this.mTitleModel.setTitle(inCollection.getTitleOrDefault(null));
		this.mIsEpisodic = haxe.lang.Runtime.toBool(inCollection.getEpisodicOrDefault(false));
		if (this.mIsMovie)
		{
			this.mMovieYear = haxe.lang.Runtime.toInt(inCollection.getMovieYearOrDefault(0));
		}
		else
		{
			// Non-movies always report year 0, and the title model gets the same value.
			this.mMovieYear = 0;
		}
		this.mTitleModel.setMovieYear(this.mMovieYear);
		this.mDescription = inCollection.getDescriptionOrDefault(null);
		this.mCategoryLabel = MdoUtil.getCategoryList(inCollection.get_category());
		this.mSportEventType = inCollection.getSportEventTypeOrDefault(null);
		this.mIsSportsEvent = MdoUtil.hasSportsEvent(inCollection.get_category());
		this.mCredits = MdoUtil.getCastList(inCollection.get_credit(), this.mIsMusic);
		this.setGuestStars(inCollection.get_credit());
		if (inCollection instanceof Collection)
		{
			Collection collection = (Collection) inCollection;
			// The called flag is set before the null check so the audit call sees the field as
			// requested.
			collection.mHasCalled.set(1046, Boolean.valueOf(true));
			if (collection.mFields.get(1046) != null)
			{
				collection.mDescriptor.auditGetValue(1046, collection.mHasCalled.exists(1046), collection.mFields.exists(1046));
				ShowCard showCard = (ShowCard) collection.mFields.get(1046);
				showCard.mHasCalled.set(1990, Boolean.valueOf(true));
				if (showCard.mFields.get(1990) != null)
				{
					// The years are the last four characters of the show card's date strings
					showCard.mDescriptor.auditGetValue(1990, showCard.mHasCalled.exists(1990), showCard.mFields.exists(1990));
					String premiereDate = haxe.lang.Runtime.toString(showCard.mFields.get(1990));
					showCard.mDescriptor.auditGetValue(1990, showCard.mHasCalled.exists(1990), showCard.mFields.exists(1990));
					String premiereYear = StringExt.substr(haxe.lang.Runtime.toString(showCard.mFields.get(1990)), premiereDate.length() - 4, null);
					showCard.mHasCalled.set(1988, Boolean.valueOf(true));
					String finaleYear;
					if (showCard.mFields.get(1988) != null)
					{
						showCard.mDescriptor.auditGetValue(1988, showCard.mHasCalled.exists(1988), showCard.mFields.exists(1988));
						String finaleDate = haxe.lang.Runtime.toString(showCard.mFields.get(1988));
						showCard.mDescriptor.auditGetValue(1988, showCard.mHasCalled.exists(1988), showCard.mFields.exists(1988));
						finaleYear = StringExt.substr(haxe.lang.Runtime.toString(showCard.mFields.get(1988)), finaleDate.length() - 4, null);
					}
					else
					{
						// With no finale date this parses to -1, so mFinaleYear is -1 while
						// mPremierYear holds a real year. For example, a premiere string ending in
						// "1998" gives 1998.
						finaleYear = "-1";
					}
					this.mPremierYear = haxe.lang.Runtime.toInt(Std.parseInt(premiereYear));
					this.mFinaleYear = haxe.lang.Runtime.toInt(Std.parseInt(finaleYear));
				}
			}
		}
		if (inCollection.hasTvRating())
		{
			this.mTvRating = inCollection.get_tvRating();
		}
		if (contentFields != null)
		{
			if (contentFields.hasEpisodic())
			{
				if (contentFields.get_episodic())
				{
					this.mSubTitle = contentFields.getSubtitleOrDefault(null);
					this.mTitleModel.setSubtitle(this.mSubTitle);
					if (contentFields.hasSeasonNumber())
					{
						// The season is taken only when at least one episode number exists, and
						// only the first entry is used.
						if (contentFields.get_episodeNum().length > 0)
						{
							this.mSeasonNumber = contentFields.get_seasonNumber();
							this.mEpisodeNumber = haxe.lang.Runtime.toInt(contentFields.get_episodeNum().__get(0));
						}
					}
				}
			}
			this.mEpisodeGuideType = contentFields.getEpisodeGuideTypeOrDefault(EpisodeGuideType.NONE);
			this.mIsSeriesEpisode = false;
			// A missing isEpisode counts as true. An explicit false marks a master series episode,
			// and mIsMasterSeriesEpisode is never set back to false here.
			if (!this.mIsMovie)
			{
				if (haxe.lang.Runtime.toBool(contentFields.getIsEpisodeOrDefault(true)))
				{
					if (haxe.lang.Runtime.toBool(contentFields.getEpisodicOrDefault(false)))
					{
						this.mIsSeriesEpisode = true;
					}
					else
					{
						if (contentFields.hasSeasonNumber())
						{
							this.mIsSeriesEpisode = true;
						}
						else
						{
							// Relies on mSubTitle as set above. When the item is not episodic,
							// this sees whatever an earlier call left.
							if (this.mSubTitle != null)
							{
								this.mIsSeriesEpisode = true;
							}
						}
					}
				}
				else
				{
					this.mIsMasterSeriesEpisode = true;
					this.mIsSeriesEpisode = true;
				}
			}
			// Master series episodes skip the airdate unless the seed is an offer.
			if ((!this.mIsMasterSeriesEpisode || this.mSeed instanceof Offer) && contentFields.hasOriginalAirdate())
			{
				this.setFirstAiredDate(contentFields.get_originalAirdate(), true);
			}
			if (this.mIsMovie)
			{
				this.mStarRating = contentFields.getStarRatingOrDefault(null);
			}
			if (contentFields.hasMpaaRating())
			{
				this.mMpaaRating = contentFields.get_mpaaRating();
			}
		}
		// True only for non-content input. A content record is never a series here, even if it is
		// episodic.
		this.mIsSeries = (this.mCollectionType == CollectionType.SERIES || this.mIsEpisodic) && contentFields == null;
		ITrioObject seed = this.mSeed;
		// Recordings and offers are excluded, so their mIsNew keeps its previous value.
		if (!(seed instanceof RecordingFolderItem) && !(seed instanceof Offer) && !(seed instanceof Recording)
				&& !(seed instanceof CloudRecording) && inCollection instanceof Content)
		{
			this.mIsNew = MdoUtil.isContentNew((Content) inCollection, this.mDvrGmtOffset);
		}
		if (inCollection.get_internalRating() != null)
		{
			this.mInternalRatingArray = inCollection.get_internalRating();
		}
	}
	
	/**
	 * Same mapping as for a collection, but read straight from the live show's field map by id.
	 * Unlike the collection path, sports fields are always cleared, the ratings array is always
	 * replaced (possibly with null), and the new flag comes directly from the record.
	 */
	public void updateModelWithWatchLiveShow(WatchLiveShow inWatchLiveShow)
	{
		inWatchLiveShow.mDescriptor.auditGetValue(220, inWatchLiveShow.mHasCalled.exists(220), inWatchLiveShow.mFields.exists(220));
		this.mCollectionType = (CollectionType) inWatchLiveShow.mFields.get(220);
		this.mIsMovie = this.mCollectionType == CollectionType.MOVIE;
		this.mIsSpecial = this.mCollectionType == CollectionType.SPECIAL;
		this.mIsMusic = this.mCollectionType == CollectionType.SONG;
		// Here episode-guide compatibility means only that the type is SERIES.
		this.mIsEpisodeGuideCompatible = this.mCollectionType == CollectionType.SERIES;
		Object title = inWatchLiveShow.mFields.get(143);
		this.mTitleModel.setTitle(title == null ? null : haxe.lang.Runtime.toString(title));
		Object episodic = inWatchLiveShow.mFields.get(245);
		this.mIsEpisodic = haxe.lang.Runtime.toBool(episodic == null ? Boolean.FALSE : episodic);
		if (this.mIsMovie)
		{
			Object movieYear = inWatchLiveShow.mFields.get(255);
			this.mMovieYear = haxe.lang.Runtime.toInt(movieYear == null ? Integer.valueOf(0) : movieYear);
		}
		else
		{
			this.mMovieYear = 0;
		}
		this.mTitleModel.setMovieYear(this.mMovieYear);
		Object description = inWatchLiveShow.mFields.get(134);
		this.mDescription = description == null ? null : haxe.lang.Runtime.toString(description);
		inWatchLiveShow.mDescriptor.auditGetValue(238, inWatchLiveShow.mHasCalled.exists(238), inWatchLiveShow.mFields.exists(238));
		this.mCategoryLabel = MdoUtil.getCategoryList((Array) inWatchLiveShow.mFields.get(238));
		this.mSportEventType = null;
		this.mIsSportsEvent = false;
		inWatchLiveShow.mDescriptor.auditGetValue(241, inWatchLiveShow.mHasCalled.exists(241), inWatchLiveShow.mFields.exists(241));
		this.mCredits = MdoUtil.getCastList((Array) inWatchLiveShow.mFields.get(241), this.mIsMusic);
		inWatchLiveShow.mDescriptor.auditGetValue(241, inWatchLiveShow.mHasCalled.exists(241), inWatchLiveShow.mFields.exists(241));
		this.setGuestStars((Array) inWatchLiveShow.mFields.get(241));
		inWatchLiveShow.mHasCalled.set(245, Boolean.TRUE);
		boolean hasEpisodic = inWatchLiveShow.mFields.get(245) != null;
		if (hasEpisodic)
		{
			inWatchLiveShow.mDescriptor.auditGetValue(245, inWatchLiveShow.mHasCalled.exists(245), inWatchLiveShow.mFields.exists(245));
			if (haxe.lang.Runtime.toBool(inWatchLiveShow.mFields.get(245)))
			{
				Object subTitle = inWatchLiveShow.mFields.get(316);
				this.mSubTitle = subTitle == null ? null : haxe.lang.Runtime.toString(subTitle);
				inWatchLiveShow.mHasCalled.set(292, Boolean.TRUE);
				if (inWatchLiveShow.mFields.get(292) != null)
				{
					inWatchLiveShow.mHasCalled.set(299, Boolean.TRUE);
					// Season and episode are set only when both are present. Otherwise the
					// previous numbers stay.
					if (inWatchLiveShow.mFields.get(299) != null)
					{
						inWatchLiveShow.mDescriptor.auditGetValue(292, inWatchLiveShow.mHasCalled.exists(292), inWatchLiveShow.mFields.exists(292));
						this.mSeasonNumber = haxe.lang.Runtime.toInt(inWatchLiveShow.mFields.get(292));
						inWatchLiveShow.mDescriptor.auditGetValue(299, inWatchLiveShow.mHasCalled.exists(299), inWatchLiveShow.mFields.exists(299));
						this.mEpisodeNumber = haxe.lang.Runtime.toInt(inWatchLiveShow.mFields.get(299));
					}
				}
			}
		}
		// Same series-episode rules as for collections: a missing isEpisode counts as true, and
		// the subtitle check uses the value read above.
		this.mIsSeriesEpisode = false;
		if (!this.mIsMovie)
		{
			Object isEpisode = inWatchLiveShow.mFields.get(303);
			if (haxe.lang.Runtime.toBool(isEpisode == null ? Boolean.TRUE : isEpisode))
			{
				Object isEpisodic = inWatchLiveShow.mFields.get(245);
				if (haxe.lang.Runtime.toBool(isEpisodic == null ? Boolean.FALSE : isEpisodic))
				{
					this.mIsSeriesEpisode = true;
				}
				else
				{
					inWatchLiveShow.mHasCalled.set(292, Boolean.TRUE);
					if (inWatchLiveShow.mFields.get(292) != null)
					{
						this.mIsSeriesEpisode = true;
					}
					else
					{
						if (this.mSubTitle != null)
						{
							this.mIsSeriesEpisode = true;
						}
					}
				}
			}
			else
			{
				this.mIsMasterSeriesEpisode = true;
				this.mIsSeriesEpisode = true;
			}
		}
		inWatchLiveShow.mHasCalled.set(307, Boolean.TRUE);
		if (inWatchLiveShow.mFields.get(307) != null)
		{
			inWatchLiveShow.mDescriptor.auditGetValue(307, inWatchLiveShow.mHasCalled.exists(307), inWatchLiveShow.mFields.exists(307));
			this.setFirstAiredDate((Date) inWatchLiveShow.mFields.get(307), true);
		}
		if (this.mIsMovie)
		{
			Object starRating = inWatchLiveShow.mFields.get(293);
			this.mStarRating = starRating != null ? (StarRating) starRating : null;
		}
		inWatchLiveShow.mDescriptor.auditGetValue(508, inWatchLiveShow.mHasCalled.exists(508), inWatchLiveShow.mFields.exists(508));
		this.mIsNew = haxe.lang.Runtime.toBool(inWatchLiveShow.mFields.get(508));
		inWatchLiveShow.mDescriptor.auditGetValue(250, inWatchLiveShow.mHasCalled.exists(250), inWatchLiveShow.mFields.exists(250));
		this.mInternalRatingArray = (Array<InternalRating>) inWatchLiveShow.mFields.get(250);
	}
	
	/**
	 * Picks the offer whose resolution is shown. A given offer wins. With none, the next upcoming
	 * broadcast offer is used, but only when there are no broadband offers. With no upcoming
	 * broadcast, the single broadband offer is used, but only if there is exactly one. In any
	 * other case the resolution is hidden. Without a given offer, mAvailableBroadbandOffers must
	 * not be null.
	 */
	public void updateResolutionInformation(Offer offer)
	{
		Object hd;
		if (offer != null)
		{
			this.mResolutionType = MdoUtil.getResolutionType(offer);
			hd = offer.mFields.get(29);
			// A missing HD flag counts as not HD.
			this.mIsHd = haxe.lang.Runtime.toBool(hd == null ? Boolean.FALSE : hd);
			this.mShowResolution = true;
		}
		else
		{
			Offer upcomingOffer = MdoUtil.findNextUpcomingOffer(this.mAvailableBroadcastOffers, null);
			if (upcomingOffer != null)
			{
				// Once broadband offers exist, the broadcast resolution could mislead, so nothing
				// is shown.
				if (this.mAvailableBroadbandOffers.length < 1)
				{
					this.mResolutionType = MdoUtil.getResolutionType(upcomingOffer);
					hd = upcomingOffer.mFields.get(29);
					this.mIsHd = haxe.lang.Runtime.toBool(hd == null ? Boolean.FALSE : hd);
					this.mShowResolution = true;
				}
				else
				{
					this.mShowResolution = false;
				}
			}
			else
			{
				if (this.mAvailableBroadbandOffers.length == 1)
				{
					this.mResolutionType = MdoUtil.getResolutionType(this.mAvailableBroadbandOffers.__get(0));
					hd = this.mAvailableBroadbandOffers.__get(0).mFields.get(29);
					this.mIsHd = haxe.lang.Runtime.toBool(hd == null ? Boolean.FALSE : hd);
					this.mShowResolution = true;
				}
				else
				{
					this.mShowResolution = false;
				}
			}
		}
		// Clears stale values so a hidden resolution never keeps the type or HD flag from an
		// earlier offer.
		if (!this.mShowResolution)
		{
			this.mResolutionType = null;
			this.mIsHd = false;
		}
	}
}
