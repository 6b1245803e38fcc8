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

/**
 * Content view model for video, seeded by a collection or a live show.
 */
public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener, VideoContentViewModelInternal
{
	public static Object __meta__;
	
	public static String CN;
    public static DebugEnv gDebugEnv;
    public static int MANUAL_RECORDING_DURATION_SECONDS;

    public String mTmsId, mVodProviderId, mVodAssetId;
	public double mRentalExpirationTime;
	public boolean mIsWatched, mHasCc, mIsThreeD, mIsUhd, mIsRepeat;
	
	public boolean mIsIpVod, mIsIpPpv;
	public boolean mIsPpvCopyProtected;
	public boolean mIsPpvRecordable;
	public boolean mIsRecordingInProgress;
	
	public boolean mIsChannelEntitled, mIsChannelReceived, mIsChannelHd, mIsChannelUhd, mIsChannelRadio, mIsChannelDigital, mIsChannelFavorite, mIsChannelAdult, mIsChannelDirectTune;
	public boolean mIsChannelPreWatershed;
	public boolean mIsNetworkBased;
    public String mChannelServiceId;
    public String mChannelSourceType;
    public String mChannelAffiliate;
    public String mPartnerStationId;
    public String mVodContentSupplierPartnerId;
    public boolean mCanSkipClips;
    public boolean mIsUpNextNew;
    public boolean mIsUpNextAdult;
    
	public ChannelNumber mChannelNum;
	public Id mStbChannelId;
	
	public Array<TimeRange> mBlackoutPeriods;
	public Date mAvailableEndTime;
	
	public ChannelItemModelImpl mChannelItemModel;
    public WatchTv4ArmArguments mWatchTv4ArmData;
    public Recording mCompletedRecording;
    public VideoPartnerInfoModelInternal mVideoPartnerInfo;

    public AppLinkModelImpl mAdLinkModel;
    public BroadbandOffersModelInternal mBroadbandOffersModel;
    public CloudRecordingInfoModelInternal mCloudRecordingInfoModel;
    public IContentFields mContentFields;
    public IOfferFields mOfferFields;
    public GetFromModelImpl mGetFromModel;
    public ImpulsePpvInfoModelImpl mImpulsePpvInfoModel;
    public LocatorModelInternal mLocatorModel;
    public PlayNextModelImpl mPlayNextModel;
    public RecordingStateMonitor mRecordingStateMonitor;
    public SeasonPassInfoModelInternal mSeasonPassInfoModel;
    public UpNextOfferModelInternal mUpNextOfferModel;
    public TivoTitleModelImpl mUpNextTitle;
    public ParentalControlValidateModel mValidateModel;

	public String mInbandRatingData;
	public Duration mPurchaseWindowDuration;
	public Date mPurchaseWindowStart;
	
	public Id mPartnerId;
	public Id mRecordingId;
	
	public IQueryQuestionAnswer mRecordingQuery;
	public IQueryQuestionAnswer mExcitementRatingQuery;
	public IQueryQuestionAnswer mMetacriticRatingQuery;
	public IQueryQuestionAnswer mIpPpvInfoGetQuery;

	// Haxe reflection metadata: the listed factory methods are marked "test_overridable".
	static
	{
		DynamicObject locatorMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject seasonPassMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject impulsePpvMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject cloudRecordingMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject broadbandOffersMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject upNextOfferMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject excitementRatingMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject metacriticRatingMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		// Keys and values are parallel arrays matched by position, e.g. "createLocatorModel" with
		// locatorMeta. Keep both arrays in the same order when adding an entry.
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"createBroadbandOffersModel",
				"createCloudRecordingInfoModel", "createExcitementRatingQueryQuestionAnswer", "createLocatorModel",
				"createMetacriticRatingQueryQuestionAnswer", "createSeasonPassInfoModel", "createUpNextOfferModel",
				"getImpulsePpvInfoModel"},
				new Object[]{broadbandOffersMeta, cloudRecordingMeta, excitementRatingMeta, locatorMeta,
				metacriticRatingMeta, seasonPassMeta, upNextOfferMeta, impulsePpvMeta}, new String[0],
				new double[0]);
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
		CN = "VideoContentViewModel";
		gDebugEnv = null;
		// 30 * 60 = 1800 seconds, half an hour.
		MANUAL_RECORDING_DURATION_SECONDS = 30 * 60;
	}
	
    public VideoContentViewModelImpl(ITrioObject seed)
    {
    	// The superclass is built empty. The static helper below does the real initialization, so
    	// construction chains through it.
    	super(EmptyObject.EMPTY);
    	__hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoContentViewModelImpl(this, seed);
    }
    
    /**
     * A null seed fails both instanceof tests, so it reports the assertion as well.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoContentViewModelImpl(VideoContentViewModelImpl __hx_this, ITrioObject seed)
	{
		// The seed must be a collection or a live show.
		if (!(seed instanceof ICollectionFields) && !(seed instanceof WatchLiveShow))
		{
			Asserts.INTERNAL_fail(false, false, "Std.is(seed, ICollectionFields) || Std.is(seed, WatchLiveShow)",
					"VideoContentViewModel: seed should be CollectionFields or WatchLiveShow",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoContentViewModelImpl",
					"VideoContentViewModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{207.0}));
		}
		AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(__hx_this, seed, null, null);
		// Set after the base initialization, so any value assigned there is overwritten with null.
		__hx_this.mPlayNextArguments = null;
        // Runs after the base initialization. If that step registered this model as a listener on
        // the parental-controls settings model, the registration is undone here.
        ModelFactory.createParentalControlsSettingsModel().removeResponseListener(__hx_this);
	}
	
    /**
     * Leaves every field at its default and skips the seed check. It is used only by
     * __hx_createEmpty.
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
     * Element 0 must be an ITrioObject, or the cast throws ClassCastException. A null element
     * passes the cast and then reaches the seed assertion.
     */
    public static Object __hx_create(Array arr)
    {
		return new VideoContentViewModelImpl((ITrioObject) (arr.__get(0)));
    }
}
