/*
 * Models one video item for display, seeded by an ICollectionFields object such as an Offer or
 * Recording, or by a WatchLiveShow. populateWithOffer, populateWithRecording or
 * populateWithWatchLiveShow copies the seed's fields into the m-prefixed members and then calls
 * start. start launches background queries for recordings, IP pay-per-view offer data and critic
 * ratings, rebuilds the action list and reports readiness. notifyModelReady holds back while the
 * recording query or the IP PPV query is pending, and the handlers of those two queries destroy
 * their query and call notifyModelReady again. Helper models for locators, season passes,
 * broadband offers, cloud recordings, up-next offers and play-next are built lazily by their
 * getters, cached in fields, and dropped by refresh, actionPassed or destroy, while the
 * __hx_getField, __hx_setField and __hx_invokeField overrides let the Haxe runtime reach fields
 * and methods by name.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.ds.Duration;
import com.torvatro.core.pf.arm.WatchTv4ArmArguments;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.TimeRange;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.GetFromModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;
import com.torvatro.uimodels.model.playnext.PlayNextModelImpl;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.lang.Closure;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.uimodels.model.contentmodel.ActionListProvider;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.playnext.PlayNextArguments;
import haxe.lang.Function;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.payperview.PpvType;
import haxe.lang.StringExt;
import haxe.root.Std;
import haxe.root.Type;
import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ChannelNetworkInfo;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUiDestinationId;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUuid;
import com.torvatro.core.trio.ChannelServiceTheme;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.ChannelSourceTypeUtils;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.util.Edk;
import com.torvatro.shared.util.ISpigotModel;
import com.torvatro.shared.util.PartnerIdUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.contentmodel.ActionListModelInternal;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;
import com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import haxe.lang.Runtime;
import java.util.GregorianCalendar;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.ViewBroadcast;
import com.torvatro.core.trio.ViewOnDemand;
import com.torvatro.core.trio.ViewWhat;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModel;
import com.torvatro.uimodels.model.myshows.CloudRecordingContentViewModelImpl;
import com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.core.trio.ButtonType;
import com.torvatro.core.trio.ClipMetadata;
import com.torvatro.core.trio.EditorialCriticRatingSearch;
import com.torvatro.core.trio.UiDisplayArea;
import com.torvatro.core.trio.UiElementSearch;
import com.torvatro.shared.query.UiElementSearchRequestBuilder;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.core.trio.CollectionTypeUtils;
import com.torvatro.core.trio.IRecordingFields;
import com.torvatro.core.trio.Image;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LinearEntitlement;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.ScreenFormatUtils;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.common.TimeDuration;
import com.torvatro.uimodels.common.TimeDurationImpl;
import com.torvatro.uimodels.model.contentmodel.GetFromModel;
import com.torvatro.uimodels.model.contentmodel.ProviderInfoModel;
import com.torvatro.uimodels.model.contentmodel.ProviderInfoModelImpl;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel;
import com.torvatro.uimodels.model.payperview.PpvConsumptionStatus;
import com.torvatro.uimodels.model.playnext.PlayNextModel;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.core.trio.CriticRatingList;
import com.torvatro.core.trio.Mix;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.trio.Entitlement;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.IptvVodTransport;
import com.torvatro.core.trio.LinearEntitlementType;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.trio.VodTransport;
import com.torvatro.shared.util.EntitlementUtil;
import com.torvatro.shared.util.TransportUtil;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import haxe.root.Lambda;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.RecentActivityItemStore;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.WhatsOn;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import haxe.root.StringBuf;

/**
 * Keeps the video's derived state in public fields that the accessors below read directly. A new
 * field that should be reachable by name needs entries in __hx_getField, __hx_setField and
 * __hx_getFields, because those methods list this class's fields one by one before handing other
 * names to the superclass.
 */
