package com.torvatro.shared.record;

import com.torvatro.core.querypatterns.IQueryFireAndForget;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.Unsubscribe;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;
import com.torvatro.shared.query.SeasonPassManagerRequestBuilder;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.MdoUtil;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Subscribes to a collection (a mix), changes the recording options of such a subscription, or
 * cancels it. The options start from the recording settings, or from the subscription being
 * modified. After a subscribe or an unsubscribe the subscription database is resynced.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionTaskModel extends HxObject implements com.torvatro.shared.record.ICollectionTaskModel
{
	public CollectionTaskModel(EmptyObject empty)
	{
	}


	public CollectionTaskModel(RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel)
	{
		CollectionTaskModel.__hx_ctor_com_torvatro_shared_record_CollectionTaskModel(this, command, mdo, recordingSettingsModel);
	}


	public static void __hx_ctor_com_torvatro_shared_record_CollectionTaskModel(CollectionTaskModel __hx_this, RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel)
	{
		__hx_this.mIgnoreConflicts = false;
		__hx_this.mCommand = command;
		__hx_this.mMdo = mdo;
		__hx_this.mRecordingSettingsModel = recordingSettingsModel;
		__hx_this.mBodyId = new Id(haxe.lang.Runtime.toString(CurrentDevice.get().getBodyId()));
		__hx_this.initFromSettings();
		if (( mdo instanceof Subscription ))
		{
			__hx_this.mSubscription = ((Subscription) (mdo) );
			__hx_this.initFromSubscription(__hx_this.mSubscription);
		}
		else if (( mdo != null ))
		{
			Object title = ((com.torvatro.core.trio.TrioObject) (mdo) ).mFields.get(143);
			__hx_this.mTitle = ( (( title == null )) ? (null) : (haxe.lang.Runtime.toString(title)) );
			Object episodic = ((com.torvatro.core.trio.TrioObject) (mdo) ).mFields.get(245);
			__hx_this.mIsEpisodic = ( ( episodic != null ) && haxe.lang.Runtime.toBool(episodic) );
		}

	}


	public static Object __hx_createEmpty()
	{
		return new CollectionTaskModel(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new CollectionTaskModel(((RecordingCommand) (arr.__get(0)) ), ((ITrioObject) (arr.__get(1)) ), ((IRecordingSettingsModel) (arr.__get(2)) ));
	}


	public static String CN = "CollectionTaskModel";

	public RecordingCommand mCommand;

	public ITrioObject mMdo;

	public Subscription mSubscription;

	public Subscription mNewSubscription;

	public IRecordingSettingsModel mRecordingSettingsModel;

	public Id mBodyId;

	public boolean mIgnoreConflicts;

	public com.torvatro.core.ds.Long mObjectIdAndType;

	public IQueryQuestionAnswer mSubscribeQuery;

	public IQueryQuestionAnswer mUnsubscribeQuery;

	public IQueryQuestionAnswer mSyncQuery;

	public IQueryQuestionAnswer mSubscriptionQuery;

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


	public boolean get_ignoreConflicts()
	{
		return this.mIgnoreConflicts;
	}


	public boolean set_ignoreConflicts(boolean value)
	{
		this.mIgnoreConflicts = value;
		return value;
	}


	public ITrioObject get_mdo()
	{
		return this.mMdo;
	}


	public com.torvatro.core.ds.Long get_objectIdAndType()
	{
		return this.mObjectIdAndType;
	}


	/**
	 * The defaults of the recording settings; a collection has no single offer or channel.
	 */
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
		this.mHdPreference = settings.get_hdPreference();
		this.mIsCloudMirrorEnabled = settings.get_defaultRecordTiVoCloud();
	}


	/**
	 * A subscription being modified keeps the options it was made with; a field it lacks keeps the
	 * settings default.
	 */
	public void initFromSubscription(Subscription sub)
	{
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
		}

		Object hdPreference = sub.mFields.get(689);
		if (( hdPreference instanceof HdPreference ))
		{
			this.mHdPreference = ((HdPreference) (hdPreference) );
		}

		Object autoExtend = sub.mFields.get(609);
		if (( autoExtend != null ))
		{
			this.mAutoExtendRecordings = haxe.lang.Runtime.toBool(autoExtend);
		}

	}


	/**
	 * The mix of a subscription's MixSource, or of the Mix that was passed in.
	 */
	public Id getMixId()
	{
		ITrioObject source = this.mMdo;
		if (( this.mMdo instanceof Subscription ))
		{
			Object s = ((Subscription) (this.mMdo) ).mFields.get(271);
			source = ( (( s instanceof MixSource )) ? (((ITrioObject) (s) )) : (null) );
		}

		if (( source == null ))
		{
			return null;
		}

		Object mixId = ((com.torvatro.core.trio.TrioObject) (source) ).mFields.get(458);
		return ( (( mixId == null )) ? (null) : (((Id) (mixId) )) );
	}


	/**
	 * The id of the subscription being modified or cancelled, or of the one just created.
	 */
	public Id getSubscriptionId()
	{
		Subscription sub = ( (( this.mNewSubscription != null )) ? (this.mNewSubscription) : (this.mSubscription) );
		if (( sub == null ))
		{
			return null;
		}

		Object id = sub.mFields.get(141);
		return ( (( id == null )) ? (null) : (((Id) (id) )) );
	}


	public boolean isAdult()
	{
		if (( this.mMdo == null ))
		{
			return false;
		}

		Object adult = ((com.torvatro.core.trio.TrioObject) (this.mMdo) ).mFields.get(289);
		return ( ( adult != null ) && haxe.lang.Runtime.toBool(adult) );
	}


	public IQueryQuestionAnswer createQuestionAnswer(ITrioObject request, String logName, QueryProperties properties)
	{
		return QueryPatterns.get_factory().createQuestionAnswer(request, logName, null, properties);
	}


	public IQueryFireAndForget createFireAndForget(ITrioObject request, String logName)
	{
		return QueryPatterns.get_factory().createFireAndForget(request, logName, null);
	}


	public void cleanupQuery(IQueryPattern query)
	{
		if (( query != null ))
		{
			query.destroy();
		}

	}


	/**
	 * Looks up the subscription in the id sequence; the callback gets true with the first id kept
	 * in mObjectIdAndType, or false.
	 */
	public void executeIdSequenceSubscriptionSearch(Function callback)
	{
		Id subscriptionId = this.getSubscriptionId();
		if (( subscriptionId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		SubscriptionSearch request = SeasonPassManagerRequestBuilder.createIdSequenceSubscriptionSearchBySubscriptionId(this.mBodyId, subscriptionId);
		this.mSubscriptionQuery = this.createQuestionAnswer(request, CollectionTaskModel.CN, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mSubscriptionQuery.get_responseSignal().add(new CollectionTaskModel_executeIdSequenceSubscriptionSearch_437__Fun(callback, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "executeIdSequenceSubscriptionSearch"}, new String[]{"lineNumber"}, new double[]{437.0}));
		this.mSubscriptionQuery.get_errorSignal().add(new CollectionTaskModel_executeIdSequenceSubscriptionSearch_452__Fun(callback, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "executeIdSequenceSubscriptionSearch"}, new String[]{"lineNumber"}, new double[]{452.0}));
		this.mSubscriptionQuery.start(null, null);
	}


	/**
	 * Subscribes to the mix with the current options; a subscription being modified is named by
	 * its id, so the service changes it instead of adding one. The callback gets true once the
	 * subscribe has answered, false on an error.
	 */
	public void createCollection(Function callback)
	{
		Id mixId = this.getMixId();
		if (( mixId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		boolean adult = this.isAdult();
		Subscribe request = RecordingOverlayRequestBuilder.createSubscribeRequestForCollection(this.mBodyId, mixId, this.mTitle, this.mRecordingQuality, this.mShowStatus, this.mDeletionPolicy, this.mKeepAtMost, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.mUseOfferStartPadding, this.mUseOfferEndPadding, this.mHdPreference, false, false, adult, adult);
		if (( this.mSubscription != null ))
		{
			Object subscriptionId = this.mSubscription.mFields.get(141);
			request.mDescriptor.auditSetValue(141, subscriptionId);
			request.mFields.set(141, subscriptionId);
		}

		QueryProperties theQueryProperties = QueryProperties.STANDARD_REMOTE_QUERY;
		this.mSubscribeQuery = this.createQuestionAnswer(request, CollectionTaskModel.CN, theQueryProperties);
		this.mSubscribeQuery.get_responseSignal().add(new CollectionTaskModel_createCollection_388__Fun(theQueryProperties, callback, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "createCollection"}, new String[]{"lineNumber"}, new double[]{388.0}));
		this.mSubscribeQuery.get_errorSignal().add(new CollectionTaskModel_createCollection_415__Fun(callback), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "createCollection"}, new String[]{"lineNumber"}, new double[]{415.0}));
		this.mSubscribeQuery.start(null, null);
	}


	/**
	 * Unsubscribes the subscription; the callback gets true after the answer (and the resync),
	 * false on an error or when there is no subscription id.
	 */
	public void cancelCollection(Function callback)
	{
		Id subscriptionId = this.getSubscriptionId();
		if (( subscriptionId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		Unsubscribe request = RecordingOverlayRequestBuilder.createUnsubscribeRequest(this.mBodyId, subscriptionId);
		QueryProperties theQueryProperties = QueryProperties.STANDARD_REMOTE_QUERY;
		this.mUnsubscribeQuery = this.createQuestionAnswer(request, CollectionTaskModel.CN, theQueryProperties);
		this.mUnsubscribeQuery.get_responseSignal().add(new CollectionTaskModel_cancelCollection_297__Fun(theQueryProperties, callback, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "cancelCollection"}, new String[]{"lineNumber"}, new double[]{297.0}));
		this.mUnsubscribeQuery.get_errorSignal().add(new CollectionTaskModel_cancelCollection_332__Fun(callback), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "cancelCollection"}, new String[]{"lineNumber"}, new double[]{332.0}));
		this.mUnsubscribeQuery.start(null, null);
	}


	public void destroy()
	{
		this.cleanupQuery(this.mSubscribeQuery);
		this.cleanupQuery(this.mUnsubscribeQuery);
		this.cleanupQuery(this.mSyncQuery);
		this.cleanupQuery(this.mSubscriptionQuery);
		this.mSubscribeQuery = null;
		this.mUnsubscribeQuery = null;
		this.mSyncQuery = null;
		this.mSubscriptionQuery = null;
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
			case "mSubscription":
				return this.mSubscription;
			case "mNewSubscription":
				return this.mNewSubscription;
			case "mRecordingSettingsModel":
				return this.mRecordingSettingsModel;
			case "mBodyId":
				return this.mBodyId;
			case "mIgnoreConflicts":
				return this.mIgnoreConflicts;
			case "mObjectIdAndType":
				return this.mObjectIdAndType;
			case "mSubscribeQuery":
				return this.mSubscribeQuery;
			case "mUnsubscribeQuery":
				return this.mUnsubscribeQuery;
			case "mSyncQuery":
				return this.mSyncQuery;
			case "mSubscriptionQuery":
				return this.mSubscriptionQuery;
			case "command":
				return this.get_command();
			case "ignoreConflicts":
				return this.get_ignoreConflicts();
			case "mdo":
				return this.get_mdo();
			case "objectIdAndType":
				return this.get_objectIdAndType();
			case "executeIdSequenceSubscriptionSearch":
			case "createCollection":
			case "cancelCollection":
			case "destroy":
			case "cleanupQuery":
			case "createQuestionAnswer":
			case "createFireAndForget":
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
			case "ignoreConflicts":
				return this.set_ignoreConflicts(haxe.lang.Runtime.toBool(value));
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
			case "get_command":
				return this.get_command();
			case "get_ignoreConflicts":
				return this.get_ignoreConflicts();
			case "set_ignoreConflicts":
				return this.set_ignoreConflicts(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_mdo":
				return this.get_mdo();
			case "get_objectIdAndType":
				return this.get_objectIdAndType();
			case "executeIdSequenceSubscriptionSearch":
				this.executeIdSequenceSubscriptionSearch(((Function) (dynargs.__get(0)) ));
				return null;
			case "createCollection":
				this.createCollection(((Function) (dynargs.__get(0)) ));
				return null;
			case "cancelCollection":
				this.cancelCollection(((Function) (dynargs.__get(0)) ));
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "cleanupQuery":
				this.cleanupQuery(((IQueryPattern) (dynargs.__get(0)) ));
				return null;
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
		baseArr.push("mSubscription");
		baseArr.push("mNewSubscription");
		baseArr.push("mRecordingSettingsModel");
		baseArr.push("mBodyId");
		baseArr.push("mIgnoreConflicts");
		baseArr.push("mObjectIdAndType");
		baseArr.push("mSubscribeQuery");
		baseArr.push("mUnsubscribeQuery");
		baseArr.push("mSyncQuery");
		baseArr.push("mSubscriptionQuery");
		super.__hx_getFields(baseArr);
	}


}
