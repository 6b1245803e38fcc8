package com.torvatro.shared.record;

import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionList;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ContentLocator;
import com.torvatro.core.trio.ContentLocatorCreate;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.Live;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OnDemandSeasonCreate;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SingleExplicitSubscribe;
import com.torvatro.core.trio.SingleOfferSource;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.query.ActionsRequestBuilder;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;
import com.torvatro.shared.query.RecordingRequestBuilder;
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
import haxe.root.Date;

/**
 * Records one show: a single explicit recording of an offer (or of a live show), a manual
 * time-and-channel recording, and the changes to such recordings (options, keep-until, cancel,
 * delete). The preparation queries fetch the offers, the collection and the recording that the
 * options need; the subscribe answers leave the conflicts, the new recording and any error on the
 * model, where the callers read them after their callback.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingTaskModel extends HxObject implements com.torvatro.shared.record.IRecordTaskModel
{
	public RecordingTaskModel(EmptyObject empty)
	{
	}


	public RecordingTaskModel(RecordingCommand command, ITrioObject mdo, boolean canRecord, IRecordingSettingsModel recordingSettingsModel, boolean supportsUploadingToCloud, boolean isPpvRecording, String tag, Channel channel)
	{
		RecordingTaskModel.__hx_ctor_com_torvatro_shared_record_RecordingTaskModel(this, command, mdo, canRecord, recordingSettingsModel, supportsUploadingToCloud, isPpvRecording, tag, channel);
	}


	public static void __hx_ctor_com_torvatro_shared_record_RecordingTaskModel(RecordingTaskModel __hx_this, RecordingCommand command, ITrioObject mdo, boolean canRecord, IRecordingSettingsModel recordingSettingsModel, boolean supportsUploadingToCloud, boolean isPpvRecording, String tag, Channel channel)
	{
		__hx_this.mIgnoreConflicts = false;
		__hx_this.mShouldGetAllEpisodes = false;
		__hx_this.mIsSubscribeDone = false;
		__hx_this.mIsDeleteDone = false;
		__hx_this.mIsCancelDone = false;
		__hx_this.mIsCancelOnly = false;
		__hx_this.mIsCancel = true;
		__hx_this.mHasCancelCompleteQueryFired = false;
		__hx_this.mIsOnePassAction = false;
		__hx_this.mCommand = command;
		__hx_this.mMdo = mdo;
		__hx_this.mCanRecord = canRecord;
		__hx_this.mRecordingSettingsModel = recordingSettingsModel;
		__hx_this.mSupportsUploadingToCloud = supportsUploadingToCloud;
		__hx_this.mIsPpvRecording = isPpvRecording;
		__hx_this.mTag = ( (( tag == null )) ? (RecordingTaskModel.CN) : (tag) );
		__hx_this.mChannel = channel;
		__hx_this.mBodyId = new Id(haxe.lang.Runtime.toString(CurrentDevice.get().getBodyId()));
		__hx_this.initFromSettings();
		__hx_this.initFromMdo(mdo);
	}


	public static Object __hx_createEmpty()
	{
		return new RecordingTaskModel(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new RecordingTaskModel(((RecordingCommand) (arr.__get(0)) ), ((ITrioObject) (arr.__get(1)) ), haxe.lang.Runtime.toBool(arr.__get(2)), ((IRecordingSettingsModel) (arr.__get(3)) ), haxe.lang.Runtime.toBool(arr.__get(4)), haxe.lang.Runtime.toBool(arr.__get(5)), haxe.lang.Runtime.toString(arr.__get(6)), ((Channel) (arr.__get(7)) ));
	}


	public static RecordingTaskModel createModelWithCommand(RecordingCommand command, ITrioObject mdo, boolean canRecord, IRecordingSettingsModel recordingSettingsModel, boolean supportsUploadingToCloud, boolean isPpvRecording, String tag, Channel channel)
	{
		return new RecordingTaskModel(command, mdo, canRecord, recordingSettingsModel, supportsUploadingToCloud, isPpvRecording, tag, channel);
	}


	/**
	 * Set by the callers before they make a model: recordings then go out as the single explicit
	 * subscribe of the cloud scheduler, and cancels as remote ones.
	 */
	public static void setHasCloudScheduler(boolean hasCloudScheduler)
	{
		RecordingTaskModel.gHasCloudScheduler = hasCloudScheduler;
	}


	public static String CN = "RecordingTaskModel";

	public static boolean gHasCloudScheduler = false;

	public RecordingCommand mCommand;

	public ITrioObject mMdo;

	public ITrioObject mMdoToModify;

	public boolean mCanRecord;

	public IRecordingSettingsModel mRecordingSettingsModel;

	public boolean mSupportsUploadingToCloud;

	public boolean mIsPpvRecording;

	public String mTag;

	public Id mBodyId;

	public Id mOfferId;

	public Id mContentId;

	public Id mCollectionId;

	public Id mRecId;

	public OfferList mOfferList;

	public Recording mRecording;

	public Subscription mSubscription;

	public ContentLocator mLocator;

	public Date mKeepUntilDate;

	public String mLiveLogEventQueryId;

	public SubscriptionConflicts mConflicts;

	public SubscriptionConflicts mDryRunConflicts;

	public ModelError mSubscribeError;

	public com.torvatro.core.ds.Long mSubscriptionObjectIdAndType;

	public boolean mIgnoreConflicts;

	public boolean mShouldGetAllEpisodes;

	public boolean mIsSubscribeDone;

	public boolean mIsDeleteDone;

	public boolean mIsCancelDone;

	public boolean mIsCancelOnly;

	public boolean mIsCancel;

	public boolean mHasCancelCompleteQueryFired;

	public boolean mIsOnePassAction;

	public Function mOnCancelDoneFunction;

	public Function mCancelDeleteUiCallback;

	public QueryGroupTracker mQueryGroupTracker;

	public IQueryQuestionAnswer mSubscribeQuery;

	public IQueryQuestionAnswer mSubscriptionQuery;

	public IQueryQuestionAnswer mRecordingQuery;

	public IQueryQuestionAnswer mConflictsSubscribeQuery;

	public IQueryQuestionAnswer mCancelQuery;

	public IQueryQuestionAnswer mDeleteQuery;

	public IQueryQuestionAnswer mKeepUntilQuery;

	public IQueryQuestionAnswer mModifyQuery;

	public IQueryQuestionAnswer mAddToMyShowsQuery;

	public IQueryQuestionAnswer mRecordingSearchForSubscriptionQuery;

	public IQueryQuestionAnswer mOfferSearchQuery;

	public IQueryQuestionAnswer mFetchOffersQuery;

	public IQueryQuestionAnswer mFetchRecordingQuery;

	public IQueryQuestionAnswer mPrecursoryQuery;

	public IQueryQuestionAnswer mCollectionSearchQuery;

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



	/**
	 * Choosing another offer (another channel or time in the options) also changes the ids that
	 * the recording request names.
	 */
	public Offer set_offer(Offer value)
	{
		this.mOffer = value;
		if (( value != null ))
		{
			this.setIdsFrom(value);
			Object channel = value.mFields.get(116);
			if (( channel instanceof Channel ))
			{
				this.mChannel = ((Channel) (channel) );
			}

		}

		return value;
	}


	public ContentLocator get_locator()
	{
		return this.mLocator;
	}


	public RecordingCommand get_command()
	{
		return this.mCommand;
	}


	public com.torvatro.core.ds.Long get_subscriptionObjectIdAndType()
	{
		return this.mSubscriptionObjectIdAndType;
	}


	/**
	 * An offer (or live show) marked live, a live event rather than a taped one.
	 */
	public boolean get_isLiveOffer()
	{
		TrioObject offer = ( (( this.mOffer != null )) ? (((TrioObject) (this.mOffer) )) : (((TrioObject) (this.mWatchLiveShow) )) );
		return ( ( offer != null ) && ( offer.mFields.get(528) == Live.LIVE ) );
	}


	public ModelError get_subscribeError()
	{
		return this.mSubscribeError;
	}


	public boolean get_isSubscribeDone()
	{
		return this.mIsSubscribeDone;
	}


	public boolean get_isDeleteDone()
	{
		return this.mIsDeleteDone;
	}


	public boolean get_isCancelDone()
	{
		return this.mIsCancelDone;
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


	public Date get_keepUntilDate()
	{
		return this.mKeepUntilDate;
	}


	public Date set_keepUntilDate(Date value)
	{
		this.mKeepUntilDate = value;
		return value;
	}


	public boolean get_isCancelOnly()
	{
		return this.mIsCancelOnly;
	}


	public boolean set_isCancelOnly(boolean value)
	{
		this.mIsCancelOnly = value;
		return value;
	}


	public boolean get_isPpvRecording()
	{
		return this.mIsPpvRecording;
	}


	/**
	 * The object whose parental-control policy guards the recording: the offer, else the
	 * recording, else the live show, else what the model was made with.
	 */
	public ITrioObject get_pinPolicyMdo()
	{
		if (( this.mOffer != null ))
		{
			return this.mOffer;
		}

		if (( this.mRecording != null ))
		{
			return this.mRecording;
		}

		if (( this.mWatchLiveShow != null ))
		{
			return this.mWatchLiveShow;
		}

		return this.mMdo;
	}


	public boolean set_isOnePassAction(boolean value)
	{
		this.mIsOnePassAction = value;
		return value;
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


	public Recording get_recordingToModify()
	{
		return this.mRecording;
	}


	public ITrioObject get_mdoToModify()
	{
		return this.mMdoToModify;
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


	public void setLiveLogEventQueryId(String value)
	{
		this.mLiveLogEventQueryId = value;
	}


	/**
	 * Conflicts the user has chosen to accept no longer count.
	 */
	public boolean hasConflicts()
	{
		return ( ( this.mConflicts != null ) && !this.mIgnoreConflicts );
	}


	public boolean hasSubscribeError()
	{
		return ( this.mSubscribeError != null );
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
		this.mHdPreference = settings.get_hdPreference();
		this.mIsCloudMirrorEnabled = ( this.mSupportsUploadingToCloud && settings.get_defaultRecordTiVoCloud() );
	}


	/**
	 * What the model is made with decides what it records or changes: an offer or live show (its
	 * offer), a recording or subscription (to modify), a subscribe request (a manual recording to
	 * change), a time-and-channel source (a manual recording), or a collection (its first offer).
	 */
	public void initFromMdo(ITrioObject mdo)
	{
		if (( mdo == null ))
		{
			return ;
		}

		TrioObject object = ((TrioObject) (mdo) );
		if (( mdo instanceof Offer ))
		{
			this.mOffer = ((Offer) (mdo) );
		}
		else if (( mdo instanceof WatchLiveShow ))
		{
			this.mWatchLiveShow = ((WatchLiveShow) (mdo) );
		}
		else if (( mdo instanceof Recording ))
		{
			this.mExistingRecording = ((Recording) (mdo) );
			this.mMdoToModify = mdo;
			this.setRecording(((Recording) (mdo) ));
			this.setPaddingValuesFromRecording();
		}
		else if (( mdo instanceof Subscription ))
		{
			this.mSubscription = ((Subscription) (mdo) );
			this.mMdoToModify = mdo;
			this.setOptionsFrom(object);
			this.setSource(this.mSubscription.mFields.get(271));
		}
		else if (( mdo instanceof Subscribe ))
		{
			this.mMdoToModify = mdo;
			this.setOptionsFrom(object);
			this.setSource(object.mFields.get(271));
		}
		else if (( ( mdo instanceof SingleTimeChannelSource ) || ( mdo instanceof RepeatingTimeChannelSource ) ))
		{
			this.setSource(mdo);
		}

		this.setIdsFrom(object);
		if (( this.mChannel == null ))
		{
			Object channel = object.mFields.get(116);
			this.mChannel = ( (( channel instanceof Channel )) ? (((Channel) (channel) )) : (null) );
		}

		Object title = object.mFields.get(143);
		if (( title != null ))
		{
			this.mTitle = haxe.lang.Runtime.toString(title);
		}

		Object episodic = object.mFields.get(245);
		this.mIsEpisodic = ( ( episodic != null ) && haxe.lang.Runtime.toBool(episodic) );
		this.mIsBroadband = RecordingMdoUtil.isBroadband(mdo);
	}


	public void setIdsFrom(TrioObject object)
	{
		Object offerId = object.mFields.get(135);
		if (( offerId instanceof Id ))
		{
			this.mOfferId = ((Id) (offerId) );
		}

		Object contentId = object.mFields.get(22);
		if (( contentId instanceof Id ))
		{
			this.mContentId = ((Id) (contentId) );
		}

		Object collectionId = object.mFields.get(165);
		if (!(( collectionId instanceof Id )))
		{
			collectionId = object.mFields.get(219);
		}

		if (( collectionId instanceof Id ))
		{
			this.mCollectionId = ((Id) (collectionId) );
		}

	}


	public void setSource(Object source)
	{
		if (( source instanceof SingleOfferSource ))
		{
			this.setIdsFrom(((SingleOfferSource) (source) ));
		}
		else if (( source instanceof SingleTimeChannelSource ))
		{
			this.mSingleTimeChannelSource = ((SingleTimeChannelSource) (source) );
			Object channel = this.mSingleTimeChannelSource.mFields.get(116);
			this.mChannel = ( (( channel instanceof Channel )) ? (((Channel) (channel) )) : (this.mChannel) );
		}
		else if (( source instanceof RepeatingTimeChannelSource ))
		{
			this.mRepeatingTimeChannelSource = ((RepeatingTimeChannelSource) (source) );
			Object channel1 = this.mRepeatingTimeChannelSource.mFields.get(116);
			this.mChannel = ( (( channel1 instanceof Channel )) ? (((Channel) (channel1) )) : (this.mChannel) );
		}

	}


	/**
	 * The options a subscription or subscribe request was made with.
	 */
	public void setOptionsFrom(TrioObject sub)
	{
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

		Object keepAtMost = sub.mFields.get(683);
		if (( keepAtMost != null ))
		{
			this.mKeepAtMost = haxe.lang.Runtime.toInt(keepAtMost);
		}

		Object showStatus = sub.mFields.get(693);
		if (( showStatus instanceof ShowStatus ))
		{
			this.mShowStatus = ((ShowStatus) (showStatus) );
		}

		Object autoExtend = sub.mFields.get(609);
		if (( autoExtend != null ))
		{
			this.mAutoExtendRecordings = haxe.lang.Runtime.toBool(autoExtend);
		}

	}


	/**
	 * The recording being changed: its id, and the offer, content and collection it belongs to.
	 */
	public void setRecording(Recording recording)
	{
		this.mRecording = recording;
		if (( recording == null ))
		{
			return ;
		}

		Object recordingId = recording.mFields.get(199);
		if (( recordingId instanceof Id ))
		{
			this.mRecId = ((Id) (recordingId) );
		}

		this.setIdsFrom(recording);
	}


	/**
	 * The quality, keep policy, padding, auto-extend and reminder of the recording become the
	 * options.
	 */
	public void setPaddingValuesFromRecording()
	{
		if (( this.mRecording == null ))
		{
			return ;
		}

		Object quality = this.mRecording.mFields.get(622);
		if (( quality instanceof RecordingQualityLevel ))
		{
			this.mRecordingQuality = ((RecordingQualityLevel) (quality) );
		}

		Object deletionPolicy = this.mRecording.mFields.get(616);
		if (( deletionPolicy instanceof DeletionPolicy ))
		{
			this.mDeletionPolicy = ((DeletionPolicy) (deletionPolicy) );
		}

		Object startPadding = this.mRecording.mFields.get(626);
		if (( startPadding != null ))
		{
			this.mStartPaddingSeconds = haxe.lang.Runtime.toInt(startPadding);
		}

		Object endPadding = this.mRecording.mFields.get(624);
		if (( endPadding != null ))
		{
			this.mEndPaddingSeconds = haxe.lang.Runtime.toInt(endPadding);
		}

		Object autoExtend = this.mRecording.mFields.get(609);
		if (( autoExtend != null ))
		{
			this.mAutoExtendRecordings = haxe.lang.Runtime.toBool(autoExtend);
		}

		Object reminder = this.mRecording.mFields.get(623);
		if (( reminder != null ))
		{
			this.mReminder = haxe.lang.Runtime.toBool(reminder);
		}

	}


	public Id getOfferId()
	{
		if (( this.mOffer != null ))
		{
			Object offerId = this.mOffer.mFields.get(135);
			if (( offerId instanceof Id ))
			{
				return ((Id) (offerId) );
			}

		}

		return this.mOfferId;
	}


	public Id getContentId()
	{
		if (( this.mOffer != null ))
		{
			Object contentId = this.mOffer.mFields.get(22);
			if (( contentId instanceof Id ))
			{
				return ((Id) (contentId) );
			}

		}

		return this.mContentId;
	}


	/**
	 * The subscription behind what is being changed: the subscription itself, or the first
	 * subscription a recording names.
	 */
	public Id getSubscriptionId()
	{
		TrioObject sub = ( (( this.mSubscription != null )) ? (((TrioObject) (this.mSubscription) )) : (( (( this.mMdoToModify instanceof Subscribe )) ? (((TrioObject) (this.mMdoToModify) )) : (null) )) );
		if (( sub != null ))
		{
			Object id = sub.mFields.get(141);
			return ( (( id instanceof Id )) ? (((Id) (id) )) : (null) );
		}

		if (( this.mRecording != null ))
		{
			Object identifiers = this.mRecording.mFields.get(631);
			if (( ( identifiers instanceof Array ) && ( ((Array) (identifiers) ).length > 0 ) ))
			{
				Object id1 = ((TrioObject) (((Array) (identifiers) ).__get(0)) ).mFields.get(141);
				return ( (( id1 instanceof Id )) ? (((Id) (id1) )) : (null) );
			}

		}

		return null;
	}


	public boolean isAdult()
	{
		TrioObject object = ((TrioObject) (this.get_pinPolicyMdo()) );
		if (( object == null ))
		{
			return false;
		}

		Object adult = object.mFields.get(289);
		return ( ( adult != null ) && haxe.lang.Runtime.toBool(adult) );
	}


	public boolean isModifyCommand()
	{
		return ( ( this.mCommand == RecordingCommand.MODIFY_SINGLE_EXPLICIT ) || ( this.mCommand == RecordingCommand.MODIFY_KEEP_UNTIL_OPTIONS ) || ( this.mCommand == RecordingCommand.MODIFY_MANUAL_RECORDING ) || ( this.mCommand == RecordingCommand.ALREADY_SCHEDULED_SINGLE_EXPLICIT ) );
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
		return new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.RecordingTaskModel", "RecordingTaskModel.hx", methodName}, new String[]{"lineNumber"}, new double[]{lineNumber});
	}


	public void reportSchedulingFailure(Function callback, String message)
	{
		this.mSubscribeError = new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING, message, "Scheduling failed.");
		callback.__hx_invoke1_o(0.0, false);
	}


	// ---- scheduling ----

	/**
	 * shouldGetAllEpisodes adds the recordings that conflict with this one; a dry run only asks
	 * for the conflicts (kept in mDryRunConflicts). A manual recording subscribes its
	 * time-and-channel source; a model with no offer looks up the first offer of its collection
	 * first. The callback gets true when the subscribe answered, also with conflicts.
	 */
	public void createRecording(Function callback, boolean isKeepUntilOptionsEnabled, Object recordingOptions)
	{
		boolean shouldGetAllEpisodes = ( isKeepUntilOptionsEnabled || this.mShouldGetAllEpisodes );
		boolean dryRun = ( ( recordingOptions != null ) && haxe.lang.Runtime.toBool(recordingOptions) );
		this.mSubscribeError = null;
		if (( ( this.mSingleTimeChannelSource != null ) || ( this.mRepeatingTimeChannelSource != null ) ) && ( this.mMdoToModify == null ) && ( this.getOfferId() == null ))
		{
			this.startSubscription(this.createManualRecordingRequest(shouldGetAllEpisodes), callback, dryRun);
			return ;
		}

		Id offerId = this.getOfferId();
		if (( offerId == null ))
		{
			if (( ( this.mCollectionId != null ) && !dryRun ))
			{
				this.getOfferFromCollectionId(callback);
			}
			else
			{
				this.reportSchedulingFailure(callback, "No offer to record");
			}

			return ;
		}

		Id contentId = this.getContentId();
		Id subscriptionId = ( (this.isModifyCommand()) ? (this.getSubscriptionId()) : (null) );
		if (( RecordingTaskModel.gHasCloudScheduler && !dryRun ))
		{
			SingleExplicitSubscribe remoteRequest = RecordingOverlayRequestBuilder.createRemoteSubscribeRequestForSingleOffer(this.mBodyId, offerId, contentId, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, subscriptionId, ( (this.isModifyCommand()) ? (this.mRecId) : (null) ));
			this.startRemoteSubscription(remoteRequest, callback);
			return ;
		}

		Subscribe request = null;
		if (dryRun)
		{
			request = SubscribeRequestBuilder.createConflictsOnlySubscribeRequest(this.mBodyId, SingleOfferSource.create(contentId, offerId), subscriptionId);
			request.mDescriptor.auditSetValue(613, shouldGetAllEpisodes);
			request.mFields.set(613, shouldGetAllEpisodes);
		}
		else
		{
			boolean adult = this.isAdult();
			request = RecordingOverlayRequestBuilder.createSubscribeRequestForSingleOffer(this.mBodyId, offerId, contentId, this.mRecordingQuality, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, false, shouldGetAllEpisodes, adult, adult, subscriptionId, this.mAutoExtendRecordings);
		}

		this.startSubscription(request, callback, dryRun);
	}


	public Subscribe createManualRecordingRequest(boolean shouldGetAllEpisodes)
	{
		Subscribe request = null;
		if (( this.mSingleTimeChannelSource != null ))
		{
			request = SubscribeRequestBuilder.createSubscribeRequestForSingleManualRecording(this.mBodyId, this.mSingleTimeChannelSource, this.mRecordingQuality, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, true, false, null);
		}
		else
		{
			request = SubscribeRequestBuilder.createSubscribeRequestForRepeatingManualRecording(this.mBodyId, this.mRepeatingTimeChannelSource, this.mRecordingQuality, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.mKeepAtMost, false, ( this.mShowStatus != ShowStatus.FIRST_RUN_ONLY ), null);
		}

		request.mDescriptor.auditSetValue(613, shouldGetAllEpisodes);
		request.mFields.set(613, shouldGetAllEpisodes);
		return request;
	}


	public void startSubscription(Subscribe request, Function onSubscribeDone, boolean dryRun)
	{
		IQueryQuestionAnswer query = this.createQuestionAnswer(request);
		this.mSubscribeQuery = query;
		query.get_responseSignal().add(new RecordingTaskModel_startSubscription_877__Fun(request, query, onSubscribeDone, this, dryRun), this.posInfo("startSubscription", 877.0));
		query.get_errorSignal().add(new RecordingTaskModel_startSubscription_939__Fun(onSubscribeDone, this), this.posInfo("startSubscription", 939.0));
		query.start(null, null);
	}


	public void startRemoteSubscription(ITrioObject request, Function onSubscribeDone)
	{
		IQueryQuestionAnswer query = this.createQuestionAnswer(request);
		this.mSubscribeQuery = query;
		query.get_responseSignal().add(new RecordingTaskModel_startRemoteSubscription_826__Fun(query, onSubscribeDone, this), this.posInfo("startRemoteSubscription", 826.0));
		query.get_errorSignal().add(new RecordingTaskModel_startRemoteSubscription_845__Fun(onSubscribeDone, this), this.posInfo("startRemoteSubscription", 845.0));
		query.start(null, null);
	}


	public void startRecordingSearchForCreatedSubscription(RecordingSearch request, Function onSubscribeDone)
	{
		this.mRecordingSearchForSubscriptionQuery = this.createQuestionAnswer(request);
		this.mRecordingSearchForSubscriptionQuery.get_responseSignal().add(new RecordingTaskModel_startRecordingSearchForCreatedSubscription_956__Fun(onSubscribeDone, this), this.posInfo("startRecordingSearchForCreatedSubscription", 956.0));
		this.mRecordingSearchForSubscriptionQuery.get_errorSignal().add(new RecordingTaskModel_startRecordingSearchForCreatedSubscription_971__Fun(onSubscribeDone, this), this.posInfo("startRecordingSearchForCreatedSubscription", 971.0));
		this.mRecordingSearchForSubscriptionQuery.start(null, null);
	}


	/**
	 * The first offer of the collection that is not over yet is recorded.
	 */
	public void getOfferFromCollectionId(Function onSubscribeDone)
	{
		OfferSearch request = RecordingOverlayRequestBuilder.offerListFromCollectionId(this.mCollectionId, this.mBodyId, false, false, RecordingTaskModel.gHasCloudScheduler);
		this.mOfferSearchQuery = this.createQuestionAnswer(request);
		this.mOfferSearchQuery.get_responseSignal().add(new RecordingTaskModel_getOfferFromCollectionId_1363__Fun(onSubscribeDone, this), this.posInfo("getOfferFromCollectionId", 1363.0));
		this.mOfferSearchQuery.get_errorSignal().add(new RecordingTaskModel_getOfferFromCollectionId_1379__Fun(onSubscribeDone), this.posInfo("getOfferFromCollectionId", 1379.0));
		this.mOfferSearchQuery.start(null, null);
	}


	public void doRecordingScheduledArmLog()
	{
		Object recordingId = ( (( this.mRecording == null )) ? (null) : (this.mRecording.mFields.get(199)) );
		Id offerId = this.getOfferId();
		ArmLog.get().logEvent("RecordingScheduled", new Array<Object>(new Object[]{"command", haxe.root.Std.string(this.mCommand), "offerId", ( (( offerId == null )) ? (null) : (offerId.toString()) ), "recordingId", ( (( recordingId == null )) ? (null) : (haxe.lang.Runtime.toString(recordingId)) ), "cloud", RecordingTaskModel.gHasCloudScheduler, "queryId", this.mLiveLogEventQueryId}));
	}


	/**
	 * Get all episodes: the recording (or the manual recording being changed) is scheduled again,
	 * taking the place of the recordings it conflicts with.
	 */
	public void getAllEpisodes(Function dispatch)
	{
		this.mShouldGetAllEpisodes = true;
		this.mIgnoreConflicts = true;
		if (( ( this.mCommand == RecordingCommand.MODIFY_MANUAL_RECORDING ) && ( this.mMdoToModify instanceof Subscribe ) ))
		{
			Subscribe request = ((Subscribe) (this.mMdoToModify) );
			request.mDescriptor.auditSetValue(613, true);
			request.mFields.set(613, true);
			this.startSubscription(request, dispatch, false);
		}
		else
		{
			this.createRecording(dispatch, true, false);
		}

	}


	public void startGetAllEpisodesDryRunQuery(Function callback)
	{
		this.createRecording(new RecordingTaskModel_startGetAllEpisodesDryRunQuery_3352__Fun(callback, this), true, true);
	}


	/**
	 * The recordings in conflict give way: this one is scheduled again with get-all.
	 */
	public void cancelOrClipShows(Function dispatch)
	{
		this.getAllEpisodes(dispatch);
	}


	/**
	 * The keep-until is set again, allowing the other recordings to be removed for it.
	 */
	public void cancelOrClipOtherShowsKeepUntil(Function dispatch)
	{
		this.mIgnoreConflicts = true;
		this.startKeepUntil(dispatch, true);
	}


	/**
	 * The manual recording being changed: the subscribe request it was made with, or a subscribe
	 * of its repeating source with the current options.
	 */
	public void modifyManualRecording(Function dispatch)
	{
		this.mSubscribeError = null;
		if (( this.mMdoToModify instanceof Subscribe ))
		{
			this.startSubscription(((Subscribe) (this.mMdoToModify) ), dispatch, false);
			return ;
		}

		if (( this.mRepeatingTimeChannelSource == null ))
		{
			this.reportSchedulingFailure(dispatch, "No repeating manual recording to modify");
			return ;
		}

		Subscribe request = SubscribeRequestBuilder.createSubscribeRequestForModifyRepeatingManualRecording(this.mBodyId, this.mRepeatingTimeChannelSource, this.mRecordingQuality, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, false, this.mKeepAtMost, this.getSubscriptionId(), ( this.mShowStatus != ShowStatus.FIRST_RUN_ONLY ), false, null);
		this.startSubscription(request, dispatch, false);
	}


	/**
	 * The recording keeps its offer and gets the current options; with the cloud scheduler this is
	 * a remote subscribe.
	 */
	public void doModifyRecording(Function dispatch)
	{
		Id offerId = this.getOfferId();
		if (( offerId == null ))
		{
			if (( dispatch != null ))
			{
				dispatch.__hx_invoke1_o(0.0, false);
			}

			return ;
		}

		if (RecordingTaskModel.gHasCloudScheduler)
		{
			this.doModifyRemoteSubscription(dispatch);
			return ;
		}

		boolean adult = this.isAdult();
		Subscribe request = RecordingOverlayRequestBuilder.createSubscribeRequestForSingleOffer(this.mBodyId, offerId, this.getContentId(), this.mRecordingQuality, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, false, this.mShouldGetAllEpisodes, adult, adult, this.getSubscriptionId(), this.mAutoExtendRecordings);
		this.mModifyQuery = this.createQuestionAnswer(request);
		this.mModifyQuery.get_responseSignal().add(new RecordingTaskModel_doModifyRecording_2148__Fun(dispatch, this), this.posInfo("doModifyRecording", 2148.0));
		this.mModifyQuery.get_errorSignal().add(new RecordingTaskModel_doModifyRecording_2182__Fun(dispatch), this.posInfo("doModifyRecording", 2182.0));
		this.mModifyQuery.start(null, null);
	}


	public void doModifyRemoteSubscription(Function dispatch)
	{
		SingleExplicitSubscribe request = RecordingOverlayRequestBuilder.createRemoteSubscribeRequestForSingleOffer(this.mBodyId, this.getOfferId(), this.getContentId(), this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.getSubscriptionId(), this.mRecId);
		this.mModifyQuery = this.createQuestionAnswer(request);
		this.mModifyQuery.get_responseSignal().add(new RecordingTaskModel_doModifyRemoteSubscription_2010__Fun(dispatch), this.posInfo("doModifyRemoteSubscription", 2010.0));
		this.mModifyQuery.get_errorSignal().add(new RecordingTaskModel_doModifyRemoteSubscription_2011__Fun(dispatch), this.posInfo("doModifyRemoteSubscription", 2011.0));
		this.mModifyQuery.start(null, null);
	}


	/**
	 * Keeps the recording until mKeepUntilDate (or as the deletion policy says).
	 */
	public void updateKeepUntil(Function dispatch)
	{
		this.startKeepUntil(dispatch, false);
	}


	public void startKeepUntil(Function onKeepUntilDone, boolean allowDuplicate)
	{
		if (( this.mRecording == null ))
		{
			onKeepUntilDone.__hx_invoke1_o(0.0, false);
			return ;
		}

		boolean isCloud = RecordingMdoUtil.isCloudRecording(this.mRecording);
		ITrioObject request = RecordingOverlayRequestBuilder.createRequestForKeepUntil(this.mBodyId, this.mRecording, ( isCloud && RecordingTaskModel.gHasCloudScheduler ), this.mDeletionPolicy, this.mKeepUntilDate, allowDuplicate);
		this.mKeepUntilQuery = this.createQuestionAnswer(request);
		this.mKeepUntilQuery.get_responseSignal().add(new RecordingTaskModel_updateKeepUntil_2663__Fun(onKeepUntilDone, this), this.posInfo("updateKeepUntil", 2663.0));
		this.mKeepUntilQuery.get_errorSignal().add(new RecordingTaskModel_updateKeepUntil_2686__Fun(onKeepUntilDone), this.posInfo("updateKeepUntil", 2686.0));
		this.mKeepUntilQuery.start(null, null);
	}


	// ---- cancel and delete ----

	/**
	 * Cancels the recording; unless the model is set to cancel only, the recording is then
	 * deleted as well, after callbackError is handed the recording. dispatch gets the final
	 * outcome.
	 */
	public void doCancelRecording(Function dispatch, Function callbackError)
	{
		this.mOnCancelDoneFunction = dispatch;
		this.mCancelDeleteUiCallback = callbackError;
		this.mIsCancel = this.mIsCancelOnly;
		this.mHasCancelCompleteQueryFired = false;
		this.queryStartCancel();
	}


	public void queryStartCancel()
	{
		if (( this.mRecording == null ))
		{
			this.mOnCancelDoneFunction.__hx_invoke1_o(0.0, false);
			return ;
		}

		RecordingUpdate request = RecordingOverlayRequestBuilder.createCancelRequestForSingleOffer(this.mBodyId, this.mRecording, RecordingTaskModel.gHasCloudScheduler, false);
		this.mCancelQuery = this.createQuestionAnswer(request);
		this.mCancelQuery.get_responseSignal().add(new RecordingTaskModel_queryStartCancel_1849__Fun(this), this.posInfo("queryStartCancel", 1849.0));
		this.mCancelQuery.get_errorSignal().add(new RecordingTaskModel_queryStartCancel_1885__Fun(this), this.posInfo("queryStartCancel", 1885.0));
		this.mCancelQuery.start(null, null);
	}


	public void queryStartDelete()
	{
		RecordingUpdate request = ActionsRequestBuilder.createDeleteRecordingRequest(this.mRecording);
		this.mDeleteQuery = this.createQuestionAnswer(request);
		this.mDeleteQuery.get_responseSignal().add(new RecordingTaskModel_queryStartDelete_1937__Fun(this), this.posInfo("queryStartDelete", 1937.0));
		this.mDeleteQuery.get_errorSignal().add(new RecordingTaskModel_queryStartDelete_1957__Fun(this), this.posInfo("queryStartDelete", 1957.0));
		this.mDeleteQuery.start(null, null);
	}


	// ---- preparation queries ----

	/**
	 * The offers of the show (for the channel and time options), from its content or else its
	 * collection.
	 */
	public void startQueriesForNewRecWithOptions(Function callback)
	{
		this.mQueryGroupTracker = new QueryGroupTracker(true, false, false, callback);
		if (( this.getContentId() != null ))
		{
			this.doPrecursoryQueryForContent();
		}
		else
		{
			this.doPrecursoryQueryForCollection();
		}

	}


	public void startPrecursoryQueriesContent(Function callback)
	{
		this.mQueryGroupTracker = new QueryGroupTracker(true, false, false, callback);
		this.doPrecursoryQueryForContent();
	}


	public void startPrecursoryQueriesCollection(Function callback)
	{
		this.mQueryGroupTracker = new QueryGroupTracker(true, false, false, callback);
		this.doPrecursoryQueryForCollection();
	}


	/**
	 * A recording to change is fetched again, with the offers it could move to; anything else
	 * needs its offers only.
	 */
	public void startQueriesForModify(Function callback)
	{
		boolean hasRecording = ( this.mRecId != null );
		this.mQueryGroupTracker = new QueryGroupTracker(true, false, hasRecording, callback);
		if (hasRecording)
		{
			this.fetchRecordings();
		}

		this.fetchOffers();
	}


	public void startQueriesForCollectionSearch(Function callback)
	{
		this.mQueryGroupTracker = new QueryGroupTracker(false, true, false, callback);
		if (( this.mCollectionId != null ))
		{
			this.collectionSearchByCollectionId();
		}
		else
		{
			this.collectionSearchByContentId();
		}

	}


	public void doPrecursoryQueryForContent()
	{
		Id contentId = this.getContentId();
		if (( contentId == null ))
		{
			this.mQueryGroupTracker.markOfferQueryDone(false);
			return ;
		}

		OfferSearch request = RecordingOverlayRequestBuilder.offerListFromContentId(contentId, this.mBodyId, false, RecordingTaskModel.gHasCloudScheduler);
		this.mPrecursoryQuery = this.createQuestionAnswer(request);
		this.mPrecursoryQuery.get_responseSignal().add(new Closure(this, "onPrecursoryQueryResponse"), this.posInfo("doPrecursoryQueryForContent", 450.0));
		this.mPrecursoryQuery.get_errorSignal().add(new RecordingTaskModel_doPrecursoryQueryForContent_454__Fun(this), this.posInfo("doPrecursoryQueryForContent", 454.0));
		this.mPrecursoryQuery.start(null, null);
	}


	public void doPrecursoryQueryForCollection()
	{
		if (( this.mCollectionId == null ))
		{
			this.mQueryGroupTracker.markOfferQueryDone(false);
			return ;
		}

		OfferSearch request = RecordingOverlayRequestBuilder.offerListFromCollectionId(this.mCollectionId, this.mBodyId, false, false, RecordingTaskModel.gHasCloudScheduler);
		this.mPrecursoryQuery = this.createQuestionAnswer(request);
		this.mPrecursoryQuery.get_responseSignal().add(new Closure(this, "onPrecursoryQueryResponse"), this.posInfo("doPrecursoryQueryForCollection", 489.0));
		this.mPrecursoryQuery.get_errorSignal().add(new RecordingTaskModel_doPrecursoryQueryForCollection_493__Fun(this), this.posInfo("doPrecursoryQueryForCollection", 493.0));
		this.mPrecursoryQuery.start(null, null);
	}


	/**
	 * Offers that are over, on channels that can't record, or already scheduled are dropped; the
	 * offer the model was made with is chosen when it is still there, else the first one.
	 */
	public void onPrecursoryQueryResponse()
	{
		ITrioObject response = this.mPrecursoryQuery.get_response();
		boolean success = ( response instanceof OfferList );
		if (success)
		{
			this.mOfferList = ((OfferList) (response) );
			this.mOfferListArray = RecordUtil.getInstance().parseInvalidPastOffers(this.mOfferList);
			this.mOfferListArray = RecordUtil.getInstance().removeNotRecordableChannelsFromOffers(this.mOfferListArray);
			this.mOfferListArray = RecordUtil.getInstance().removeScheduledOffersFromOfferVector(this.mOfferListArray);
			Id offerId = this.getOfferId();
			Offer chosen = null;
			int i = 0;
			while (( i < this.mOfferListArray.length ))
			{
				Offer offer = this.mOfferListArray.__get(i);
				i++;
				Object id = offer.mFields.get(135);
				if (( ( offerId != null ) && ( id instanceof Id ) && ((Id) (id) ).isEqual(offerId) ))
				{
					chosen = offer;
					break;
				}

			}

			if (( ( chosen == null ) && ( this.mOffer == null ) && ( this.mOfferListArray.length > 0 ) ))
			{
				chosen = this.mOfferListArray.__get(0);
			}

			if (( chosen != null ))
			{
				this.set_offer(chosen);
			}

		}

		this.cleanupQuery(this.mPrecursoryQuery);
		this.mQueryGroupTracker.markOfferQueryDone(success);
	}


	/**
	 * The offers of the recording's show, among which the recording is matched again.
	 */
	public void fetchOffers()
	{
		Id contentId = this.getContentId();
		OfferSearch request = null;
		if (( contentId != null ))
		{
			request = RecordingOverlayRequestBuilder.offerListFromContentId(contentId, this.mBodyId, false, RecordingTaskModel.gHasCloudScheduler);
		}
		else if (( this.mCollectionId != null ))
		{
			request = RecordingOverlayRequestBuilder.offerListFromCollectionIdWithModify(this.mCollectionId, this.mBodyId, false);
		}

		if (( request == null ))
		{
			this.mQueryGroupTracker.markOfferQueryDone(false);
			return ;
		}

		this.mFetchOffersQuery = this.createQuestionAnswer(request);
		this.mFetchOffersQuery.get_responseSignal().add(new RecordingTaskModel_fetchOffers_2277__Fun(this), this.posInfo("fetchOffers", 2277.0));
		this.mFetchOffersQuery.get_errorSignal().add(new RecordingTaskModel_fetchOffers_2343__Fun(this), this.posInfo("fetchOffers", 2343.0));
		this.mFetchOffersQuery.start(null, null);
	}


	public void fetchRecordings()
	{
		RecordingSearch request = RecordingOverlayRequestBuilder.createRecordingSearchForRecordingId(this.mBodyId, this.mRecId);
		this.mFetchRecordingQuery = this.createQuestionAnswer(request);
		this.mFetchRecordingQuery.get_responseSignal().add(new RecordingTaskModel_fetchRecordings_2498__Fun(this), this.posInfo("fetchRecordings", 2498.0));
		this.mFetchRecordingQuery.get_errorSignal().add(new RecordingTaskModel_fetchRecordings_2502__Fun(this), this.posInfo("fetchRecordings", 2502.0));
		this.mFetchRecordingQuery.start(null, null);
	}


	/**
	 * The recording as it is now: its options replace those the model was made with.
	 */
	public void onFetchRecordingsResponse(ITrioObject response)
	{
		boolean success = false;
		if (( response instanceof RecordingList ))
		{
			Object recordings = ((RecordingList) (response) ).mFields.get(125);
			if (( ( recordings instanceof Array ) && ( ((Array) (recordings) ).length > 0 ) ))
			{
				this.setRecording(((Recording) (((Array) (recordings) ).__get(0)) ));
				this.setPaddingValuesFromRecording();
				success = true;
			}

		}

		this.cleanupQuery(this.mFetchRecordingQuery);
		this.mQueryGroupTracker.markRecordingQueryDone(success);
	}


	public void collectionSearchByCollectionId()
	{
		CollectionSearch request = RecordingOverlayRequestBuilder.createCollectionSearchByCollectionId(this.mBodyId, this.mCollectionId);
		this.mCollectionSearchQuery = this.createQuestionAnswer(request);
		this.mCollectionSearchQuery.get_responseSignal().add(new Closure(this, "onCollectionSearchResponse"), this.posInfo("collectionSearchByCollectionId", 2408.0));
		this.mCollectionSearchQuery.get_errorSignal().add(new RecordingTaskModel_collectionSearchByCollectionId_2413__Fun(this), this.posInfo("collectionSearchByCollectionId", 2413.0));
		this.mCollectionSearchQuery.start(null, null);
	}


	public void collectionSearchByContentId()
	{
		Id contentId = this.getContentId();
		if (( contentId == null ))
		{
			this.mQueryGroupTracker.markCollectionQueryDone(false);
			return ;
		}

		CollectionSearch request = RecordingOverlayRequestBuilder.createCollectionSearchByContentId(this.mBodyId, contentId);
		this.mCollectionSearchQuery = this.createQuestionAnswer(request);
		this.mCollectionSearchQuery.get_responseSignal().add(new Closure(this, "onCollectionSearchResponse"), this.posInfo("collectionSearchByContentId", 2374.0));
		this.mCollectionSearchQuery.get_errorSignal().add(new RecordingTaskModel_collectionSearchByContentId_2379__Fun(this), this.posInfo("collectionSearchByContentId", 2379.0));
		this.mCollectionSearchQuery.start(null, null);
	}


	/**
	 * The first collection of the answer gives the collection id, title and episodic flag.
	 */
	public void onCollectionSearchResponse()
	{
		ITrioObject response = this.mCollectionSearchQuery.get_response();
		boolean success = false;
		if (( response instanceof CollectionList ))
		{
			Object collections = ((CollectionList) (response) ).mFields.get(1050);
			if (( ( collections instanceof Array ) && ( ((Array) (collections) ).length > 0 ) ))
			{
				TrioObject collection = ((TrioObject) (((Array) (collections) ).__get(0)) );
				Object collectionId = collection.mFields.get(165);
				if (( collectionId instanceof Id ))
				{
					this.mCollectionId = ((Id) (collectionId) );
				}

				Object title = collection.mFields.get(143);
				if (( title != null ))
				{
					this.mTitle = haxe.lang.Runtime.toString(title);
				}

				Object episodic = collection.mFields.get(245);
				this.mIsEpisodic = ( ( episodic != null ) && haxe.lang.Runtime.toBool(episodic) );
				success = true;
			}

		}

		this.cleanupQuery(this.mCollectionSearchQuery);
		this.mQueryGroupTracker.markCollectionQueryDone(success);
	}


	// ---- overlays ----

	/**
	 * The subscription's place in the id sequence; onQueryDone is called with no argument and
	 * reads mSubscriptionObjectIdAndType.
	 */
	public void executeIdSequenceSubscriptionSearch(Function callback)
	{
		Id subscriptionId = this.getSubscriptionId();
		if (( subscriptionId == null ))
		{
			this.mSubscriptionObjectIdAndType = null;
			callback.__hx_invoke0_o();
			return ;
		}

		SubscriptionSearch request = SeasonPassManagerRequestBuilder.createIdSequenceSubscriptionSearchBySubscriptionId(this.mBodyId, subscriptionId);
		this.mSubscriptionQuery = this.createQuestionAnswer(request);
		this.mSubscriptionQuery.get_responseSignal().add(new RecordingTaskModel_executeIdSequenceSubscriptionSearch_1720__Fun(callback, this), this.posInfo("executeIdSequenceSubscriptionSearch", 1720.0));
		this.mSubscriptionQuery.get_errorSignal().add(new RecordingTaskModel_executeIdSequenceSubscriptionSearch_1740__Fun(callback), this.posInfo("executeIdSequenceSubscriptionSearch", 1740.0));
		this.mSubscriptionQuery.start(null, null);
	}


	/**
	 * Which recordings the subscription (a repeating manual recording, say) conflicts with, asked
	 * without subscribing; the callback gets true when there are conflicts.
	 */
	public void startQueryForSeasonPassConflictsOverlay(Function dispatch)
	{
		Object source = null;
		if (( this.mSubscription != null ))
		{
			source = this.mSubscription.mFields.get(271);
		}
		else if (( this.mMdoToModify instanceof Subscribe ))
		{
			source = ((Subscribe) (this.mMdoToModify) ).mFields.get(271);
		}

		if (!(( source instanceof IdSetSource )))
		{
			dispatch.__hx_invoke1_o(0.0, false);
			return ;
		}

		Subscribe request = SubscribeRequestBuilder.createConflictsOnlySubscribeRequest(this.mBodyId, ((IdSetSource) (source) ), this.getSubscriptionId());
		this.mConflictsSubscribeQuery = this.createQuestionAnswer(request);
		this.mConflictsSubscribeQuery.get_responseSignal().add(new RecordingTaskModel_startQueryForSeasonPassConflictsOverlay_1764__Fun(dispatch, this), this.posInfo("startQueryForSeasonPassConflictsOverlay", 1764.0));
		this.mConflictsSubscribeQuery.get_errorSignal().add(new RecordingTaskModel_startQueryForSeasonPassConflictsOverlay_1778__Fun(dispatch), this.posInfo("startQueryForSeasonPassConflictsOverlay", 1778.0));
		this.mConflictsSubscribeQuery.start(null, null);
	}


	public void startQueryForConfirmCancelRecordingOverlay(Function callback)
	{
		if (( this.mRecId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		RecordingSearch request = RecordingRequestBuilder.createRecordingSearchForCancelOverlay(this.mRecId);
		this.mRecordingQuery = this.createQuestionAnswer(request);
		this.mRecordingQuery.get_responseSignal().add(new RecordingTaskModel_startQueryForConfirmCancelRecordingOverlay_1630__Fun(callback, this), this.posInfo("startQueryForConfirmCancelRecordingOverlay", 1630.0));
		this.mRecordingQuery.get_errorSignal().add(new RecordingTaskModel_startQueryForConfirmCancelRecordingOverlay_1645__Fun(callback), this.posInfo("startQueryForConfirmCancelRecordingOverlay", 1645.0));
		this.mRecordingQuery.start(null, null);
	}


	public void startQueryForToDoListTroubleshootingOverlay(Function callback)
	{
		if (( this.mRecId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		RecordingSearch request = RecordingRequestBuilder.createRecordingSearchByRecordingIdForInfoOverlay(this.mRecId);
		this.mRecordingQuery = this.createQuestionAnswer(request);
		this.mRecordingQuery.get_responseSignal().add(new RecordingTaskModel_startQueryForToDoListTroubleshootingOverlay_1676__Fun(callback, this), this.posInfo("startQueryForToDoListTroubleshootingOverlay", 1676.0));
		this.mRecordingQuery.get_errorSignal().add(new RecordingTaskModel_startQueryForToDoListTroubleshootingOverlay_1691__Fun(callback), this.posInfo("startQueryForToDoListTroubleshootingOverlay", 1691.0));
		this.mRecordingQuery.start(null, null);
	}


	// ---- My Shows ----

	/**
	 * Adds the show to My Shows; the new content locator is kept in mLocator.
	 */
	public void doAddToMyShows(Function dispatch)
	{
		ContentLocatorCreate request = ContentLocatorCreate.create(this.mCollectionId, this.getContentId());
		request.mDescriptor.auditSetValue(64, this.mBodyId);
		request.mFields.set(64, this.mBodyId);
		this.mAddToMyShowsQuery = this.createQuestionAnswer(request);
		this.mAddToMyShowsQuery.get_responseSignal().add(new RecordingTaskModel_doAddToMyShows_2760__Fun(dispatch, this), this.posInfo("doAddToMyShows", 2760.0));
		this.mAddToMyShowsQuery.get_errorSignal().add(new RecordingTaskModel_doAddToMyShows_2765__Fun(dispatch), this.posInfo("doAddToMyShows", 2765.0));
		this.mAddToMyShowsQuery.start(null, null);
	}


	/**
	 * Adds the season of the offer to My Shows; the subscription it makes is kept in
	 * mSubscription.
	 */
	public void doAddSeasonToMyShows(Function dispatch)
	{
		OnDemandSeasonCreate request = new OnDemandSeasonCreate();
		request.mDescriptor.auditSetValue(64, this.mBodyId);
		request.mFields.set(64, this.mBodyId);
		TrioObject offer = ((TrioObject) (this.get_pinPolicyMdo()) );
		Object season = ( (( offer == null )) ? (null) : (offer.mFields.get(318)) );
		if (( season != null ))
		{
			request.mDescriptor.auditSetValue(318, season);
			request.mFields.set(318, season);
		}

		this.mAddToMyShowsQuery = this.createQuestionAnswer(request);
		this.mAddToMyShowsQuery.get_responseSignal().add(new RecordingTaskModel_doAddSeasonToMyShows_2721__Fun(dispatch, this), this.posInfo("doAddSeasonToMyShows", 2721.0));
		this.mAddToMyShowsQuery.get_errorSignal().add(new RecordingTaskModel_doAddSeasonToMyShows_2727__Fun(dispatch), this.posInfo("doAddSeasonToMyShows", 2727.0));
		this.mAddToMyShowsQuery.start(null, null);
	}


	public void cleanUpQueries()
	{
		this.cleanupQuery(this.mSubscribeQuery);
		this.cleanupQuery(this.mSubscriptionQuery);
		this.cleanupQuery(this.mRecordingQuery);
		this.cleanupQuery(this.mConflictsSubscribeQuery);
		this.cleanupQuery(this.mCancelQuery);
		this.cleanupQuery(this.mDeleteQuery);
		this.cleanupQuery(this.mKeepUntilQuery);
		this.cleanupQuery(this.mModifyQuery);
		this.cleanupQuery(this.mAddToMyShowsQuery);
		this.cleanupQuery(this.mRecordingSearchForSubscriptionQuery);
		this.cleanupQuery(this.mOfferSearchQuery);
		this.cleanupQuery(this.mFetchOffersQuery);
		this.cleanupQuery(this.mFetchRecordingQuery);
		this.cleanupQuery(this.mPrecursoryQuery);
		this.cleanupQuery(this.mCollectionSearchQuery);
		this.mSubscribeQuery = null;
		this.mSubscriptionQuery = null;
		this.mRecordingQuery = null;
		this.mConflictsSubscribeQuery = null;
		this.mCancelQuery = null;
		this.mDeleteQuery = null;
		this.mKeepUntilQuery = null;
		this.mModifyQuery = null;
		this.mAddToMyShowsQuery = null;
		this.mRecordingSearchForSubscriptionQuery = null;
		this.mOfferSearchQuery = null;
		this.mFetchOffersQuery = null;
		this.mFetchRecordingQuery = null;
		this.mPrecursoryQuery = null;
		this.mCollectionSearchQuery = null;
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
			case "mMdoToModify":
				return this.mMdoToModify;
			case "mCanRecord":
				return this.mCanRecord;
			case "mRecordingSettingsModel":
				return this.mRecordingSettingsModel;
			case "mSupportsUploadingToCloud":
				return this.mSupportsUploadingToCloud;
			case "mIsPpvRecording":
				return this.mIsPpvRecording;
			case "mTag":
				return this.mTag;
			case "mBodyId":
				return this.mBodyId;
			case "mOfferId":
				return this.mOfferId;
			case "mContentId":
				return this.mContentId;
			case "mCollectionId":
				return this.mCollectionId;
			case "mRecId":
				return this.mRecId;
			case "mOfferList":
				return this.mOfferList;
			case "mRecording":
				return this.mRecording;
			case "mSubscription":
				return this.mSubscription;
			case "mLocator":
				return this.mLocator;
			case "mKeepUntilDate":
				return this.mKeepUntilDate;
			case "mLiveLogEventQueryId":
				return this.mLiveLogEventQueryId;
			case "mConflicts":
				return this.mConflicts;
			case "mDryRunConflicts":
				return this.mDryRunConflicts;
			case "mSubscribeError":
				return this.mSubscribeError;
			case "mSubscriptionObjectIdAndType":
				return this.mSubscriptionObjectIdAndType;
			case "mIgnoreConflicts":
				return this.mIgnoreConflicts;
			case "mShouldGetAllEpisodes":
				return this.mShouldGetAllEpisodes;
			case "mIsSubscribeDone":
				return this.mIsSubscribeDone;
			case "mIsDeleteDone":
				return this.mIsDeleteDone;
			case "mIsCancelDone":
				return this.mIsCancelDone;
			case "mIsCancelOnly":
				return this.mIsCancelOnly;
			case "mIsCancel":
				return this.mIsCancel;
			case "mHasCancelCompleteQueryFired":
				return this.mHasCancelCompleteQueryFired;
			case "mIsOnePassAction":
				return this.mIsOnePassAction;
			case "mOnCancelDoneFunction":
				return this.mOnCancelDoneFunction;
			case "mCancelDeleteUiCallback":
				return this.mCancelDeleteUiCallback;
			case "mQueryGroupTracker":
				return this.mQueryGroupTracker;
			case "mSubscribeQuery":
				return this.mSubscribeQuery;
			case "mSubscriptionQuery":
				return this.mSubscriptionQuery;
			case "mRecordingQuery":
				return this.mRecordingQuery;
			case "mConflictsSubscribeQuery":
				return this.mConflictsSubscribeQuery;
			case "mCancelQuery":
				return this.mCancelQuery;
			case "mDeleteQuery":
				return this.mDeleteQuery;
			case "mKeepUntilQuery":
				return this.mKeepUntilQuery;
			case "mModifyQuery":
				return this.mModifyQuery;
			case "mAddToMyShowsQuery":
				return this.mAddToMyShowsQuery;
			case "mRecordingSearchForSubscriptionQuery":
				return this.mRecordingSearchForSubscriptionQuery;
			case "mOfferSearchQuery":
				return this.mOfferSearchQuery;
			case "mFetchOffersQuery":
				return this.mFetchOffersQuery;
			case "mFetchRecordingQuery":
				return this.mFetchRecordingQuery;
			case "mPrecursoryQuery":
				return this.mPrecursoryQuery;
			case "mCollectionSearchQuery":
				return this.mCollectionSearchQuery;
			case "locator":
				return this.get_locator();
			case "command":
				return this.get_command();
			case "subscriptionObjectIdAndType":
				return this.get_subscriptionObjectIdAndType();
			case "isLiveOffer":
				return this.get_isLiveOffer();
			case "subscribeError":
				return this.get_subscribeError();
			case "isSubscribeDone":
				return this.get_isSubscribeDone();
			case "isDeleteDone":
				return this.get_isDeleteDone();
			case "isCancelDone":
				return this.get_isCancelDone();
			case "subscription":
				return this.get_subscription();
			case "keepUntilDate":
				return this.get_keepUntilDate();
			case "isCancelOnly":
				return this.get_isCancelOnly();
			case "isPpvRecording":
				return this.get_isPpvRecording();
			case "pinPolicyMdo":
				return this.get_pinPolicyMdo();
			case "ignoreConflicts":
				return this.get_ignoreConflicts();
			case "conflicts":
				return this.get_conflicts();
			case "recordingToModify":
				return this.get_recordingToModify();
			case "mdoToModify":
				return this.get_mdoToModify();
			case "shouldGetAllEpisodes":
				return this.get_shouldGetAllEpisodes();
			case "onPrecursoryQueryResponse":
			case "onCollectionSearchResponse":
			case "onFetchRecordingsResponse":
			case "createRecording":
			case "getAllEpisodes":
			case "startGetAllEpisodesDryRunQuery":
			case "cancelOrClipShows":
			case "cancelOrClipOtherShowsKeepUntil":
			case "modifyManualRecording":
			case "doModifyRecording":
			case "updateKeepUntil":
			case "doCancelRecording":
			case "startQueriesForNewRecWithOptions":
			case "startPrecursoryQueriesContent":
			case "startPrecursoryQueriesCollection":
			case "startQueriesForModify":
			case "startQueriesForCollectionSearch":
			case "executeIdSequenceSubscriptionSearch":
			case "startQueryForSeasonPassConflictsOverlay":
			case "startQueryForConfirmCancelRecordingOverlay":
			case "startQueryForToDoListTroubleshootingOverlay":
			case "doAddToMyShows":
			case "doAddSeasonToMyShows":
			case "hasConflicts":
			case "hasSubscribeError":
			case "setLiveLogEventQueryId":
			case "cleanUpQueries":
			case "cleanupQuery":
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
			case "keepUntilDate":
				return this.set_keepUntilDate(((Date) (value) ));
			case "isCancelOnly":
				return this.set_isCancelOnly(haxe.lang.Runtime.toBool(value));
			case "isOnePassAction":
				return this.set_isOnePassAction(haxe.lang.Runtime.toBool(value));
			case "ignoreConflicts":
				return this.set_ignoreConflicts(haxe.lang.Runtime.toBool(value));
			case "conflicts":
				return this.set_conflicts(((SubscriptionConflicts) (value) ));
			case "shouldGetAllEpisodes":
				return this.set_shouldGetAllEpisodes(haxe.lang.Runtime.toBool(value));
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
			case "onPrecursoryQueryResponse":
				this.onPrecursoryQueryResponse();
				return null;
			case "onCollectionSearchResponse":
				this.onCollectionSearchResponse();
				return null;
			case "onFetchRecordingsResponse":
				this.onFetchRecordingsResponse(((ITrioObject) (dynargs.__get(0)) ));
				return null;
			case "createRecording":
				this.createRecording(((Function) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)), dynargs.__get(2));
				return null;
			case "getAllEpisodes":
				this.getAllEpisodes(((Function) (dynargs.__get(0)) ));
				return null;
			case "startGetAllEpisodesDryRunQuery":
				this.startGetAllEpisodesDryRunQuery(((Function) (dynargs.__get(0)) ));
				return null;
			case "cancelOrClipShows":
				this.cancelOrClipShows(((Function) (dynargs.__get(0)) ));
				return null;
			case "cancelOrClipOtherShowsKeepUntil":
				this.cancelOrClipOtherShowsKeepUntil(((Function) (dynargs.__get(0)) ));
				return null;
			case "modifyManualRecording":
				this.modifyManualRecording(((Function) (dynargs.__get(0)) ));
				return null;
			case "doModifyRecording":
				this.doModifyRecording(((Function) (dynargs.__get(0)) ));
				return null;
			case "updateKeepUntil":
				this.updateKeepUntil(((Function) (dynargs.__get(0)) ));
				return null;
			case "doCancelRecording":
				this.doCancelRecording(((Function) (dynargs.__get(0)) ), ((Function) (dynargs.__get(1)) ));
				return null;
			case "startQueriesForNewRecWithOptions":
				this.startQueriesForNewRecWithOptions(((Function) (dynargs.__get(0)) ));
				return null;
			case "startPrecursoryQueriesContent":
				this.startPrecursoryQueriesContent(((Function) (dynargs.__get(0)) ));
				return null;
			case "startPrecursoryQueriesCollection":
				this.startPrecursoryQueriesCollection(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueriesForModify":
				this.startQueriesForModify(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueriesForCollectionSearch":
				this.startQueriesForCollectionSearch(((Function) (dynargs.__get(0)) ));
				return null;
			case "executeIdSequenceSubscriptionSearch":
				this.executeIdSequenceSubscriptionSearch(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueryForSeasonPassConflictsOverlay":
				this.startQueryForSeasonPassConflictsOverlay(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueryForConfirmCancelRecordingOverlay":
				this.startQueryForConfirmCancelRecordingOverlay(((Function) (dynargs.__get(0)) ));
				return null;
			case "startQueryForToDoListTroubleshootingOverlay":
				this.startQueryForToDoListTroubleshootingOverlay(((Function) (dynargs.__get(0)) ));
				return null;
			case "doAddToMyShows":
				this.doAddToMyShows(((Function) (dynargs.__get(0)) ));
				return null;
			case "doAddSeasonToMyShows":
				this.doAddSeasonToMyShows(((Function) (dynargs.__get(0)) ));
				return null;
			case "hasConflicts":
				return this.hasConflicts();
			case "hasSubscribeError":
				return this.hasSubscribeError();
			case "setLiveLogEventQueryId":
				this.setLiveLogEventQueryId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "cleanUpQueries":
				this.cleanUpQueries();
				return null;
			case "cleanupQuery":
				this.cleanupQuery(((IQueryPattern) (dynargs.__get(0)) ));
				return null;
			case "get_command":
				return this.get_command();
			case "get_subscription":
				return this.get_subscription();
			case "get_conflicts":
				return this.get_conflicts();
			case "get_subscribeError":
				return this.get_subscribeError();
			case "get_isLiveOffer":
				return this.get_isLiveOffer();
			case "get_shouldGetAllEpisodes":
				return this.get_shouldGetAllEpisodes();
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
		baseArr.push("mMdoToModify");
		baseArr.push("mCanRecord");
		baseArr.push("mRecordingSettingsModel");
		baseArr.push("mSupportsUploadingToCloud");
		baseArr.push("mIsPpvRecording");
		baseArr.push("mTag");
		baseArr.push("mBodyId");
		baseArr.push("mOfferId");
		baseArr.push("mContentId");
		baseArr.push("mCollectionId");
		baseArr.push("mRecId");
		baseArr.push("mOfferList");
		baseArr.push("mRecording");
		baseArr.push("mSubscription");
		baseArr.push("mLocator");
		baseArr.push("mKeepUntilDate");
		baseArr.push("mLiveLogEventQueryId");
		baseArr.push("mConflicts");
		baseArr.push("mDryRunConflicts");
		baseArr.push("mSubscribeError");
		baseArr.push("mSubscriptionObjectIdAndType");
		baseArr.push("mIgnoreConflicts");
		baseArr.push("mShouldGetAllEpisodes");
		baseArr.push("mIsSubscribeDone");
		baseArr.push("mIsDeleteDone");
		baseArr.push("mIsCancelDone");
		baseArr.push("mIsCancelOnly");
		baseArr.push("mIsCancel");
		baseArr.push("mHasCancelCompleteQueryFired");
		baseArr.push("mIsOnePassAction");
		baseArr.push("mOnCancelDoneFunction");
		baseArr.push("mCancelDeleteUiCallback");
		baseArr.push("mQueryGroupTracker");
		baseArr.push("mSubscribeQuery");
		baseArr.push("mSubscriptionQuery");
		baseArr.push("mRecordingQuery");
		baseArr.push("mConflictsSubscribeQuery");
		baseArr.push("mCancelQuery");
		baseArr.push("mDeleteQuery");
		baseArr.push("mKeepUntilQuery");
		baseArr.push("mModifyQuery");
		baseArr.push("mAddToMyShowsQuery");
		baseArr.push("mRecordingSearchForSubscriptionQuery");
		baseArr.push("mOfferSearchQuery");
		baseArr.push("mFetchOffersQuery");
		baseArr.push("mFetchRecordingQuery");
		baseArr.push("mPrecursoryQuery");
		baseArr.push("mCollectionSearchQuery");
		super.__hx_getFields(baseArr);
	}


}