public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener, VideoContentViewModelInternal
{
	/**
	 * Reflection metadata built once in the static block: a "fields" entry that maps each factory
	 * method name to an object carrying a single "test_overridable" key.
	 */
	public static Object __meta__;
	
	public static String CN;
    public static DebugEnv gDebugEnv;
    /**
     * Assigned 30 * 60 = 1800 seconds in the static block, the same length that addSubscribeAction
     * passes as a literal when it builds the source of a manual recording.
     */
    public static int MANUAL_RECORDING_DURATION_SECONDS;

    /**
     * mTmsId is filled by applyContentData or populateWithWatchLiveShow and keeps only the text
     * after the first dot. The two VOD ids are filled by populateWithOffer from the offer and its
     * first VOD-type transport, and populateWithOffer leaves them untouched for non-VOD offers.
     */
    public String mTmsId, mVodProviderId, mVodAssetId;
	/**
	 * Set for VOD offers from TransportUtil.getRentalExpirationTime and 0 until then. As the only
	 * double field here, it is also served unboxed by __hx_getField_f and __hx_setField_f.
	 */
	public double mRentalExpirationTime;
	/**
	 * The format flags come from applyOfferData or populateWithWatchLiveShow and read false when
	 * their field is absent. mIsWatched changes through markWatched and is cleared by the delete
	 * and cancel branches of actionPassed.
	 */
	public boolean mIsWatched, mHasCc, mIsThreeD, mIsUhd, mIsRepeat;
	
	/**
	 * mIsIpVod is true when a VOD offer's transport type is IP_VOD or IPTV_VOD; mIsIpPpv is true
	 * when a PPV offer's channel has the IP_STREAM source type. mIsIpPpv selects the PPV lookup
	 * path: findImpulsePpvInfo runs its query only when it is true, and getImpulsePpvInfoFetcher
	 * builds its model only when it is false.
	 */
	public boolean mIsIpVod, mIsIpPpv;
	/**
	 * Both PPV flags are set by updateWithImpulsePpvOffer from the merged PPV transport and
	 * default to false. addImpulsePpvActions offers rent-and-record only when the device can
	 * record, the offer is recordable and it is not copy protected.
	 */
	public boolean mIsPpvCopyProtected;
	public boolean mIsPpvRecordable;
	/**
	 * Set false by refresh and by the offer and live-show populate methods, set true by
	 * processRecordingAvailabilityInfo when an in-progress recording matches, and taken from the
	 * seed's state by populateWithRecording. actionPassed saves it before a refresh and writes it
	 * back for the OnePass cases.
	 */
	public boolean mIsRecordingInProgress;
	
	/**
	 * Filled by applyChannelData from the channel's fields, each boolean reading false when its
	 * field is absent. mIsChannelDirectTune is reset to false by applyOfferData and
	 * populateWithWatchLiveShow before they call applyChannelData, because applyChannelData can
	 * only set it to true.
	 */
	public boolean mIsChannelEntitled, mIsChannelReceived, mIsChannelHd, mIsChannelUhd, mIsChannelRadio, mIsChannelDigital, mIsChannelFavorite, mIsChannelAdult, mIsChannelDirectTune;
	public boolean mIsChannelPreWatershed;
	/**
	 * True for offers whose transport type is MRV or CDS; populateWithWatchLiveShow sets it false
	 * for live shows.
	 */
	public boolean mIsNetworkBased;
    /**
     * Filled by applyChannelData: the service id is the string form of a Long field, the source
     * type is the enum's wire name, and the affiliate falls back to "" when the channel has none.
     */
    public String mChannelServiceId;
    public String mChannelSourceType;
    public String mChannelAffiliate;
    /**
     * Partner station id of the channel; getWatchTv4ArmData sends only the text after its last dot
     * and uses the station id instead when this is null.
     */
    public String mPartnerStationId;
    /**
     * Set from field 441 of a VOD offer when that field is present, as the id's string form.
     */
    public String mVodContentSupplierPartnerId;
    /**
     * True for a recording seed only when AD_SKIPPING_ENABLED is on and the recording's field 612
     * holds a non-empty array; offer and live-show seeds set it false. getWatchTv4ArmData turns it
     * into the clipSkippingMethod value.
     */
    public boolean mCanSkipClips;
    /**
     * Both up-next flags are written by setUpNextData from the next offer or live show and read
     * back through isUpNextNew and isUpNextAdult.
     */
    public boolean mIsUpNextNew;
    public boolean mIsUpNextAdult;
    
	/**
	 * Used by isSameChannel: the STB channel id decides when both sides have one; otherwise the
	 * channel number and station id are compared.
	 */
	public ChannelNumber mChannelNum;
	public Id mStbChannelId;
	
	/**
	 * Blackout ranges from field 437 of a VOD offer; getVodBlackoutEndTime scans them against the
	 * current time.
	 */
	public Array<TimeRange> mBlackoutPeriods;
	/**
	 * Available end time of the offer, or null when it has none; populateWithWatchLiveShow sets it
	 * null.
	 */
	public Date mAvailableEndTime;
	
	/**
	 * Cache for getChannelItemModel. A null value means either "not looked up yet" or "not found",
	 * so the lookup repeats on later calls until one succeeds; refreshChannelOptions nulls it to
	 * force a fresh lookup.
	 */
	public ChannelItemModelImpl mChannelItemModel;
    /**
     * Built on the first getWatchTv4ArmData call from the state at that moment and returned as it
     * is on later calls.
     */
    public WatchTv4ArmArguments mWatchTv4ArmData;
    /**
     * Completed recording matched by processRecordingAvailabilityInfo; mHasRecording mirrors
     * whether it is set, addActionItems adds local watch actions for it, and refresh clears it.
     */
    public Recording mCompletedRecording;
    /**
     * Set by applyChannelData when the channel has a direct-tune UI destination id and a device is
     * present; getChannelLogoUrl falls back to its source logo.
     */
    public VideoPartnerInfoModelInternal mVideoPartnerInfo;

    /**
     * Overlay ad model cached by getOverlayAdLinkModel and destroyed in destroy.
     */
    public AppLinkModelImpl mAdLinkModel;
    /**
     * The helper models from here down are created on demand by their getters with a callback into
     * this class, cached, and released in destroy. refresh releases the locator, season pass,
     * impulse PPV, cloud recording and state monitor models, so the next getter call builds fresh
     * ones.
     */
    public BroadbandOffersModelInternal mBroadbandOffersModel;
    public CloudRecordingInfoModelInternal mCloudRecordingInfoModel;
    /**
     * Content and offer views of the seed, stored by applyContentData and applyOfferData. Getters
     * such as getContentId, getLocatorFetcher and getPauseAdLinkModel read them directly, so a
     * populate method has to run before those getters.
     */
    public IContentFields mContentFields;
    public IOfferFields mOfferFields;
    public GetFromModelImpl mGetFromModel;
    public ImpulsePpvInfoModelImpl mImpulsePpvInfoModel;
    public LocatorModelInternal mLocatorModel;
    public PlayNextModelImpl mPlayNextModel;
    public RecordingStateMonitor mRecordingStateMonitor;
	// Season pass info model
    public SeasonPassInfoModelInternal mSeasonPassInfoModel;
    public UpNextOfferModelInternal mUpNextOfferModel;
    /**
     * A non-null up-next title makes getUpNextInfoFetcher return a blank model instead of starting
     * another lookup.
     */
    public TivoTitleModelImpl mUpNextTitle;
    /**
     * When set through setValidateModel, getValidateModel returns it in place of the superclass
     * model.
     */
    public ParentalControlValidateModel mValidateModel;

	/**
	 * Last in-band rating string applied by updateWithMonitoringQueryResponse; an identical new
	 * string is skipped, and a response without a usable rating resets it to null.
	 */
	public String mInbandRatingData;
	/**
	 * Purchase window of a PPV offer, read from the PPV transport by populateWithOffer in the
	 * call-ahead case or by updateWithImpulsePpvOffer; the duration arrives as a count of minutes.
	 */
	public Duration mPurchaseWindowDuration;
	public Date mPurchaseWindowStart;
	
	/**
	 * Video provider partner id from PartnerIdUtil; it drives the partner logo, the provider info
	 * model and the partner field of the on-demand ViewWhat.
	 */
	public Id mPartnerId;
	/**
	 * A non-null id makes isRecording true, and MdoUtil.isCloudRecordingId on it chooses between
	 * the cloud and local screen arguments and content models.
	 */
	public Id mRecordingId;
	
	/**
	 * Running queries. The find methods called by start destroy any previous query of their kind
	 * before deciding whether to build a new one, and each response handler destroys its query
	 * when it completes. notifyModelReady waits only for mRecordingQuery and mIpPpvInfoGetQuery.
	 */
	public IQueryQuestionAnswer mRecordingQuery;
	public IQueryQuestionAnswer mExcitementRatingQuery;
	public IQueryQuestionAnswer mMetacriticRatingQuery;
	public IQueryQuestionAnswer mIpPpvInfoGetQuery;

	// Haxe reflection metadata: the listed factory methods are marked "test_overridable".
	static
	{
		// Each tag object is a DynamicObject with one key, "test_overridable", holding null; the
		// two trailing empty arrays are the numeric-valued half of a DynamicObject.
		DynamicObject locatorMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject seasonPassMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject impulsePpvMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject cloudRecordingMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject broadbandOffersMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject upNextOfferMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject excitementRatingMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject metacriticRatingMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		// Method names and tag objects are paired by position, so both arrays must keep the same
		// order and length when a factory method is added; the names are listed in sorted order.
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"createBroadbandOffersModel",
				"createCloudRecordingInfoModel", "createExcitementRatingQueryQuestionAnswer", "createLocatorModel",
				"createMetacriticRatingQueryQuestionAnswer", "createSeasonPassInfoModel", "createUpNextOfferModel",
				"getImpulsePpvInfoModel"},
				new Object[]{broadbandOffersMeta, cloudRecordingMeta, excitementRatingMeta, locatorMeta,
				metacriticRatingMeta, seasonPassMeta, upNextOfferMeta, impulsePpvMeta}, new String[0],
				new double[0]);
		// The metadata root stores the per-method map under the single key "fields".
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
		CN = "VideoContentViewModel";
		gDebugEnv = null;
		MANUAL_RECORDING_DURATION_SECONDS = 30 * 60;
	}
	
    public VideoContentViewModelImpl(ITrioObject seed)
    {
    	super(EmptyObject.EMPTY);
    	// The superclass receives EMPTY; the real setup, including the parent's initialization
    	// with the seed, runs in the static initializer called next.
    	__hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoContentViewModelImpl(this, seed);
    }
    
    /**
     * Shared construction step used by the seeded constructor: checks the seed type, runs the
     * parent initializer with the seed, clears the play-next arguments and detaches from the
     * parental controls settings model.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoContentViewModelImpl(VideoContentViewModelImpl __hx_this, ITrioObject seed)
	{
		// The seed must be a collection or a live show.
		if (!(seed instanceof ICollectionFields) && !(seed instanceof WatchLiveShow))
		{
			// Reached for any seed that is neither an ICollectionFields nor a WatchLiveShow; the
			// call carries the checked condition as text, a message, and the class, file and
			// method names for the report.
			Asserts.INTERNAL_fail(false, false, "Std.is(seed, ICollectionFields) || Std.is(seed, WatchLiveShow)",
					"VideoContentViewModel: seed should be CollectionFields or WatchLiveShow",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
					"VideoContentViewModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{207.0}));
		}
		// Parent initialization with the seed runs before any field of this class is written; its
		// two extra arguments are left null.
		AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(__hx_this, seed, null, null);
		// With no play-next arguments, getPlayNextModel returns null until setPlayNextArguments
		// supplies some.
		__hx_this.mPlayNextArguments = null;
        // Runs after the parent initializer and detaches this model from the parental controls
        // settings model that ModelFactory returns.
        ModelFactory.createParentalControlsSettingsModel().removeResponseListener(__hx_this);
	}
	
    /**
     * Builds an instance with default field values for __hx_createEmpty; no seed is stored and no
     * initializer runs.
     */
    public VideoContentViewModelImpl(EmptyObject empty)
    {
		super(EmptyObject.EMPTY);
    }
	
    public static Object __hx_createEmpty()
    {
  		return new VideoContentViewModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Creates an instance from a dynamic argument array, taking the seed from index 0; an element
     * that is not an ITrioObject makes the cast throw ClassCastException.
     */
    public static Object __hx_create(Array arr)
    {
		return new VideoContentViewModelImpl((ITrioObject) (arr.__get(0)));
    }
/**
 * Video content view model. The dynamic field lookup resolves a field name
 * to its value or to a bound method reference.
 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Field names return the field's current value, boxed for primitives, and method names
		// return a new Closure bound to this, so each lookup of a method allocates a fresh object.
		// Names not listed here fall through to the superclass lookup at the end.
		switch ((field)) {
			case "addImpulsePpvActions":
			{
				// A Closure pairs this object with the method name, so the method is resolved only
				// when the closure is later called.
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
			
			// The double field is boxed here; __hx_getField_f returns the same value without
			// boxing.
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
		// Inherited and unknown names are resolved by the superclass with the same flags.
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

    /**
     * Typed double lookup: only mRentalExpirationTime is answered here, without boxing, and every
     * other name is passed to the superclass.
     */
    @Override
    public double __hx_getField_f(String name, boolean lookupSuper, boolean lookupDefault) {
        // The hashCode comparison rejects most names cheaply; equals then confirms the match,
        // since different strings can share a hash.
        if (name.hashCode() != -1273079699 || !name.equals("mRentalExpirationTime")) {
            return super.__hx_getField_f(name, lookupSuper, lookupDefault);
        }
        return mRentalExpirationTime;
    }

    /**
     * Appends this class's instance field names to the given array and then lets the superclass
     * append its own, so subclass fields come first in the result.
     */
    @Override
    public void __hx_getFields(Array<String> array) {
        array.push("mValidateModel");
        array.push("mWatchTv4ArmData");
        array.push("mInbandRatingData");
        array.push("mRecordingStateMonitor");
        array.push("mMetacriticRatingQuery");
        array.push("mExcitementRatingQuery");
        array.push("mIpPpvInfoGetQuery");
        array.push("mRecordingQuery");
        array.push("mAdLinkModel");
        array.push("mPlayNextModel");
        array.push("mUpNextOfferModel");
        array.push("mBroadbandOffersModel");
        array.push("mCloudRecordingInfoModel");
        array.push("mImpulsePpvInfoModel");
        array.push("mSeasonPassInfoModel");
        array.push("mLocatorModel");
        array.push("mGetFromModel");
        array.push("mPurchaseWindowDuration");
        array.push("mPurchaseWindowStart");
        array.push("mAvailableEndTime");
        array.push("mTmsId");
        array.push("mVideoPartnerInfo");
        array.push("mPartnerStationId");
        array.push("mPartnerId");
        array.push("mVodAssetId");
        array.push("mVodContentSupplierPartnerId");
        array.push("mVodProviderId");
        array.push("mChannelItemModel");
        array.push("mChannelServiceId");
        array.push("mChannelSourceType");
        array.push("mChannelAffiliate");
        array.push("mIsIpPpv");
        array.push("mIsPpvCopyProtected");
        array.push("mIsPpvRecordable");
        array.push("mIsChannelUhd");
        array.push("mIsChannelHd");
        array.push("mIsChannelDigital");
        array.push("mIsChannelRadio");
        array.push("mIsChannelAdult");
        array.push("mIsChannelFavorite");
        array.push("mIsChannelDirectTune");
        array.push("mIsChannelEntitled");
        array.push("mIsChannelReceived");
        array.push("mIsChannelPreWatershed");
        array.push("mIsUpNextNew");
        array.push("mIsUpNextAdult");
        array.push("mUpNextTitle");
        array.push("mHasCc");
        array.push("mIsRepeat");
        array.push("mIsThreeD");
        array.push("mIsIpVod");
        array.push("mBlackoutPeriods");
        array.push("mRentalExpirationTime");
        array.push("mIsNetworkBased");
        array.push("mCanSkipClips");
        array.push("mIsUhd");
        array.push("mIsRecordingInProgress");
        array.push("mCompletedRecording");
        array.push("mStbChannelId");
        array.push("mChannelNum");
        array.push("mRecordingId");
        array.push("mContentFields");
        array.push("mOfferFields");
        array.push("mIsWatched");
        super.__hx_getFields(array);
    }


	// Dynamic field-invocation dispatch: routes a call by field name to the matching method,
	// to the runtime's slow call path, or to the superclass when the name is not handled here.
	@Override
	public Object __hx_invokeField(final String field, Array dynargs) {
		// Switching on the hash avoids comparing the name with every method; each case still
		// checks equals because distinct names can share a hash, and a failed check breaks out to
		// the superclass call at the end.
		int hashCode = field.hashCode();
		switch(hashCode) {
			case -2135282213:
				if (field.equals("addImpulsePpvActions")) {
					// Arguments arrive untyped and are cast by position; a wrong type at index 0
					// throws ClassCastException before the method runs.
					this.addImpulsePpvActions(((Offer) (dynargs.__get(0))));
					return null;
				}
				break;
			case -2122989593:
				if (field.equals("isRecording")) {
					// A boolean result is boxed into the Object return value, while void methods
					// return null.
					return this.isRecording();
				}
				break;
			case -2120461482:
				if (field.equals("adjustFirstAiredDate")) {
					this.adjustFirstAiredDate();
					return null;
				}
				break;
			// For this group of names the call is handed to Runtime.slowCallField, which resolves
			// the method on this object by name at run time rather than through a direct call with
			// cast arguments.
			case -2110383159:
			case -1965429763:
			case -1589132591:
			case -1271387241:
			case -1032381745:
			case -845695689:
			case -765726153:
			case -519384716:
			case -416713538:
			case -267171565:
			case 109757538:
			case 490650882:
			case 1053107060:
			case 1085444827:
			case 1197872945:
			case 1227344633:
			case 1404705350:
			case 1455472400:
			case 1557372922:
			case 1680814431:
			case 1937386531:
			case 1958636339:
			case 2129031487:
				if (hashCode == -1965429763 && field.equals("getValidateModel")
						|| hashCode == 1053107060 && field.equals("getProviderInfoModel")
						|| hashCode == 1227344633 && field.equals("createActionListModel")
						|| hashCode == -765726153 && field.equals("getChannelLogoUrl")
						|| hashCode == 1680814431 && field.equals("getGetFromModel")
						|| hashCode == 1958636339 && field.equals("isChannelBlocked")
						|| hashCode == 2129031487 && field.equals("addSubscribeAction")
						|| hashCode == -845695689 && field.equals("getRecordActionType")
						|| hashCode == -2110383159 && field.equals("addActionItems")
						|| hashCode == 1455472400 && field.equals("canScheduleOnePass")
						|| hashCode == -1589132591 && field.equals("canScheduleSingleRecordingForWatchLiveShow")
						|| hashCode == 490650882 && field.equals("canScheduleSingleRecording")
						|| hashCode == -519384716 && field.equals("createContentSequencer")
						|| hashCode == 1197872945 && field.equals("getContentImageModel")
						|| hashCode == -1032381745 && field.equals("getCollectionId")
						|| hashCode == -416713538 && field.equals("getContentId")
						|| hashCode == 1937386531 && field.equals("notifyModelReady")
						|| hashCode == 1557372922 && field.equals("destroy")
						|| hashCode == -1271387241 && field.equals("clearData")
						|| hashCode == 1404705350 && field.equals("actionPassed")
						|| hashCode == 1085444827 && field.equals("refresh")
						|| hashCode == 109757538 && field.equals("start") || field.equals("createProgramContentViewModel")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				break;
			case -2077121160:
				if (field.equals("getRecordingBodyId")) {
					return this.getRecordingBodyId();
				}
				break;
			case -2049106540:
				if (field.equals("getUpNextTitle")) {
					return this.getUpNextTitle();
				}
				break;
			case -2011659895:
				if (field.equals("getChannelItemModel")) {
					return this.getChannelItemModel();
				}
				break;
			case -1991415499:
				if (field.equals("isChannelFavorite")) {
					return this.isChannelFavorite();
				}
				break;
			case -1981327252:
				if (field.equals("updateWithImpulsePpvOffer")) {
					this.updateWithImpulsePpvOffer(((Offer) (dynargs.__get(0))));
					return null;
				}
				break;
			case -1972782569:
				if (field.equals("createUpNextOfferModel")) {
					// Three positional arguments in order: channel, stop time and callback.
					return this.createUpNextOfferModel(((Channel) (dynargs.__get(0))), ((Date) (dynargs.__get(1))), ((Function) (dynargs.__get(2))));
				}
				break;
			case -1968964232:
				if (field.equals("onSeasonPassInfoFetched")) {
					this.onSeasonPassInfoFetched();
					return null;
				}
				break;
			case -1935111390:
				if (field.equals("getChannelStationId")) {
					return this.getChannelStationId();
				}
				break;
			case -1907853656:
				if (field.equals("hasPlayNextModel")) {
					return this.hasPlayNextModel();
				}
				break;
			case -1830732284:
				if (field.equals("getVodBlackoutEndTime")) {
					return this.getVodBlackoutEndTime();
				}
				break;
			case -1826284845:
				if (field.equals("getVodContentSupplierPartnerId")) {
					return this.getVodContentSupplierPartnerId();
				}
				break;
			case -1817123439:
				if (field.equals("monitorInbandRating")) {
					this.monitorInbandRating();
					return null;
				}
				break;
			case -1781311837:
				if (field.equals("createCloudRecordingInfoModel")) {
					return this.createCloudRecordingInfoModel(((Id) (dynargs.__get(0))), ((Function) (dynargs.__get(1))));
				}
				break;
			case -1776922004:
				if (field.equals("toString")) {
					return this.toString();
				}
				break;
			case -1751686370:
				if (field.equals("onUpNextInfoFetched")) {
					this.onUpNextInfoFetched();
					return null;
				}
				break;
			case -1729925683:
				if (field.equals("getWatchTv4ArmData")) {
					return this.getWatchTv4ArmData();
				}
				break;
			case -1672199610:
				if (field.equals("processActionCompleted")) {
					this.processActionCompleted(((ActionListProvider) (dynargs.__get(0))), ((ActionType) (dynargs.__get(1))));
					return null;
				}
				break;
			case -1655315882:
				if (field.equals("isSamePpvOffer")) {
					return this.isSamePpvOffer(((ContentViewModel) (dynargs.__get(0))));
				}
				break;
			case -1654811819:
				if (field.equals("isChannelHd")) {
					return this.isChannelHd();
				}
				break;
			case -1648922962:
				if (field.equals("storeInRecentActivities")) {
					this.storeInRecentActivities();
					return null;
				}
				break;
			case -1628236586:
				if (field.equals("getVodAssetId")) {
					return this.getVodAssetId();
				}
				break;
			case -1620528430:
				if (field.equals("getActorsList")) {
					return this.getActorsList();
				}
				break;
			case -1606894451:
				if (field.equals("setPlayNextArguments")) {
					this.setPlayNextArguments(((PlayNextArguments) (dynargs.__get(0))));
					return null;
				}
				break;
			case -1588609849:
				if (field.equals("getCloudRecordingInfoFetcher")) {
					return this.getCloudRecordingInfoFetcher();
				}
				break;
			case -1531175605:
				if (field.equals("createSeasonPassInfoModel")) {
					return this.createSeasonPassInfoModel(((Id) (dynargs.__get(0))), ((Array) (dynargs.__get(1))), ((Function) (dynargs.__get(2))));
				}
				break;
			case -1518309575:
				if (field.equals("hasBookmarkPosition")) {
					return this.hasBookmarkPosition();
				}
				break;
			case -1504157022:
				if (field.equals("getImpulsePpvInfoFetcher")) {
					return this.getImpulsePpvInfoFetcher();
				}
				break;
			case -1422366504:
				if (field.equals("startRecordingStateMonitor")) {
					this.startRecordingStateMonitor(((Recording) (dynargs.__get(0))), ((RecordingBodyState) (dynargs.__get(1))));
					return null;
				}
				break;
			case -1377838411:
				if (field.equals("getAvailableEndTime")) {
					return this.getAvailableEndTime();
				}
				break;
			case -1344382166:
				if (field.equals("canMonitorRecordingState")) {
					return this.canMonitorRecordingState();
				}
				break;
			case -1339197855:
				if (field.equals("getVodProviderId")) {
					return this.getVodProviderId();
				}
				break;
			case -1329968522:
				if (field.equals("applyCollectionData")) {
					this.applyCollectionData(((ICollectionFields) (dynargs.__get(0))));
					return null;
				}
				break;
			case -1307696276:
				if (field.equals("populateWithOffer")) {
					this.populateWithOffer(((Offer) (dynargs.__get(0))));
					return null;
				}
				break;
			case -1293800558:
				if (field.equals("updateWithMonitoringQueryResponse")) {
					this.updateWithMonitoringQueryResponse(((MonitoringQueryType) (dynargs.__get(0))));
					return null;
				}
				break;
			case -1275005105:
				if (field.equals("createLocatorModel")) {
					return this.createLocatorModel(((Id) (dynargs.__get(0))), ((Function) (dynargs.__get(1))));
				}
				break;
			case -1246789887:
				if (field.equals("populateWithRecording")) {
					this.populateWithRecording(((Recording) (dynargs.__get(0))));
					return null;
				}
				break;
			case -1114238855:
				if (field.equals("getTrioObject")) {
					return this.getTrioObject();
				}
				break;
			case -1044869208:
				if (field.equals("findImpulsePpvInfo")) {
					this.findImpulsePpvInfo();
					return null;
				}
				break;
			case -1023879958:
				if (field.equals("handleExcitementCriticRatingSearchResponse")) {
					this.handleExcitementCriticRatingSearchResponse();
					return null;
				}
				break;
			case -1017737976:
				if (field.equals("populateWithWatchLiveShow")) {
					this.populateWithWatchLiveShow();
					return null;
				}
				break;
			case -999892663:
				if (field.equals("getPersistentIconLinkModel")) {
					return this.getPersistentIconLinkModel();
				}
				break;
			case -956664296:
				if (field.equals("getVodLocality")) {
					return this.getVodLocality();
				}
				break;
			case -893201869:
				if (field.equals("isSameChannel")) {
					// The argument may be null; isSameChannel then returns false.
					return this.isSameChannel(((TrioChannelId) (dynargs.__get(0))));
				}
				break;
			case -884212655:
				if (field.equals("getScheduledEndTime")) {
					return this.getScheduledEndTime();
				}
				break;
			case -871850334:
				if (field.equals("getChannelSourceType")) {
					return this.getChannelSourceType();
				}
				break;
			case -870625087:
				if (field.equals("isChannelAdult")) {
					return this.isChannelAdult();
				}
				break;
			case -855031038:
				if (field.equals("isChannelRadio")) {
					return this.isChannelRadio();
				}
				break;
			case -849350002:
				if (field.equals("isChannelEntitled")) {
					return this.isChannelEntitled();
				}
				break;
			case -808146833:
				if (field.equals("isNetworkBased")) {
					return this.isNetworkBased();
				}
				break;
			case -802982489:
				if (field.equals("handleMetacriticRatingSearchResponse")) {
					this.handleMetacriticRatingSearchResponse();
					return null;
				}
				break;
			case -705363561:
				if (field.equals("hasPurchaseWindowStart")) {
					return this.hasPurchaseWindowStart();
				}
				break;
			case -665485653:
				if (field.equals("createExcitementRatingQueryQuestionAnswer")) {
					return this.createExcitementRatingQueryQuestionAnswer(((ITrioObject) (dynargs.__get(0))));
				}
				break;
			case -654411937:
				if (field.equals("isChannelDigital")) {
					return this.isChannelDigital();
				}
				break;
			case -631617078:
				if (field.equals("getChannelStbChannelId")) {
					return this.getChannelStbChannelId();
				}
				break;
			case -595556845:
				if (field.equals("hasClosedCaptions")) {
					return this.hasClosedCaptions();
				}
				break;
			case -594142979:
				if (field.equals("getPartnerStationId")) {
					return this.getPartnerStationId();
				}
				break;
			case -542174195:
				if (field.equals("getPpvConsumptionStatus")) {
					return this.getPpvConsumptionStatus();
				}
				break;
			case -435758984:
				if (field.equals("getSocuOffer")) {
					return this.getSocuOffer();
				}
				break;
			case -390530980:
				if (field.equals("hasScheduledStartTime")) {
					return this.hasScheduledStartTime();
				}
				break;
			case -309850737:
				if (field.equals("findMetacriticRating")) {
					this.findMetacriticRating();
					return null;
				}
				break;
			case -280462768:
				if (field.equals("onCloudRecordingInfoFetched")) {
					this.onCloudRecordingInfoFetched();
					return null;
				}
				break;
			case -260497563:
				if (field.equals("isRepeat")) {
					return this.isRepeat();
				}
				break;
			case -211992985:
				if (field.equals("hasActualStartTime")) {
					return this.hasActualStartTime();
				}
				break;
			case -200409040:
				if (field.equals("isThreeD")) {
					return this.isThreeD();
				}
				break;
			case -170385966:
				if (field.equals("findAvailableRecordings")) {
					this.findAvailableRecordings();
					return null;
				}
				break;
			case -167638164:
				if (field.equals("getPlayNextModel")) {
					return this.getPlayNextModel();
				}
				break;
			case -138672444:
				if (field.equals("createScreenArgumentModel")) {
					// Runtime.toBool turns the dynamic argument into a primitive boolean before
					// the call.
					return this.createScreenArgumentModel(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				}
				break;
			case -123737350:
				if (field.equals("setUpNextData")) {
					this.setUpNextData(((ITrioObject) (dynargs.__get(0))));
					return null;
				}
				break;
			case -117155626:
				if (field.equals("getRentalExpirationTime")) {
					return this.getRentalExpirationTime();
				}
				break;
			case -115614448:
				if (field.equals("getClipMetadataId")) {
					return this.getClipMetadataId();
				}
				break;
			case -55191463:
				if (field.equals("setCanBePlayedOnDevice")) {
					this.setCanBePlayedOnDevice(haxe.lang.Runtime.toBool(dynargs.__get(0)));
					return null;
				}
				break;
			case -47909789:
				if (field.equals("getChannelServiceId")) {
					return this.getChannelServiceId();
				}
				break;
			case -13855726:
				if (field.equals("getLinearEntitlement")) {
					return this.getLinearEntitlement();
				}
				break;
			case 5325194:
				if (field.equals("onBroadbandOffersFetched")) {
					this.onBroadbandOffersFetched();
					return null;
				}
				break;
			case 8749995:
				if (field.equals("onImpulsePpvInfoFetched")) {
					this.onImpulsePpvInfoFetched();
					return null;
				}
				break;
			case 18939886:
				if (field.equals("getCollectionType")) {
					return this.getCollectionType();
				}
				break;
			case 100480679:
				if (field.equals("isUhd")) {
					return this.isUhd();
				}
				break;
			case 206165593:
				if (field.equals("getScreenFormatIndex")) {
					return this.getScreenFormatIndex();
				}
				break;
			case 220240417:
				if (field.equals("markWatched")) {
					this.markWatched(haxe.lang.Runtime.toBool(dynargs.__get(0)));
					return null;
				}
				break;
			case 239028907:
				if (field.equals("adjustFirstAiredDateByWatchLiveShow")) {
					this.adjustFirstAiredDateByWatchLiveShow();
					return null;
				}
				break;
			case 240453880:
				if (field.equals("isChannelUhd")) {
					return this.isChannelUhd();
				}
				break;
			case 312313171:
				if (field.equals("getBodyId")) {
					return this.getBodyId();
				}
				break;
			case 349243297:
				if (field.equals("getProgramStartTime")) {
					return this.getProgramStartTime();
				}
				break;
			case 349847503:
				if (field.equals("getBroadbandOffersFetcher")) {
					return this.getBroadbandOffersFetcher();
				}
				break;
			case 360211897:
				if (field.equals("isRecordingInProgress")) {
					return this.isRecordingInProgress();
				}
				break;
			case 412669433:
				if (field.equals("hasAvailableEndTime")) {
					return this.hasAvailableEndTime();
				}
				break;
			case 444041594:
				if (field.equals("isChannelReceived")) {
					return this.isChannelReceived();
				}
				break;
			case 465323506:
				if (field.equals("getOverlayAdLinkModel")) {
					return this.getOverlayAdLinkModel();
				}
				break;
			case 478086668:
				if (field.equals("getPauseAdLinkModel")) {
					// Runtime.toInt turns the untyped index into an int.
					return this.getPauseAdLinkModel(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				}
				break;
			case 498094705:
				if (field.equals("setValidateModel")) {
					this.setValidateModel(((ParentalControlValidateModel) (dynargs.__get(0))));
					return null;
				}
				break;
			case 546185508:
				if (field.equals("isWatched")) {
					return this.isWatched();
				}
				break;
			case 609591726:
				if (field.equals("getNextEpisodeScreenArgumentModel")) {
					return this.getNextEpisodeScreenArgumentModel();
				}
				break;
			case 626410404:
				if (field.equals("getImpulsePpvInfoModel")) {
					return this.getImpulsePpvInfoModel(((Offer) (dynargs.__get(0))), ((Function) (dynargs.__get(1))));
				}
				break;
			case 666503029:
				if (field.equals("applyContentData")) {
					this.applyContentData(((IContentFields) (dynargs.__get(0))));
					return null;
				}
				break;
			case 686233014:
				if (field.equals("getRecordingId")) {
					return this.getRecordingId();
				}
				break;
			case 813096047:
				if (field.equals("getSeasonPassInfoFetcher")) {
					return this.getSeasonPassInfoFetcher();
				}
				break;
			case 841083014:
				if (field.equals("getAutoLaunchAppLinkModel")) {
					return this.getAutoLaunchAppLinkModel();
				}
				break;
			case 906295189:
				if (field.equals("hasScheduledEndTime")) {
					return this.hasScheduledEndTime();
				}
				break;
			case 965866159:
				if (field.equals("getLiveRecording")) {
					return this.getLiveRecording();
				}
				break;
			case 1022914863:
				if (field.equals("refreshActionList")) {
					this.refreshActionList();
					return null;
				}
				break;
			case 1031150337:
				if (field.equals("isChannelPreWatershed")) {
					return this.isChannelPreWatershed();
				}
				break;
			case 1187390391:
				if (field.equals("getPartnerSourceLogoUrl")) {
					return this.getPartnerSourceLogoUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				}
				break;
			case 1206823818:
				if (field.equals("findCriticRating")) {
					this.findCriticRating();
					return null;
				}
				break;
			case 1213316632:
				if (field.equals("getScheduledStartTime")) {
					return this.getScheduledStartTime();
				}
				break;
			case 1297618056:
				if (field.equals("isUpNextNew")) {
					return this.isUpNextNew();
				}
				break;
			case 1319564020:
				if (field.equals("canSkipClips")) {
					return this.canSkipClips();
				}
				break;
			case 1329789695:
				if (field.equals("applyChannelData")) {
					this.applyChannelData(((Channel) (dynargs.__get(0))));
					return null;
				}
				break;
			case 1349621003:
				if (field.equals("processRecordingAvailabilityInfo")) {
					this.processRecordingAvailabilityInfo(((RecordingList) (dynargs.__get(0))));
					return null;
				}
				break;
			case 1392816683:
				if (field.equals("getActualStartTime")) {
					return this.getActualStartTime();
				}
				break;
			case 1458401954:
				if (field.equals("isUpNextAdult")) {
					return this.isUpNextAdult();
				}
				break;
			case 1512671766:
				if (field.equals("getBoundAppLinkModel")) {
					return this.getBoundAppLinkModel();
				}
				break;
			case 1534365691:
				if (field.equals("getPurchaseWindowDuration")) {
					return this.getPurchaseWindowDuration();
				}
				break;
			case 1536790746:
				if (field.equals("isChannelDirectTune")) {
					return this.isChannelDirectTune();
				}
				break;
			case 1551376021:
				if (field.equals("getUpNextInfoFetcher")) {
					return this.getUpNextInfoFetcher();
				}
				break;
			case 1593850638:
				if (field.equals("startNextEpisodeSearch")) {
					return this.startNextEpisodeSearch();
				}
				break;
			case 1616973034:
				if (field.equals("handleImpulsePpvResponse")) {
					this.handleImpulsePpvResponse();
					return null;
				}
				break;
			case 1734968064:
				if (field.equals("getChannelAffiliate")) {
					return this.getChannelAffiliate();
				}
				break;
			case 1744325303:
				if (field.equals("createBroadbandOffersModel")) {
					// Five positional arguments matching createBroadbandOffersModel's parameters:
					// an id, a date, two more ids and a callback.
					return this.createBroadbandOffersModel(((Id) (dynargs.__get(0))), ((Date) (dynargs.__get(1))), ((Id) (dynargs.__get(2))), ((Id) (dynargs.__get(3))), ((Function) (dynargs.__get(4))));
				}
				break;
			case 1760695322:
				if (field.equals("getProgramEndTime")) {
					return this.getProgramEndTime();
				}
				break;
			case 1769272155:
				if (field.equals("getPurchaseWindowStart")) {
					return this.getPurchaseWindowStart();
				}
				break;
			case 1806060502:
				if (field.equals("refreshChannelOptions")) {
					this.refreshChannelOptions();
					return null;
				}
				break;
			case 1822693698:
				if (field.equals("getVodOfferId")) {
					return this.getVodOfferId();
				}
				break;
			case 1852547175:
				if (field.equals("getLocatorFetcher")) {
					return this.getLocatorFetcher();
				}
				break;
			case 1885094674:
				if (field.equals("handleRecordingSearchResponse")) {
					this.handleRecordingSearchResponse();
					return null;
				}
				break;
			case 1966314015:
				if (field.equals("getTmsId")) {
					return this.getTmsId();
				}
				break;
			case 2061798170:
				if (field.equals("isIpVod")) {
					return this.isIpVod();
				}
				break;
			case 2111625722:
				if (field.equals("createMetacriticRatingQueryQuestionAnswer")) {
					return this.createMetacriticRatingQueryQuestionAnswer(((ITrioObject) (dynargs.__get(0))));
				}
				break;
			case 2118502437:
				if (field.equals("createViewWhat")) {
					return this.createViewWhat();
				}
				break;
			case 2123925592:
				if (field.equals("applyOfferData")) {
					this.applyOfferData(((IOfferFields) (dynargs.__get(0))));
					return null;
				}
				break;
			case 2139751141:
				if (field.equals("hasProgramStartTime")) {
					return this.hasProgramStartTime();
				}
				break;
			default:
				break;
		}
		// Names not matched here, including hash matches that failed equals, go to the superclass.
		return super.__hx_invokeField(field, dynargs);
	}

    // Dynamic field assignment by name, used by the Haxe runtime.
    @Override
    public Object __hx_setField(String name, Object value, boolean handleProperties) {
        switch (name) {
            case "mWatchTv4ArmData":
                mWatchTv4ArmData = (WatchTv4ArmArguments) value;
                return value;
            case "mInbandRatingData":
                mInbandRatingData = haxe.lang.Runtime.toString(value);
                return value;
            case "mVodAssetId":
                mVodAssetId = haxe.lang.Runtime.toString(value);
                return value;
            case "mPlayNextModel":
                mPlayNextModel = (PlayNextModelImpl) value;
                return value;
            case "mSeasonPassInfoModel":
                mSeasonPassInfoModel = (SeasonPassInfoModelInternal) value;
                return value;
            case "mAdLinkModel":
                mAdLinkModel = (AppLinkModelImpl) value;
                return value;
            case "mGetFromModel":
                mGetFromModel = (GetFromModelImpl) value;
                return value;
            case "mIsWatched":
                mIsWatched = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelUhd":
                mIsChannelUhd = haxe.lang.Runtime.toBool(value);
                return value;
            case "mOfferFields":
                mOfferFields = (IOfferFields) value;
                return value;
            case "mIsUpNextAdult":
                mIsUpNextAdult = haxe.lang.Runtime.toBool(value);
                return value;
            case "mRentalExpirationTime":
                mRentalExpirationTime = haxe.lang.Runtime.toDouble(value);
                return value;
            case "mIsChannelReceived":
                mIsChannelReceived = haxe.lang.Runtime.toBool(value);
                return value;
            case "mImpulsePpvInfoModel":
                mImpulsePpvInfoModel = (ImpulsePpvInfoModelImpl) value;
                return value;
            case "mPurchaseWindowDuration":
                mPurchaseWindowDuration = (Duration) value;
                return value;
            case "mBroadbandOffersModel":
                mBroadbandOffersModel = (BroadbandOffersModelInternal) value;
                return value;
            case "mRecordingStateMonitor":
                mRecordingStateMonitor = (RecordingStateMonitor) value;
                return value;
            case "mHasCc":
                mHasCc = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsUhd":
                mIsUhd = haxe.lang.Runtime.toBool(value);
                return value;
            case "mTmsId":
                mTmsId = haxe.lang.Runtime.toString(value);
                return value;
            case "mExcitementRatingQuery":
                mExcitementRatingQuery = (IQueryQuestionAnswer) value;
                return value;
            case "mIsRecordingInProgress":
                mIsRecordingInProgress = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelAdult":
                mIsChannelAdult = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelRadio":
                mIsChannelRadio = haxe.lang.Runtime.toBool(value);
                return value;
            case "mLocatorModel":
                mLocatorModel = (LocatorModelInternal) value;
                return value;
            case "mIsNetworkBased":
                mIsNetworkBased = haxe.lang.Runtime.toBool(value);
                return value;
            case "mStbChannelId":
                mStbChannelId = (Id) value;
                return value;
            case "mChannelAffiliate":
                mChannelAffiliate = haxe.lang.Runtime.toString(value);
                return value;
            case "mCanSkipClips":
                mCanSkipClips = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelPreWatershed":
                mIsChannelPreWatershed = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsUpNextNew":
                mIsUpNextNew = haxe.lang.Runtime.toBool(value);
                return value;
            case "mRecordingId":
                mRecordingId = (Id) value;
                return value;
            case "mPurchaseWindowStart":
                mPurchaseWindowStart = (Date) value;
                return value;
            case "mRecordingQuery":
                mRecordingQuery = (IQueryQuestionAnswer) value;
                return value;
            case "mIsChannelDigital":
                mIsChannelDigital = haxe.lang.Runtime.toBool(value);
                return value;
            case "mChannelItemModel":
                mChannelItemModel = (ChannelItemModelImpl) value;
                return value;
            case "mCloudRecordingInfoModel":
                mCloudRecordingInfoModel = (CloudRecordingInfoModelInternal) value;
                return value;
            case "mUpNextOfferModel":
                mUpNextOfferModel = (UpNextOfferModelInternal) value;
                return value;
            case "mPartnerId":
                mPartnerId = (Id) value;
                return value;
            case "mBlackoutPeriods":
                // Unchecked generic cast; the element types of the array are not verified here.
                mBlackoutPeriods = (Array<TimeRange>) value;
                return value;
            case "mIsRepeat":
                mIsRepeat = haxe.lang.Runtime.toBool(value);
                return value;
            case "mChannelSourceType":
                mChannelSourceType = haxe.lang.Runtime.toString(value);
                return value;
            case "mCompletedRecording":
                mCompletedRecording = (Recording) value;
                return value;
            case "mIsIpPpv":
                mIsIpPpv = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsIpVod":
                mIsIpVod = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsThreeD":
                mIsThreeD = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelFavorite":
                mIsChannelFavorite = haxe.lang.Runtime.toBool(value);
                return value;
            case "mValidateModel":
                mValidateModel = (ParentalControlValidateModel) value;
                return value;
            case "mAvailableEndTime":
                mAvailableEndTime = (Date) value;
                return value;
            case "mContentFields":
                mContentFields = (IContentFields) value;
                return value;
            case "mMetacriticRatingQuery":
                mMetacriticRatingQuery = (IQueryQuestionAnswer) value;
                return value;
            case "mVideoPartnerInfo":
                mVideoPartnerInfo = (VideoPartnerInfoModelInternal) value;
                return value;
            case "mIsChannelDirectTune":
                mIsChannelDirectTune = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsChannelHd":
                mIsChannelHd = haxe.lang.Runtime.toBool(value);
                return value;
            case "mIsPpvRecordable":
                mIsPpvRecordable = haxe.lang.Runtime.toBool(value);
                return value;
            case "mVodProviderId":
                mVodProviderId = haxe.lang.Runtime.toString(value);
                return value;
            case "mUpNextTitle":
                mUpNextTitle = (TivoTitleModelImpl) value;
                return value;
            case "mPartnerStationId":
                mPartnerStationId = haxe.lang.Runtime.toString(value);
                return value;
            case "mChannelNum":
                mChannelNum = (ChannelNumber) value;
                return value;
            case "mIsChannelEntitled":
                mIsChannelEntitled = haxe.lang.Runtime.toBool(value);
                return value;
            case "mVodContentSupplierPartnerId":
                mVodContentSupplierPartnerId = haxe.lang.Runtime.toString(value);
                return value;
            case "mIsPpvCopyProtected":
                mIsPpvCopyProtected = haxe.lang.Runtime.toBool(value);
                return value;
            case "mChannelServiceId":
                mChannelServiceId = haxe.lang.Runtime.toString(value);
                return value;
            case "mIpPpvInfoGetQuery":
                mIpPpvInfoGetQuery = (IQueryQuestionAnswer) value;
                return value;
            default:
                break;
        }
        // Unlisted names, including inherited fields, are stored by the superclass.
        return super.__hx_setField(name, value, handleProperties);
    }

    /**
     * Typed double store that handles mRentalExpirationTime itself and passes every other name to
     * the superclass.
     */
    @Override
    public double __hx_setField_f(String name, double value, boolean handleProperties) {
        if (!"mRentalExpirationTime".equals(name)) {
            return super.__hx_setField_f(name, value, handleProperties);
        }
        this.mRentalExpirationTime = value;
        return value;
    }

    /**
     * Reacts to an action completed on this model: record and rent actions refresh it, bookmark
     * actions drop the locator, delete and cancel actions drop the play-next model and may clear
     * the watched flag, and unlisted actions go to the superclass.
     */
    @Override
    public void actionPassed(ActionType action) {
        String modelName = Type.getClassName(Type.getClass(this));
        // Keeps the text after the last dot, e.g.
        // "com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl" becomes
        // "VideoContentViewModelImpl". With no dot, lastIndexOf gives -1, so substr starts at 0
        // and keeps the whole name.
        modelName = StringExt.substr(modelName, StringExt.lastIndexOf(modelName, ".", null) + 1, null);

        // The log line reads, for example, "RECORD_THIS_SHOW passed", tagged with the short class
        // name.
        Macros.feedLogger(LogLevel.INFO, modelName, Std.string(action) + " passed");

        // Saved before any refresh, because refresh clears mIsRecordingInProgress. Only the cases
        // that break (MODIFY_ONEPASS, GET_ONEPASS and CANCEL_ONEPASS) reach the write-back at the
        // end; every other case returns first. Worked example: GET_ONEPASS during a recording
        // saves true, refresh sets false, and the write-back restores true.
        boolean isRecordingInProgress = mIsRecordingInProgress;

        switch (action) {
            // Marks the show as rented, then falls into the record cases below, so a rental that
            // also records stores recent activity and refreshes like a plain recording.
            case RENT_AND_RECORD:
                mIsRented = true;
                // falls through
            case RECORD_THIS_SHOW:
            case RECORD_THIS_MOVIE:
            case RECORD_THIS_EPISODE:
            case RECORD_AGAIN:
                // Sends the recent activity record, then reloads the model so the record actions
                // are rebuilt from fresh recording data.
                storeInRecentActivities();
                refresh();
                return;
            case MODIFY_ONEPASS:
            case GET_ONEPASS:
                refresh();
                break;
            case DELETE_BOOKMARK:
            case BOOKMARK_THIS_SHOW:
            case BOOKMARK_THIS_MOVIE:
            case BOOKMARK_THIS_EPISODE:
                // Dropping the locator model makes the next getLocatorFetcher call build a new
                // one; the superclass then handles the bookmark action itself.
                if (mLocatorModel != null) {
                    mLocatorModel.destroy();
                    mLocatorModel = null;
                }

                super.actionPassed(action);
                return;
            case CANCEL_ONEPASS:
                refresh();
                // The play-next model is destroyed after the refresh, so the next getPlayNextModel
                // call builds a fresh one from the current arguments.
                if (mPlayNextModel != null) {
                    mPlayNextModel.destroy();
                    mPlayNextModel = null;
                }

                // A remaining recording is no longer marked as watched
                if (isRecording()) {
                    mIsWatched = false;
                }
                break;
            case START_MANUAL_RECORDING:
            case STOP_RECORDING:
                // Returning here skips the write-back at the end, so the in-progress flag is
                // whatever refresh and the recording query it starts later set.
                refresh();
                return;
            case STOP_AND_DELETE_RECORDING:
                refresh();
                if (mPlayNextModel != null) {
                    mPlayNextModel.destroy();
                    mPlayNextModel = null;
                }

                // A remaining recording is no longer marked as watched
                if (isRecording()) {
                    mIsWatched = false;
                }
                return;
            case DELETE_RECORDING:
                // No refresh in this case: the watched flag is cleared and the play-next model
                // dropped directly.
                mIsWatched = false;
                if (mPlayNextModel != null) {
                    mPlayNextModel.destroy();
                    mPlayNextModel = null;
                }
                return;
            case RENT_THIS_SHOW:
                // Removes the rent action from the current list; with mIsRented now true,
                // addActionItems does not add the call-ahead rent action again during the refresh.
                mActionListModel.removeAction(action);
                mIsRented = true;
                refresh();
                return;
            // Unlisted actions are handled by the superclass, and this class changes no state for
            // them.
            default:
                super.actionPassed(action);
                return;
        }

        // Reached only through break, by the OnePass cases described where the value was saved.
        this.mIsRecordingInProgress = isRecordingInProgress;
    }

    /**
     * Fills the action list by seed type; refreshActionList calls it right after creating an empty
     * list, passing null.
     */
    @Override
    public void addActionItems(ICollectionFields collections) {
        // Watch from streaming
        addWatchFromProviderOnTvAction(null);
        // Streaming watch actions are added first, for every seed, before any seed-specific
        // action.
        addWatchFromProviderOnDeviceAction(null);

        // Broadcast path: catch-up, any completed recording, then either the call-ahead rent
        // action or the delete, modify, PPV and record actions.
        if (mSeed instanceof Offer || mSeed instanceof WatchLiveShow) {
            addWatchFromCatchUpAction();

            if (mCompletedRecording != null) {
                addWatchRecordingLocalActions(mCompletedRecording);
            }

            // A call-ahead PPV offer gets only the rent action, and only while not rented; no
            // record, delete or modify action is added for it.
            if (mPpvType == PpvType.CALL_AHEAD) {
                if (!mIsRented) {
                    mActionListModel.addAction(ActionType.RENT_THIS_SHOW, createCallAheadPpvAction(true, this));
                }
            } else {
                // Delete/stop and modify actions are keyed to the in-progress recording found by
                // processRecordingAvailabilityInfo and to the current subscription; refresh clears
                // both, so they are null until the lookups answer.
                addDeleteOrStopAction(mRecordingInProgress, false, true);
                addModifyAction(mRecordingInProgress, mSubscription);

                // Stays null for a WatchLiveShow seed, in which case MdoUtil.isPpv receives null.
                Offer offerForProperty = null;
                if (mSeed instanceof Offer) {
                    offerForProperty = (Offer) mSeed;
                }

                if (MdoUtil.isPpv(offerForProperty)) {
                    // DATA_ERROR adds nothing and logs an error; NONE adds nothing without
                    // logging; any other PPV type adds the impulse purchase actions.
                    if (mPpvType == PpvType.DATA_ERROR) {
                        String modelName = Type.getClassName(Type.getClass(this));
                        modelName = StringExt.substr(modelName, StringExt.lastIndexOf(modelName, ".", null) + 1, null);

                        Macros.feedLogger(LogLevel.ERROR, modelName, "ERROR: Video PpvType data error - No PPV actions available");
                    } else if (mPpvType != PpvType.NONE) {
                        addImpulsePpvActions(offerForProperty);
                    }
                } else {
                    // Non-PPV broadcasts get a record action built from the seed and
                    // mNextUpcomingOffer, which refresh clears.
                    addRecordAction(mSeed, mNextUpcomingOffer);
                }
            }
        } else if (mSeed instanceof Recording) {
            // A recording seed gets record, delete/stop, modify and local watch actions, the last
            // three built from the seed recording itself.
            Recording recording = (Recording) mSeed;
            addRecordAction(null, (ITrioObject) mCollectionFields);
            addDeleteOrStopAction(recording, false, true);
            addModifyAction(recording, mSubscription);
            addWatchRecordingLocalActions(recording);
        } else {
            // Any other seed type is reported, and no seed-specific actions are added.
            Asserts.INTERNAL_fail(false, false, "false", "No accurate seed to set up actions",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                    "VideoContentViewModelImpl.hx", "addActionItems"}, new String[]{"lineNumber"},
                    new double[]{1457.0}));
        }

        if (mLocatorModel != null) {
            // The locator list is read by field name. Streaming links are added only once the
            // locator model has answered with a list, and the argument tells whether that list is
            // non-empty; the locator model's callback calls refreshActionList, which brings
            // control back here after the list arrives.
            Array locators = (Array) haxe.lang.Runtime.getField(mLocatorModel, "locators", true);
            if (locators != null) {
                addStreamingVideoLinksToMyShows(locators.length > 0);
            }
        }
    }

    /**
     * Adds pay-per-view purchase actions for the PPV target offer, provided that offer has fields
     * 354 and 465 and a device is present; any missing precondition adds nothing.
     */
    public void addImpulsePpvActions(Offer offer) {
        // The target offer must be present with both of its required fields set
        Offer targetOffer = this.mPpvTargetOffer;
        if (targetOffer == null) {
            return;
        }
        // Setting the mHasCalled flag for a field before reading mFields marks that field as
        // accessed; the same mark-then-read step appears wherever this class tests whether a field
        // is present.
        targetOffer.mHasCalled.set(354, true);
        if (targetOffer.mFields.get(354) == null) {
            return;
        }
        targetOffer.mHasCalled.set(465, true);
        if (targetOffer.mFields.get(465) == null) {
            return;
        }

        DeviceInternal device = getDevice();
        if (device == null) {
            return;
        }

        // Four outcomes: not rented and recordable without copy protection gives rent-and-record;
        // not rented otherwise gives rent only; rented and recordable gives a plain record action;
        // rented but not recordable adds nothing.
        boolean canRecord = device.canRecord();
        if (!mIsRented) {
            if (canRecord && mIsPpvRecordable && !mIsPpvCopyProtected) {
                addRentAndRecordAction(offer);
            } else {
                String modelName = Type.getClassName(Type.getClass(this));
                modelName = StringExt.substr(modelName, StringExt.lastIndexOf(modelName, ".", null) + 1, null);
                Macros.feedLogger(LogLevel.INFO, modelName, "iPPV offer can't be recorded but can be purchased");

                // Field 135 of the passed offer, when present, becomes the offer id of the rent
                // action, which also carries mPpvTargetOffer and the impulse PPV listener.
                Object offerIdValue = offer.mFields.get(135);
                Id offerId = offerIdValue != null ? (Id) offerIdValue : null;
                mActionListModel.addAction(ActionType.RENT_THIS_SHOW,
                        createRentThisShowAction(ActionType.RENT_THIS_SHOW, this, offerId, this.mPpvTargetOffer,
                        mImpulsePpvActionListener, this));
            }
        } else if (canRecord && mIsPpvRecordable && !mIsPpvCopyProtected) {
            addRecordAction(offer, (ITrioObject) mCollectionFields);
        }
    }

	/**
	 * Builds manual recording actions here and leaves every other subscribe action type to the
	 * superclass.
	 */
	@Override
	public void addSubscribeAction(ActionType type, ITrioObject object) {
		if (type == ActionType.START_MANUAL_RECORDING) {
			// Manual recording of the current channel for 30 minutes from now
			SingleTimeChannelSource source = SingleTimeChannelSource.create(mChannel, 1800, DateUtilities.getNowTime());
			// addActionIfNotExists keeps a repeated call from adding a second manual recording
			// action; the action uses mScheduleFlowListener for its scheduling flow.
			mActionListModel.addActionIfNotExists(ActionType.START_MANUAL_RECORDING,
					new SubscribeActionImpl(ActionType.START_MANUAL_RECORDING, true, this, source,
					mScheduleFlowListener, null, null, null, null, null));
		} else {
			super.addSubscribeAction(type, object);
		}
	}

	/**
	 * Sets the first-aired date: a master series episode uses the offer's start time, flagged as
	 * not original, while other content uses the original airdate, and only when no first-aired
	 * date is set yet.
	 */
	public void adjustFirstAiredDate() {
		Date date;
		boolean isOriginalAirdate;
		if (mIsMasterSeriesEpisode) {
			// Reads mOfferFields, so this method has to run after applyOfferData, as
			// populateWithOffer and populateWithRecording arrange.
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
	 * For a master series episode seeded by a WatchLiveShow, uses the show's field 229 as the
	 * first-aired date, flagged as not original; an absent field passes null.
	 */
	public void adjustFirstAiredDateByWatchLiveShow() {
		if (this.mSeed instanceof WatchLiveShow && mIsMasterSeriesEpisode) {
			WatchLiveShow show = (WatchLiveShow) this.mSeed;
			show.mDescriptor.auditGetValue(229, show.mHasCalled.exists(229), show.mFields.exists(229));
			setFirstAiredDate((Date) show.mFields.get(229), false);
		}
	}

	/**
	 * Copies channel properties into this model. Most fields default to null, false or "" when
	 * absent, but the theme-derived flags, the service id, the source type, the direct-tune flag
	 * and the partner info are written only when their data is present.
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
		channel.mHasCalled.set(158, Boolean.valueOf(true));
		if( (channel.mFields.get(158) != null) ) {
			{
				channel.mDescriptor.auditGetValue(158, channel.mHasCalled.exists(158), channel.mFields.exists(158));
				// Theme field 158 sets both flags: ADULT marks the channel adult, RADIO marks it
				// radio, and any other theme clears both.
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
				// The field holds a com.torvatro.core.ds.Long, kept here as its string form.
				this.mChannelServiceId = ((com.torvatro.core.ds.Long) channel.mFields.get(181) ).toString();
			}
		}
		channel.mDescriptor.auditGetValue(157, channel.mHasCalled.exists(157), channel.mFields.exists(157));
		// The network-info array is read without a presence test, so the channel is expected to
		// carry field 157.
		Array networkInfo = (Array) channel.mFields.get(157);
		{
			int index = 0;
			// The first direct-tune entry ends the scan, and later entries are not examined.
			while( (index < networkInfo.length) ) {
				ChannelNetworkInfo chnInfo = (ChannelNetworkInfo) networkInfo.__get(index);
				++index;
				if( (chnInfo instanceof ChannelNetworkInfoDirectTuneUuid) ) {
					this.mIsChannelDirectTune = true;
					break;
				}
				// A UI-destination entry also looks up the partner info for that destination,
				// which getChannelLogoUrl uses as a logo fallback; without a device only the flag
				// is set.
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
			// A null or SD resolution leaves both the HD and the UHD flag false.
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
				// Converts the enum to its wire name in two steps, index to number through
				// gNumbers and number to name through gNumberToName; createViewWhat runs the
				// reverse conversion.
				this.mChannelSourceType = TrioHelpers.enumNameFromNumber(
						TrioHelpers.enumNumberFromIndex(Type.enumIndex(sourceType), ChannelSourceTypeUtils.gNumbers),
						ChannelSourceTypeUtils.gNumberToName);
			}
		}
	}

	/**
	 * Stores the collection view of the seed and lets the parent update its collection-derived
	 * state; the parameter shadows the field of the same name.
	 */
	public void applyCollectionData(ICollectionFields mCollectionFields) {
		this.mCollectionFields = mCollectionFields;
		updateModelWithCollectionFields(mCollectionFields);
	}

	/**
	 * Stores the content view and derives mTmsId from the partner content id when it is non-empty,
	 * else from the content id.
	 */
	public void applyContentData(IContentFields mContentFields) {
		this.mContentFields = mContentFields;
		this.mTmsId = mContentFields.getPartnerContentIdOrDefault("");
		String tmsId;
		if (this.mTmsId.length() > 0) {
			// Keep only the part after the first '.'
			String partnerContentId = this.mTmsId;
			// Worked example: "p.EP0001" gives "EP0001"; with no dot, indexOf returns -1, substr
			// starts at 0 and the whole id is kept.
			tmsId = StringExt.substr(partnerContentId, StringExt.indexOf(partnerContentId, ".", null) + 1, null);
		} else {
			if (!mContentFields.hasContentId()) {
				// With neither id, mTmsId keeps the empty string set above.
				return;
			}
			tmsId = mContentFields.get_contentId().toString();
		}
		this.mTmsId = tmsId;
	}

	/**
	 * Copies offer-level flags and ids, recomputes the PPV type for PPV offers and applies or
	 * clears the channel data; it serves Offer and Recording seeds alike through IOfferFields.
	 */
	public void applyOfferData(IOfferFields mOfferFields) {
		this.mOfferFields = mOfferFields;
		mSeedOfferId = mOfferFields.getOfferIdOrDefault(null);
		// One Boolean false is the default for every OrDefault getter below, so an absent flag
		// reads false.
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
		// Network based only when a transport type is present and equals MRV or CDS.
		mIsNetworkBased = mOfferFields.hasTransportType() && (mOfferFields.get_transportType() == OfferTransportType.MRV
				|| mOfferFields.get_transportType() == OfferTransportType.CDS);
		DeviceInternal device = getDevice();
		// Start over needs either the partner search runtime value or device support, and in both
		// cases the offer itself must be a start-over offer.
		mIsStartover = (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER,
				null, null) || device != null && device.isSocuSupported()) && MdoUtil.isOfferStartover(mOfferFields);
		// Cleared here so that applyChannelData, which can only set the flag, decides afresh for
		// this offer.
		mIsChannelDirectTune = false;
		// An absent transport type defaults to CDS, which is not PPV, so the PPV type is
		// recomputed only for PPV offers when a device exists; otherwise mPpvType keeps its
		// earlier value.
		if (device != null && mOfferFields.getTransportTypeOrDefault(OfferTransportType.CDS) == OfferTransportType.PPV) {
			set_mPpvType(PpvUtils.getPpvType(mOfferFields.getChannelOrDefault(null)));
			String className = Type.getClassName(Type.getClass(this));
			String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
			Macros.feedLogger(LogLevel.INFO, tag, "VideoCVM applyOffer set mPpvType to " + Std.string(mPpvType));
		}
		if (mOfferFields.hasChannel()) {
			applyChannelData(mOfferFields.get_channel());
		} else {
			// Resets the channel number, ids, watershed, resolution flags and affiliate; the other
			// channel flags are not written on this path.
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
	 * Recording state is monitored only when REMOTE_CONNECTION_TO_MIND_ENABLED is false.
	 */
	public boolean canMonitorRecordingState() {
		return !RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null);
	}

	/**
	 * Adds device and seed checks to the superclass rule: a device that can create OnePasses, an
	 * id in field 135 for an Offer seed, the season pass feature where Edk is supported, and a PPV
	 * type other than IMPULSE or DATA_ERROR.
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
		// The spigot season pass flag matters only when Edk.isSupported() is true.
		if (Edk.isSupported() && !spigotModel.get_seasonPassFeature()) {
			return false;
		}
		return mPpvType != PpvType.IMPULSE && mPpvType != PpvType.DATA_ERROR;
	}

	/**
	 * Single recordings need all of these: no direct-tune channel, a channel item model, an offer
	 * that is not VOD or breakaway or call-ahead PPV, the spigot permissions, and an end time that
	 * is not in the past.
	 */
	@Override
	public boolean canScheduleSingleRecording(Offer offer) {
		if (!super.canScheduleSingleRecording(offer)) {
			return false;
		}
		// getChannelItemModel may perform a channel lookup as a side effect and caches what it
		// finds.
		if (!mIsChannelDirectTune && getChannelItemModel() != null && !MdoUtil.isVod(offer)
				&& !MdoUtil.isBreakaway(offer) && (!MdoUtil.isPpv(offer) || mPpvType != PpvType.CALL_AHEAD)) {
			DeviceInternal device = getDevice();
			if (device == null) {
				return false;
			}
			ISpigotModel spigotModel = device.getSpigotModel();
			// A missing spigot model does not block recording; a present one must allow explicit
			// single recordings, live TV recording and new recordings, and report a normal channel
			// banner.
			if (spigotModel != null && (!spigotModel.get_singleExplicitFeature()
					|| !spigotModel.get_liveTvRecordingAllowed() || !spigotModel.get_newRecordingsAllowed()
					|| !spigotModel.get_channelBannerNormal())) {
				return false;
			}
			boolean hasEndTime = this.mEndTime != null;
			boolean isPast = false;
			if (hasEndTime) {
				Date endTime = this.mEndTime;
				// A Date keeps a UTC calendar and builds its local calendar lazily from the UTC
				// millisecond value; the same build-if-null step comes before each getTimeInMillis
				// read in this class.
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
				// Worked example: an end time equal to now counts as past, since the test is end
				// <= now; an unknown end time never counts as past.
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
	 * Same spigot and past-showing checks as canScheduleSingleRecording, without the channel, VOD
	 * and PPV conditions, for live-show seeds.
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
	 * The old list is destroyed before the superclass builds a new one; refreshActionList stores
	 * the result back into mActionListModel.
	 */
	@Override
	public ActionListModelInternal createActionListModel() {
		if (mActionListModel != null) {
			mActionListModel.destroy();
			mActionListModel = null;
		}
		return super.createActionListModel();
	}

	/**
	 * Factory methods such as this one are tagged test_overridable in __meta__; each returns a new
	 * model wired to the given arguments.
	 */
	public BroadbandOffersModelInternal createBroadbandOffersModel(Id id, Date date, Id id1, Id id2, Function function) {
		return new BroadbandOffersModelImpl(id, date, id1, id2, function);
	}

	public CloudRecordingInfoModelInternal createCloudRecordingInfoModel(Id id, Function function) {
		return new CloudRecordingInfoModelImpl(id, function);
	}

	@Override
	public ICommonContentSequencer createContentSequencer(ITrioObject object) {
		// No content sequencer is built for this model.
		return null;
	}

	/**
	 * Builds a background-priority question-answer query for the given request, tagged with the
	 * class name; createMetacriticRatingQueryQuestionAnswer below does the same.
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

    /**
     * Chooses the detail model by seed: a program model for offers and live shows, a recording
     * model for local recordings, a cloud recording model for cloud recording ids, and null with
     * an assertion report for any other seed.
     */
    @Override
    public ContentViewModel createProgramContentViewModel() {
        if (this.mSeed instanceof Offer || this.mSeed instanceof WatchLiveShow) {
            return new ProgramContentViewModelImpl(this.mSeed, null, null, null, null, null);
        }
        if (this.mSeed instanceof Recording) {
            if (!MdoUtil.isCloudRecordingId(this.mRecordingId)) {
                return new RecordingContentViewModelImpl(this.mSeed, null);
            }
            // Builds a MyShowsItem from the body id, recording id, start time and title, passing
            // mIsNew as 1 or 0; the other literal arguments are fixed values.
            MyShowsItem myShowsItem = MyShowsItem.create(this.getBodyId(), 1, "", false, this.mRecordingId,
                    this.mIsNew ? 1 : 0, this.mStartTime, this.mTitleModel.getTitle());
            // Trio field numbers: 219 collectionId, 22 contentId, 220 collectionType
            Id collectionId = this.mCollectionFields.getCollectionIdOrDefault(null);
            myShowsItem.mDescriptor.auditSetValue(219, collectionId);
            myShowsItem.mFields.set(219, collectionId);
            Id contentId = this.mContentFields.getContentIdOrDefault(null);
            myShowsItem.mDescriptor.auditSetValue(22, contentId);
            myShowsItem.mFields.set(22, contentId);
            CollectionType collectionType = this.mCollectionType;
            myShowsItem.mDescriptor.auditSetValue(220, collectionType);
            myShowsItem.mFields.set(220, collectionType);
            return new CloudRecordingContentViewModelImpl(myShowsItem, null);
        }
        Asserts.INTERNAL_fail(false, false, "false", "Incorrect seed to create ProgramContentViewModel",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                "VideoContentViewModelImpl.hx", "createProgramContentViewModel"}, new String[]{"lineNumber"},
                new double[]{247.0}));
        return null;
    }

    @Override
    public WatchVideoScreenArgumentModel createScreenArgumentModel(boolean restart) {
        // Precedence: a recording id wins, then VOD, then live TV through the channel item model;
        // with none of these the method logs and returns null.
        WatchVideoScreenArgumentModelBase model = null;
        if (this.mRecordingId != null) {
            if (MdoUtil.isCloudRecordingId(this.mRecordingId)) {
                // The restart flag is inverted for recordings, so restart true passes false, but
                // VOD below receives it unchanged.
                model = new WatchVideoCloudRecordingScreenArgumentModelImpl(this.mRecordingId.toString(),
                        Boolean.valueOf(!restart), null);
            } else {
                model = new WatchVideoRecordingScreenArgumentModelImpl(this.mRecordingId.toString(),
                        Boolean.valueOf(!restart), null);
            }
        } else if (this.mIsVod) {
            // IP VOD asks for the HLS streaming type and other VOD passes null; mSeedOfferId has
            // to be set for VOD because toString is called on it.
            model = new WatchVideoVodScreenArgumentModelImpl(this.mSeedOfferId.toString(),
                    this.mIsIpVod ? MediaStreamingType.HLS : null, Boolean.valueOf(false), Boolean.valueOf(restart),
                    null, null);
        } else if (this.getChannelItemModel() != null) {
            model = new WatchVideoLiveTvScreenArgumentModelImpl(this.getChannelItemModel(), null);
        }
        String className = Type.getClassName(Type.getClass(this));
        String shortClassName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, shortClassName, "createScreenArgumentModel: " + Std.string(model));
        return model;
    }

    public SeasonPassInfoModelInternal createSeasonPassInfoModel(Id seriesId, Array<Id> showingPartnerIds,
            Function callback) {
        return new SeasonPassInfoModelImpl(seriesId, showingPartnerIds, callback);
    }

    /**
     * Builds an up-next offer model for the channel and stop time whose completion runs
     * onUpNextInfoFetched.
     */
    public UpNextOfferModelInternal createUpNextOfferModel(Channel channel, Date stopTime, Function callback) {
        return new UpNextOfferModelImpl(channel, stopTime, new Closure(this, "onUpNextInfoFetched"));
    }

    /**
     * Describes what to tune for a view request: a ViewOnDemand for VOD, a ViewBroadcast for
     * channel content, or null when neither has enough data.
     */
    public ViewWhat createViewWhat() {
        if (this.mIsVod) {
            Id offerId;
            if (this.mOfferFields.hasPartnerOfferId()) {
                // A partner offer id is turned into an offer Id by prefixing a fixed string;
                // otherwise the offer's own id is used, and with neither id no request is built.
                offerId = new Id(haxe.lang.Runtime.toString("tivo:of." + this.mOfferFields.get_partnerOfferId()));
            } else {
                offerId = this.mOfferFields.getOfferIdOrDefault(null);
            }
            ViewOnDemand viewOnDemand = null;
            if (offerId != null) {
                viewOnDemand = ViewOnDemand.create(offerId);
                if (this.mContentFields.hasContentId()) {
                    Id contentId = this.mContentFields.get_contentId();
                    // Content id and partner id are added to the on-demand request only when they
                    // are known.
                    viewOnDemand.mDescriptor.auditSetValue(22, contentId);
                    viewOnDemand.mFields.set(22, contentId);
                }
                if (this.mPartnerId != null) {
                    Id partnerId = this.mPartnerId;
                    viewOnDemand.mDescriptor.auditSetValue(36, partnerId);
                    viewOnDemand.mFields.set(36, partnerId);
                }
            }
            return viewOnDemand;
        }
        // A broadcast request needs a channel number, a source type name and a station id; the
        // source type name is turned back into the enum through the name-to-number and
        // number-to-index tables, the reverse of applyChannelData.
        if (this.mChannelNumber != null && this.mChannelSourceType != null && this.mStationId != null) {
            // Parse the channel source type name into its enum value
            ViewBroadcast viewBroadcast = ViewBroadcast.create(ChannelNumber.parse(this.mChannelNumber),
                    (ChannelSourceType) Type.createEnumIndex(ChannelSourceType.class,
                    TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(this.mChannelSourceType,
                    ChannelSourceTypeUtils.gNameToNumber,
                    "com.torvatro.core.trio.ChannelSourceType.fromString() - unknown string:"),
                    ChannelSourceTypeUtils.gNumbers,
                    "com.torvatro.core.trio.ChannelSourceType.fromString() - unknown index:"), null), this.mStationId);
            Id contentId = null;
            if (this.mSeed instanceof WatchLiveShow) {
                WatchLiveShow watchLiveShow = (WatchLiveShow) this.mSeed;
                watchLiveShow.mDescriptor.auditGetValue(22, watchLiveShow.mHasCalled.exists(22),
                        watchLiveShow.mFields.exists(22));
                contentId = (Id) watchLiveShow.mFields.get(22);
            } else if (this.mContentFields.hasContentId()) {
                contentId = this.mContentFields.get_contentId();
            }
            // The content id is written into the request even when it is null.
            viewBroadcast.mDescriptor.auditSetValue(2376, contentId);
            viewBroadcast.mFields.set(2376, contentId);
            return viewBroadcast;
        }
        return null;
    }

    /**
     * Tears the model down: marks it not ready, unregisters the WHATS_ON listener that
     * monitorInbandRating added, destroys every query and helper model, runs the superclass
     * teardown, and destroys the action list last.
     */
    @Override
    public void destroy() {
        this.mIsReady = false;
        DeviceInternal device = this.getDevice();
        GlobalMonitoringQueryModel monitoringQueryModel = device != null ? device.getGlobalMonitoringQueryModel() : null;
        if (monitoringQueryModel != null) {
            monitoringQueryModel.removeMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
        }
        // Queries are stopped before the helper models, so no query handler runs against models
        // already destroyed.
        if (this.mRecordingQuery != null) {
            this.mRecordingQuery.destroy();
            this.mRecordingQuery = null;
        }
        if (this.mIpPpvInfoGetQuery != null) {
            this.mIpPpvInfoGetQuery.destroy();
            this.mIpPpvInfoGetQuery = null;
        }
        if (this.mExcitementRatingQuery != null) {
            this.mExcitementRatingQuery.destroy();
            this.mExcitementRatingQuery = null;
        }
        if (this.mMetacriticRatingQuery != null) {
            this.mMetacriticRatingQuery.destroy();
            this.mMetacriticRatingQuery = null;
        }
        if (this.mRecordingStateMonitor != null) {
            this.mRecordingStateMonitor.destroy();
            this.mRecordingStateMonitor = null;
        }
        if (this.mGetFromModel != null) {
            this.mGetFromModel.destroy();
            this.mGetFromModel = null;
        }
        if (this.mLocatorModel != null) {
            this.mLocatorModel.destroy();
            this.mLocatorModel = null;
        }
        if (this.mSeasonPassInfoModel != null) {
            this.mSeasonPassInfoModel.destroy();
            this.mSeasonPassInfoModel = null;
        }
        if (this.mImpulsePpvInfoModel != null) {
            this.mImpulsePpvInfoModel.destroy();
            this.mImpulsePpvInfoModel = null;
        }
        if (this.mCloudRecordingInfoModel != null) {
            this.mCloudRecordingInfoModel.destroy();
            this.mCloudRecordingInfoModel = null;
        }
        if (this.mBroadbandOffersModel != null) {
            this.mBroadbandOffersModel.destroy();
            this.mBroadbandOffersModel = null;
        }
        if (this.mUpNextOfferModel != null) {
            this.mUpNextOfferModel.destroy();
            this.mUpNextOfferModel = null;
        }
        if (this.mPlayNextModel != null) {
            this.mPlayNextModel.destroy();
            this.mPlayNextModel = null;
        }
        if (this.mAdLinkModel != null) {
            this.mAdLinkModel.destroy();
            this.mAdLinkModel = null;
        }
        super.destroy();
        // The action list is destroyed after super.destroy, so the superclass teardown still finds
        // it in place.
        if (this.mActionListModel != null) {
            this.mActionListModel.destroy();
            this.mActionListModel = null;
        }
    }

    /**
     * Starts a recording search for the seed, replacing any previous one; no search starts without
     * a device that can record locally, nor for VOD or call-ahead PPV content.
     */
    public void findAvailableRecordings() {
        if (this.mRecordingQuery != null) {
            this.mRecordingQuery.destroy();
            this.mRecordingQuery = null;
        }
        DeviceInternal device = this.getDevice();
        if (device == null || !device.canRecord() || device.hasCloudScheduler() || this.mIsVod
                || this.mPpvType == PpvType.CALL_AHEAD) {
            return;
        }
        RecordingSearch searchModel = null;
        if (this.mSeed instanceof Recording) {
            Recording recording = (Recording) this.mSeed;
            // Field 5 is the recording state, 199 the conflicting showing id, 64 the showing id
            Object state = recording.mFields.get(5);
            // A recording seed is searched only while in progress and holding field 199; any other
            // recording seed leaves searchModel null and no query starts.
            boolean showingInProgress = (state == null ? null : (RecordingBodyState) state)
                    == RecordingBodyState.IN_PROGRESS;
            boolean hasConflictId = false;
            if (showingInProgress) {
                recording.mHasCalled.set(199, Boolean.valueOf(true));
                hasConflictId = recording.mFields.get(199) != null;
            }
            if (showingInProgress && hasConflictId) {
                recording.mDescriptor.auditGetValue(64, recording.mHasCalled.exists(64), recording.mFields.exists(64));
                Id showingId = (Id) recording.mFields.get(64);
                recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199),
                        recording.mFields.exists(199));
                searchModel = CommonRequestBuilder.createRecordingSearchForInProgressRecording(showingId,
                        (Id) recording.mFields.get(199));
            }
        } else if (this.mContentFields.hasContentId()) {
            // Non-recording seeds search by content id when present, otherwise by collection id.
            searchModel = CommonRequestBuilder.createRecordingQueryForContent(this.mContentFields.get_contentId(),
                    this.getBodyId());
        } else if (this.mCollectionFields.hasCollectionId()) {
            searchModel = CommonRequestBuilder.createRecordingQueryForCollection(
                    this.mCollectionFields.get_collectionId(), this.getBodyId(), null, null);
        }
        // With no search model, mRecordingQuery stays null, so notifyModelReady is not held back
        // by a recording search.
        if (searchModel == null) {
            return;
        }
        this.mRecordingQuery = QueryPatterns.get_factory()
                .createQuestionAnswer(searchModel, "VideoContentViewModel", QuiesceActivityLevel.BACKGROUND, null);
        // Success and error both run handleRecordingSearchResponse, which tells them apart by the
        // response type.
        this.mRecordingQuery.get_responseSignal()
                .add(new Closure(this, "handleRecordingSearchResponse"),
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                "VideoContentViewModelImpl.hx", "findAvailableRecordings"}, new String[]{"lineNumber"},
                new double[]{2507.0}));
        this.mRecordingQuery.get_errorSignal()
                .add(new Closure(this, "handleRecordingSearchResponse"),
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                "VideoContentViewModelImpl.hx", "findAvailableRecordings"}, new String[]{"lineNumber"},
                new double[]{2508.0}));
        this.mRecordingQuery.start(null, null);
        String className = Type.getClassName(Type.getClass(this));
        String shortClassName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        String seedClassName;
        // Worked example: an Offer seed logs "Recording search started for Offer".
        if (this.mSeed == null) {
            seedClassName = "null";
        } else {
            String fullSeedClassName = Type.getClassName(Type.getClass(this.mSeed));
            seedClassName = StringExt.substr(fullSeedClassName,
                    StringExt.lastIndexOf(fullSeedClassName, ".", null) + 1, null);
        }
        Macros.feedLogger(LogLevel.INFO, shortClassName, "Recording search started for " + seedClassName);
    }

    /**
     * Starts the excitement critic rating search for sports content, replacing any previous query;
     * it needs the ENABLE_CRITIC_RATING runtime value and a content id, and skips WatchLiveShow
     * seeds.
     */
    public void findCriticRating() {
        if (this.mExcitementRatingQuery != null) {
            this.mExcitementRatingQuery.destroy();
            this.mExcitementRatingQuery = null;
        }
        if (!RuntimeValues.getBool(RuntimeValueEnum.ENABLE_CRITIC_RATING, null, null)) {
            return;
        }
        // The live-show test comes first, so the content category is read only for other seeds.
        if (this.mSeed instanceof WatchLiveShow || !MdoUtil.hasSportsEvent(this.mContentFields.get_category())) {
            return;
        }
        if (this.mContentFields.hasContentId()) {
            this.mExcitementRatingQuery = this.createExcitementRatingQueryQuestionAnswer(
                    CommonRequestBuilder.createExcitementCriticRatingSearch(this.mContentFields.get_contentId()));
            this.mExcitementRatingQuery.get_responseSignal()
                    .add(new Closure(this, "handleExcitementCriticRatingSearchResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                    "VideoContentViewModelImpl.hx", "findCriticRating"}, new String[]{"lineNumber"},
                    new double[]{2548.0}));
            this.mExcitementRatingQuery.get_errorSignal()
                    .add(new Closure(this, "handleExcitementCriticRatingSearchResponse"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
                    "VideoContentViewModelImpl.hx", "findCriticRating"}, new String[]{"lineNumber"},
                    new double[]{2549.0}));
            this.mExcitementRatingQuery.start(null, null);
        }
    }
	
	/**
	 * Starts the IP PPV offer lookup for an Offer seed on an IP channel whose watch offer is
	 * supported; the response lands in handleImpulsePpvResponse.
	 */
	public void findImpulsePpvInfo()
	{
		if (mIpPpvInfoGetQuery != null)
		{
			mIpPpvInfoGetQuery.destroy();
			mIpPpvInfoGetQuery = null;
		}
		
		// mPpvTargetOffer is reset on every call, so a non-Offer seed clears it even though no
		// query starts.
		if (mSeed instanceof Offer)
		{
			mPpvTargetOffer = (Offer) mSeed;
		}
		else
		{
			mPpvTargetOffer = null;
		}
		
		if (!mIsIpPpv || !PpvUtils.isWatchOfferSupported(mPpvTargetOffer))
		{
			return;
		}
		
		DeviceInternal device = getDevice();
		if (device == null)
		{
			return;
		}
		
		// The host body id wins, and getBodyId, which yields "-" without a device, is the
		// fallback.
		String bodyIdString = device.getHostBodyId();
		Object hostSubscriptionIdField = mPpvTargetOffer.mFields.get(135);
		Id hostSubscriptionId = hostSubscriptionIdField == null ? null : (Id) hostSubscriptionIdField;
		Id bodyId;
		
		if (bodyIdString != null)
		{
			bodyId = new Id(haxe.lang.Runtime.toString(bodyIdString));
		}
		else
		{
			bodyId = getBodyId();
		}
		
		// Fields 135, 116 and 229 of the target offer are passed as the first, third and fourth
		// request arguments, each as null when absent.
		Object channelField = mPpvTargetOffer.mFields.get(116);
		Channel channel = channelField == null ? null : (Channel) channelField;
		Object expirationDateTimeField = mPpvTargetOffer.mFields.get(229);
		Date expirationDateTime = expirationDateTimeField == null ? null : (Date) expirationDateTimeField;
		
		ITrioObject ipPpvOfferGetRequest = CommonRequestBuilder.createPpvOfferGet(hostSubscriptionId, bodyId,
			channel, expirationDateTime);
		
		mIpPpvInfoGetQuery = QueryPatterns.get_factory().createQuestionAnswer(ipPpvOfferGetRequest,
			"VideoContentViewModel", QuiesceActivityLevel.BACKGROUND, null);
		
		mIpPpvInfoGetQuery.get_responseSignal().add(new Closure(this, "handleImpulsePpvResponse"),
			new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
					"VideoContentViewModelImpl.hx", "findImpulsePpvInfo"}, new String[]{"lineNumber"},
				new double[]{319.0}));
		mIpPpvInfoGetQuery.get_errorSignal().add(new Closure(this, "handleImpulsePpvResponse"),
			new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
					"VideoContentViewModelImpl.hx", "findImpulsePpvInfo"}, new String[]{"lineNumber"},
				new double[]{320.0}));
		
		// From here until handleImpulsePpvResponse clears the query, notifyModelReady does not
		// report readiness.
		mIpPpvInfoGetQuery.start(null, null);
		
		String className = Type.getClassName(Type.getClass(this));
		Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),
			"IpPpvOfferGet started for Offer");
	}
	
	/**
	 * Get the MetaCritic rating associated with this content model if it's available.
	 *
	 * The rating is only looked up when the collection type is MOVIE and a content id exists
	 * (or no content fields are known).
	 */
	public void findMetacriticRating() {
		if (mMetacriticRatingQuery != null) {
			mMetacriticRatingQuery.destroy();
			mMetacriticRatingQuery = null;
		}

		if (mCollectionType == CollectionType.MOVIE) {
			// With no content fields known, the lookup still runs, using the live show's field 22
			// or a null content id.
			if (mContentFields == null || mContentFields.hasContentId()) {
				Id contentId;
				if (mSeed instanceof WatchLiveShow) {
					WatchLiveShow liveShow = (WatchLiveShow) mSeed;
					liveShow.mDescriptor.auditGetValue(22, liveShow.mHasCalled.exists(22), liveShow.mFields.exists(22));
					contentId = (Id) liveShow.mFields.get(22);
				} else {
					contentId = mContentFields != null ? mContentFields.get_contentId() : null;
				}
				EditorialCriticRatingSearch criticRatingSearch = CommonRequestBuilder.createEditorialCriticRatingSearch(contentId);

				// When the builder returns no request, mMetacriticRatingQuery stays null and
				// nothing is started.
				if (criticRatingSearch == null) {
					return;
				}

				mMetacriticRatingQuery = createMetacriticRatingQueryQuestionAnswer(criticRatingSearch);

				mMetacriticRatingQuery.get_responseSignal().add(
					new Closure(this, "handleMetacriticRatingSearchResponse"),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
							"VideoContentViewModelImpl.hx", "findMetacriticRating"}, new String[]{"lineNumber"},
						new double[]{2604.0}));
				mMetacriticRatingQuery.get_errorSignal().add(
					new Closure(this, "handleMetacriticRatingSearchResponse"),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
							"VideoContentViewModelImpl.hx", "findMetacriticRating"}, new String[]{"lineNumber"},
						new double[]{2605.0}));
				mMetacriticRatingQuery.start(null, null);
			}
		}
	}

	@Override
	public String getActorsList()
	{
		// Actor names come from the credits in their given order, as formatted by MdoUtil.
		return MdoUtil.getActorsListInOrder(mCredits);
	}

	@Override
	public double getActualStartTime()
	{
		// Returns epoch milliseconds as a double, or 0.0 when no actual start time is known;
		// hasActualStartTime tells the two apart.
		if (mActualStartTime != null)
		{
			Date actualStartTime = mActualStartTime;
			// The local calendar is built lazily from the UTC calendar.
			if (actualStartTime.calendar == null)
			{
				actualStartTime.calendar = new GregorianCalendar();
				actualStartTime.calendar.setTimeInMillis(actualStartTime.utcCalendar.getTimeInMillis());
			}
			return haxe.lang.Runtime.toDouble(actualStartTime.calendar.getTimeInMillis());
		}
		return 0.0;
	}

	@Override
	public AppLinkModel getAutoLaunchAppLinkModel()
	{
		// For a vod, assume that LIVETV autoLaunch app should not be displayed.
		if (!mIsVod && mStationId != null)
		{
			UiElementSearch appSearchByStationId = UiElementSearchRequestBuilder.createAppSearch(getBodyId(),
				mStationId, UiDisplayArea.LIVE_TV, ButtonType.ABCD_JUMP_TO_APP_BOUND_AUTO_LAUNCH);
			
			return new AppLinkModelImpl(appSearchByStationId, null);
		}

		return null;
	}

	@Override
	public double getAvailableEndTime()
	{
		Date availableEndTime = mAvailableEndTime;
		if (availableEndTime != null)
		{
			// The local calendar is built lazily from the UTC calendar.
			if (availableEndTime.calendar == null)
			{
				availableEndTime.calendar = new GregorianCalendar();
				availableEndTime.calendar.setTimeInMillis(availableEndTime.utcCalendar.getTimeInMillis());
			}
			return haxe.lang.Runtime.toDouble(availableEndTime.calendar.getTimeInMillis());
		}
		return 0.0;
	}

	public Id getBodyId()
	{
		DeviceInternal device = getDevice();
		// Without a device the body id is "-", and a new Id is built on every call.
		return new Id(haxe.lang.Runtime.toString(device != null ? device.getBodyId() : "-"));
	}

	@Override
	public AppLinkModel getBoundAppLinkModel()
	{
		// Unlike the auto-launch link, a bound app link is also built for VOD content that has a
		// station id.
		if (mStationId == null)
		{
			return null;
		}

		UiElementSearch appSearchByStationId = UiElementSearchRequestBuilder.createAppSearch(getBodyId(),
			mStationId, UiDisplayArea.LIVE_TV, ButtonType.ABCD_JUMP_TO_APP_BOUND);

		return new AppLinkModelImpl(appSearchByStationId, null);
	}

	@Override
	public IModel getBroadbandOffersFetcher()
	{
		// All conditions must hold: no model yet, the live-TV watch-from-provider runtime value, a
		// channel that is not direct tune, and an entitled channel item model.
		if (mBroadbandOffersModel == null && 
			RuntimeValues.getBool(RuntimeValueEnum.WATCH_FROM_PROVIDER_ENABLED_FOR_LIVE_TV, null, null) && 
			!isChannelDirectTune() && 
			getChannelItemModel() != null &&
			getChannelItemModel().isEntitled())
		{
			Id aggregateSeedId = null;
			Id stationId = null;
			Id contentId = null;
			Date collectionAvailableEndTime = null;
			
			if (mSeed instanceof WatchLiveShow)
			{
				WatchLiveShow liveShow = (WatchLiveShow) mSeed;
				liveShow.mDescriptor.auditGetValue(22, liveShow.mHasCalled.exists(22), liveShow.mFields.exists(22));
				// For a live show the aggregate seed id and the content id are both read from
				// field 22.
				aggregateSeedId = (Id) liveShow.mFields.get(22);
				liveShow.mDescriptor.auditGetValue(229, liveShow.mHasCalled.exists(229), liveShow.mFields.exists(229));
				collectionAvailableEndTime = (Date) liveShow.mFields.get(229);
				liveShow.mDescriptor.auditGetValue(188, liveShow.mHasCalled.exists(188), liveShow.mFields.exists(188));
				stationId = (Id) liveShow.mFields.get(188);
				liveShow.mDescriptor.auditGetValue(22, liveShow.mHasCalled.exists(22), liveShow.mFields.exists(22));
				contentId = (Id) liveShow.mFields.get(22);
			}
			else
			{
				if (mSeed instanceof Offer)
				{
					Offer offer = (Offer) mSeed;
					Object aggregateSeedIdField = offer.mFields.get(22);
					aggregateSeedId = aggregateSeedIdField == null ? null : (Id) aggregateSeedIdField;
					
					// Each field is marked as checked before its presence is tested.
					boolean hasAllFields = false;
					// Station id and end time are taken only when the seed id, the channel, the
					// channel's station id and the offer's field 229 are all present; otherwise
					// both stay null.
					if (aggregateSeedId != null)
					{
						offer.mHasCalled.set(116, Boolean.valueOf(true));
						if (offer.mFields.get(116) != null)
						{
							offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
							Channel channel = (Channel) offer.mFields.get(116);
							channel.mHasCalled.set(188, Boolean.valueOf(true));
							if (channel.mFields.get(188) != null)
							{
								offer.mHasCalled.set(229, Boolean.valueOf(true));
								hasAllFields = offer.mFields.get(229) != null;
							}
						}
					}
					
					if (hasAllFields)
					{
						offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
						collectionAvailableEndTime = (Date) offer.mFields.get(229);
						
						offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
						Channel channel = (Channel) offer.mFields.get(116);
						channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
						stationId = (Id) channel.mFields.get(188);
					}
				}
				contentId = mContentFields.getContentIdOrDefault(null);
				
				// A movie without a content id falls back to its collection id.
				if (contentId == null && mIsMovie)
				{
					contentId = mCollectionFields.getCollectionIdOrDefault(null);
				}
			}
			
			// Without a content id no model is built and null is returned, so the next call tries
			// again.
			if (contentId != null)
			{
				mBroadbandOffersModel = createBroadbandOffersModel(aggregateSeedId, collectionAvailableEndTime,
					stationId, contentId, new Closure(this, "onBroadbandOffersFetched"));
			}
		}

		return mBroadbandOffersModel;
	}

	@Override
	public String getChannelAffiliate()
	{
		return mChannelAffiliate;
	}

	/**
	 * Returns the ChannelItemModel (CIM) for this video, looking it up once and caching it.
	 *
	 * <p>A WatchLiveShow seed is looked up by its stationId. Otherwise the channel of the offer
	 * is used: by its stbChannelId if present, else by its stationId for VOD, else by its
	 * channel identifier.</p>
	 *
	 * @return the cached or newly found channel item model, or null if none is found.
	 */
	@Override
	public ChannelItemModel getChannelItemModel()
	{
		// A cached model returns at once; a failed lookup stores null, so the lookup is repeated
		// on the next call.
		if (mChannelItemModel != null)
		{
			return mChannelItemModel;
		}
		DeviceInternal device = getDevice();
		// Without a device nothing is looked up and nothing is cached.
		if (device == null) {
			return null;
		}
		ChannelModelInternal channelModel = device.getChannelModelInternal();

		if (mSeed instanceof WatchLiveShow)
		{
			WatchLiveShow liveShow = (WatchLiveShow) mSeed;
			liveShow.mDescriptor.auditGetValue(188, liveShow.mHasCalled.exists(188), liveShow.mFields.exists(188));
			Id stationId = (Id) liveShow.mFields.get(188);
			ChannelItemModel channelItem = channelModel.getChannelItemModelByStationId(stationId, null);
			// A result that is not a ChannelItemModelImpl is treated as not found.
			mChannelItemModel = channelItem instanceof ChannelItemModelImpl ? (ChannelItemModelImpl) channelItem : null;
			if (mChannelItemModel == null)
			{
				String className = Type.getClassName(Type.getClass(this));
				Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),
					"No CIM for stationId " + Std.string(stationId));
			}
			return mChannelItemModel;
		}
		if (mOfferFields == null || !mOfferFields.hasChannel())
		{
			return null;
		}

		Channel channel = mOfferFields.get_channel();

		ChannelItemModel channelItem;

		// Lookup order for offers: the STB channel id when present; otherwise, for VOD with a
		// station id, the station id; otherwise the channel identifier built from the channel.
		channel.mHasCalled.set(183, Boolean.valueOf(true));
		if (channel.mFields.get(183) != null)
		{
			channel.mDescriptor.auditGetValue(183, channel.mHasCalled.exists(183), channel.mFields.exists(183));
			channelItem = channelModel.getChannelItemModelByStbChannelIdString(((Id) channel.mFields.get(183)).toString());
		}
		else
		{
			boolean hasStationId = false;
			if (mIsVod)
			{
				channel.mHasCalled.set(188, Boolean.valueOf(true));
				hasStationId = channel.mFields.get(188) != null;
			}
			
			if (hasStationId)
			{
				channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
				channelItem = channelModel.getChannelItemModelByStationId((Id) channel.mFields.get(188), null);
			}
			else
			{
				channelItem = channelModel.getChannelItemModelByChannelIdentifier(MdoUtil.channelIdentifierFromChannel(channel));
			}
		}
		mChannelItemModel = channelItem instanceof ChannelItemModelImpl ? (ChannelItemModelImpl) channelItem : null;
		if (mChannelItemModel == null)
		{
			String className = Type.getClassName(Type.getClass(this));
			Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),
				"No CIM for " + Std.string(channel));
		}
		else
		{
			String className = Type.getClassName(Type.getClass(this));
			Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null),
				"Found CIM: " + Std.string(mChannelItemModel));
		}
		return mChannelItemModel;
	}

	@Override
	public String getChannelLogoUrl(int width, int height)
	{
		String url = super.getChannelLogoUrl(width, height);
		// Falls back to the partner info logo only when the superclass returns none, and stores
		// the fallback in mChannelLogoUrl.
		if (url == null && mVideoPartnerInfo != null)
		{
			mChannelLogoUrl = mVideoPartnerInfo.getSourceLogoUrl(width, height, true);
			url = mChannelLogoUrl;
		}
		return url;
	}

	@Override
	public String getChannelServiceId()
	{
		return mChannelServiceId;
	}

	public String getChannelSourceType()
	{
		return mChannelSourceType;
	}

	@Override
	public String getChannelStationId()
	{
		// The station and STB channel ids are returned as strings, or null when unset.
		return mStationId != null ? mStationId.toString() : null;
	}

	public String getChannelStbChannelId()
	{
		return mStbChannelId != null ? mStbChannelId.toString() : null;
	}

	@Override
	public Id getClipMetadataId()
	{
		// Only a recording seed carries clip metadata; the id comes from field 1004 of the first
		// entry of field 612, or null when that array is missing or empty.
		if (!(mSeed instanceof Recording))
		{
			return null;
		}

		Recording recording = (Recording) mSeed;
		recording.mDescriptor.auditGetValue(612, recording.mHasCalled.exists(612), recording.mFields.exists(612));
		Array clipMetadatas = (Array) recording.mFields.get(612);
		if (clipMetadatas == null || clipMetadatas.length <= 0)
		{
			return null;
		}

		recording.mDescriptor.auditGetValue(612, recording.mHasCalled.exists(612), recording.mFields.exists(612));
		ClipMetadata metadata = (ClipMetadata) ((Array) recording.mFields.get(612)).__get(0);
		metadata.mDescriptor.auditGetValue(1004, metadata.mHasCalled.exists(1004), metadata.mFields.exists(1004));
		return (Id) metadata.mFields.get(1004);
	}

    public ImpulsePpvInfoModelImpl getImpulsePpvInfoModel (Offer offer, Function closure) {
        return new ImpulsePpvInfoModelImpl(offer, closure);
    }

    @Override
    public IModel getCloudRecordingInfoFetcher () {
        Id id;
        DeviceInternal device = getDevice();
        if (device == null) {
            return null;
        }
        // Builds the model once, on a cloud-scheduler device, for an Offer with a content id or
        // any live show, and only when the channel is unknown or recordable.
        if ((this.mCloudRecordingInfoModel == null) && device.hasCloudScheduler() && (((((this.mSeed instanceof Offer) && this.mContentFields.hasContentId()) || (this.mSeed instanceof WatchLiveShow))) && ((getChannelItemModel() == null) || getChannelItemModel().isRecordable()))) {
            ITrioObject mSeed = this.mSeed;
            if ((mSeed instanceof WatchLiveShow)) {
                WatchLiveShow showSeed = ((WatchLiveShow) (mSeed));
                showSeed.mDescriptor.auditGetValue(22, showSeed.mHasCalled.exists(22), showSeed.mFields.exists(22));
                java.lang.Object contentIdObj = showSeed.mFields.get(22);
                // The content id is field 22 of a live show, otherwise the content fields' id.
                id = ((Id) (contentIdObj));
            } else {
                id = this.mContentFields.get_contentId();
            }
            this.mCloudRecordingInfoModel = createCloudRecordingInfoModel(id, new Closure(this, "onCloudRecordingInfoFetched"));
        }
        return this.mCloudRecordingInfoModel;
    }

    @Override
    public GetFromModel getGetFromModel (WatchFromProviderListModel listModel) {
        if (this.mGetFromModel == null) {
            // Created once with the broadband offers known at that moment; the feature area is the
            // UiLaunchPoint name found at a fixed index of its lookup tables.
            this.mGetFromModel = new GetFromModelImpl(this.mAvailableBroadbandOffers, this, false, listModel, null, null);
            java.lang.String featureArea = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(9, UiLaunchPointUtils.gNumbers), UiLaunchPointUtils.gNumberToName);
            this.mGetFromModel.setApplicationFeatureArea(featureArea);
        }
        return this.mGetFromModel;
    }

    @Override
    public String getPartnerSourceLogoUrl (int width, int height) {
        // Needs a partner id, a device and partner info with a logo image of the requested size;
        // any missing step returns null.
        if (this.mPartnerId == null) {
            return null;
        }
        DeviceInternal device = getDevice();
        if (device == null) {
            return null;
        }
        Image image = null;
        PartnerInfo partnerInfo = device.getPartnerInfo(this.mPartnerId, ((Id) (null)));
        if (partnerInfo != null) {
            image = MdoUtil.getImageFromPartnerInfoByImageType(partnerInfo, width, height, ImageType.PARTNER_SOURCE_LOGO, null);
        }
        if (image == null) {
            return null;
        }
        image.mDescriptor.auditGetValue(399, image.mHasCalled.exists(399), image.mFields.exists(399));
        java.lang.Object urlObj = image.mFields.get(399);
        // Field 399 of the chosen image is returned as a string.
        return haxe.lang.Runtime.toString(urlObj);
    }

    @Override
    public LinearEntitlement getLinearEntitlement () {
        Offer offer = null;
        ITrioObject mSeed = this.mSeed;
        if ((mSeed instanceof Offer)) {
            offer = ((Offer) (mSeed));
        }
        // Only Offer seeds carry the linear entitlement, in field 942; other seeds and offers
        // without it give null.
        if (offer == null) {
            return null;
        }
        java.lang.Object linearObj = offer.mFields.get(942);
        LinearEntitlement linearEntitlement = null;
        if (linearObj != null) {
            linearEntitlement = ((LinearEntitlement) (linearObj));
        }
        return linearEntitlement;
    }

    public Recording getLiveRecording () {
        return this.mRecordingInProgress;
    }

    @Override
    public IModel getLocatorFetcher () {
        // IMPULSE and DATA_ERROR PPV offers get no locator model.
        if (this.mPpvType != PpvType.IMPULSE && this.mPpvType != PpvType.DATA_ERROR) {
            if (this.mLocatorModel != null) {
                return this.mLocatorModel;
            }
            Id contentId;
            Id locatorId;
            if ((this.mSeed instanceof WatchLiveShow)) {
                WatchLiveShow showSeed = ((WatchLiveShow) (this.mSeed));
                showSeed.mDescriptor.auditGetValue(22, showSeed.mHasCalled.exists(22), showSeed.mFields.exists(22));
                contentId = ((Id) (showSeed.mFields.get(22)));
                showSeed.mDescriptor.auditGetValue(219, showSeed.mHasCalled.exists(219), showSeed.mFields.exists(219));
                locatorId = ((Id) (showSeed.mFields.get(219)));
            } else {
                contentId = this.mContentFields.getContentIdOrDefault(null);
                locatorId = this.mCollectionFields.getCollectionIdOrDefault(null);
            }
            // Only movies and specials without a content id fall back to the collection id
            if (contentId != null || !this.mIsMovie && !this.mIsSpecial) {
                locatorId = contentId;
            }
            if (locatorId != null) {
                // The locator model's completion calls refreshActionList, which lets
                // addActionItems add the streaming links.
                this.mLocatorModel = createLocatorModel(locatorId, new Closure(this, "refreshActionList"));
            }
            return this.mLocatorModel;
        }
        return null;
    }

    @Override
    public String getCollectionId () {
        if ((this.mSeed instanceof WatchLiveShow)) {
            Id collectionId;
            WatchLiveShow showSeed = ((WatchLiveShow) (this.mSeed));
            showSeed.mDescriptor.auditGetValue(219, showSeed.mHasCalled.exists(219), showSeed.mFields.exists(219));
            collectionId = ((Id) (showSeed.mFields.get(219)));
            // For a live show the collection id is field 219; for other seeds null is returned
            // when the collection fields have none.
            return collectionId.toString();
        }
        if (!this.mCollectionFields.hasCollectionId()) {
            return null;
        }
        return this.mCollectionFields.get_collectionId().toString();
    }

    public String getCollectionType () {
        if (this.mCollectionType != null) {
            // Converts the enum to its wire name through the CollectionType tables; an unset type
            // gives "".
            return TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(this.mCollectionType), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName);
        }
        return "";
    }

    @Override
    public String getContentId () {
        Id id;
        if ((this.mSeed instanceof WatchLiveShow)) {
            WatchLiveShow showSeed = ((WatchLiveShow) (this.mSeed));
            showSeed.mDescriptor.auditGetValue(22, showSeed.mHasCalled.exists(22), showSeed.mFields.exists(22));
            id = ((Id) (showSeed.mFields.get(22)));
        } else {
            // For non-live-show seeds, null is returned when the content fields carry no content
            // id.
            if (!this.mContentFields.hasContentId()) {
                return null;
            }
            id = this.mContentFields.get_contentId();
        }
        return id.toString();
    }

    @Override
    public ContentImageModel getContentImageModel (int width, int height) {
        Boolean needAspectRatioUpdate = false;
        ITrioObject mSeed = this.mSeed;
        if ((mSeed instanceof Offer)) {
            Offer offer = ((Offer) (mSeed));
            boolean isMovie = isMovie();
            boolean isLiveSports = this.mIsSportsEvent;
            boolean useSeriesImage = !isMovie;
            // Worked example: a sports event that is not a movie uses useSeriesImage false, a
            // non-sports episode uses true, and a movie uses false.
            if (isLiveSports) {
                useSeriesImage = false;
            }
            return ContentImageFactory.createImageInfoFromOffer(offer, width, height, needAspectRatioUpdate, useSeriesImage);
        }
        mSeed = this.mSeed;
        if ((mSeed instanceof WatchLiveShow)) {
            WatchLiveShow showSeed = ((WatchLiveShow) (mSeed));
            return ContentImageFactory.createImageInfoFromWatchLiveShow(showSeed, width, height, needAspectRatioUpdate, !isMovie());
        }
        mSeed = this.mSeed;
        if ((mSeed instanceof Recording)) {
            // Recordings pass the sports flag to the factory separately instead of folding it into
            // the series-image choice.
            return ContentImageFactory.createImageInfoFromRecording(((Recording) (mSeed)), width, height, needAspectRatioUpdate, !isMovie(), this.mIsSportsEvent);
        }
        return null;
    }

    @Override
    public int getScreenFormatIndex () {
        int idx = -1;
        if ((this.mOfferFields != null) && this.mOfferFields.hasScreenFormat()) {
            // The screen format's wire number, or -1 when there are no offer fields or no screen
            // format.
            idx = TrioHelpers.enumNumberFromIndex(Type.enumIndex(this.mOfferFields.get_screenFormat()), ScreenFormatUtils.gNumbers);
        }
        return idx;
    }

    @Override
    public IModel getImpulsePpvInfoFetcher () {
        // Non-IP impulse PPV path: built once for an Offer seed whose watch offer is supported,
        // and it also sets mPpvTargetOffer for addImpulsePpvActions.
        if ((this.mImpulsePpvInfoModel == null) && !this.mIsIpPpv && (this.mSeed instanceof Offer)) {
            Offer offer = ((Offer) (this.mSeed));
            if (PpvUtils.isWatchOfferSupported(offer)) {
                this.mPpvTargetOffer = offer;
                this.mImpulsePpvInfoModel = getImpulsePpvInfoModel(offer, new Closure(this, "onImpulsePpvInfoFetched"));
            }
        }
        return this.mImpulsePpvInfoModel;
    }

    @Override
    public String getRecordingBodyId () {
        ITrioObject obj = this.mSeed;
        IRecordingFields recordingFields = null;
        if ((obj instanceof IRecordingFields)) {
            recordingFields = ((IRecordingFields) (obj));
        }
        if (recordingFields == null) {
            return null;
        }
        // Body id of a recording seed; non-recording seeds give null, and a recording without a
        // body id is reported and also gives null.
        if (recordingFields.get_bodyId() != null) {
            return recordingFields.get_bodyId().toString();
        }
        Asserts.INTERNAL_fail(true, false, "false", "getRecordingBodyId: rec.bodyId is null", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl", "VideoContentViewModelImpl.hx", "getRecordingBodyId"}, new java.lang.String[]{"lineNumber"}, new double[]{828.0}));
        return null;
    }

    @Override
    public AppLinkModel getOverlayAdLinkModel () {
        if (this.mAdLinkModel != null) {
            return this.mAdLinkModel;
        }
        // Built once and only when a station id exists; the pause-ad search is created with index
        // 1 and then given a different display area and button type through fields 724 and 721.
        if (this.mStationId != null) {
            UiElementSearch search = UiElementSearchRequestBuilder.createPauseAdSearch(this.getBodyId(), this.mStationId, this.mContentFields.getContentIdOrDefault(null), this.mCollectionFields.getCollectionIdOrDefault(null), this.mCollectionFields.get_category(), 1);
            UiDisplayArea area = UiDisplayArea.DELETE_DIALOG_OVERLAY_GOLD_STAR;
            search.mDescriptor.auditSetValue(724, area);
            search.mFields.set(724, area);
            ButtonType buttonType = ButtonType.SIMPLE_ROTATING_AD;
            search.mDescriptor.auditSetValue(721, buttonType);
            search.mFields.set(721, buttonType);
            this.mAdLinkModel = new AppLinkModelImpl(search, null);
        }
        return this.mAdLinkModel;
    }

    @Override
    public ActionType getRecordActionType (boolean supportsRecord, boolean recorded, boolean episodic, CollectionType collectionType) {
        // Unrecorded content maps to a manual recording, which addSubscribeAction builds for the
        // current channel; recorded content uses the superclass rule.
        if (!recorded) {
            return ActionType.START_MANUAL_RECORDING;
        }
        return super.getRecordActionType(supportsRecord, recorded, episodic, collectionType);
    }

    @Override
    public double getScheduledStartTime () {
        // Epoch milliseconds of the scheduled start, or 0 when unset; the three getters below
        // follow the same pattern for scheduled end, program start and program end.
        if (this.mScheduledStartTime != null) {
            Date scheduledStartTime = this.mScheduledStartTime;
            if (scheduledStartTime.calendar == null) {
                scheduledStartTime.calendar = new GregorianCalendar();
                scheduledStartTime.calendar.setTimeInMillis(scheduledStartTime.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(scheduledStartTime.calendar.getTimeInMillis());
        }
        return ((double) (0));
    }

    @Override
    public double getScheduledEndTime () {
        if (this.mScheduledEndTime != null) {
            Date scheduledEndTime = this.mScheduledEndTime;
            if (scheduledEndTime.calendar == null) {
                scheduledEndTime.calendar = new GregorianCalendar();
                scheduledEndTime.calendar.setTimeInMillis(scheduledEndTime.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(scheduledEndTime.calendar.getTimeInMillis());
        }
        return ((double) (0));
    }

    @Override
    public double getProgramStartTime () {
        if (this.mStartTime != null) {
            Date startTime = this.mStartTime;
            if (startTime.calendar == null) {
                startTime.calendar = new GregorianCalendar();
                startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
        }
        return ((double) (0));
    }

    public double getProgramEndTime () {
        if (this.mEndTime != null) {
            Date endTime = this.mEndTime;
            if (endTime.calendar == null) {
                endTime.calendar = new GregorianCalendar();
                endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(endTime.calendar.getTimeInMillis());
        }
        return ((double) (0));
    }

    @Override
    public PpvConsumptionStatus getPpvConsumptionStatus () {
        if (!PpvUtils.isPpvEnabled()) {
            return PpvConsumptionStatus.PPV_UNSUPPORTED;
        }
        // Worked cases with PPV enabled: not rented with impulse purchase supported gives
        // IMPULSE_PURCHASE_AND_WATCH_SUPPORTED; not rented with only watching supported gives
        // PURCHASE_ON_DEVICE_UNSUPPORTED; rented with watching supported gives WATCH_ENABLED;
        // other combinations give PPV_TYPE_MISMATCH.
        if (!this.getIsRented()) {
            if (PpvUtils.isImpulsePurchaseSupported(this.getChannelItemModel())) {
                return PpvConsumptionStatus.IMPULSE_PURCHASE_AND_WATCH_SUPPORTED;
            } else if (PpvUtils.isWatchSupported(this.getChannelItemModel())) {
                return PpvConsumptionStatus.PURCHASE_ON_DEVICE_UNSUPPORTED;
            } else {
                return PpvConsumptionStatus.PPV_TYPE_MISMATCH;
            }
        } else {
            if (PpvUtils.isWatchSupported(this.getChannelItemModel())) {
                return PpvConsumptionStatus.WATCH_ENABLED;
            } else {
                return PpvConsumptionStatus.PPV_TYPE_MISMATCH;
            }
        }
    }

    @Override
    public AppLinkModel getPauseAdLinkModel (int index) {
        UiElementSearch search = null;
        // VOD content searches by provider, asset and offer id; other content needs a station id,
        // and without one no search is built.
        if (this.mIsVod) {
            search = UiElementSearchRequestBuilder.createVodPauseAdSearch(this.getBodyId(), this.mVodProviderId, this.mVodAssetId, this.mSeedOfferId.toString(), index);
        } else if (this.mStationId != null) {
            search = UiElementSearchRequestBuilder.createPauseAdSearch(this.getBodyId(), this.mStationId, this.mContentFields.getContentIdOrDefault(null), this.mCollectionFields.getCollectionIdOrDefault(null), this.mCollectionFields.get_category(), index);
        }
        boolean hasNoSearch = search == null;
        boolean hasSearchButEmptyPattern = false;
        if (!hasNoSearch) {
            search.mDescriptor.auditGetValue(487, search.mHasCalled.exists(487), search.mFields.exists(487));
            // A search whose field 487 is an empty array has nothing to match, so no model is
            // returned.
            hasSearchButEmptyPattern = ((Array) (search.mFields.get(487))).length == 0;
        }
        if ((hasNoSearch || hasSearchButEmptyPattern)) {
            return null;
        }
        return new AppLinkModelImpl(search, null);
    }

    @Override
    public AppLinkModel getPersistentIconLinkModel () {
        Id stationId = this.mStationId;
        if (stationId == null) {
            return null;
        }
        // A new link model is built on each call, and only when a station id is known.
        UiElementSearch search = UiElementSearchRequestBuilder.createPersistentIconSearch(this.getBodyId(), stationId);
        return new AppLinkModelImpl(search, null);
    }

    @Override
    public WatchVideoScreenArgumentModel getNextEpisodeScreenArgumentModel () {
        // No next-episode screen arguments are built by this model.
        return null;
    }

    @Override
    public PlayNextModel getPlayNextModel () {
        if (this.mPlayNextModel != null) {
            // A model built for different play-next arguments is destroyed and rebuilt. Worked
            // example: a model built for arguments A followed by setPlayNextArguments(B) is
            // replaced by one for B on the next call.
            if (!this.mPlayNextModel.getPlayNextArguments().isEqual(this.mPlayNextArguments)) {
                if (this.mPlayNextModel != null) {
                    this.mPlayNextModel.destroy();
                    this.mPlayNextModel = null;
                }
            }
        }
        if ((this.mPlayNextModel == null) && (this.mPlayNextArguments != null)) {
            this.mPlayNextModel = new PlayNextModelImpl(this.mContentFields, this.mPlayNextArguments);
            String classPath = Type.getClassName(Type.getClass(this));
            Macros.feedLogger(LogLevel.INFO, StringExt.substr(classPath, (StringExt.lastIndexOf(classPath, ".", null) + 1), null), "PlayNextModel CREATED");
        }
        return this.mPlayNextModel;
    }

    @Override
    public TimeDuration getPurchaseWindowDuration () {
        // A new wrapper is built on each call, whether or not a duration is known.
        return new TimeDurationImpl(this.mPurchaseWindowDuration);
    }

    @Override
    public double getPurchaseWindowStart () {
        Date purchaseWindowStart = this.mPurchaseWindowStart;
        if (purchaseWindowStart != null) {
            if (purchaseWindowStart.calendar == null) {
                purchaseWindowStart.calendar = new GregorianCalendar();
                purchaseWindowStart.calendar.setTimeInMillis(purchaseWindowStart.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(purchaseWindowStart.calendar.getTimeInMillis());
        }
        return ((double) (0));
    }

    @Override
    public double getRentalExpirationTime () {
        return this.mRentalExpirationTime;
    }

    @Override
    public String getPartnerStationId () {
        return this.mPartnerStationId;
    }

    @Override
    public ProviderInfoModel getProviderInfoModel () {
        DeviceInternal device = getDevice();
        if (device == null) {
            return null;
        }
        // Returns a model only when the device knows partner info for mPartnerId.
        if ((this.mPartnerId == null) || (device.getPartnerInfo(this.mPartnerId, ((Id) (null))) == null)) {
            return null;
        }
        return new ProviderInfoModelImpl(this.mPartnerId, ((Id) (null)), device);
    }

    @Override
    public String getRecordingId () {
        Id recordingId = this.mRecordingId;
        if (recordingId != null) {
            return recordingId.toString();
        }
        return null;
    }

    public ITrioObject getTrioObject () {
        return mSeed;
    }

    @Override
    public IModel getSeasonPassInfoFetcher () {
        // Built once, and only when a OnePass can be scheduled; the collection id comes from the
        // live show's field 219 or from the collection fields, falling back to the content id.
        if (mSeasonPassInfoModel == null && canScheduleOnePass(mCollectionType)) {
            Id collectionId = null;
            if (mSeed instanceof WatchLiveShow) {
                WatchLiveShow liveShow = (WatchLiveShow) mSeed;
                // field 219 of a live show holds its collection id
                liveShow.mDescriptor.auditGetValue(219, liveShow.mHasCalled.exists(219), liveShow.mFields.exists(219));
                collectionId = (Id) liveShow.mFields.get(219);
            } else {
                Id contentId = mContentFields.getContentIdOrDefault(null);
                collectionId = mCollectionFields.getCollectionIdOrDefault(contentId);
            }

            if (collectionId == null)
                return null;

            DeviceInternal device = getDevice();
            // Team ids are passed only when the device has sports pass enabled; otherwise null is
            // passed.
            boolean hasSportsPass = device != null && device.isSportsPassEnabled();
            Array eventInfoTeamIds = hasSportsPass ? SportsMdoUtil.getSportsEventInfoTeamIds(this.mSeed) : null;
            mSeasonPassInfoModel = createSeasonPassInfoModel(collectionId, eventInfoTeamIds, new Closure(this, "onSeasonPassInfoFetched"));
        }

        return mSeasonPassInfoModel;
    }

    @Override
    public IModel getUpNextInfoFetcher () {
        // VOD gets no up-next lookup; other content needs an offer channel with a start time, or a
        // live-show seed.
        if (mUpNextOfferModel == null && !mIsVod) {
            if ((mOfferFields != null && mOfferFields.hasChannel() && mOfferFields.hasStartTime()) || (mSeed instanceof WatchLiveShow)) {
                // Once an up-next title exists, a new blank model is returned without being
                // stored, so no second lookup runs.
                if (mUpNextTitle != null)
                    return new BlankModelImpl();
                Channel channel = null;
                Date time = null;
                if (mSeed instanceof WatchLiveShow) {
                    WatchLiveShow liveShow = (WatchLiveShow) mSeed;
                    // field 188 holds the station id, field 229 the start time
                    liveShow.mDescriptor.auditGetValue(188, liveShow.mHasCalled.exists(188), liveShow.mFields.exists(188));
                    // For a live show, the channel is looked up by its station id and the time is
                    // field 229; an offer seed uses its own channel and start time.
                    channel = this.getChannelByStationId((Id) liveShow.mFields.get(188));
                    liveShow.mDescriptor.auditGetValue(229, liveShow.mHasCalled.exists(229), liveShow.mFields.exists(229));
                    time = (Date) liveShow.mFields.get(229);
                } else {
                    channel = mOfferFields.get_channel();
                    time = mOfferFields.get_startTime();
                }
                mUpNextOfferModel = createUpNextOfferModel(channel, time, new Closure(this, "onUpNextInfoFetched"));
            }
        }
        return mUpNextOfferModel;
    }

    @Override
    public TivoTitleModel getUpNextTitle () {
        return mUpNextTitle;
    }

    @Override
    public ParentalControlValidateModel getValidateModel () {
        // An injected validate model wins over the inherited one.
        if (mValidateModel != null)
            return mValidateModel;
        return super.getValidateModel();
    }

    @Override
    public boolean hasActualStartTime () {
        return mActualStartTime != null;
    }

    public boolean hasAvailableEndTime () {
        return mAvailableEndTime != null;
    }

    @Override
    public boolean hasBookmarkPosition () {
        // Only recording seeds can report a bookmark, and the test is whether field 294 is
        // present.
        boolean bookmarkFound = false;
        if (mSeed instanceof Recording) {
            Recording recording = (Recording) mSeed;
            // marks field 294 as queried, then checks whether it is set
            recording.mHasCalled.set(294, Boolean.valueOf(true));
            if (recording.mFields.get(294) != null)
                return true;
        }

        return bookmarkFound;
    }

    @Override
    public boolean hasClosedCaptions () {
        return mHasCc;
    }

    public boolean hasPlayNextModel () {
        return mPlayNextModel != null;
    }

    @Override
    public boolean hasProgramStartTime () {
        return mStartTime != null;
    }

    @Override
    public boolean hasPurchaseWindowStart () {
        return mPurchaseWindowStart != null;
    }

    @Override
    public boolean hasScheduledEndTime () {
        return mScheduledEndTime != null;
    }

    @Override
    public boolean hasScheduledStartTime () {
        return mScheduledStartTime != null;
    }

    @Override
    public boolean isChannelAdult () {
        return mIsChannelAdult;
    }

    @Override
    public boolean isChannelBlocked () {
        return mIsChannelBlocked;
    }

    @Override
    public boolean isChannelDigital () {
        return mIsChannelDigital;
    }

    @Override
    public boolean isChannelDirectTune () {
        return mIsChannelDirectTune;
    }

    @Override
    public boolean isChannelEntitled () {
        return mIsChannelEntitled;
    }

    @Override
    public boolean isChannelFavorite () {
        return mIsChannelFavorite;
    }

    @Override
    public boolean isChannelHd () {
        return mIsChannelHd;
    }

    @Override
    public boolean isChannelPreWatershed () {
        return mIsChannelPreWatershed;
    }

    @Override
    public boolean isChannelRadio () {
        return mIsChannelRadio;
    }

    @Override
    public boolean isChannelReceived () {
        return mIsChannelReceived;
    }

    @Override
    public boolean isChannelUhd () {
        return mIsChannelUhd;
    }

    @Override
    public boolean isIpVod () {
        return mIsIpVod;
    }

    @Override
    public boolean isNetworkBased () {
        return mIsNetworkBased;
    }

    @Override
    public boolean isRecording () {
        // A recording id means this content is a recording; the offer and live-show populate
        // methods clear it.
        return mRecordingId != null;
    }

    @Override
    public boolean isRecordingInProgress () {
        return mIsRecordingInProgress;
    }

    @Override
    public boolean isRepeat () {
        return mIsRepeat;
    }

    public boolean isSameChannel (TrioChannelId id) {
        if (id == null)
            return false;

        // STB channel ids decide alone when both sides have one, so equal STB ids match even if
        // channel numbers differ. Otherwise the major and minor numbers and the station id must
        // all match.
        if (mStbChannelId != null && id.stbChannelId != null)
            return mStbChannelId.isEqual(id.stbChannelId);

        return mChannelNum != null && id.number != null && mChannelNum.get_major() == id.number.get_major()
            && mChannelNum.get_minor() == id.number.get_minor() && mStationId != null && mStationId.isEqual(id.stationId);
    }

    @Override
    public boolean isSamePpvOffer (ContentViewModel anotherModel) {
        // field 135 of the offer holds its offer id
        boolean hasId = false;
        // Matches when the PPV target offer's field 135 equals the other model's offer id; without
        // a target offer or that field, or when the other model is not a ContentViewModelInternal,
        // the result is false.
        if (mPpvTargetOffer != null) {
            mPpvTargetOffer.mHasCalled.set(135, Boolean.valueOf(true));
            hasId = mPpvTargetOffer.mFields.get(135) != null;
        }
        boolean isTarget = false;
        if (hasId && anotherModel instanceof ContentViewModelInternal) {
            Id offerId = ((ContentViewModelInternal) anotherModel).getOfferId();
            mPpvTargetOffer.mDescriptor.auditGetValue(135, mPpvTargetOffer.mHasCalled.exists(135), mPpvTargetOffer.mFields.exists(135));
            isTarget = ((Id) mPpvTargetOffer.mFields.get(135)).isEqual(offerId);
        }
        return hasId && isTarget;
    }

    @Override
    public boolean isThreeD () {
        return mIsThreeD;
    }

    @Override
    public boolean isUhd () {
        return mIsUhd;
    }

    @Override
    public boolean isUpNextAdult () {
        return mIsUpNextAdult;
    }

    @Override
    public boolean isUpNextNew () {
        return mIsUpNextNew;
    }

    public boolean isWatched () {
        return mIsWatched;
    }

    @Override
    public void markWatched (boolean isWatched) {
        // Logs, for example, "marked as watched: true".
        mIsWatched = isWatched;
        String className = Type.getClassName(Type.getClass(this));
        String classNameTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, classNameTag, "marked as watched: " + Std.string(isWatched));
    }

    public Offer getSocuOffer () {
        // onBroadbandOffersFetched stores a one-entry array, so this returns that entry, which can
        // itself be null.
        if (mSocuOffers != null && mSocuOffers.length != 0)
            return mSocuOffers.__get(0);
        return null;
    }

    @Override
    public String getTmsId() {
        return mTmsId;
    }

    @Override
    public String getVodAssetId () {
        return mVodAssetId;
    }

    @Override
    public double getVodBlackoutEndTime () {
        if (mBlackoutPeriods != null && mBlackoutPeriods.length > 0) {
            Date nowTime = DateUtilities.getNowTime();
            if (nowTime.calendar == null) {
                nowTime.calendar = new GregorianCalendar();
                nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
            }
            double nowMs = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
            Array<TimeRange> ranges = mBlackoutPeriods;
            int i = 0;
            // Worked example: a range from 20:00 to 21:00 with now at 20:30 returns 21:00 in
            // milliseconds; at exactly 21:00 the range no longer matches, since the start is
            // inclusive and the end exclusive. The first matching range wins, and no match gives
            // 0.
            while (i < ranges.length) {
                TimeRange range = ranges.__get(i);
                i++;
                // field 655 holds the start of the range, field 2263 its end
                range.mDescriptor.auditGetValue(655, range.mHasCalled.exists(655), range.mFields.exists(655));
                Date start = (Date) range.mFields.get(655);
                if (start.calendar == null) {
                    start.calendar = new GregorianCalendar();
                    start.calendar.setTimeInMillis(start.utcCalendar.getTimeInMillis());
                }
                double startMs = haxe.lang.Runtime.toDouble(start.calendar.getTimeInMillis());
                range.mDescriptor.auditGetValue(2263, range.mHasCalled.exists(2263), range.mFields.exists(2263));
                Date end = (Date) range.mFields.get(2263);
                if (end.calendar == null) {
                    end.calendar = new GregorianCalendar();
                    end.calendar.setTimeInMillis(end.utcCalendar.getTimeInMillis());
                }
                double endMs = haxe.lang.Runtime.toDouble(end.calendar.getTimeInMillis());
                if (nowMs >= startMs && nowMs < endMs)
                    return endMs;
            }
        }

        return 0;
    }

    public String getVodContentSupplierPartnerId () {
        return mVodContentSupplierPartnerId;
    }

    public String getVodLocality () {
        String vodLocality = "";
        // Only a Mix seed has a locality, read from its field 32; any other seed gives "".
        if (mSeed instanceof Mix) {
            Mix mix = (Mix) mSeed;
            // field 32 of a mix holds its locality
            Object objVodLocality = mix.mFields.get(32);
            if (objVodLocality != null) {
                vodLocality = haxe.lang.Runtime.toString(objVodLocality);
            }
        }
        return vodLocality;
    }

    @Override
    public String getVodOfferId () {
        // mSeedOfferId is dereferenced for VOD content, so it has to be set for a VOD seed.
        return mIsVod ? mSeedOfferId.toString() : null;
    }

    @Override
    public String getVodProviderId () {
        return mVodProviderId;
    }

    /**
     * Builds the arguments once from the model's current state and caches them; later calls return
     * the first result unchanged.
     */
    public WatchTv4ArmArguments getWatchTv4ArmData () {
        if (mWatchTv4ArmData != null)
            return mWatchTv4ArmData;

        mWatchTv4ArmData = new WatchTv4ArmArguments();
        mWatchTv4ArmData.callsign = mChannelCallSign;
        mWatchTv4ArmData.channel = mChannelNumber;
        mWatchTv4ArmData.tmsId = mTmsId;
        // The program start in milliseconds divided by 1000 gives seconds; an unknown start gives
        // 0.
        mWatchTv4ArmData.startTime = getProgramStartTime() / 1000.0;

        // An in-progress recording uses the span from mStartTime to mScheduledEndTime in seconds,
        // truncated to int, and 0 when either time is missing; other content uses mDuration's
        // seconds.
        if (isRecording() && mIsRecordingInProgress) {
            mWatchTv4ArmData.duration = 0;
            if (mStartTime != null && mScheduledEndTime != null) {
                double dur = DateUtilities.diffInTwoDates(mStartTime, mScheduledEndTime, DatesPrecision.SECS);
                mWatchTv4ArmData.duration = (int) dur;
            }
        } else {
            mWatchTv4ArmData.duration = mDuration != null ? mDuration.get_seconds() : 0;
        }

        if (mPartnerStationId != null) {
            // Worked example: a partner station id "a.b.123" becomes "123".
            mWatchTv4ArmData.stationId = StringExt.substr(mPartnerStationId, StringExt.lastIndexOf(mPartnerStationId, ".", null) + 1, null);
        } else {
            mWatchTv4ArmData.stationId = getChannelStationId();
        }

        mWatchTv4ArmData.affilation = mChannelAffiliate;
        mWatchTv4ArmData.affilationIndex = -1;

        if (isRecording()) {
            // For recordings, clipSkippingMethod is 0 when clips can be skipped and -1 otherwise;
            // recordings that are suggestions also get fixed presentation and guide behaviour
            // values.
            mWatchTv4ArmData.clipSkippingMethod = mCanSkipClips ? 0 : -1;
            if (mSeed instanceof Recording && RecordingMdoUtil.recordingIsSuggestion((Recording) mSeed)) {
                mWatchTv4ArmData.presentationBehaviour = 6;
                mWatchTv4ArmData.programGuideBehaviour = 5;
            }
        }

        return mWatchTv4ArmData;
    }

    public void handleExcitementCriticRatingSearchResponse () {
        // Serves both the response and the error signal; a response that is not a CriticRatingList
        // leaves the previous rating in place.
        Object response = mExcitementRatingQuery.get_response();
        CriticRatingList criticRatingList = response instanceof CriticRatingList ? (CriticRatingList) response : null;
        if (criticRatingList != null)
            mExcitementRating = criticRatingList;

        if (mExcitementRatingQuery != null) {
            mExcitementRatingQuery.destroy();
            mExcitementRatingQuery = null;
        }
        // Readiness is reported only when an excitement rating is known; this query does not hold
        // back notifyModelReady in the first place.
        if (mExcitementRating != null)
            notifyModelReady();
    }

    public void handleImpulsePpvResponse () {
        // An Offer response updates the PPV data, an error response is logged as JSON, and any
        // other response just ends the query.
        if (mIpPpvInfoGetQuery.get_response() instanceof Offer) {
            updateWithImpulsePpvOffer((Offer) mIpPpvInfoGetQuery.get_response());
        } else if (mIpPpvInfoGetQuery.get_isError()) {
            String className = Type.getClassName(Type.getClass(this));
            String classNameTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
            Macros.feedLogger(LogLevel.ERROR, classNameTag, "ERROR: ipPpvOfferGet query failed: " + mIpPpvInfoGetQuery.get_response().toJsonString(null));
        }
        // Clearing mIpPpvInfoGetQuery before notifyModelReady lets the pending check pass.
        if (mIpPpvInfoGetQuery != null) {
            mIpPpvInfoGetQuery.destroy();
            mIpPpvInfoGetQuery = null;
        }
        notifyModelReady();
    }

    public void handleMetacriticRatingSearchResponse () {
        Object response = mMetacriticRatingQuery.get_response();
        CriticRatingList criticRatingList = response instanceof CriticRatingList ? (CriticRatingList) response : null;
        if (criticRatingList != null)
            mMetacriticRating = criticRatingList;

        if (mMetacriticRatingQuery != null) {
            mMetacriticRatingQuery.destroy();
            mMetacriticRatingQuery = null;
        }
        if (mMetacriticRating != null)
            notifyModelReady();
    }

    public void handleRecordingSearchResponse () {
        // A recording list is processed only when it holds at least one recording.
        if (mRecordingQuery.get_response() instanceof RecordingList) {
            RecordingList recordings = (RecordingList) mRecordingQuery.get_response();
            // field 125 of the list holds its recordings
            recordings.mDescriptor.auditGetValue(125, recordings.mHasCalled.exists(125), recordings.mFields.exists(125));
            if (((Array) recordings.mFields.get(125)).length > 0)
                processRecordingAvailabilityInfo(recordings);
        } else if (mRecordingQuery.get_isError()) {
            String className = Type.getClassName(Type.getClass(this));
            String classNameTag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
            Macros.feedLogger(LogLevel.ERROR, classNameTag, "ERROR: mRecordingQuery: " + mRecordingQuery.get_response().toJsonString(null));
        }

        // mRecordingQuery is cleared before notifyModelReady so the pending check passes.
        if (mRecordingQuery != null) {
            mRecordingQuery.destroy();
            mRecordingQuery = null;
        }
        notifyModelReady();
    }

    public void monitorInbandRating() {
        // Monitoring needs the INBAND_RATING_SUPPORTED runtime value and a digital channel;
        // destroy removes the listener again.
        if ((RuntimeValues.getBool(RuntimeValueEnum.INBAND_RATING_SUPPORTED, (String)null, null) && this.mIsChannelDigital)) {
            DeviceInternal device = this.getDevice();
            if (device != null) {
                GlobalMonitoringQueryModel globalMonitoringQueryModel = device.getGlobalMonitoringQueryModel();
                if (globalMonitoringQueryModel != null) {
                    // Re-register so the listener is present exactly once
                    globalMonitoringQueryModel.removeMonitorQueryListener(MonitoringQueryType.WHATS_ON,this);
                    globalMonitoringQueryModel.addMonitorQueryListener(MonitoringQueryType.WHATS_ON,this);
                }
                
            }
            
        }
        
    }

    @Override
    public void notifyModelReady() {
        // Only ready once no recording or IP PPV query is still pending
        if (this.mRecordingQuery != null || this.mIpPpvInfoGetQuery != null) {
            return;
        }
        super.notifyModelReady();
        // After the parent reports readiness, this model is removed as a WAN IP address location
        // listener from the shared business rules model.
        PartnerBusinessRulesModelImpl.getInstance().removeWanIpAddressLocationListener(this);
    }

    public void onBroadbandOffersFetched() {
        // Reads the broadband model's results by field name; the socu offer is wrapped in a
        // one-entry array even when it is null, and the action list is rebuilt afterwards.
        this.mAvailableBroadbandOffers = (Array)Runtime.getField(this.mBroadbandOffersModel, "offers", true);
        this.mSocuBrandingPartnerId = (Id)Runtime.getField(this.mBroadbandOffersModel, "socuBrandingPartnerId", true);
        Array<Offer> val = new Array();
        val.push((Offer)Runtime.getField(this.mBroadbandOffersModel, "socuOffer", true));
        this.mSocuOffers = val;
        this.refreshActionList();
    }

    public void onCloudRecordingInfoFetched() {
        Array<CloudRecording> array = (Array<CloudRecording>)Runtime.getField(this.mCloudRecordingInfoModel, "recordings", true);
        // A missing or empty list changes nothing; otherwise each cloud recording becomes a
        // Recording, completed from the live-show seed or from the content fields.
        if (array != null && array.length != 0) {
            RecordingList create = RecordingList.create();
            if (this.mSeed instanceof WatchLiveShow) {
                for (int i = 0; i < array.length; ++i) {
                    Recording recordingFromCloudRecordingAndWatchLiveShow = RecordingMdoUtil.getRecordingFromCloudRecordingAndWatchLiveShow((CloudRecording)array.__get(i), (WatchLiveShow)this.mSeed);
                    create.mDescriptor.auditGetValue(125, ((boolean)create.mHasCalled.exists(125)), ((boolean)create.mFields.exists(125)));
                    ((Array)create.mFields.get(125)).push(recordingFromCloudRecordingAndWatchLiveShow);
                }
                
            }
            else {
                for (int j = 0; j < array.length; ++j) {
                    Recording recordingFromCloudRecording = RecordingMdoUtil.getRecordingFromCloudRecording((CloudRecording)array.__get(j), this.mContentFields);
                    create.mDescriptor.auditGetValue(125, ((boolean)create.mHasCalled.exists(125)), ((boolean)create.mFields.exists(125)));
                    ((Array)create.mFields.get(125)).push(recordingFromCloudRecording);
                }
                
            }
            // The converted list goes through the same matching as local search results, then
            // readiness is reported.
            this.processRecordingAvailabilityInfo(create);
            this.notifyModelReady();
        }
        
    }

    public void onImpulsePpvInfoFetched() {
        // Only a fetched offer updates the model; without one the impulse PPV state is left as it
        // is.
        if (this.mImpulsePpvInfoModel.iPpvOffer != null) {
            this.updateWithImpulsePpvOffer(this.mImpulsePpvInfoModel.iPpvOffer);
        }
        
    }

    public void onSeasonPassInfoFetched() {
        // Without upcoming offers, the broadcast offer list is emptied and the next upcoming offer
        // cleared; the subscriptions are processed either way, then the action list is rebuilt.
        if (((OfferList)Runtime.getField(this.mSeasonPassInfoModel, "upcomingOffers", true) != null)) {
            this.processUpcomingOffers((OfferList)Runtime.getField(this.mSeasonPassInfoModel, "upcomingOffers", true));
        }
        else {
            Array<Offer> val = new Array();
            this.mAvailableBroadcastOffers = val;
            this.mNextUpcomingOffer = null;
        }
        
        this.mAllSubscriptions = (SubscriptionList)Runtime.getField(this.mSeasonPassInfoModel, "subscriptions", true);
        this.processSubscription();
        this.maybeCreateSportsPassModel(this.mCollectionFields);
        this.refreshActionList();
    }

    public void onUpNextInfoFetched() {
        Offer offer = (Offer)Runtime.getField(this.mUpNextOfferModel, "offer", true);
        // A null offer leaves the up-next data unchanged.
        if (offer != null) {
            this.setUpNextData(offer);
        }
        
    }

    /**
     * Fills the model from an Offer seed and starts it; the apply calls come first because the
     * later steps read the flags and fields they set.
     */
    public void populateWithOffer(Offer offer) {
        this.mSeed = offer;
        this.mIsRecordingInProgress = false;
        this.mRecordingId = (Id)null;
        this.mCanSkipClips = false;
        this.mSpecificOffer = offer;
        // The cloud recording entitlement is true when the offer's linear entitlement lists
        // ALLOW_NPVR_RECORDING, and false when the offer has no linear entitlement.
        offer.mHasCalled.set(942,true);
        boolean hasLinearEntitlement = offer.mFields.get(942) != null;
        if (hasLinearEntitlement) {
            offer.mDescriptor.auditGetValue(942, ((boolean)offer.mHasCalled.exists(942)), ((boolean)offer.mFields.exists(942)));
            LinearEntitlement linearEntitlement = (LinearEntitlement)offer.mFields.get(942);
            linearEntitlement.mDescriptor.auditGetValue(521, ((boolean)linearEntitlement.mHasCalled.exists(521)), ((boolean)linearEntitlement.mFields.exists(521)));
            this.mIsCloudRecordingEntitledForShow = Runtime.toBool(Lambda.has((Array) linearEntitlement.mFields.get(521), LinearEntitlementType.ALLOW_NPVR_RECORDING));
        }
        else {
            this.mIsCloudRecordingEntitledForShow = false;
        }
        // Order matters: applyOfferData sets mOfferFields, which adjustFirstAiredDate reads, and
        // resets the direct-tune flag tested further down.
        this.applyOfferData(offer);
        this.applyContentData(offer);
        this.applyCollectionData(offer);
        this.setAiringInfoForOffer(offer);
        this.adjustFirstAiredDate();
        // Duration comes from the nested offer when present, else from this offer
        offer.mHasCalled.set(427,true);
        Object durationValue;
        // Worked example: a nested offer in field 427 whose field 25 holds 1800 gives 1800
        // seconds; with no value in either place the duration is 0 seconds.
        if ((offer.mFields.get(427) != null)) {
            offer.mDescriptor.auditGetValue(427, ((boolean)offer.mHasCalled.exists(427)), ((boolean)offer.mFields.exists(427)));
            Object value = ((Offer)offer.mFields.get(427)).mFields.get(25);
            durationValue = ((value != null) ? value : 0);
        }
        else {
            Object value2 = offer.mFields.get(25);
            durationValue = ((value2 != null) ? value2 : 0);
        }
        this.mDuration = Duration.createFromSeconds(Runtime.toDouble(durationValue));
        if (MdoUtil.isVod(offer)) {
            this.mIsVod = true;
            this.mRentalExpirationTime = TransportUtil.getRentalExpirationTime(offer);
            offer.mDescriptor.auditGetValue(437, ((boolean)offer.mHasCalled.exists(437)), ((boolean)offer.mFields.exists(437)));
            this.mBlackoutPeriods = (Array<TimeRange>)offer.mFields.get(437);
            offer.mDescriptor.auditGetValue(551, ((boolean)offer.mHasCalled.exists(551)), ((boolean)offer.mFields.exists(551)));
            // IP VOD covers both the IP_VOD and the IPTV_VOD transport types.
            boolean isIpVodType = offer.mFields.get(551) == OfferTransportType.IP_VOD;
            boolean isIptvVodType = false;
            if (!isIpVodType) {
                offer.mDescriptor.auditGetValue(551, ((boolean)offer.mHasCalled.exists(551)), ((boolean)offer.mFields.exists(551)));
                isIptvVodType = offer.mFields.get(551) == OfferTransportType.IPTV_VOD;
            }
            this.mIsIpVod = isIpVodType || isIptvVodType;
            offer.mHasCalled.set(36,true);
            if ((offer.mFields.get(36) != null)) {
                offer.mDescriptor.auditGetValue(36, ((boolean)offer.mHasCalled.exists(36)), ((boolean)offer.mFields.exists(36)));
                this.mVodProviderId = ((Id)offer.mFields.get(36)).toString();
            }
            offer.mHasCalled.set(441,true);
            if ((offer.mFields.get(441) != null)) {
                offer.mDescriptor.auditGetValue(441, ((boolean)offer.mHasCalled.exists(441)), ((boolean)offer.mFields.exists(441)));
                this.mVodContentSupplierPartnerId = ((Id)offer.mFields.get(441)).toString();
            }
            offer.mDescriptor.auditGetValue(550, ((boolean)offer.mHasCalled.exists(550)), ((boolean)offer.mFields.exists(550)));
            if ((Array<Transport>)offer.mFields.get(550) != null) {
                offer.mDescriptor.auditGetValue(550, ((boolean)offer.mHasCalled.exists(550)), ((boolean)offer.mFields.exists(550)));
                Array<Transport> array = (Array<Transport>)offer.mFields.get(550);
                // The first VOD-type transport supplies the asset id
                for (int i = 0; i < array.length; ++i) {
                    Transport transport = (Transport)array.__get(i);
                    // A VodTransport supplies both the provider and the asset id; IP and IPTV VOD
                    // transports supply only the asset id; other transports are skipped.
                    if (transport instanceof VodTransport) {
                        VodTransport vodTransport = (VodTransport)transport;
                        vodTransport.mDescriptor.auditGetValue(40, ((boolean)vodTransport.mHasCalled.exists(40)), ((boolean)vodTransport.mFields.exists(40)));
                        this.mVodProviderId = Runtime.toString(vodTransport.mFields.get(40));
                        vodTransport.mDescriptor.auditGetValue(49, ((boolean)vodTransport.mHasCalled.exists(49)), ((boolean)vodTransport.mFields.exists(49)));
                        this.mVodAssetId = Runtime.toString(vodTransport.mFields.get(49));
                        break;
                    }
                    if (transport instanceof IpVodTransport) {
                        IpVodTransport ipVodTransport = (IpVodTransport)transport;
                        ipVodTransport.mDescriptor.auditGetValue(49, ((boolean)ipVodTransport.mHasCalled.exists(49)), ((boolean)ipVodTransport.mFields.exists(49)));
                        this.mVodAssetId = ((Id)ipVodTransport.mFields.get(49)).toString();
                        break;
                    }
                    if (!(transport instanceof IptvVodTransport)) {
                        continue;
                    }
                    IptvVodTransport iptvVodTransport = (IptvVodTransport)transport;
                    iptvVodTransport.mDescriptor.auditGetValue(49, ((boolean)iptvVodTransport.mHasCalled.exists(49)), ((boolean)iptvVodTransport.mFields.exists(49)));
                    this.mVodAssetId = ((Id)iptvVodTransport.mFields.get(49)).toString();
                    break;
                }
            }
        }
        else if (MdoUtil.isPpv(offer)) {
            offer.mHasCalled.set(116,true);
            boolean hasChannel = offer.mFields.get(116) != null;
            boolean isIpStream;
            if (hasChannel) {
                offer.mDescriptor.auditGetValue(116, ((boolean)offer.mHasCalled.exists(116)), ((boolean)offer.mFields.exists(116)));
                Channel channel = (Channel)offer.mFields.get(116);
                channel.mHasCalled.set(187,true);
                boolean hasSourceType = channel.mFields.get(187) != null;
                if (hasSourceType) {
                    offer.mDescriptor.auditGetValue(116, ((boolean)offer.mHasCalled.exists(116)), ((boolean)offer.mFields.exists(116)));
                    channel.mDescriptor.auditGetValue(187, ((boolean)channel.mHasCalled.exists(187)), ((boolean)channel.mFields.exists(187)));
                    isIpStream = (channel.mFields.get(187) == ChannelSourceType.IP_STREAM);
                }
                else {
                    isIpStream = false;
                }
            }
            else {
                isIpStream = false;
            }
            // IP PPV needs a channel whose source type is IP_STREAM.
            this.mIsIpPpv = (hasChannel && isIpStream);
            PpvTransport ppvTransport = null;
            boolean onlyCallAheadSupported = PpvUtils.isOnlyCallAheadSupported();
            boolean bExists = false;
            if (onlyCallAheadSupported) {
                offer.mDescriptor.auditGetValue(550, ((boolean)offer.mHasCalled.exists(550)), ((boolean)offer.mFields.exists(550)));
                PpvTransport extractPpvTransport = MdoUtil.extractPpvTransport((Array<Transport>)offer.mFields.get(550));
                ppvTransport = extractPpvTransport;
                bExists = (extractPpvTransport != null);
            }
            
            // Rental state and the purchase window come from the PPV transport only when
            // call-ahead is the only supported mode and such a transport exists. Worked example:
            // 90 in field 1782 gives a 90-minute purchase window.
            if (onlyCallAheadSupported && bExists) {
                Object value2 = ppvTransport.mFields.get(1777);
                this.mIsRented = Runtime.toBool(value2 != null ? value2 : false);
                ppvTransport.mHasCalled.set(1783,true);
                if ((ppvTransport.mFields.get(1783) != null)) {
                    ppvTransport.mDescriptor.auditGetValue(1783, ((boolean)ppvTransport.mHasCalled.exists(1783)), ((boolean)ppvTransport.mFields.exists(1783)));
                    this.mPurchaseWindowStart = (Date)ppvTransport.mFields.get(1783);
                }
                ppvTransport.mHasCalled.set(1782,true);
                if ((ppvTransport.mFields.get(1782) != null)) {
                    ppvTransport.mDescriptor.auditGetValue(1782, ((boolean)ppvTransport.mHasCalled.exists(1782)), ((boolean)ppvTransport.mFields.exists(1782)));
                    this.mPurchaseWindowDuration = Duration.createFromMinutes(Runtime.toInt(ppvTransport.mFields.get(1782)));
                }
                
            }
            
        }
        
        // A price is only shown for paid offers that are not watchable with a known entitlement
        boolean isPaid = !MdoUtil.isFree(offer);
        boolean needsPurchase = false;
        if (isPaid) {
            needsPurchase = !EntitlementUtil.isWatchable(offer);
            if (needsPurchase) {
                Object value3 = offer.mFields.get(521);
                needsPurchase = !EntitlementUtil.isUnknownEntitlement((Entitlement)value3);
            }
            
        }
        
        if (isPaid && needsPurchase) {
            offer.mDescriptor.auditGetValue(465, ((boolean)offer.mHasCalled.exists(465)), ((boolean)offer.mFields.exists(465)));
            // The price is the value of the Currency in field 465; without a price to show,
            // mOfferPrice keeps its earlier value.
            this.mOfferPrice = ((Currency)offer.mFields.get(465)).get_value();
        }
        
        this.mIsNew = MdoUtil.isBroadcastOfferNew(offer, this.mDvrGmtOffset);
        // Actual and scheduled start both take the program start time, and the scheduled end takes
        // the program end.
        this.mActualStartTime = this.mStartTime;
        this.mScheduledStartTime = this.mActualStartTime;
        this.mScheduledEndTime = this.mEndTime;
        // A direct-tune channel supplies the title and description from its channel item model;
        // the offer's title field 143 is filled with the channel name only when it is empty.
        if (this.mIsChannelDirectTune) {
            this.getChannelItemModel();
            if (this.mChannelItemModel != null) {
                this.mTitleModel.setTitle(this.mChannelItemModel.getChannelName());
                this.mDescription = this.mChannelItemModel.getDescription();
                offer.mHasCalled.set(143,true);
                boolean hasTitleField = offer.mFields.get(143) != null;
                if (!hasTitleField) {
                    String channelName = this.mChannelItemModel.getChannelName();
                    offer.mDescriptor.auditSetValue(143, (Object)channelName);
                    offer.mFields.set(143, (Object)channelName);
                }
                
            }
            
        }
        
        // start runs the background lookups; monitorInbandRating then registers for rating updates
        // when the channel is digital.
        this.start();
        this.monitorInbandRating();
    }

    /**
     * Fills the model from a Recording seed and starts it; unlike an offer, a recording's actual
     * and scheduled times come from their own fields.
     */
    public void populateWithRecording(Recording recording) {
        this.mSeed = recording;
        Object value = recording.mFields.get(5);
        // In progress when field 5 equals IN_PROGRESS; mRecordingId is taken from field 199.
        this.mIsRecordingInProgress = ((value != null) ? value : null) == RecordingBodyState.IN_PROGRESS;
        Object value2 = recording.mFields.get(199);
        this.mRecordingId = (Id)((value2 != null) ? value2 : null);
        this.applyOfferData(recording);
        this.applyContentData(recording);
        this.applyCollectionData(recording);
        this.setChannelData(recording);
        this.adjustFirstAiredDate();
        boolean bool = RuntimeValues.getBool(RuntimeValueEnum.AD_SKIPPING_ENABLED, (String)null, null);
        boolean bExists = false;
        boolean bNotNull = false;
        if (bool) {
            recording.mDescriptor.auditGetValue(612, ((boolean)recording.mHasCalled.exists(612)), ((boolean)recording.mFields.exists(612)));
            bNotNull = ((Array)recording.mFields.get(612) != null);
            if (bNotNull) {
                recording.mDescriptor.auditGetValue(612, ((boolean)recording.mHasCalled.exists(612)), ((boolean)recording.mFields.exists(612)));
                bExists = (((Array)recording.mFields.get(612)).length > 0);
            }
            
        }
        
        // Equivalent to bool && bNotNull && bExists: true only with ad skipping enabled and a
        // non-empty field 612 array.
        this.mCanSkipClips = (!bool || !bNotNull || !bExists) == false;
        this.mIsNew = RecordingMdoUtil.isRecordingNew(recording, this.mDvrGmtOffset);
        Object duration = recording.mFields.get(25);
        // Worked example: a recording without field 25 gets a zero-second duration.
        this.mDuration = Duration.createFromSeconds(Runtime.toDouble((duration != null) ? duration : 0));
        Object value4 = recording.mFields.get(229);
        this.mStartTime = (Date)((value4 != null) ? value4 : null);
        Object value5 = recording.mFields.get(607);
        this.mActualStartTime = (Date)((value5 != null) ? value5 : null);
        Object value6 = recording.mFields.get(606);
        this.mActualEndTime = (Date)((value6 != null) ? value6 : null);
        Object value7 = recording.mFields.get(629);
        this.mScheduledStartTime = (Date)((value7 != null) ? value7 : null);
        Object value8 = recording.mFields.get(628);
        this.mScheduledEndTime = (Date)((value8 != null) ? value8 : null);
        this.start();
        this.monitorInbandRating();
    }
	
	
	/** 
	 * This function sets data from a WatchLiveShow seed into this model.
	 */
	public  void populateWithWatchLiveShow()
	{
		com.torvatro.core.trio.WatchLiveShow seedShow = ((com.torvatro.core.trio.WatchLiveShow) (this.mSeed) );
		// Fills the model from the WatchLiveShow seed already stored in mSeed; a live show is
		// never treated as a recording here.
		this.mIsRecordingInProgress = false;
		this.mRecordingId = null;
		this.mCanSkipClips = false;
		seedShow.mDescriptor.auditGetValue(188, seedShow.mHasCalled.exists(188), seedShow.mFields.exists(188));
		// The channel comes from the live show's station id and may be null; then no channel data
		// is applied and the cloud recording entitlement is false.
		com.torvatro.core.trio.Channel channel = this.getChannelByStationId(((com.torvatro.core.trio.Id) (seedShow.mFields.get(188) )));
		boolean hasChannel = ((channel != null) );
		boolean hasLinearEntitlement = false;
		if (hasChannel){
			channel.mHasCalled.set(942, true);
			{
				java.lang.Object val = channel.mFields.get(942);
				hasLinearEntitlement = ((val != null) );
			}
			
		}
		
		if ((hasChannel && hasLinearEntitlement )){
			channel.mDescriptor.auditGetValue(942, channel.mHasCalled.exists(942), channel.mFields.exists(942));
			com.torvatro.core.trio.LinearEntitlement entitlement = ((com.torvatro.core.trio.LinearEntitlement) (channel.mFields.get(942) ));
			entitlement.mDescriptor.auditGetValue(521, entitlement.mHasCalled.exists(521), entitlement.mFields.exists(521));
			this.mIsCloudRecordingEntitledForShow = haxe.lang.Runtime.toBool(haxe.root.Lambda.has(((haxe.root.Array) (entitlement.mFields.get(521)) ), com.torvatro.core.trio.LinearEntitlementType.ALLOW_NPVR_RECORDING));
		}
		else 
		{
			this.mIsCloudRecordingEntitledForShow = false;
		}
		
		seedShow.mDescriptor.auditGetValue(135, seedShow.mHasCalled.exists(135), seedShow.mFields.exists(135));
		this.mSeedOfferId = ((com.torvatro.core.trio.Id) (seedShow.mFields.get(135)) );
		seedShow.mDescriptor.auditGetValue(289, seedShow.mHasCalled.exists(289), seedShow.mFields.exists(289));
		this.mIsAdult = haxe.lang.Runtime.toBool(seedShow.mFields.get(289));
		{
			java.lang.Object resolutionHd = seedShow.mFields.get(48);
			// A missing resolution counts as SD, so both the HD and the UHD flag read false.
			this.mIsHd = (((( (resolutionHd == null) ? ( ((com.torvatro.core.trio.VideoResolution) (com.torvatro.core.trio.VideoResolution.SD) )) : (((com.torvatro.core.trio.VideoResolution) (resolutionHd) )) )) == com.torvatro.core.trio.VideoResolution.HD));
		}
		
		{
			java.lang.Object resolutionUhd = seedShow.mFields.get(48);
			this.mIsUhd = (((( (resolutionUhd == null) ? ( ((com.torvatro.core.trio.VideoResolution) (com.torvatro.core.trio.VideoResolution.SD) )) : (((com.torvatro.core.trio.VideoResolution) (resolutionUhd) )) )) == com.torvatro.core.trio.VideoResolution.UHD));
		}
		
		{
			java.lang.Object threeD = seedShow.mFields.get(527);
			this.mIsThreeD = haxe.lang.Runtime.toBool(( (threeD == null) ? ( false) : (threeD) ));
		}
		
		{
			java.lang.Object repeat = seedShow.mFields.get(542);
			this.mIsRepeat = haxe.lang.Runtime.toBool(( (repeat == null) ? ( false) : (repeat) ));
		}
		
		{
			java.lang.Object closedCaption = seedShow.mFields.get(387);
			this.mHasCc = haxe.lang.Runtime.toBool(( (closedCaption == null) ? ( false) : (closedCaption) ));
		}
		
		{
			java.lang.Object signLanguage = seedShow.mFields.get(523);
			this.mHasSignLanguage = haxe.lang.Runtime.toBool(( (signLanguage == null) ? ( false) : (signLanguage) ));
		}
		
		{
			java.lang.Object audioDescription = seedShow.mFields.get(522);
			this.mHasAudioDescription = haxe.lang.Runtime.toBool(( (audioDescription == null) ? ( false) : (audioDescription) ));
		}
		
		this.mAvailableEndTime = null;
		this.mPartnerId = null;
		{
			java.lang.Object resolution = seedShow.mFields.get(48);
			this.mResolutionType = com.torvatro.shared.util.MdoUtil.getResolutionTypeFromVideoResolution(( (resolution == null) ? ( ((com.torvatro.core.trio.VideoResolution) (com.torvatro.core.trio.VideoResolution.SD) )) : (((com.torvatro.core.trio.VideoResolution) (resolution) )) ));
		}
		
		this.mIsNetworkBased = false;
		com.torvatro.uimodels.model.DeviceInternal device = this.getDevice();
		// Start over is possible when enabled by the runtime value or supported by the device
		boolean iscapabilitySet = ( com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER, null, null) || ( ( device != null ) && device.isSocuSupported() ) );
		boolean extPartnerSearchForSocuEnabled = false;
		if (iscapabilitySet){
			seedShow.mDescriptor.auditGetValue(526, seedShow.mHasCalled.exists(526), seedShow.mFields.exists(526));
			extPartnerSearchForSocuEnabled = haxe.lang.Runtime.toBool(seedShow.mFields.get(526));
		}
		
		// Start over also needs field 526 of the show to be true, and that field is read only when
		// the capability is set.
		this.mIsStartover = ( iscapabilitySet && extPartnerSearchForSocuEnabled );
		// Cleared before applyChannelData, which can only set it.
		this.mIsChannelDirectTune = false;
		if (( channel != null )){
			this.applyChannelData(channel);
		}
		
		{
			java.lang.Object tms = seedShow.mFields.get(2402);
			// Same rule as applyContentData: the text after the first dot of field 2402, or the
			// content id when that field is empty.
			this.mTmsId = ( (tms == null) ? ( "" ) : ( haxe.lang.Runtime.toString(tms) ) );
			if (( this.mTmsId.length() > 0 )){
				// Keep only the part after the first "."
				this.mTmsId = haxe.lang.StringExt.substr(this.mTmsId, ( haxe.lang.StringExt.indexOf(this.mTmsId, ".", null) + 1 ), null);
			}
			else 
			{
				seedShow.mDescriptor.auditGetValue(22, seedShow.mHasCalled.exists(22), seedShow.mFields.exists(22));
				this.mTmsId = ((com.torvatro.core.trio.Id) (seedShow.mFields.get(22)) ).toString();
			}
			
		}
		
		// The parent update and the airing info come before the time fields below, which copy
		// mStartTime and mEndTime.
		this.updateModelWithWatchLiveShow(seedShow);
		this.setAiringInfoForWatchLiveShow(seedShow);
		this.adjustFirstAiredDateByWatchLiveShow();
		this.mScheduledStartTime = this.mStartTime;
		this.mActualStartTime = this.mStartTime;
		this.mScheduledEndTime = this.mEndTime;
		this.start();
		this.monitorInbandRating();
	}
	
	
	/** 
	 * When an ActionList related Action has completed, the model should process
	 * any changes it may need based on that information.
	 * 
	 * @param listProvider Who completed the action
	 * @param action What action was completed
	 */
	public  void processActionCompleted(com.torvatro.uimodels.model.contentmodel.ActionListProvider listProvider, com.torvatro.uimodels.model.contentmodel.ActionType action)
	{
		// Actions that this model reported itself are ignored here.
		if (( listProvider == ((com.torvatro.uimodels.model.contentmodel.ActionListProvider) (this) ) )){
			return;
		}
		
		// DELETE_ALL from any other model refreshes this one and drops its play-next model.
		if (( action == com.torvatro.uimodels.model.contentmodel.ActionType.DELETE_ALL )){
			this.refresh();
			if (( this.mPlayNextModel != null )){
				this.mPlayNextModel.destroy();
				this.mPlayNextModel = null;
			}
			
			return;
		}
		
		com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal contentModel = null;
		if (( listProvider instanceof com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal )){
			contentModel = ((com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal) (listProvider) );
		}
		
		// A match on the same recording, the same offer id or the same PPV offer is handled as if
		// the action ran here; the checks run in that order and the first match wins.
		if (( contentModel != null )){
			if (this.isSameRecording(contentModel)){
				java.lang.String className = Type.getClassName(Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "processActionCompleted: matched recording");
				this.actionPassed(action);
				return;
			}
			
			com.torvatro.core.trio.Id offerId = contentModel.getOfferId();
			if (( ( offerId != null ) &&  offerId.isEqual(((com.torvatro.core.trio.Id) (this.getOfferId()) )) )){
				java.lang.String className = Type.getClassName(Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "processActionCompleted: matched offer");
				this.actionPassed(action);
				return;
			}
			
			if (this.isSamePpvOffer(contentModel)){
				java.lang.String className = Type.getClassName(Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "processActionCompleted: matched PPV offer");
				this.actionPassed(action);
				return;
			}
			
		}
		
		// For unmatched actions from other models, these types refresh this model and any other
		// type is ignored.
		switch (action){
			case DELETE:
			case DELETE_BOOKMARK:
			case BOOKMARK_THIS_MOVIE:
			case BOOKMARK_THIS_EPISODE:
			case BOOKMARK_THIS_SHOW:
			case CANCEL_ONEPASS:
			case CANCEL_REPEAT_MANUAL:
			case CANCEL_COLLECTION:
			case CANCEL_WISHLIST:
			case MODIFY_ONEPASS:
			case GET_ONEPASS:
			{
				this.refresh();
				break;
			}
			
			default:
			{
				break;
			}
			
		}
		
	}
	
	
	/** 
	 * Updates the recording state of this model from the given RecordingList.
	 */
	public  void processRecordingAvailabilityInfo(com.torvatro.core.trio.RecordingList recordingList)
	{
		// A null list does nothing, not even the action list rebuild at the end.
		if (( recordingList == null )){
			return;
		}
		
		// Offer and live-show path: collects ids and airdates from the seed, matches completed,
		// in-progress and scheduled recordings, sets the flags and may start monitoring a
		// scheduled recording.
		if (( ( ((this.mSeed instanceof com.torvatro.core.trio.Offer)) ||  ((this.mSeed instanceof com.torvatro.core.trio.WatchLiveShow)) ) )){
			com.torvatro.core.trio.Id offerId = null;
			com.torvatro.core.trio.Id contentId = null;
			com.torvatro.core.trio.Id collectionId = null;
			com.torvatro.core.trio.CollectionType collectionType = null;
			haxe.root.Date originalAirdate = null;
			haxe.root.Date airdate = null;
			boolean idNotNull = false;
			boolean contentIdNotNull = false;
			boolean airdateNotNull = false;
			if (( ((this.mSeed instanceof com.torvatro.core.trio.Offer)) )){
				com.torvatro.core.trio.Offer seedOffer = ((com.torvatro.core.trio.Offer) (this.mSeed) );
				// For an Offer, the presence flags record whether the offer id, content id and
				// field 229 exist; a live show is taken to have all three.
				seedOffer.mHasCalled.set(135, true);
				idNotNull = !( (seedOffer.mFields.get(135) == null) );
				seedOffer.mHasCalled.set(22, true);
				contentIdNotNull = !( (seedOffer.mFields.get(22) == null) );
				seedOffer.mHasCalled.set(229, true);
				airdateNotNull = !( (seedOffer.mFields.get(229) == null) );
				seedOffer.mDescriptor.auditGetValue(135, seedOffer.mHasCalled.exists(135), seedOffer.mFields.exists(135));
				offerId = ((com.torvatro.core.trio.Id) (seedOffer.mFields.get(135)) );
				seedOffer.mDescriptor.auditGetValue(22, seedOffer.mHasCalled.exists(22), seedOffer.mFields.exists(22));
				contentId = ((com.torvatro.core.trio.Id) (seedOffer.mFields.get(22)) );
				{
					java.lang.Object collectionIdValue = seedOffer.mFields.get(219);
					collectionId = ( (collectionIdValue == null) ? (((com.torvatro.core.trio.Id) (null) )) : (((com.torvatro.core.trio.Id) (collectionIdValue) )) );
				}
				
				{
					java.lang.Object collectionTypeValue = seedOffer.mFields.get(220);
					// An absent collection type defaults to SERIES, which sends the match to the
					// content-id branch below when a content id exists.
					collectionType = ( (collectionTypeValue == null) ? ( ((com.torvatro.core.trio.CollectionType) (com.torvatro.core.trio.CollectionType.SERIES) )) : (((com.torvatro.core.trio.CollectionType) (collectionTypeValue) )) );
				}
				
				{
					java.lang.Object originalAirdateValue = seedOffer.mFields.get(307);
					originalAirdate = ( (originalAirdateValue == null) ? (((haxe.root.Date) (null) )) : (((haxe.root.Date) (originalAirdateValue) )) );
				}
				
				seedOffer.mDescriptor.auditGetValue(229, seedOffer.mHasCalled.exists(229), seedOffer.mFields.exists(229));
				airdate = ((haxe.root.Date) (seedOffer.mFields.get(229)) );
			}
			
			if (( ((this.mSeed instanceof com.torvatro.core.trio.WatchLiveShow)) )){
				com.torvatro.core.trio.WatchLiveShow seedWatchLiveShow = ((com.torvatro.core.trio.WatchLiveShow) (this.mSeed) );
				seedWatchLiveShow.mDescriptor.auditGetValue(135, seedWatchLiveShow.mHasCalled.exists(135), seedWatchLiveShow.mFields.exists(135));
				offerId = ((com.torvatro.core.trio.Id) (seedWatchLiveShow.mFields.get(135)) );
				seedWatchLiveShow.mDescriptor.auditGetValue(22, seedWatchLiveShow.mHasCalled.exists(22), seedWatchLiveShow.mFields.exists(22));
				contentId = ((com.torvatro.core.trio.Id) (seedWatchLiveShow.mFields.get(22)) );
				seedWatchLiveShow.mDescriptor.auditGetValue(219, seedWatchLiveShow.mHasCalled.exists(219), seedWatchLiveShow.mFields.exists(219));
				collectionId = ((com.torvatro.core.trio.Id) (seedWatchLiveShow.mFields.get(219)) );
				seedWatchLiveShow.mDescriptor.auditGetValue(220, seedWatchLiveShow.mHasCalled.exists(220), seedWatchLiveShow.mFields.exists(220));
				collectionType = ((com.torvatro.core.trio.CollectionType) (seedWatchLiveShow.mFields.get(220)) );
				{
					java.lang.Object originalAirdateValue = seedWatchLiveShow.mFields.get(307);
					originalAirdate = ( (originalAirdateValue == null) ? (((haxe.root.Date) (null) )) : (((haxe.root.Date) (originalAirdateValue) )) );
				}
				
				seedWatchLiveShow.mDescriptor.auditGetValue(229, seedWatchLiveShow.mHasCalled.exists(229), seedWatchLiveShow.mFields.exists(229));
				airdate = ((haxe.root.Date) (seedWatchLiveShow.mFields.get(229)) );
				airdateNotNull = true;
				idNotNull = true;
				contentIdNotNull = true;
			}
			
			// Matching: a master series episode with an offer id matches by offer id; series
			// content with a content id matches by content id, completed recordings also by
			// original airdate; everything else matches by collection id.
			if (( this.mIsMasterSeriesEpisode && idNotNull )){
				this.mCompletedRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByOfferId(recordingList, com.torvatro.core.trio.RecordingBodyState.COMPLETE, offerId);
				this.mRecordingInProgress = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByOfferId(recordingList, com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS, offerId);
				this.mScheduledRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByOfferId(recordingList, com.torvatro.core.trio.RecordingBodyState.SCHEDULED, offerId);
			}
			else 
			{
				if (( contentIdNotNull && ( collectionType == com.torvatro.core.trio.CollectionType.SERIES ) )){
					this.mCompletedRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByContentIdAndOriginalAirdate(recordingList, com.torvatro.core.trio.RecordingBodyState.COMPLETE, contentId, originalAirdate);
					this.mRecordingInProgress = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByContentId(recordingList, com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS, contentId);
					this.mScheduledRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByContentId(recordingList, com.torvatro.core.trio.RecordingBodyState.SCHEDULED, contentId);
				}
				else 
				{
					this.mCompletedRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByCollectionIdAndOriginalAirdate(recordingList, com.torvatro.core.trio.RecordingBodyState.COMPLETE, collectionId, originalAirdate);
					this.mRecordingInProgress = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByCollectionId(recordingList, com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS, collectionId);
					this.mScheduledRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByCollectionId(recordingList, com.torvatro.core.trio.RecordingBodyState.SCHEDULED, collectionId);
				}
				
			}
			
			this.mHasRecording = !( (this.mCompletedRecording == null) );
			com.torvatro.uimodels.model.DeviceInternal device = this.getDevice();
			// On cloud-scheduler devices, a master series episode without an in-progress match by
			// offer id falls back to a content-id match, and the recording times are reset to the
			// program times.
			if (( ( device != null ) &&  device.hasCloudScheduler() )){
				if (( this.mIsMasterSeriesEpisode && ( this.mRecordingInProgress == null ) )){
					this.mRecordingInProgress = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByContentId(recordingList, com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS, contentId);
				}
				
				this.mScheduledStartTime = this.mStartTime;
				this.mActualStartTime = this.mStartTime;
				this.mScheduledEndTime = this.mEndTime;
			}
			
			// An in-progress recording sets the flag; otherwise a scheduled recording is logged
			// and may be monitored.
			if (!( ( this.mRecordingInProgress == null ) )){
				this.mIsRecordingInProgress = true;
				java.lang.String className = Type.getClassName(Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "The content is being recorded");
			}
			else 
			{
				if (!( ( this.mScheduledRecording == null ) )){
					java.lang.String className = Type.getClassName(Type.getClass(this));
					com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "The content is scheduled");
					boolean canMonitorState = this.canMonitorRecordingState();
					boolean hasAirdate = false;
					boolean airdateMatch = false;
					// Worked example: monitoring starts only when the scheduled recording's field
					// 229 and the seed's airdate are the same instant, a difference of 0; without
					// either date, no monitor starts.
					if (canMonitorState){
						this.mScheduledRecording.mHasCalled.set(229, true);
						hasAirdate = !( (this.mScheduledRecording.mFields.get(229) == null) );
						if (hasAirdate){
							if (airdateNotNull){
								this.mScheduledRecording.mDescriptor.auditGetValue(229, this.mScheduledRecording.mHasCalled.exists(229), this.mScheduledRecording.mFields.exists(229));
								double diff = com.torvatro.core.ds.DateUtilities.diffInTwoDates(((haxe.root.Date) (this.mScheduledRecording.mFields.get(229)) ), airdate, null);
								airdateMatch = (( diff == 0.0 ));
							}
							
						}
						
					}
					
					// Monitor the scheduled recording only when its airdate matches the seed's airdate
					if ((( canMonitorState && hasAirdate ) && (airdateMatch))){
						this.startRecordingStateMonitor(this.mScheduledRecording, com.torvatro.core.trio.RecordingBodyState.SCHEDULED);
					}
					
				}
				
			}
			
		}
		else 
		{
			if (( this.mSeed instanceof com.torvatro.core.trio.Recording )){
				com.torvatro.core.trio.Recording seedRecording = ((com.torvatro.core.trio.Recording) (this.mSeed) );
				recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
				com.torvatro.core.trio.RecordingBodyState state = null;
				// The seed recording takes the state of the first listed recording; an empty list
				// writes null, which marks it not in progress.
				if (( ((haxe.root.Array) (recordingList.mFields.get(125)) ).length > 0 )){
					recordingList.mDescriptor.auditGetValue(125, recordingList.mHasCalled.exists(125), recordingList.mFields.exists(125));
					com.torvatro.core.trio.Recording first = ((com.torvatro.core.trio.Recording) (((haxe.root.Array) (recordingList.mFields.get(125)) ).__get(0)) );
					{
						java.lang.Object firstState = first.mFields.get(5);
						state = ( (firstState == null) ? (((com.torvatro.core.trio.RecordingBodyState) (null) )) : (((com.torvatro.core.trio.RecordingBodyState) (firstState) )) );
					}
					
				}
				
				seedRecording.mDescriptor.auditSetValue(5, state);
				seedRecording.mFields.set(5, state);
				{
					java.lang.Object seedState = seedRecording.mFields.get(5);
					state = ( (seedState == null) ? (((com.torvatro.core.trio.RecordingBodyState) (null) )) : (((com.torvatro.core.trio.RecordingBodyState) (seedState) )) );
				}
				
				this.mIsRecordingInProgress = ( state == com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS );
				java.lang.String className = Type.getClassName(Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "The recording " + (( this.mIsRecordingInProgress )  ?  "IS"  :  "NOT") + " inprogress");
				// Monitoring starts only for an in-progress recording and when
				// canMonitorRecordingState allows it.
				if (( this.mIsRecordingInProgress && this.canMonitorRecordingState() )){
					this.startRecordingStateMonitor(seedRecording, com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS);
				}
				
			}
			
		}
		
		// Every non-null list ends with a rebuilt action list.
		this.refreshActionList();
	}
	
	
	/**
	 * Resets readiness and recording state, destroys the locator, season pass, impulse PPV, cloud
	 * recording and state monitor models, clears subscription and offer state, and starts again;
	 * running queries are replaced by the find methods that start calls.
	 */
	@Override public  void refresh()
	{
		java.lang.String className = Type.getClassName(Type.getClass(this));
		com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "refresh");
		// mIsReady must be false before start, otherwise start returns at once without launching
		// any lookup.
		this.mIsReady = false;
		this.mHasRecording = false;
		this.mIsRecordingInProgress = false;
		if (( this.mLocatorModel != null )){
			this.mLocatorModel.destroy();
			this.mLocatorModel = null;
		}
		
		if (( this.mSeasonPassInfoModel != null )){
			this.mSeasonPassInfoModel.destroy();
			this.mSeasonPassInfoModel = null;
		}
		
		if (( this.mImpulsePpvInfoModel != null )){
			this.mImpulsePpvInfoModel.destroy();
			this.mImpulsePpvInfoModel = null;
		}
		
		if (( this.mCloudRecordingInfoModel != null )){
			this.mCloudRecordingInfoModel.destroy();
			this.mCloudRecordingInfoModel = null;
		}
		
		if (( this.mRecordingStateMonitor != null )){
			this.mRecordingStateMonitor.destroy();
			this.mRecordingStateMonitor = null;
		}
		
		this.mNextUpcomingOffer = null;
		this.mSubscription = null;
		this.mAllSubscriptions = null;
		this.mSportsPassModel = null;
		// Models not released above (play-next, broadband offers, up-next, get-from and ad link)
		// survive a refresh.
		this.mAvailableBroadcastOffers = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[]{});
		this.mRecordingInProgress = null;
		this.mCompletedRecording = null;
		this.mScheduledRecording = null;
		this.start();
	}
    public void setValidateModel(ParentalControlValidateModel value) {
        mValidateModel = value;
    }

    public void setCanBePlayedOnDevice(boolean value) {
        this.mCanBePlayedOnDevice = value;
    }

    /**
     * Takes effect on the next getPlayNextModel call, which compares these arguments with those of
     * the current model.
     */
    public void setPlayNextArguments(PlayNextArguments value) {
        this.mPlayNextArguments = value;
    }

    /**
     * Records up-next details from an Offer or a WatchLiveShow; any other object is ignored and
     * leaves the earlier up-next data in place.
     */
    public void setUpNextData(ITrioObject data) {
        if (data instanceof Offer) {
            Offer offer = (Offer) data;
            Object adult = offer.mFields.get(289);
            // An absent adult field reads false, and a new title model replaces any earlier one.
            mIsUpNextAdult = haxe.lang.Runtime.toBool(adult == null ? Boolean.valueOf(false) : adult);
            mIsUpNextNew = MdoUtil.isBroadcastOfferNew(offer, mDvrGmtOffset);
            mUpNextTitle = new TivoTitleModelImpl();
            Object title = offer.mFields.get(143);
            mUpNextTitle.setTitle(title == null ? null : haxe.lang.Runtime.toString(title));
            Object collectionType = offer.mFields.get(220);
            // The movie year is set only for the MOVIE collection type, and a missing year becomes
            // 0.
            if ((collectionType == null ? null : (CollectionType) collectionType) != CollectionType.MOVIE) {
                return;
            }
            else {
                Object movieYear = offer.mFields.get(255);
                mUpNextTitle.setMovieYear(haxe.lang.Runtime.toInt(movieYear != null ? movieYear : Integer.valueOf(0)));
            }
        }
        else {
            if (data instanceof WatchLiveShow) {
                WatchLiveShow watchLiveShow = (WatchLiveShow) data;
                watchLiveShow.mDescriptor.auditGetValue(289, watchLiveShow.mHasCalled.exists(289), watchLiveShow.mFields.exists(289));
                // For a live show the adult and new flags come straight from fields 289 and 508.
                mIsUpNextAdult = haxe.lang.Runtime.toBool(watchLiveShow.mFields.get(289));
                watchLiveShow.mDescriptor.auditGetValue(508, watchLiveShow.mHasCalled.exists(508), watchLiveShow.mFields.exists(508));
                mIsUpNextNew = haxe.lang.Runtime.toBool(watchLiveShow.mFields.get(508));
                mUpNextTitle = new TivoTitleModelImpl();
                Object title = watchLiveShow.mFields.get(143);
                mUpNextTitle.setTitle(title == null ? null : haxe.lang.Runtime.toString(title));
                watchLiveShow.mDescriptor.auditGetValue(220, watchLiveShow.mHasCalled.exists(220), watchLiveShow.mFields.exists(220));
                if ((CollectionType) watchLiveShow.mFields.get(220) != CollectionType.MOVIE) {
                    return;
                }
                else {
                    Object movieYear = watchLiveShow.mFields.get(255);
                    mUpNextTitle.setMovieYear(haxe.lang.Runtime.toInt(movieYear != null ? movieYear : Integer.valueOf(0)));
                }
            }
            else {
                return;
            }
        }
    }

    /**
     * Launches the model: notifyModelStarted runs first with the current readiness, then, unless
     * already ready, the four lookups, the action list rebuild and a readiness report.
     */
    @Override
    public void start() {
        notifyModelStarted(mIsReady);
        if (mIsReady) {
            return;
        }
        // Each find method destroys its earlier query before deciding whether to start one, so a
        // second start does not leave stale queries running.
        findAvailableRecordings();
        findImpulsePpvInfo();
        findCriticRating();
        findMetacriticRating();
        refreshActionList();
        // Returns early while the recording or IP PPV query is pending; their handlers call it
        // again.
        notifyModelReady();
    }

    @Override
    public boolean startNextEpisodeSearch() {
        return false;
    }

    /**
     * Replaces the action list with a new one and fills it; several helper models use it as their
     * completion callback.
     */
    public void refreshActionList() {
        mActionListModel = createActionListModel();
        addActionItems(null);
    }

    /**
     * Looks the channel up again; when found, copies its data through the parent and through
     * applyChannelData, rebuilds the actions and reports readiness, and when not found nothing
     * else changes.
     */
    public void refreshChannelOptions() {
        mChannelItemModel = null;
        getChannelItemModel();
        if (mChannelItemModel == null) {
            return;
        }
        String className = Type.getClassName(Type.getClass(this));
        className = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, className, "Updating channel info");
        Channel channel = mChannelItemModel.getChannel();
        setChannelDataFromChannel(channel);
        applyChannelData(channel);
        refreshActionList();
        notifyModelReady();
    }

    /**
     * Keeps at most one monitor: any earlier one is destroyed, and the new monitor watches the
     * recording identified by fields 199 and 64 and reports through a callback that holds the
     * expected body state.
     */
    public void startRecordingStateMonitor(Recording recording, RecordingBodyState bodyState) {
        if (mRecordingStateMonitor != null) {
            mRecordingStateMonitor.destroy();
            mRecordingStateMonitor = null;
        }
        recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
        Id recordingId = (Id) recording.mFields.get(199);
        recording.mDescriptor.auditGetValue(64, recording.mHasCalled.exists(64), recording.mFields.exists(64));
        Id bodyId = (Id) recording.mFields.get(64);
        mRecordingStateMonitor = new RecordingStateMonitor(recordingId, bodyId);
        mRecordingStateMonitor.callback = new VideoContentViewModelImpl_startRecordingStateMonitor_1509__Fun(bodyState, this);
        mRecordingStateMonitor.start();
    }

    /**
     * Sends a recent-activity record for this collection and content, timestamped now, when the
     * device and the RECENT_ACTIVITY_ENABLED runtime value allow it.
     */
    @Override
    public void storeInRecentActivities() {
        Id contentId;
        Id collectionId;
        DeviceInternal device = getDevice();
        if (device == null) {
            return;
        }
        else {
            if (!device.supportsRecentActivity()) {
                return;
            }
        }
        if (!RuntimeValues.getBool(RuntimeValueEnum.RECENT_ACTIVITY_ENABLED, null, null)) {
            return;
        }
        // Content with collection fields but no collection id is not stored; a seed that is not a
        // live show is also skipped when the collection or content fields are missing.
        if (mCollectionFields != null && !mCollectionFields.hasCollectionId()) {
            return;
        }
        if (mSeed instanceof WatchLiveShow) {
            WatchLiveShow watchLiveShow = (WatchLiveShow) mSeed;
            watchLiveShow.mDescriptor.auditGetValue(219, watchLiveShow.mHasCalled.exists(219), watchLiveShow.mFields.exists(219));
            collectionId = (Id) watchLiveShow.mFields.get(219);
            watchLiveShow.mDescriptor.auditGetValue(22, watchLiveShow.mHasCalled.exists(22), watchLiveShow.mFields.exists(22));
            contentId = (Id) watchLiveShow.mFields.get(22);
        }
        else if (mCollectionFields != null && mContentFields != null) {
            collectionId = mCollectionFields.get_collectionId();
            contentId = mContentFields.getContentIdOrDefault(null);
        }
        else {
            return;
        }
        // The record holds the body id and collection id, with the content id in field 22 and the
        // current time in field 605; it is sent as fire-and-forget, so no response is handled.
        RecentActivityItemStore itemStore = RecentActivityItemStore.create(getBodyId(), collectionId);
        itemStore.mDescriptor.auditSetValue(22, contentId);
        itemStore.mFields.set(22, contentId);
        Date now = DateUtilities.getNowTime();
        itemStore.mDescriptor.auditSetValue(605, now);
        itemStore.mFields.set(605, now);
        QueryPatterns.get_factory()
                .createFireAndForget(itemStore, "VideoContentViewModel", QueryProperties.STANDARD_REMOTE_QUERY)
                .start(null, null);
    }

    @Override
    public String toString() {
        // Builds a debug dump with the readiness flag, the seed as JSON and the action types of
        // the current list.
        StringBuf buffer = new StringBuf();
        buffer.add("Video CVM << READY: ");
        buffer.add(mIsReady);
        buffer.add("\nSEED: ");
        ITrioObject copy = mSeed;
        if (copy instanceof ICollectionFields) {
            // Categories and credits are left out of the seed dump and put back afterwards
            ICollectionFields collFields = (ICollectionFields) copy;
            Array<Category> cats = collFields.get_category();
            collFields.clearCategory();
            Array<Credit> credits = collFields.get_credit();
            collFields.clearCredit();
            buffer.add(copy.toJsonString(null));
            // The removed categories and credits are put back after serializing, so the seed ends
            // unchanged.
            collFields.set_category(cats);
            collFields.set_credit(credits);
        }
        else {
            buffer.add(Std.string(copy));
        }
        if (mActionListModel != null) {
            buffer.add("\nACTIONS: ");
            int count = mActionListModel.getCount();
            // Each action type is followed by a space, in list order.
            for (int i = 0; i < count; i++) {
                buffer.add(mActionListModel.getActionListItemModel(i).getActionType());
                buffer.add(" ");
            }
        }
        else {
            buffer.add("\nACTIONS(null)");
        }
        buffer.add(">>");
        return buffer.toString();
    }

    /**
     * Applies an IP or impulse PPV offer response: merges it, updates recordability, copy
     * protection and the purchase window, and rebuilds the actions; when the merge yields no
     * transport, nothing changes.
     */
    public void updateWithImpulsePpvOffer(Offer ppvOffer) {
        String className = Type.getClassName(Type.getClass(this));
        className = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, className, "ip/ppvOfferGet video response received");
        PpvTransport data = mergePpvOfferData(ppvOffer);
        if (data == null) {
            return;
        }
        Object recordable = data.mFields.get(1779);
        mIsPpvRecordable = haxe.lang.Runtime.toBool(recordable == null ? Boolean.valueOf(false) : recordable);
        Object copyProtected = data.mFields.get(1778);
        mIsPpvCopyProtected = haxe.lang.Runtime.toBool(copyProtected == null ? Boolean.valueOf(false) : copyProtected);
        data.mHasCalled.set(1783, Boolean.valueOf(true));
        if (data.mFields.get(1783) != null) {
            data.mDescriptor.auditGetValue(1783, data.mHasCalled.exists(1783), data.mFields.exists(1783));
            mPurchaseWindowStart = (Date) data.mFields.get(1783);
        }
        data.mHasCalled.set(1782, Boolean.valueOf(true));
        if (data.mFields.get(1782) != null) {
            data.mDescriptor.auditGetValue(1782, data.mHasCalled.exists(1782), data.mFields.exists(1782));
            // Worked example: 120 in field 1782 becomes a 120-minute purchase window.
            mPurchaseWindowDuration = Duration.createFromMinutes(haxe.lang.Runtime.toInt(data.mFields.get(1782)));
        }
        refreshActionList();
    }

    /**
     * Handles WHATS_ON monitoring updates registered by monitorInbandRating and applies a changed
     * in-band rating.
     */
    @Override
    public void updateWithMonitoringQueryResponse(MonitoringQueryType type) {
        DeviceInternal device = getDevice();
        if (device == null) {
            return;
        }
        // Only the first WhatsOn entry is examined, and it must carry a rating in field 2412.
        ITrioObject response = device.getGlobalMonitoringQueryModel().getResponse(MonitoringQueryType.WHATS_ON);
        WhatsOnList wol = response instanceof WhatsOnList ? (WhatsOnList) response : null;
        boolean isSubList = wol != null;
        boolean hasWhatsOn = false;
        boolean hasRatings = false;
        if (isSubList) {
            wol.mDescriptor.auditGetValue(2416, wol.mHasCalled.exists(2416), wol.mFields.exists(2416));
            hasWhatsOn = ((Array) wol.mFields.get(2416)).length > 0;
            if (hasWhatsOn) {
                wol.mDescriptor.auditGetValue(2416, wol.mHasCalled.exists(2416), wol.mFields.exists(2416));
                WhatsOn first = (WhatsOn) ((Array) wol.mFields.get(2416)).__get(0);
                first.mHasCalled.set(2412, Boolean.valueOf(true));
                hasRatings = first.mFields.get(2412) != null;
            }
        }
        boolean isValid = isSubList && hasWhatsOn && hasRatings;
        if (isValid) {
            wol.mDescriptor.auditGetValue(2416, wol.mHasCalled.exists(2416), wol.mFields.exists(2416));
            WhatsOn whatsOn = (WhatsOn) ((Array) wol.mFields.get(2416)).__get(0);
            whatsOn.mDescriptor.auditGetValue(2412, whatsOn.mHasCalled.exists(2412), whatsOn.mFields.exists(2412));
            LocksLimitsRating rating = (LocksLimitsRating) whatsOn.mFields.get(2412);
            String ratingStr = rating.toString();
            // An unchanged rating string returns early, so repeated notifications do not report
            // readiness again.
            if (haxe.lang.Runtime.valEq(mInbandRatingData, ratingStr)) {
                return;
            }
            String className = Type.getClassName(Type.getClass(this));
            className = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
            Macros.feedLogger(LogLevel.INFO, className, "Inband rating: " + ratingStr);
            mInbandRatingData = ratingStr;
            Object mpaa = rating.mFields.get(306);
            mMpaaRating = mpaa == null ? null : (MpaaRating) mpaa;
            Object tvRating = rating.mFields.get(144);
            mTvRating = tvRating == null ? null : (TvRating) tvRating;
            Array<InternalRating> internalRatings = null;
            rating.mHasCalled.set(250, Boolean.valueOf(true));
            if (rating.mFields.get(250) != null) {
                rating.mDescriptor.auditGetValue(250, rating.mHasCalled.exists(250), rating.mFields.exists(250));
                InternalRating internalRating = (InternalRating) rating.mFields.get(250);
                // A single internal rating is wrapped in a one-entry array; without one the array
                // is null.
                internalRatings = new Array<>(new InternalRating[]{internalRating});
            }
            mInternalRatingArray = internalRatings;
            notifyModelReady();
        }
        else {
            // Clearing the stored string makes the next valid rating apply even if it equals the
            // old one.
            mInbandRatingData = null;
        }
    }
}
