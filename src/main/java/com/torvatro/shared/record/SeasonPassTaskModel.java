package com.torvatro.shared.record;

import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionList;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.CostFilter;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.Live;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.SeasonPassSubscribe;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.Unsubscribe;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;
import com.torvatro.shared.query.SeasonPassManagerRequestBuilder;
import com.torvatro.shared.query.SubscribeRequestBuilder;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Lambda;

/**
 * Creates, modifies, cancels and deletes season passes (OnePasses, and wishlists when deleted
 * through one). The collection, channel and options come from the offer, recording or subscription
 * it is made with; the precursory queries fetch the collection's offers and details for the
 * options, and the subscribe answers are kept as the new subscription and its conflicts.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SeasonPassTaskModel extends HxObject implements com.torvatro.shared.record.ISeasonPassTaskModel
{
	public SeasonPassTaskModel(EmptyObject empty)
	{
	}


	public SeasonPassTaskModel(RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel, Array<Subscription> subscriptionList, boolean showInPgd, boolean supportsCloudAndLocal, Object canRecord, SportEventType sportEventType, String tag, Channel channel)
	{
		SeasonPassTaskModel.__hx_ctor_com_torvatro_shared_record_SeasonPassTaskModel(this, command, mdo, recordingSettingsModel, subscriptionList, showInPgd, supportsCloudAndLocal, canRecord, sportEventType, tag, channel);
	}


	public static void __hx_ctor_com_torvatro_shared_record_SeasonPassTaskModel(SeasonPassTaskModel __hx_this, RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel, Array<Subscription> subscriptionList, boolean showInPgd, boolean supportsCloudAndLocal, Object canRecord, SportEventType sportEventType, String tag, Channel channel)
	{
		__hx_this.mIgnoreConflicts = false;
		__hx_this.mShouldGetAllEpisodes = false;
		__hx_this.mIsNewOnly = false;
		__hx_this.mStartSeasonOrYear = 0;
		__hx_this.mEpisodeGuideType = EpisodeGuideType.NONE;
		__hx_this.mCommand = command;
		__hx_this.mMdo = mdo;
		__hx_this.mRecordingSettingsModel = recordingSettingsModel;
		__hx_this.mSubscriptionList = subscriptionList;
		__hx_this.mShowInPgd = showInPgd;
		__hx_this.mSupportsCloudAndLocal = supportsCloudAndLocal;
		__hx_this.mCanRecord = ( (( canRecord == null )) ? (true) : (haxe.lang.Runtime.toBool(canRecord)) );
		__hx_this.mSportEventType = sportEventType;
		__hx_this.mTag = ( (( tag == null )) ? (SeasonPassTaskModel.CN) : (tag) );
		__hx_this.mChannel = channel;
		__hx_this.mBodyId = new Id(haxe.lang.Runtime.toString(CurrentDevice.get().getBodyId()));
		__hx_this.initFromSettings();
		if (( mdo instanceof Subscription ))
		{
			__hx_this.setSubscriptionAndSettings(((Subscription) (mdo) ));
		}
		else if (( mdo != null ))
		{
			__hx_this.initFromContent(((TrioObject) (mdo) ));
		}

	}


	public static Object __hx_createEmpty()
	{
		return new SeasonPassTaskModel(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new SeasonPassTaskModel(((RecordingCommand) (arr.__get(0)) ), ((ITrioObject) (arr.__get(1)) ), ((IRecordingSettingsModel) (arr.__get(2)) ), ((Array<Subscription>) (arr.__get(3)) ), haxe.lang.Runtime.toBool(arr.__get(4)), haxe.lang.Runtime.toBool(arr.__get(5)), arr.__get(6), ((SportEventType) (arr.__get(7)) ), haxe.lang.Runtime.toString(arr.__get(8)), ((Channel) (arr.__get(9)) ));
	}


	public static SeasonPassTaskModel createModelWithCommand(RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel, Array<Subscription> subscriptionList, boolean showInPgd, boolean supportsCloudAndLocal, Object canRecord, SportEventType sportEventType, String tag, Channel channel)
	{
		return new SeasonPassTaskModel(command, mdo, recordingSettingsModel, subscriptionList, showInPgd, supportsCloudAndLocal, canRecord, sportEventType, tag, channel);
	}


	/**
	 * Set by the callers before they make a model: season passes then go out as the subscribe of
	 * the cloud scheduler.
	 */
	public static void setHasCloudScheduler(boolean hasCloudScheduler)
	{
		SeasonPassTaskModel.gHasCloudScheduler = hasCloudScheduler;
	}


	public static String CN = "SeasonPassTaskModel";

	public static boolean gHasCloudScheduler = false;

	public RecordingCommand mCommand;

	public ITrioObject mMdo;

	public IRecordingSettingsModel mRecordingSettingsModel;

	public boolean mShowInPgd;

	public boolean mSupportsCloudAndLocal;

	public boolean mCanRecord;

	public SportEventType mSportEventType;

	public String mTag;

	public Id mBodyId;

	public Id mCollectionId;

	public Collection mCollection;

	public String mPartnerCollectionId;

	public String mLiveLogEventQueryId;

	public Subscription mSubscription;

	public Subscription mNewSubscription;

	public Array<Subscription> mSubscriptionList;

	public SubscriptionConflicts mConflicts;

	public SubscriptionConflicts mDryRunConflicts;

	public ModelError mSubscribeError;

	public com.torvatro.core.ds.Long mObjectIdAndType;

	public boolean mIgnoreConflicts;

	public boolean mShouldGetAllEpisodes;

	public ConsumptionSource mConsumptionSource;

	public CostFilter mCostFilter;

	public int mStartSeasonOrYear;

	public boolean mIsNewOnly;

	public EpisodeGuideType mEpisodeGuideType;

	public EpisodeGuide1Info mSeasonNumberInfo;

	public OfferList mOfferList;

	public QueryGroupTracker mQueryGroupTracker;

	public Function mSeasonPassAsShownCallback;

	public IQueryQuestionAnswer mOfferListSearchQuery;

	public IQueryQuestionAnswer mCollectionSearchQuery;

	public IQueryQuestionAnswer mSubscriptionQuery;

	public IQueryQuestionAnswer mSubscribeQuery;

	public IQueryQuestionAnswer mConflictsSubscribeQuery;

	public IQueryQuestionAnswer mUnsubscribeQuery;

	public IQueryQuestionAnswer mSeasonPassAsShownQuery;

	// ---- recording options (ISubscriptionData) and other properties ----
	public RecordingQualityLevel mRecordingQuality;

	public DeletionPolicy mDeletionPolicy;

	public boolean mReminder;

	public Offer mOffer;

	public boolean mAutoRecord;

	public int mStartPaddingSeconds;

	public boolean mIsEpisodic;

	public ShowStatus mShowStatus;

	public String mTitle;

	public Recording mExistingRecording;

	public SingleTimeChannelSource mSingleTimeChannelSource;

	public RepeatingTimeChannelSource mRepeatingTimeChannelSource;

	public WatchLiveShow mWatchLiveShow;

	public int mKeepAtMost;

	public boolean mAutoExtendRecordings;

	public boolean mUseOfferStartPadding;

	public int mEndPaddingSeconds;

	public boolean mUseOfferEndPadding;

	public HdPreference mHdPreference;

	public boolean mIsBroadband;

	public Channel mChannel;

	public boolean mIsCloudMirrorEnabled;

	public Array<Offer> mOfferListArray;

	public RecordingQualityLevel get_recordingQuality()
	{
		return this.mRecordingQuality;
	}


	public RecordingQualityLevel set_recordingQuality(RecordingQualityLevel value)
	{
		this.mRecordingQuality = value;
		return value;
	}


	public DeletionPolicy get_deletionPolicy()
	{
		return this.mDeletionPolicy;
	}


	public DeletionPolicy set_deletionPolicy(DeletionPolicy value)
	{
		this.mDeletionPolicy = value;
		return value;
	}


	public boolean get_reminder()
	{
		return this.mReminder;
	}


	public boolean set_reminder(boolean value)
	{
		this.mReminder = value;
		return value;
	}


	public Offer get_offer()
	{
		return this.mOffer;
	}


	public Offer set_offer(Offer value)
	{
		this.mOffer = value;
		return value;
	}


	public boolean get_autoRecord()
	{
		return this.mAutoRecord;
	}


	public boolean set_autoRecord(boolean value)
	{
		this.mAutoRecord = value;
		return value;
	}


	public int get_startPaddingSeconds()
	{
		return this.mStartPaddingSeconds;
	}


	public int set_startPaddingSeconds(int value)
	{
		this.mStartPaddingSeconds = value;
		return value;
	}


	public boolean get_isEpisodic()
	{
		return this.mIsEpisodic;
	}


	public ShowStatus get_showStatus()
	{
		return this.mShowStatus;
	}


	public ShowStatus set_showStatus(ShowStatus value)
	{
		this.mShowStatus = value;
		return value;
	}


	public String get_title()
	{
		return this.mTitle;
	}


	public String set_title(String value)
	{
		this.mTitle = value;
		return value;
	}


	public Recording get_existingRecording()
	{
		return this.mExistingRecording;
	}


	public Recording set_existingRecording(Recording value)
	{
		this.mExistingRecording = value;
		return value;
	}


	public SingleTimeChannelSource get_singleTimeChannelSource()
	{
		return this.mSingleTimeChannelSource;
	}


	public SingleTimeChannelSource set_singleTimeChannelSource(SingleTimeChannelSource value)
	{
		this.mSingleTimeChannelSource = value;
		return value;
	}


	public RepeatingTimeChannelSource get_repeatingTimeChannelSource()
	{
		return this.mRepeatingTimeChannelSource;
	}


	public RepeatingTimeChannelSource set_repeatingTimeChannelSource(RepeatingTimeChannelSource value)
	{
		this.mRepeatingTimeChannelSource = value;
		return value;
	}


	public WatchLiveShow get_watchLiveShow()
	{
		return this.mWatchLiveShow;
	}


	public WatchLiveShow set_watchLiveShow(WatchLiveShow value)
	{
		this.mWatchLiveShow = value;
		return value;
	}


	public int get_keepAtMost()
	{
		return this.mKeepAtMost;
	}


	public int set_keepAtMost(int value)
	{
		this.mKeepAtMost = value;
		return value;
	}


	public boolean get_autoExtendRecordings()
	{
		return this.mAutoExtendRecordings;
	}


	public boolean set_autoExtendRecordings(boolean value)
	{
		this.mAutoExtendRecordings = value;
		return value;
	}


	public boolean get_useOfferStartPadding()
	{
		return this.mUseOfferStartPadding;
	}


	public boolean set_useOfferStartPadding(boolean value)
	{
		this.mUseOfferStartPadding = value;
		return value;
	}


	public int get_endPaddingSeconds()
	{
		return this.mEndPaddingSeconds;
	}


	public int set_endPaddingSeconds(int value)
	{
		this.mEndPaddingSeconds = value;
		return value;
	}


	public boolean get_useOfferEndPadding()
	{
		return this.mUseOfferEndPadding;
	}


	public boolean set_useOfferEndPadding(boolean value)
	{
		this.mUseOfferEndPadding = value;
		return value;
	}


	public HdPreference get_hdPreference()
	{
		return this.mHdPreference;
	}


	public HdPreference set_hdPreference(HdPreference value)
	{
		this.mHdPreference = value;
		return value;
	}


	public boolean get_isBroadband()
	{
		return this.mIsBroadband;
	}


	public Channel get_channel()
	{
		return this.mChannel;
	}


	public Channel set_channel(Channel value)
	{
		this.mChannel = value;
		return value;
	}


	public boolean get_isCloudMirrorEnabled()
	{
		return this.mIsCloudMirrorEnabled;
	}


	public boolean set_isCloudMirrorEnabled(boolean value)
	{
		this.mIsCloudMirrorEnabled = value;
		return value;
	}


	public Array<Offer> get_offerListArray()
	{
		return this.mOfferListArray;
	}


	public Array<Offer> set_offerListArray(Array<Offer> value)
	{
		this.mOfferListArray = value;
		return value;
	}



	public RecordingCommand get_command()
	{
		return this.mCommand;
	}


	public Subscription get_subscription()
	{
		return this.mSubscription;
	}


	public Subscription set_subscription(Subscription value)
	{
		this.mSubscription = value;
		return value;
	}


	public boolean get_showInPgd()
	{
		return this.mShowInPgd;
	}


	public boolean get_ignoreConflicts()
	{
		return this.mIgnoreConflicts;
	}


	public boolean set_ignoreConflicts(boolean value)
	{
		this.mIgnoreConflicts = value;
		return value;
	}


	public SubscriptionConflicts get_conflicts()
	{
		return this.mConflicts;
	}


	public SubscriptionConflicts set_conflicts(SubscriptionConflicts value)
	{
		this.mConflicts = value;
		return value;
	}


	public SubscriptionConflicts get_dryRunConflicts()
	{
		return this.mDryRunConflicts;
	}


	public ModelError get_subscribeError()
	{
		return this.mSubscribeError;
	}


	public com.torvatro.core.ds.Long get_objectIdAndType()
	{
		return this.mObjectIdAndType;
	}


	public ITrioObject get_mdo()
	{
		return this.mMdo;
	}


	public boolean get_shouldGetAllEpisodes()
	{
		return this.mShouldGetAllEpisodes;
	}


	public boolean set_shouldGetAllEpisodes(boolean value)
	{
		this.mShouldGetAllEpisodes = value;
		return value;
	}


	/**
	 * An offer marked live (a live event rather than a taped one).
	 */
	public boolean get_isLiveOffer()
	{
		return ( ( this.mOffer != null ) && ( this.mOffer.mFields.get(528) == Live.LIVE ) );
	}


	public Array<Subscription> get_subscriptionList()
	{
		return this.mSubscriptionList;
	}


	public Array<Subscription> set_subscriptionList(Array<Subscription> value)
	{
		this.mSubscriptionList = value;
		return value;
	}


	public String get_partnerCollectionId()
	{
		return this.mPartnerCollectionId;
	}


	public Subscription get_newSubscription()
	{
		return this.mNewSubscription;
	}


	public ConsumptionSource get_consumptionSource()
	{
		return this.mConsumptionSource;
	}


	public ConsumptionSource set_consumptionSource(ConsumptionSource value)
	{
		this.mConsumptionSource = value;
		return value;
	}


	public CostFilter get_costFilter()
	{
		return this.mCostFilter;
	}


	public CostFilter set_costFilter(CostFilter value)
	{
		this.mCostFilter = value;
		return value;
	}


	public int get_startSeasonOrYear()
	{
		return this.mStartSeasonOrYear;
	}


	public int set_startSeasonOrYear(int value)
	{
		this.mStartSeasonOrYear = value;
		return value;
	}


	public boolean get_isNewOnly()
	{
		return this.mIsNewOnly;
	}


	/**
	 * New-only means first runs only; turning it off again records every episode.
	 */
	public boolean set_isNewOnly(boolean value)
	{
		this.mIsNewOnly = value;
		if (value)
		{
			this.mShowStatus = ShowStatus.FIRST_RUN_ONLY;
		}
		else if (( this.mShowStatus == ShowStatus.FIRST_RUN_ONLY ))
		{
			this.mShowStatus = ShowStatus.EVERY_EPISODE;
		}

		return value;
	}


	public EpisodeGuideType get_episodeGuideType()
	{
		return this.mEpisodeGuideType;
	}


	public int get_firstSeasonOrYear()
	{
		Array<Object> list = this.getSeasonOrYearList();
		return ( (( list.length == 0 )) ? (0) : (haxe.lang.Runtime.toInt(list.__get(0))) );
	}


	public int get_lastSeasonOrYear()
	{
		Array<Object> list = this.getSeasonOrYearList();
		return ( (( list.length == 0 )) ? (0) : (haxe.lang.Runtime.toInt(list.__get(list.length - 1))) );
	}


	/**
	 * The seasons (for a season guide) or the years (for a year guide) of the offers, each once,
	 * in rising order.
	 */
	public Array<Object> getSeasonOrYearList()
	{
		Array<Object> list = new Array<Object>(new Object[]{});
		if (( ( this.mOfferListArray == null ) || ( this.mEpisodeGuideType == EpisodeGuideType.NONE ) ))
		{
			return list;
		}

		java.util.TreeSet<Integer> values = new java.util.TreeSet<Integer>();
		int i = 0;
		while (( i < this.mOfferListArray.length ))
		{
			Offer offer = this.mOfferListArray.__get(i);
			i++;
			if (( this.mEpisodeGuideType == EpisodeGuideType.SEASON ))
			{
				Object season = offer.mFields.get(318);
				if (( season != null ))
				{
					values.add(haxe.lang.Runtime.toInt(season));
				}

			}
			else
			{
				Object airdate = offer.mFields.get(307);
				if (( airdate instanceof haxe.root.Date ))
				{
					values.add(((haxe.root.Date) (airdate) ).getFullYear());
				}

			}

		}

		for (Integer value : values)
		{
			list.push(value);
		}

		return list;
	}


	public void setLiveLogEventQueryId(String value)
	{
		this.mLiveLogEventQueryId = value;
	}


	public void setSeasonNumberInfo(EpisodeGuide1Info info)
	{
		this.mSeasonNumberInfo = info;
		Object guideType = info.mFields.get(244);
		if (( guideType instanceof EpisodeGuideType ))
		{
			this.mEpisodeGuideType = ((EpisodeGuideType) (guideType) );
		}

	}


	/**
	 * A team pass follows a team rather than a series.
	 */
	public boolean isTeamPass()
	{
		return ( ( this.mCollectionId != null ) && MdoUtil.isTeamId(this.mCollectionId) );
	}


	public void initFromSettings()
	{
		IRecordingSettingsModel settings = this.mRecordingSettingsModel;
		if (( settings == null ))
		{
			return ;
		}

		this.mRecordingQuality = settings.get_defaultRecordingQuality();
		this.mDeletionPolicy = settings.get_defaultDeletionPolicy();
		this.mStartPaddingSeconds = settings.get_defaultStartPaddingSeconds();
		this.mEndPaddingSeconds = settings.get_defaultEndPaddingSeconds();
		this.mUseOfferStartPadding = settings.get_automaticPadding();
		this.mUseOfferEndPadding = settings.get_automaticPadding();
		this.mKeepAtMost = settings.get_defaultRecordingKeepAtMost();
		this.mShowStatus = settings.get_defaultShowStatus();
		this.mIsNewOnly = ( this.mShowStatus == ShowStatus.FIRST_RUN_ONLY );
		this.mHdPreference = settings.get_hdPreference();
		this.mConsumptionSource = settings.get_consumptionSource();
		this.mCostFilter = settings.get_costFilter();
		this.mIsCloudMirrorEnabled = ( this.mSupportsCloudAndLocal && settings.get_defaultRecordTiVoCloud() );
	}


	/**
	 * An offer, recording, live show or collection: its collection, channel, title and guide
	 * type.
	 */
	public void initFromContent(TrioObject mdo)
	{
		if (( mdo instanceof Offer ))
		{
			this.mOffer = ((Offer) (mdo) );
		}
		else if (( mdo instanceof Recording ))
		{
			this.mExistingRecording = ((Recording) (mdo) );
		}
		else if (( mdo instanceof WatchLiveShow ))
		{
			this.mWatchLiveShow = ((WatchLiveShow) (mdo) );
		}

		Object collectionId = mdo.mFields.get(165);
		if (( collectionId == null ))
		{
			collectionId = mdo.mFields.get(219);
		}

		this.mCollectionId = ( (( collectionId instanceof Id )) ? (((Id) (collectionId) )) : (null) );
		if (( this.mChannel == null ))
		{
			Object channel = mdo.mFields.get(116);
			this.mChannel = ( (( channel instanceof Channel )) ? (((Channel) (channel) )) : (null) );
		}

		Object title = mdo.mFields.get(143);
		this.mTitle = ( (( title == null )) ? (null) : (haxe.lang.Runtime.toString(title)) );
		Object episodic = mdo.mFields.get(245);
		this.mIsEpisodic = ( ( episodic != null ) && haxe.lang.Runtime.toBool(episodic) );
		Object guideType = mdo.mFields.get(244);
		if (( guideType instanceof EpisodeGuideType ))
		{
			this.mEpisodeGuideType = ((EpisodeGuideType) (guideType) );
		}

		Object partnerCollectionId = mdo.mFields.get(6148);
		this.mPartnerCollectionId = ( (( partnerCollectionId == null )) ? (null) : (haxe.lang.Runtime.toString(partnerCollectionId)) );
		if (( this.mSportEventType == null ))
		{
			Object sportEventType = mdo.mFields.get(261);
			this.mSportEventType = ( (( sportEventType instanceof SportEventType )) ? (((SportEventType) (sportEventType) )) : (null) );
		}

		this.mIsBroadband = RecordingMdoUtil.isBroadband(mdo);
	}


	/**
	 * The subscription's options and its season pass source (channel, collection, guide type,
	 * consumption source and cost filter) replace the current ones.
	 */
	public void setSubscriptionAndSettings(Subscription sub)
	{
		this.mSubscription = sub;
		if (( sub == null ))
		{
			return ;
		}

		Object title = sub.mFields.get(143);
		if (( title != null ))
		{
			this.mTitle = haxe.lang.Runtime.toString(title);
		}

		Object quality = sub.mFields.get(692);
		if (( quality instanceof RecordingQualityLevel ))
		{
			this.mRecordingQuality = ((RecordingQualityLevel) (quality) );
		}

		Object keep = sub.mFields.get(677);
		if (( keep instanceof KeepBehaviorType ))
		{
			this.mDeletionPolicy = MdoUtil.getDeletionPolicyFromKeepBehaviorType(((KeepBehaviorType) (keep) ));
		}

		Object startPadding = sub.mFields.get(230);
		if (( startPadding != null ))
		{
			this.mStartPaddingSeconds = haxe.lang.Runtime.toInt(startPadding);
		}

		Object endPadding = sub.mFields.get(224);
		if (( endPadding != null ))
		{
			this.mEndPaddingSeconds = haxe.lang.Runtime.toInt(endPadding);
		}

		Object showStatus = sub.mFields.get(693);
		if (( showStatus instanceof ShowStatus ))
		{
			this.mShowStatus = ((ShowStatus) (showStatus) );
			this.mIsNewOnly = ( this.mShowStatus == ShowStatus.FIRST_RUN_ONLY );
		}

		Object hdPreference = sub.mFields.get(689);
		if (( hdPreference instanceof HdPreference ))
		{
			this.mHdPreference = ((HdPreference) (hdPreference) );
		}

		Object keepAtMost = sub.mFields.get(683);
		if (( keepAtMost != null ))
		{
			this.mKeepAtMost = haxe.lang.Runtime.toInt(keepAtMost);
		}

		Object autoExtend = sub.mFields.get(609);
		if (( autoExtend != null ))
		{
			this.mAutoExtendRecordings = haxe.lang.Runtime.toBool(autoExtend);
		}

		Object source = sub.mFields.get(271);
		if (( source instanceof SeasonPassSource ))
		{
			SeasonPassSource seasonPassSource = ((SeasonPassSource) (source) );
			Object channel = seasonPassSource.mFields.get(116);
			if (( channel instanceof Channel ))
			{
				this.mChannel = ((Channel) (channel) );
			}

			Object collectionId = seasonPassSource.mFields.get(219);
			if (( collectionId instanceof Id ))
			{
				this.mCollectionId = ((Id) (collectionId) );
			}

			Object consumptionSource = seasonPassSource.mFields.get(1948);
			if (( consumptionSource instanceof ConsumptionSource ))
			{
				this.mConsumptionSource = ((ConsumptionSource) (consumptionSource) );
			}

			Object costFilter = seasonPassSource.mFields.get(1949);
			if (( costFilter instanceof CostFilter ))
			{
				this.mCostFilter = ((CostFilter) (costFilter) );
			}

			Object guideType = seasonPassSource.mFields.get(244);
			if (( guideType instanceof EpisodeGuideType ))
			{
				this.mEpisodeGuideType = ((EpisodeGuideType) (guideType) );
			}

			Object offset = seasonPassSource.mFields.get(1951);
			if (( offset != null ))
			{
				this.mStartSeasonOrYear = haxe.lang.Runtime.toInt(offset);
			}

		}
		else if (( source != null ))
		{
			Object collectionId = ((TrioObject) (source) ).mFields.get(219);
			if (( collectionId instanceof Id ))
			{
				this.mCollectionId = ((Id) (collectionId) );
			}

		}

	}


	public Id getSubscriptionId()
	{
		if (( this.mSubscription == null ))
		{
			return null;
		}

		Object id = this.mSubscription.mFields.get(141);
		return ( (( id == null )) ? (null) : (((Id) (id) )) );
	}


	public IQueryQuestionAnswer createQuestionAnswer(ITrioObject request)
	{
		return QueryPatterns.get_factory().createQuestionAnswer(request, this.mTag, null, QueryProperties.STANDARD_REMOTE_QUERY);
	}


	public void cleanupQuery(IQueryPattern query)
	{
		if (( query != null ))
		{
			query.destroy();
		}

	}


	public DynamicObject posInfo(String methodName, double lineNumber)
	{
		return new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.SeasonPassTaskModel", "SeasonPassTaskModel.hx", methodName}, new String[]{"lineNumber"}, new double[]{lineNumber});
	}


	/**
	 * The collection's offers, for the channel and season options.
	 */
	public void startPrecursoryQueries(Function callback)
	{
		this.mQueryGroupTracker = new QueryGroupTracker(true, false, false, callback);
		this.fetchOfferListFromCollection();
	}


	public void startQueriesForCollectionSearch(Function callback)
	{
		this.mQueryGroupTracker = new QueryGroupTracker(false, true, false, callback);
		this.collectionSearchByCollectionId();
	}


	/**
	 * Offers and collection details together; the callback gets true when both arrived.
	 */
	public void startQueriesForSeasonPass(Function callback)
	{
		this.mQueryGroupTracker = new QueryGroupTracker(true, true, false, callback);
		this.fetchOfferListFromCollection();
		this.collectionSearchByCollectionId();
	}


	public void fetchOfferListFromCollection()
	{
		if (( this.mCollectionId == null ))
		{
			this.mQueryGroupTracker.markOfferQueryDone(false);
			return ;
		}

		OfferSearch request = RecordingOverlayRequestBuilder.offerListFromCollectionId(this.mCollectionId, this.mBodyId, false, false, SeasonPassTaskModel.gHasCloudScheduler);
		this.mOfferListSearchQuery = this.createQuestionAnswer(request);
		this.mOfferListSearchQuery.get_responseSignal().add(new Closure(this, "onOfferListResponse"), this.posInfo("fetchOfferListFromCollection", 620.0));
		this.mOfferListSearchQuery.get_errorSignal().add(new SeasonPassTaskModel_fetchOfferListFromCollection_625__Fun(this), this.posInfo("fetchOfferListFromCollection", 625.0));
		this.mOfferListSearchQuery.start(null, null);
	}


	/**
	 * Past offers and offers on channels that can't record are dropped; the offer the pass was
	 * made from stays in the list.
	 */
	public void onOfferListResponse()
	{
		ITrioObject response = this.mOfferListSearchQuery.get_response();
		boolean success = ( response instanceof OfferList );
		if (success)
		{
			this.mOfferList = ((OfferList) (response) );
			this.mOfferListArray = RecordUtil.getInstance().parseInvalidPastOffers(this.mOfferList);
			this.mOfferListArray = RecordUtil.getInstance().removeNotRecordableChannelsFromOffers(this.mOfferListArray);
			this.assureOfferInclusion();
		}

		this.cleanupQuery(this.mOfferListSearchQuery);
		this.mQueryGroupTracker.markOfferQueryDone(success);
	}


	public void assureOfferInclusion()
	{
		if (( ( this.mOffer == null ) || ( this.mOfferListArray == null ) ))
		{
			return ;
		}

		Object channelField = this.mOffer.mFields.get(116);
		Channel channel = ( (( channelField == null )) ? (null) : (((Channel) (channelField) )) );
		if (!Lambda.exists(this.mOfferListArray, new SeasonPassTaskModel_assureOfferInclusion_639__Fun(channel)))
		{
			this.mOfferListArray.unshift(this.mOffer);
		}

	}


	public void collectionSearchByCollectionId()
	{
		if (( this.mCollectionId == null ))
		{
			this.mQueryGroupTracker.markCollectionQueryDone(false);
			return ;
		}

		CollectionSearch request = RecordingOverlayRequestBuilder.createCollectionSearchByCollectionId(this.mBodyId, this.mCollectionId);
		this.mCollectionSearchQuery = this.createQuestionAnswer(request);
		this.mCollectionSearchQuery.get_responseSignal().add(new Closure(this, "onCollectionSearchResponse"), this.posInfo("collectionSearchByCollectionId", 2260.0));
		this.mCollectionSearchQuery.get_errorSignal().add(new SeasonPassTaskModel_collectionSearchByCollectionId_2265__Fun(this), this.posInfo("collectionSearchByCollectionId", 2265.0));
		this.mCollectionSearchQuery.start(null, null);
	}


	/**
	 * The first collection of the answer gives the title, guide type and episodic flag.
	 */
	public void onCollectionSearchResponse()
	{
		ITrioObject response = this.mCollectionSearchQuery.get_response();
		boolean success = false;
		if (( response instanceof CollectionList ))
		{
			Object collections = ((CollectionList) (response) ).mFields.get(1050);
			if (( ( collections != null ) && ( ((Array) (collections) ).length > 0 ) ))
			{
				this.mCollection = ((Collection) (((Array) (collections) ).__get(0)) );
				Object title = this.mCollection.mFields.get(143);
				if (( title != null ))
				{
					this.mTitle = haxe.lang.Runtime.toString(title);
				}

				Object episodic = this.mCollection.mFields.get(245);
				this.mIsEpisodic = ( ( episodic != null ) && haxe.lang.Runtime.toBool(episodic) );
				Object guideType = this.mCollection.mFields.get(244);
				if (( guideType instanceof EpisodeGuideType ))
				{
					this.mEpisodeGuideType = ((EpisodeGuideType) (guideType) );
				}

				if (( this.mSportEventType == null ))
				{
					Object sportEventType = this.mCollection.mFields.get(261);
					this.mSportEventType = ( (( sportEventType instanceof SportEventType )) ? (((SportEventType) (sportEventType) )) : (null) );
				}

				success = true;
			}

		}

		this.cleanupQuery(this.mCollectionSearchQuery);
		this.mQueryGroupTracker.markCollectionQueryDone(success);
	}


	public void executeIdSequenceSubscriptionSearch(Function callback)
	{
		Id subscriptionId = this.getSubscriptionId();
		if (( subscriptionId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		SubscriptionSearch request = SeasonPassManagerRequestBuilder.createIdSequenceSubscriptionSearchBySubscriptionId(this.mBodyId, subscriptionId);
		this.mSubscriptionQuery = this.createQuestionAnswer(request);
		this.mSubscriptionQuery.get_responseSignal().add(new SeasonPassTaskModel_executeIdSequenceSubscriptionSearch_2217__Fun(callback, this), this.posInfo("executeIdSequenceSubscriptionSearch", 2217.0));
		this.mSubscriptionQuery.get_errorSignal().add(new SeasonPassTaskModel_executeIdSequenceSubscriptionSearch_2232__Fun(callback, this), this.posInfo("executeIdSequenceSubscriptionSearch", 2232.0));
		this.mSubscriptionQuery.start(null, null);
	}


	/**
	 * Asks the service, without subscribing, which recordings the season pass would conflict
	 * with; the callback gets true when there are conflicts (kept in mConflicts).
	 */
	public void startQueryForSeasonPassConflictsOverlay(Function callback)
	{
		Object source = ( (( this.mSubscription == null )) ? (null) : (this.mSubscription.mFields.get(271)) );
		if (!(( source instanceof IdSetSource )))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		Subscribe request = SubscribeRequestBuilder.createConflictsOnlySubscribeRequest(this.mBodyId, ((IdSetSource) (source) ), this.getSubscriptionId());
		this.mConflictsSubscribeQuery = this.createQuestionAnswer(request);
		this.mConflictsSubscribeQuery.get_responseSignal().add(new SeasonPassTaskModel_startQueryForSeasonPassConflictsOverlay_2714__Fun(callback, this), this.posInfo("startQueryForSeasonPassConflictsOverlay", 2714.0));
		this.mConflictsSubscribeQuery.get_errorSignal().add(new SeasonPassTaskModel_startQueryForSeasonPassConflictsOverlay_2729__Fun(callback), this.posInfo("startQueryForSeasonPassConflictsOverlay", 2729.0));
		this.mConflictsSubscribeQuery.start(null, null);
	}


	/**
	 * options: get all episodes (null keeps the current choice); settings: a dry run, which only
	 * asks for the conflicts.
	 */
	public void createSeasonPass(Function callback, Object options, Object settings)
	{
		boolean shouldGetAllEpisodes = ( (( options == null )) ? (this.mShouldGetAllEpisodes) : (haxe.lang.Runtime.toBool(options)) );
		boolean dryRun = ( ( settings != null ) && haxe.lang.Runtime.toBool(settings) );
		this.createSeasonPassInternal(callback, shouldGetAllEpisodes, dryRun);
	}


	/**
	 * A subscription being modified is named in the request, so the service changes it. A dry
	 * run goes out as a conflicts-only subscribe.
	 */
	public void createSeasonPassInternal(Function onSeasonPassSubscribed, boolean shouldGetAllEpisodes, boolean dryRun)
	{
		this.mSubscribeError = null;
		if (( ( this.mCollectionId == null ) && ( this.mSubscription == null ) ))
		{
			this.mSubscribeError = new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING, "No collection to subscribe to", "Scheduling failed.");
			onSeasonPassSubscribed.__hx_invoke1_o(0.0, false);
			return ;
		}

		ITrioObject request = null;
		Object offset = ( (( this.mEpisodeGuideType == EpisodeGuideType.NONE )) ? (null) : (this.mStartSeasonOrYear) );
		if (SeasonPassTaskModel.gHasCloudScheduler)
		{
			SeasonPassSubscribe cloudRequest = RecordingOverlayRequestBuilder.createSubscribeRequestForSeasonPassForNdvr(this.mBodyId, this.mBodyId, null, this.mChannel, this.mShowStatus, this.mKeepAtMost, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.mSubscription, this.mConsumptionSource, this.mCostFilter, this.mEpisodeGuideType, offset, this.mHdPreference, null);
			this.setCollectionOfSource(((SeasonPassSource) (cloudRequest.mFields.get(271)) ));
			Id subscriptionId = this.getSubscriptionId();
			if (( subscriptionId != null ))
			{
				cloudRequest.mDescriptor.auditSetValue(141, subscriptionId);
				cloudRequest.mFields.set(141, subscriptionId);
			}

			request = cloudRequest;
		}
		else
		{
			SeasonPassSource source = RecordingOverlayRequestBuilder.createSeasonPassSource(this.mBodyId, null, this.mChannel, this.mConsumptionSource, this.mCostFilter, this.mEpisodeGuideType, offset, this.mSubscription, null);
			this.setCollectionOfSource(source);
			if (dryRun)
			{
				request = SubscribeRequestBuilder.createConflictsOnlySubscribeRequest(this.mBodyId, source, this.getSubscriptionId());
				((Subscribe) (request) ).mDescriptor.auditSetValue(613, shouldGetAllEpisodes);
				((Subscribe) (request) ).mFields.set(613, shouldGetAllEpisodes);
			}
			else
			{
				boolean adult = ( ( this.mOffer != null ) && ( this.mOffer.mFields.get(289) != null ) && haxe.lang.Runtime.toBool(this.mOffer.mFields.get(289)) );
				request = RecordingOverlayRequestBuilder.createSubscribeRequestForSeasonPass(this.mBodyId, source, this.mRecordingQuality, this.mShowStatus, this.mKeepAtMost, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.mUseOfferStartPadding, this.mUseOfferEndPadding, false, adult, adult, this.mSubscription, this.mHdPreference, shouldGetAllEpisodes, null, null, this.mTitle, this.mAutoExtendRecordings);
			}

		}

		IQueryQuestionAnswer query = this.createQuestionAnswer(request);
		if (!dryRun)
		{
			this.mSubscribeQuery = query;
		}

		query.get_responseSignal().add(new SeasonPassTaskModel_createSeasonPassInternal_1235__Fun(query, onSeasonPassSubscribed, dryRun, this), this.posInfo("createSeasonPassInternal", 1235.0));
		query.get_errorSignal().add(new SeasonPassTaskModel_createSeasonPassInternal_1270__Fun(query, onSeasonPassSubscribed, this), this.posInfo("createSeasonPassInternal", 1270.0));
		query.start(null, null);
	}


	public void setCollectionOfSource(SeasonPassSource source)
	{
		if (( ( source != null ) && ( this.mCollectionId != null ) ))
		{
			source.mDescriptor.auditSetValue(219, this.mCollectionId);
			source.mFields.set(219, this.mCollectionId);
		}

	}


	/**
	 * The subscription as the service now holds it; its options become the current ones.
	 */
	public void getSeasonPassAsShown(Function callback)
	{
		Id subscriptionId = this.getSubscriptionId();
		if (( subscriptionId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		this.mSeasonPassAsShownCallback = callback;
		SubscriptionSearch request = SeasonPassManagerRequestBuilder.createSubscriptionSearchForRecordingOptionsOverlay(subscriptionId, this.mBodyId);
		this.mSeasonPassAsShownQuery = this.createQuestionAnswer(request);
		this.mSeasonPassAsShownQuery.get_responseSignal().add(new Closure(this, "onSeasonPassAsShownResponse"), this.posInfo("getSeasonPassAsShown", 1640.0));
		this.mSeasonPassAsShownQuery.get_errorSignal().add(new Closure(this, "onSeasonPassAsShownError"), this.posInfo("getSeasonPassAsShown", 1652.0));
		this.mSeasonPassAsShownQuery.start(null, null);
	}


	public void onSeasonPassAsShownResponse()
	{
		ITrioObject response = this.mSeasonPassAsShownQuery.get_response();
		boolean success = false;
		if (( response instanceof SubscriptionList ))
		{
			Object subscriptions = ((SubscriptionList) (response) ).mFields.get(6130);
			if (( ( subscriptions instanceof Array ) && ( ((Array) (subscriptions) ).length > 0 ) ))
			{
				this.setSubscriptionAndSettings(((Subscription) (((Array) (subscriptions) ).__get(0)) ));
				success = true;
			}

		}

		this.cleanupQuery(this.mSeasonPassAsShownQuery);
		this.mSeasonPassAsShownCallback.__hx_invoke1_o(0.0, success);
	}


	public void onSeasonPassAsShownError()
	{
		this.cleanupQuery(this.mSeasonPassAsShownQuery);
		this.mSeasonPassAsShownCallback.__hx_invoke1_o(0.0, false);
	}


	public void modifySeasonPass(Function callback)
	{
		this.createSeasonPassInternal(callback, this.mShouldGetAllEpisodes, false);
	}


	public void getAllEpisodesOfSeasonPass(Function callback)
	{
		this.mShouldGetAllEpisodes = true;
		this.createSeasonPassInternal(callback, true, false);
	}


	/**
	 * A dry run that gets all episodes; the callback gets the conflicts it would cause.
	 */
	public void startGetAllEpisodesDryRunQuery(Function callback)
	{
		this.createSeasonPassInternal(new SeasonPassTaskModel_startGetAllEpisodesDryRunQuery_3542__Fun(callback, this), true, true);
	}


	/**
	 * A wishlist subscription is removed by unsubscribing it.
	 */
	public void deleteWishList(Function callback)
	{
		this.startUnsubscribe(new SeasonPassTaskModel_deleteWishList_1827__Fun(callback), new SeasonPassTaskModel_deleteWishList_1831__Fun(callback), callback, "deleteWishList", 1827.0, 1831.0);
	}


	public void cancelSeasonPass(Function callback)
	{
		this.startUnsubscribe(new SeasonPassTaskModel_cancelSeasonPass_1878__Fun(callback), new SeasonPassTaskModel_cancelSeasonPass_1881__Fun(callback), callback, "cancelSeasonPass", 1878.0, 1881.0);
	}


	public void startUnsubscribe(Function onResponse, Function onError, Function callback, String methodName, double responseLine, double errorLine)
	{
		Id subscriptionId = this.getSubscriptionId();
		if (( subscriptionId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		Unsubscribe request = RecordingOverlayRequestBuilder.createUnsubscribeRequest(this.mBodyId, subscriptionId);
		this.mUnsubscribeQuery = this.createQuestionAnswer(request);
		this.mUnsubscribeQuery.get_responseSignal().add(onResponse, this.posInfo(methodName, responseLine));
		this.mUnsubscribeQuery.get_errorSignal().add(onError, this.posInfo(methodName, errorLine));
		this.mUnsubscribeQuery.start(null, null);
	}


	/**
	 * Logs the new or changed season pass.
	 */
	public void doSeasonPassSubscribedModifiedArmLog()
	{
		String eventName = ( (( this.mCommand == RecordingCommand.MODIFY_SUBSCRIPTION )) ? ("SeasonPassModified") : ("SeasonPassSubscribed") );
		Object subscriptionId = ( (( this.mNewSubscription == null )) ? (null) : (this.mNewSubscription.mFields.get(141)) );
		ArmLog.get().logEvent(eventName, new Array<Object>(new Object[]{"collectionId", ( (( this.mCollectionId == null )) ? (null) : (this.mCollectionId.toString()) ), "subscriptionId", ( (( subscriptionId == null )) ? (null) : (haxe.lang.Runtime.toString(subscriptionId)) ), "title", this.mTitle, "queryId", this.mLiveLogEventQueryId}));
	}


	public void cleanUpQueries()
	{
		this.cleanupQuery(this.mOfferListSearchQuery);
		this.cleanupQuery(this.mCollectionSearchQuery);
		this.cleanupQuery(this.mSubscriptionQuery);
		this.cleanupQuery(this.mSubscribeQuery);
		this.cleanupQuery(this.mConflictsSubscribeQuery);
		this.cleanupQuery(this.mUnsubscribeQuery);
		this.cleanupQuery(this.mSeasonPassAsShownQuery);
		this.mOfferListSearchQuery = null;
		this.mCollectionSearchQuery = null;
		this.mSubscriptionQuery = null;
		this.mSubscribeQuery = null;
		this.mConflictsSubscribeQuery = null;
		this.mUnsubscribeQuery = null;
		this.mSeasonPassAsShownQuery = null;
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecordingQuality":
				return this.mRecordingQuality;
			case "recordingQuality":
				return this.get_recordingQuality();
			case "get_recordingQuality":
				return new Closure(this, "get_recordingQuality");
			case "set_recordingQuality":
				return new Closure(this, "set_recordingQuality");
			case "mDeletionPolicy":
				return this.mDeletionPolicy;
			case "deletionPolicy":
				return this.get_deletionPolicy();
			case "get_deletionPolicy":
				return new Closure(this, "get_deletionPolicy");
			case "set_deletionPolicy":
				return new Closure(this, "set_deletionPolicy");
			case "mReminder":
				return this.mReminder;
			case "reminder":
				return this.get_reminder();
			case "get_reminder":
				return new Closure(this, "get_reminder");
			case "set_reminder":
				return new Closure(this, "set_reminder");
			case "mOffer":
				return this.mOffer;
			case "offer":
				return this.get_offer();
			case "get_offer":
				return new Closure(this, "get_offer");
			case "set_offer":
				return new Closure(this, "set_offer");
			case "mAutoRecord":
				return this.mAutoRecord;
			case "autoRecord":
				return this.get_autoRecord();
			case "get_autoRecord":
				return new Closure(this, "get_autoRecord");
			case "set_autoRecord":
				return new Closure(this, "set_autoRecord");
			case "mStartPaddingSeconds":
				return this.mStartPaddingSeconds;
			case "startPaddingSeconds":
				return this.get_startPaddingSeconds();
			case "get_startPaddingSeconds":
				return new Closure(this, "get_startPaddingSeconds");
			case "set_startPaddingSeconds":
				return new Closure(this, "set_startPaddingSeconds");
			case "mIsEpisodic":
				return this.mIsEpisodic;
			case "isEpisodic":
				return this.get_isEpisodic();
			case "get_isEpisodic":
				return new Closure(this, "get_isEpisodic");
			case "mShowStatus":
				return this.mShowStatus;
			case "showStatus":
				return this.get_showStatus();
			case "get_showStatus":
				return new Closure(this, "get_showStatus");
			case "set_showStatus":
				return new Closure(this, "set_showStatus");
			case "mTitle":
				return this.mTitle;
			case "title":
				return this.get_title();
			case "get_title":
				return new Closure(this, "get_title");
			case "set_title":
				return new Closure(this, "set_title");
			case "mExistingRecording":
				return this.mExistingRecording;
			case "existingRecording":
				return this.get_existingRecording();
			case "get_existingRecording":
				return new Closure(this, "get_existingRecording");
			case "set_existingRecording":
				return new Closure(this, "set_existingRecording");
			case "mSingleTimeChannelSource":
				return this.mSingleTimeChannelSource;
			case "singleTimeChannelSource":
				return this.get_singleTimeChannelSource();
			case "get_singleTimeChannelSource":
				return new Closure(this, "get_singleTimeChannelSource");
			case "set_singleTimeChannelSource":
				return new Closure(this, "set_singleTimeChannelSource");
			case "mRepeatingTimeChannelSource":
				return this.mRepeatingTimeChannelSource;
			case "repeatingTimeChannelSource":
				return this.get_repeatingTimeChannelSource();
			case "get_repeatingTimeChannelSource":
				return new Closure(this, "get_repeatingTimeChannelSource");
			case "set_repeatingTimeChannelSource":
				return new Closure(this, "set_repeatingTimeChannelSource");
			case "mWatchLiveShow":
				return this.mWatchLiveShow;
			case "watchLiveShow":
				return this.get_watchLiveShow();
			case "get_watchLiveShow":
				return new Closure(this, "get_watchLiveShow");
			case "set_watchLiveShow":
				return new Closure(this, "set_watchLiveShow");
			case "mKeepAtMost":
				return this.mKeepAtMost;
			case "keepAtMost":
				return this.get_keepAtMost();
			case "get_keepAtMost":
				return new Closure(this, "get_keepAtMost");
			case "set_keepAtMost":
				return new Closure(this, "set_keepAtMost");
			case "mAutoExtendRecordings":
				return this.mAutoExtendRecordings;
			case "autoExtendRecordings":
				return this.get_autoExtendRecordings();
			case "get_autoExtendRecordings":
				return new Closure(this, "get_autoExtendRecordings");
			case "set_autoExtendRecordings":
				return new Closure(this, "set_autoExtendRecordings");
			case "mUseOfferStartPadding":
				return this.mUseOfferStartPadding;
			case "useOfferStartPadding":
				return this.get_useOfferStartPadding();
			case "get_useOfferStartPadding":
				return new Closure(this, "get_useOfferStartPadding");
			case "set_useOfferStartPadding":
				return new Closure(this, "set_useOfferStartPadding");
			case "mEndPaddingSeconds":
				return this.mEndPaddingSeconds;
			case "endPaddingSeconds":
				return this.get_endPaddingSeconds();
			case "get_endPaddingSeconds":
				return new Closure(this, "get_endPaddingSeconds");
			case "set_endPaddingSeconds":
				return new Closure(this, "set_endPaddingSeconds");
			case "mUseOfferEndPadding":
				return this.mUseOfferEndPadding;
			case "useOfferEndPadding":
				return this.get_useOfferEndPadding();
			case "get_useOfferEndPadding":
				return new Closure(this, "get_useOfferEndPadding");
			case "set_useOfferEndPadding":
				return new Closure(this, "set_useOfferEndPadding");
			case "mHdPreference":
				return this.mHdPreference;
			case "hdPreference":
				return this.get_hdPreference();
			case "get_hdPreference":
				return new Closure(this, "get_hdPreference");
			case "set_hdPreference":
				return new Closure(this, "set_hdPreference");
			case "mIsBroadband":
				return this.mIsBroadband;
			case "isBroadband":
				return this.get_isBroadband();
			case "get_isBroadband":
				return new Closure(this, "get_isBroadband");
			case "mChannel":
				return this.mChannel;
			case "channel":
				return this.get_channel();
			case "get_channel":
				return new Closure(this, "get_channel");
			case "set_channel":
				return new Closure(this, "set_channel");
			case "mIsCloudMirrorEnabled":
				return this.mIsCloudMirrorEnabled;
			case "isCloudMirrorEnabled":
				return this.get_isCloudMirrorEnabled();
			case "get_isCloudMirrorEnabled":
				return new Closure(this, "get_isCloudMirrorEnabled");
			case "set_isCloudMirrorEnabled":
				return new Closure(this, "set_isCloudMirrorEnabled");
			case "mOfferListArray":
				return this.mOfferListArray;
			case "offerListArray":
				return this.get_offerListArray();
			case "get_offerListArray":
				return new Closure(this, "get_offerListArray");
			case "set_offerListArray":
				return new Closure(this, "set_offerListArray");
			case "mCommand":
				return this.mCommand;
			case "mMdo":
				return this.mMdo;
			case "mRecordingSettingsModel":
				return this.mRecordingSettingsModel;
			case "mShowInPgd":
				return this.mShowInPgd;
			case "mSupportsCloudAndLocal":
				return this.mSupportsCloudAndLocal;
			case "mCanRecord":
				return this.mCanRecord;
			case "mSportEventType":
				return this.mSportEventType;
			case "mTag":
				return this.mTag;
			case "mBodyId":
				return this.mBodyId;
			case "mCollectionId":
				return this.mCollectionId;
			case "mCollection":
				return this.mCollection;
			case "mPartnerCollectionId":
				return this.mPartnerCollectionId;
			case "mLiveLogEventQueryId":
				return this.mLiveLogEventQueryId;
			case "mSubscription":
				return this.mSubscription;
			case "mNewSubscription":
				return this.mNewSubscription;
			case "mSubscriptionList":
				return this.mSubscriptionList;
			case "mConflicts":
				return this.mConflicts;
			case "mDryRunConflicts":
				return this.mDryRunConflicts;
			case "mSubscribeError":
				return this.mSubscribeError;
			case "mObjectIdAndType":
				return this.mObjectIdAndType;
			case "mIgnoreConflicts":
				return this.mIgnoreConflicts;
			case "mShouldGetAllEpisodes":
				return this.mShouldGetAllEpisodes;
			case "mConsumptionSource":
				return this.mConsumptionSource;
			case "mCostFilter":
				return this.mCostFilter;
			case "mStartSeasonOrYear":
				return this.mStartSeasonOrYear;
			case "mIsNewOnly":
				return this.mIsNewOnly;
			case "mEpisodeGuideType":
				return this.mEpisodeGuideType;
			case "mSeasonNumberInfo":
				return this.mSeasonNumberInfo;
			case "mOfferList":
				return this.mOfferList;
			case "mQueryGroupTracker":
				return this.mQueryGroupTracker;
			case "mOfferListSearchQuery":
				return this.mOfferListSearchQuery;
			case "mCollectionSearchQuery":
				return this.mCollectionSearchQuery;
			case "mSubscriptionQuery":
				return this.mSubscriptionQuery;
			case "mSubscribeQuery":
				return this.mSubscribeQuery;
			case "mConflictsSubscribeQuery":
				return this.mConflictsSubscribeQuery;
			case "mUnsubscribeQuery":
				return this.mUnsubscribeQuery;
			case "mSeasonPassAsShownQuery":
				return this.mSeasonPassAsShownQuery;
			case "command":
				return this.get_command();
			case "subscription":
				return this.get_subscription();
			case "showInPgd":
				return this.get_showInPgd();
			case "ignoreConflicts":
				return this.get_ignoreConflicts();
			case "conflicts":
				return this.get_conflicts();
			case "dryRunConflicts":
				return this.get_dryRunConflicts();
			case "subscribeError":
				return this.get_subscribeError();
			case "objectIdAndType":
				return this.get_objectIdAndType();
			case "mdo":
				return this.get_mdo();
			case "shouldGetAllEpisodes":
				return this.get_shouldGetAllEpisodes();
			case "isLiveOffer":
				return this.get_isLiveOffer();
			case "subscriptionList":
				return this.get_subscriptionList();
			case "partnerCollectionId":
				return this.get_partnerCollectionId();
			case "newSubscription":
				return this.get_newSubscription();
			case "consumptionSource":
				return this.get_consumptionSource();
			case "costFilter":
				return this.get_costFilter();
			case "startSeasonOrYear":
				return this.get_startSeasonOrYear();
			case "isNewOnly":
				return this.get_isNewOnly();
			case "episodeGuideType":
				return this.get_episodeGuideType();
			case "firstSeasonOrYear":
				return this.get_firstSeasonOrYear();
			case "lastSeasonOrYear":
				return this.get_lastSeasonOrYear();
			case "onOfferListResponse":
			case "onCollectionSearchResponse":
			case "onSeasonPassAsShownResponse":
			case "onSeasonPassAsShownError":
			case "startPrecursoryQueries":
			case "startQueriesForCollectionSearch":
			case "startQueriesForSeasonPass":
			case "executeIdSequenceSubscriptionSearch":
			case "startQueryForSeasonPassConflictsOverlay":
			case "createSeasonPass":
			case "getSeasonPassAsShown":
			case "modifySeasonPass":
			case "deleteWishList":
			case "cancelSeasonPass":
			case "getAllEpisodesOfSeasonPass":
			case "startGetAllEpisodesDryRunQuery":
			case "cleanUpQueries":
			case "cleanupQuery":
			case "getSeasonOrYearList":
			case "setSubscriptionAndSettings":
			case "setLiveLogEventQueryId":
			case "isTeamPass":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecordingQuality":
				this.mRecordingQuality = ((RecordingQualityLevel) (value));
				return value;
			case "recordingQuality":
				return this.set_recordingQuality(((RecordingQualityLevel) (value)));
			case "mDeletionPolicy":
				this.mDeletionPolicy = ((DeletionPolicy) (value));
				return value;
			case "deletionPolicy":
				return this.set_deletionPolicy(((DeletionPolicy) (value)));
			case "mReminder":
				this.mReminder = haxe.lang.Runtime.toBool(value);
				return value;
			case "reminder":
				return this.set_reminder(haxe.lang.Runtime.toBool(value));
			case "mOffer":
				this.mOffer = ((Offer) (value));
				return value;
			case "offer":
				return this.set_offer(((Offer) (value)));
			case "mAutoRecord":
				this.mAutoRecord = haxe.lang.Runtime.toBool(value);
				return value;
			case "autoRecord":
				return this.set_autoRecord(haxe.lang.Runtime.toBool(value));
			case "mStartPaddingSeconds":
				this.mStartPaddingSeconds = ((int) haxe.lang.Runtime.toInt(value));
				return value;
			case "startPaddingSeconds":
				return this.set_startPaddingSeconds(((int) haxe.lang.Runtime.toInt(value)));
			case "mIsEpisodic":
				this.mIsEpisodic = haxe.lang.Runtime.toBool(value);
				return value;
			case "mShowStatus":
				this.mShowStatus = ((ShowStatus) (value));
				return value;
			case "showStatus":
				return this.set_showStatus(((ShowStatus) (value)));
			case "mTitle":
				this.mTitle = haxe.lang.Runtime.toString(value);
				return value;
			case "title":
				return this.set_title(haxe.lang.Runtime.toString(value));
			case "mExistingRecording":
				this.mExistingRecording = ((Recording) (value));
				return value;
			case "existingRecording":
				return this.set_existingRecording(((Recording) (value)));
			case "mSingleTimeChannelSource":
				this.mSingleTimeChannelSource = ((SingleTimeChannelSource) (value));
				return value;
			case "singleTimeChannelSource":
				return this.set_singleTimeChannelSource(((SingleTimeChannelSource) (value)));
			case "mRepeatingTimeChannelSource":
				this.mRepeatingTimeChannelSource = ((RepeatingTimeChannelSource) (value));
				return value;
			case "repeatingTimeChannelSource":
				return this.set_repeatingTimeChannelSource(((RepeatingTimeChannelSource) (value)));
			case "mWatchLiveShow":
				this.mWatchLiveShow = ((WatchLiveShow) (value));
				return value;
			case "watchLiveShow":
				return this.set_watchLiveShow(((WatchLiveShow) (value)));
			case "mKeepAtMost":
				this.mKeepAtMost = ((int) haxe.lang.Runtime.toInt(value));
				return value;
			case "keepAtMost":
				return this.set_keepAtMost(((int) haxe.lang.Runtime.toInt(value)));
			case "mAutoExtendRecordings":
				this.mAutoExtendRecordings = haxe.lang.Runtime.toBool(value);
				return value;
			case "autoExtendRecordings":
				return this.set_autoExtendRecordings(haxe.lang.Runtime.toBool(value));
			case "mUseOfferStartPadding":
				this.mUseOfferStartPadding = haxe.lang.Runtime.toBool(value);
				return value;
			case "useOfferStartPadding":
				return this.set_useOfferStartPadding(haxe.lang.Runtime.toBool(value));
			case "mEndPaddingSeconds":
				this.mEndPaddingSeconds = ((int) haxe.lang.Runtime.toInt(value));
				return value;
			case "endPaddingSeconds":
				return this.set_endPaddingSeconds(((int) haxe.lang.Runtime.toInt(value)));
			case "mUseOfferEndPadding":
				this.mUseOfferEndPadding = haxe.lang.Runtime.toBool(value);
				return value;
			case "useOfferEndPadding":
				return this.set_useOfferEndPadding(haxe.lang.Runtime.toBool(value));
			case "mHdPreference":
				this.mHdPreference = ((HdPreference) (value));
				return value;
			case "hdPreference":
				return this.set_hdPreference(((HdPreference) (value)));
			case "mIsBroadband":
				this.mIsBroadband = haxe.lang.Runtime.toBool(value);
				return value;
			case "mChannel":
				this.mChannel = ((Channel) (value));
				return value;
			case "channel":
				return this.set_channel(((Channel) (value)));
			case "mIsCloudMirrorEnabled":
				this.mIsCloudMirrorEnabled = haxe.lang.Runtime.toBool(value);
				return value;
			case "isCloudMirrorEnabled":
				return this.set_isCloudMirrorEnabled(haxe.lang.Runtime.toBool(value));
			case "mOfferListArray":
				this.mOfferListArray = ((Array) (value));
				return value;
			case "offerListArray":
				return this.set_offerListArray(((Array) (value)));
			case "subscription":
				return this.set_subscription(((Subscription) (value) ));
			case "ignoreConflicts":
				return this.set_ignoreConflicts(haxe.lang.Runtime.toBool(value));
			case "conflicts":
				return this.set_conflicts(((SubscriptionConflicts) (value) ));
			case "shouldGetAllEpisodes":
				return this.set_shouldGetAllEpisodes(haxe.lang.Runtime.toBool(value));
			case "subscriptionList":
				return this.set_subscriptionList(((Array<Subscription>) (value) ));
			case "consumptionSource":
				return this.set_consumptionSource(((ConsumptionSource) (value) ));
			case "costFilter":
				return this.set_costFilter(((CostFilter) (value) ));
			case "startSeasonOrYear":
				return this.set_startSeasonOrYear(haxe.lang.Runtime.toInt(value));
			case "isNewOnly":
				return this.set_isNewOnly(haxe.lang.Runtime.toBool(value));
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "get_recordingQuality":
				return this.get_recordingQuality();
			case "set_recordingQuality":
				return this.set_recordingQuality(((RecordingQualityLevel) (dynargs.__get(0))));
			case "get_deletionPolicy":
				return this.get_deletionPolicy();
			case "set_deletionPolicy":
				return this.set_deletionPolicy(((DeletionPolicy) (dynargs.__get(0))));
			case "get_reminder":
				return this.get_reminder();
			case "set_reminder":
				return this.set_reminder(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_offer":
				return this.get_offer();
			case "set_offer":
				return this.set_offer(((Offer) (dynargs.__get(0))));
			case "get_autoRecord":
				return this.get_autoRecord();
			case "set_autoRecord":
				return this.set_autoRecord(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_startPaddingSeconds":
				return this.get_startPaddingSeconds();
			case "set_startPaddingSeconds":
				return this.set_startPaddingSeconds(((int) haxe.lang.Runtime.toInt(dynargs.__get(0))));
			case "get_isEpisodic":
				return this.get_isEpisodic();
			case "get_showStatus":
				return this.get_showStatus();
			case "set_showStatus":
				return this.set_showStatus(((ShowStatus) (dynargs.__get(0))));
			case "get_title":
				return this.get_title();
			case "set_title":
				return this.set_title(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "get_existingRecording":
				return this.get_existingRecording();
			case "set_existingRecording":
				return this.set_existingRecording(((Recording) (dynargs.__get(0))));
			case "get_singleTimeChannelSource":
				return this.get_singleTimeChannelSource();
			case "set_singleTimeChannelSource":
				return this.set_singleTimeChannelSource(((SingleTimeChannelSource) (dynargs.__get(0))));
			case "get_repeatingTimeChannelSource":
				return this.get_repeatingTimeChannelSource();
			case "set_repeatingTimeChannelSource":
				return this.set_repeatingTimeChannelSource(((RepeatingTimeChannelSource) (dynargs.__get(0))));
			case "get_watchLiveShow":
				return this.get_watchLiveShow();
			case "set_watchLiveShow":
				return this.set_watchLiveShow(((WatchLiveShow) (dynargs.__get(0))));
			case "get_keepAtMost":
				return this.get_keepAtMost();
			case "set_keepAtMost":
				return this.set_keepAtMost(((int) haxe.lang.Runtime.toInt(dynargs.__get(0))));
			case "get_autoExtendRecordings":
				return this.get_autoExtendRecordings();
			case "set_autoExtendRecordings":
				return this.set_autoExtendRecordings(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_useOfferStartPadding":
				return this.get_useOfferStartPadding();
			case "set_useOfferStartPadding":
				return this.set_useOfferStartPadding(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_endPaddingSeconds":
				return this.get_endPaddingSeconds();
			case "set_endPaddingSeconds":
				return this.set_endPaddingSeconds(((int) haxe.lang.Runtime.toInt(dynargs.__get(0))));
			case "get_useOfferEndPadding":
				return this.get_useOfferEndPadding();
			case "set_useOfferEndPadding":
				return this.set_useOfferEndPadding(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_hdPreference":
				return this.get_hdPreference();
			case "set_hdPreference":
				return this.set_hdPreference(((HdPreference) (dynargs.__get(0))));
			case "get_isBroadband":
				return this.get_isBroadband();
			case "get_channel":
				return this.get_channel();
			case "set_channel":
				return this.set_channel(((Channel) (dynargs.__get(0))));
			case "get_isCloudMirrorEnabled":
				return this.get_isCloudMirrorEnabled();
			case "set_isCloudMirrorEnabled":
				return this.set_isCloudMirrorEnabled(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_offerListArray":
				return this.get_offerListArray();
			case "set_offerListArray":
				return this.set_offerListArray(((Array) (dynargs.__get(0))));
			case "onOfferListResponse":
				this.onOfferListResponse();
				return null;
			case "onCollectionSearchResponse":
				this.onCollectionSearchResponse();
				return null;
			case "onSeasonPassAsShownResponse":
				this.onSeasonPassAsShownResponse();
				return null;
			case "onSeasonPassAsShownError":
				this.onSeasonPassAsShownError();
				return null;
			case "startPrecursoryQueries":
				this.startPrecursoryQueries(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueriesForCollectionSearch":
				this.startQueriesForCollectionSearch(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueriesForSeasonPass":
				this.startQueriesForSeasonPass(((Function) (dynargs.__get(0)) ));
				return null;
			case "executeIdSequenceSubscriptionSearch":
				this.executeIdSequenceSubscriptionSearch(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueryForSeasonPassConflictsOverlay":
				this.startQueryForSeasonPassConflictsOverlay(((Function) (dynargs.__get(0)) ));
				return null;
			case "createSeasonPass":
				this.createSeasonPass(((Function) (dynargs.__get(0)) ), dynargs.__get(1), dynargs.__get(2));
				return null;
			case "getSeasonPassAsShown":
				this.getSeasonPassAsShown(((Function) (dynargs.__get(0)) ));
				return null;
			case "modifySeasonPass":
				this.modifySeasonPass(((Function) (dynargs.__get(0)) ));
				return null;
			case "deleteWishList":
				this.deleteWishList(((Function) (dynargs.__get(0)) ));
				return null;
			case "cancelSeasonPass":
				this.cancelSeasonPass(((Function) (dynargs.__get(0)) ));
				return null;
			case "getAllEpisodesOfSeasonPass":
				this.getAllEpisodesOfSeasonPass(((Function) (dynargs.__get(0)) ));
				return null;
			case "startGetAllEpisodesDryRunQuery":
				this.startGetAllEpisodesDryRunQuery(((Function) (dynargs.__get(0)) ));
				return null;
			case "cleanUpQueries":
				this.cleanUpQueries();
				return null;
			case "cleanupQuery":
				this.cleanupQuery(((IQueryPattern) (dynargs.__get(0)) ));
				return null;
			case "getSeasonOrYearList":
				return this.getSeasonOrYearList();
			case "setSubscriptionAndSettings":
				this.setSubscriptionAndSettings(((Subscription) (dynargs.__get(0)) ));
				return null;
			case "setLiveLogEventQueryId":
				this.setLiveLogEventQueryId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "isTeamPass":
				return this.isTeamPass();
			case "get_command":
				return this.get_command();
			case "get_subscription":
				return this.get_subscription();
			case "get_conflicts":
				return this.get_conflicts();
			case "get_dryRunConflicts":
				return this.get_dryRunConflicts();
			case "get_newSubscription":
				return this.get_newSubscription();
			case "get_subscribeError":
				return this.get_subscribeError();
			case "get_isLiveOffer":
				return this.get_isLiveOffer();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mRecordingQuality");
		baseArr.push("mDeletionPolicy");
		baseArr.push("mReminder");
		baseArr.push("mOffer");
		baseArr.push("mAutoRecord");
		baseArr.push("mStartPaddingSeconds");
		baseArr.push("mIsEpisodic");
		baseArr.push("mShowStatus");
		baseArr.push("mTitle");
		baseArr.push("mExistingRecording");
		baseArr.push("mSingleTimeChannelSource");
		baseArr.push("mRepeatingTimeChannelSource");
		baseArr.push("mWatchLiveShow");
		baseArr.push("mKeepAtMost");
		baseArr.push("mAutoExtendRecordings");
		baseArr.push("mUseOfferStartPadding");
		baseArr.push("mEndPaddingSeconds");
		baseArr.push("mUseOfferEndPadding");
		baseArr.push("mHdPreference");
		baseArr.push("mIsBroadband");
		baseArr.push("mChannel");
		baseArr.push("mIsCloudMirrorEnabled");
		baseArr.push("mOfferListArray");
		baseArr.push("mCommand");
		baseArr.push("mMdo");
		baseArr.push("mRecordingSettingsModel");
		baseArr.push("mShowInPgd");
		baseArr.push("mSupportsCloudAndLocal");
		baseArr.push("mCanRecord");
		baseArr.push("mSportEventType");
		baseArr.push("mTag");
		baseArr.push("mBodyId");
		baseArr.push("mCollectionId");
		baseArr.push("mCollection");
		baseArr.push("mPartnerCollectionId");
		baseArr.push("mLiveLogEventQueryId");
		baseArr.push("mSubscription");
		baseArr.push("mNewSubscription");
		baseArr.push("mSubscriptionList");
		baseArr.push("mConflicts");
		baseArr.push("mDryRunConflicts");
		baseArr.push("mSubscribeError");
		baseArr.push("mObjectIdAndType");
		baseArr.push("mIgnoreConflicts");
		baseArr.push("mShouldGetAllEpisodes");
		baseArr.push("mConsumptionSource");
		baseArr.push("mCostFilter");
		baseArr.push("mStartSeasonOrYear");
		baseArr.push("mIsNewOnly");
		baseArr.push("mEpisodeGuideType");
		baseArr.push("mSeasonNumberInfo");
		baseArr.push("mOfferList");
		baseArr.push("mQueryGroupTracker");
		baseArr.push("mOfferListSearchQuery");
		baseArr.push("mCollectionSearchQuery");
		baseArr.push("mSubscriptionQuery");
		baseArr.push("mSubscribeQuery");
		baseArr.push("mConflictsSubscribeQuery");
		baseArr.push("mUnsubscribeQuery");
		baseArr.push("mSeasonPassAsShownQuery");
		super.__hx_getFields(baseArr);
	}


}
