/*
 * Holds the options and state shared by the record task models: the command, the item being
 * recorded, the offer and offer lists, the subscription and its conflicts, query handles, and the
 * recording options. Options get values three ways: initFromSettings copies defaults from
 * mRecordingSettingsModel, setOptionsFrom overwrites whatever a subscription object carries, and
 * the property setters store single values. __hx_getField, __hx_setField and __hx_invokeField map
 * string names onto the same fields and accessors for dynamic access. A name starting with m
 * reaches the raw field, a plain name goes through the property getter or setter, and a get_ or
 * set_ name returns a bound Closure or calls the method.
 */
package com.torvatro.shared.record;

import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.MdoUtil;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The fields, property accessors and helpers that RecordingTaskModel, SeasonPassTaskModel,
 * WishListRecordTaskModel and CollectionTaskModel share; each of them extends this class.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordTaskModelBase extends HxObject
{
	// Leaves every field at its Java default (null, false or 0) until a subclass or one of the
	// option methods fills it.
	public RecordTaskModelBase(EmptyObject empty)
	{
	}


	// Sets nothing, so a subclass gets default values until it calls initFromSettings,
	// setOptionsFrom or the setters.
	public static void __hx_ctor_com_torvatro_shared_record_RecordTaskModelBase(RecordTaskModelBase __hx_this)
	{
	}


	// Exposed read-only through get_command and the name "command". __hx_setField has no case for
	// it, so it can only be changed by assigning the field directly.
	public RecordingCommand mCommand;

	// Read through get_mdo and the name "mdo". There is no setter in this class.
	public ITrioObject mMdo;

	public boolean mCanRecord;

	// The sole source of initFromSettings. While it is null, that method changes nothing.
	public IRecordingSettingsModel mRecordingSettingsModel;

	public String mTag;

	public Id mBodyId;

	public Id mCollectionId;

	public OfferList mOfferList;

	public Subscription mSubscription;

	public Subscription mNewSubscription;

	public String mLiveLogEventQueryId;

	// Has a getter and a setter under the property name "conflicts". mDryRunConflicts below is
	// reachable only by its raw field name.
	public SubscriptionConflicts mConflicts;

	public SubscriptionConflicts mDryRunConflicts;

	// Read-only here: a getter, and no case in __hx_setField.
	public ModelError mSubscribeError;

	public com.torvatro.core.ds.Long mObjectIdAndType;

	public boolean mIgnoreConflicts;

	public boolean mShouldGetAllEpisodes;

	// Holds a QueryGroupTracker, whose callback fires at most once. Nothing in this class creates
	// it or marks queries on it.
	public QueryGroupTracker mQueryGroupTracker;

	public IQueryQuestionAnswer mSubscribeQuery;

	public IQueryQuestionAnswer mSubscriptionQuery;

	public IQueryQuestionAnswer mConflictsSubscribeQuery;

	public IQueryQuestionAnswer mUnsubscribeQuery;

	public IQueryQuestionAnswer mModifyQuery;

	public IQueryQuestionAnswer mCollectionSearchQuery;

	// ---- recording options (ISubscriptionData) and other properties ----
	public RecordingQualityLevel mRecordingQuality;

	public DeletionPolicy mDeletionPolicy;

	public boolean mReminder;

	public Offer mOffer;

	public boolean mAutoRecord;

	// Seconds. Set from the settings default, from a subscription that carries the value, or
	// through set_startPaddingSeconds.
	public int mStartPaddingSeconds;

	public boolean mIsEpisodic;

	public ShowStatus mShowStatus;

	public String mTitle;

	public Recording mExistingRecording;

	public SingleTimeChannelSource mSingleTimeChannelSource;

	public RepeatingTimeChannelSource mRepeatingTimeChannelSource;

	public WatchLiveShow mWatchLiveShow;

	// Copied from the settings' default keep-at-most and overwritten by setOptionsFrom when the
	// subscription has the value.
	public int mKeepAtMost;

	public boolean mAutoExtendRecordings;

	// Taken from the settings' automatic padding flag. initFromSettings gives this field and
	// mUseOfferEndPadding the same value.
	public boolean mUseOfferStartPadding;

	public int mEndPaddingSeconds;

	public boolean mUseOfferEndPadding;

	public HdPreference mHdPreference;

	// Has only a getter. It can still change through __hx_setField with the raw name
	// "mIsBroadband".
	public boolean mIsBroadband;

	public Channel mChannel;

	public boolean mIsCloudMirrorEnabled;

	public Array<Offer> mOfferListArray;

	/**
	 * The options a subscription or subscribe request was made with; an option it lacks keeps its
	 * current value.
	 */
	public void setOptionsFrom(TrioObject sub)
	{
		// instanceof is false for null, so a missing entry, or one holding a value of another
		// type, leaves mRecordingQuality unchanged.
		Object quality = sub.mFields.get(692);
		if (( quality instanceof RecordingQualityLevel ))
		{
			this.mRecordingQuality = ((RecordingQualityLevel) (quality) );
		}

		Object keep = sub.mFields.get(677);
		if (( keep instanceof KeepBehaviorType ))
		{
			// The entry is not stored as is. MdoUtil converts the KeepBehaviorType into the
			// DeletionPolicy this class keeps.
			this.mDeletionPolicy = MdoUtil.getDeletionPolicyFromKeepBehaviorType(((KeepBehaviorType) (keep) ));
		}

		Object startPadding = sub.mFields.get(230);
		if (( startPadding != null ))
		{
			// For the numeric options only null is checked, and any other value goes through
			// Runtime.toInt. A subscription lacking the entry keeps the earlier padding, such as
			// the settings default.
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
			// Like the paddings, an absent entry leaves the current keep-at-most in place.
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
			// Read as a boolean through Runtime.toBool whenever the entry is present at all.
			this.mAutoExtendRecordings = haxe.lang.Runtime.toBool(autoExtend);
		}

		Object hdPreference = sub.mFields.get(689);
		if (( hdPreference instanceof HdPreference ))
		{
			// Type-checked like the other enum options, so only an HdPreference replaces the
			// current preference.
			this.mHdPreference = ((HdPreference) (hdPreference) );
		}

	}


	public RecordingQualityLevel get_recordingQuality()
	{
		return this.mRecordingQuality;
	}


	// Each setter in this class stores the value and returns it, so an assignment through the
	// property yields the assigned value.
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


	// The matching set_offer is declared further down, after set_offerListArray. It follows the
	// same store-and-return pattern.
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


	// No setter exists for this property. mIsEpisodic changes only by direct assignment or through
	// the raw name "mIsEpisodic".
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


	// Read-only like isEpisodic, and likewise writable only through the raw field name.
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


	// Holds an Array of Offer values. Nothing here keeps it in step with mOfferList.
	public Array<Offer> get_offerListArray()
	{
		return this.mOfferListArray;
	}


	public Array<Offer> set_offerListArray(Array<Offer> value)
	{
		this.mOfferListArray = value;
		return value;
	}


	public Offer set_offer(Offer value)
	{
		this.mOffer = value;
		return value;
	}


	// No set_command exists, and neither the property name nor the raw name has a setter case.
	public RecordingCommand get_command()
	{
		return this.mCommand;
	}


	public ModelError get_subscribeError()
	{
		return this.mSubscribeError;
	}


	// Returns the stored value as is. Nothing in this class sets it.
	public com.torvatro.core.ds.Long get_objectIdAndType()
	{
		return this.mObjectIdAndType;
	}


	public ITrioObject get_mdo()
	{
		return this.mMdo;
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


	public boolean get_ignoreConflicts()
	{
		return this.mIgnoreConflicts;
	}


	public boolean set_ignoreConflicts(boolean value)
	{
		this.mIgnoreConflicts = value;
		return value;
	}


	// Returns the stored object, so a caller that changes it changes the model's copy too.
	public SubscriptionConflicts get_conflicts()
	{
		return this.mConflicts;
	}


	public SubscriptionConflicts set_conflicts(SubscriptionConflicts value)
	{
		this.mConflicts = value;
		return value;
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


	// Write-only here. The value is readable only through the raw name "mLiveLogEventQueryId".
	public void setLiveLogEventQueryId(String value)
	{
		this.mLiveLogEventQueryId = value;
	}


	public void initFromSettings()
	{
		IRecordingSettingsModel settings = this.mRecordingSettingsModel;
		// Without a settings model the method returns early, and every option keeps its current
		// value.
		if (( settings == null ))
		{
			return ;
		}

		// Each of the ten options is overwritten, even if a setter or setOptionsFrom already
		// changed it. Call this before those to keep their values.
		this.mRecordingQuality = settings.get_defaultRecordingQuality();
		this.mDeletionPolicy = settings.get_defaultDeletionPolicy();
		this.mStartPaddingSeconds = settings.get_defaultStartPaddingSeconds();
		this.mEndPaddingSeconds = settings.get_defaultEndPaddingSeconds();
		// A single setting drives both offer-padding flags, so they start equal.
		this.mUseOfferStartPadding = settings.get_automaticPadding();
		this.mUseOfferEndPadding = settings.get_automaticPadding();
		this.mKeepAtMost = settings.get_defaultRecordingKeepAtMost();
		this.mShowStatus = settings.get_defaultShowStatus();
		this.mHdPreference = settings.get_hdPreference();
		// The cloud-mirror flag starts from the settings' get_defaultRecordTiVoCloud value.
		this.mIsCloudMirrorEnabled = settings.get_defaultRecordTiVoCloud();
	}


	public void cleanupQuery(IQueryPattern query)
	{
		// A null query is ignored. The caller's reference is not cleared, so passing the same
		// query again calls destroy a second time.
		if (( query != null ))
		{
			query.destroy();
		}

	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// For each option the m-prefixed name returns the raw field, the plain name calls the
			// getter, and the get_ and set_ names return a Closure bound to this. For example,
			// "keepAtMost" calls get_keepAtMost().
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
			case "mCanRecord":
				return this.mCanRecord;
			case "mRecordingSettingsModel":
				return this.mRecordingSettingsModel;
			case "mTag":
				return this.mTag;
			case "mBodyId":
				return this.mBodyId;
			case "mCollectionId":
				return this.mCollectionId;
			case "mOfferList":
				return this.mOfferList;
			case "mSubscription":
				return this.mSubscription;
			case "mLiveLogEventQueryId":
				return this.mLiveLogEventQueryId;
			case "mConflicts":
				return this.mConflicts;
			case "mDryRunConflicts":
				return this.mDryRunConflicts;
			case "mSubscribeError":
				return this.mSubscribeError;
			case "mIgnoreConflicts":
				return this.mIgnoreConflicts;
			case "mShouldGetAllEpisodes":
				return this.mShouldGetAllEpisodes;
			case "mQueryGroupTracker":
				return this.mQueryGroupTracker;
			case "mSubscribeQuery":
				return this.mSubscribeQuery;
			case "mSubscriptionQuery":
				return this.mSubscriptionQuery;
			case "mConflictsSubscribeQuery":
				return this.mConflictsSubscribeQuery;
			case "mModifyQuery":
				return this.mModifyQuery;
			case "mCollectionSearchQuery":
				return this.mCollectionSearchQuery;
			case "command":
				return this.get_command();
			case "subscribeError":
				return this.get_subscribeError();
			case "subscription":
				return this.get_subscription();
			case "ignoreConflicts":
				return this.get_ignoreConflicts();
			case "conflicts":
				return this.get_conflicts();
			case "shouldGetAllEpisodes":
				return this.get_shouldGetAllEpisodes();
			// Both method names share one case, and the Closure is built from the incoming field
			// string.
			case "setLiveLogEventQueryId":
			case "cleanupQuery":
				return new Closure(this, field);
			case "mNewSubscription":
				return this.mNewSubscription;
			case "mObjectIdAndType":
				return this.mObjectIdAndType;
			case "mUnsubscribeQuery":
				return this.mUnsubscribeQuery;
			case "objectIdAndType":
				return this.get_objectIdAndType();
			case "mdo":
				return this.get_mdo();
			// Any name without a case here, including mNewSubscription's neighbours that lack one,
			// goes to HxObject's own handling.
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			// Raw names assign the field directly, and property names go through the setter. Both
			// return the value passed in, not a converted copy.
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
				// Numeric options are converted with Runtime.toInt, and booleans with
				// Runtime.toBool.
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
				// Strings go through Runtime.toString before being stored.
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
			// Only subscription, ignoreConflicts, conflicts and shouldGetAllEpisodes of the
			// task-state properties are writable by name. The read-only ones have no case.
			case "subscription":
				return this.set_subscription(((Subscription) (value) ));
			case "ignoreConflicts":
				return this.set_ignoreConflicts(haxe.lang.Runtime.toBool(value));
			case "conflicts":
				return this.set_conflicts(((SubscriptionConflicts) (value) ));
			case "shouldGetAllEpisodes":
				return this.set_shouldGetAllEpisodes(haxe.lang.Runtime.toBool(value));
			case "mSubscription":
				this.mSubscription = ((Subscription) (value) );
				return value;
			// Read-only names such as command, mdo, isEpisodic or subscribeError reach this
			// default.
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}


	// Calls a method by name. The single argument, where there is one, is read from index 0 of
	// dynargs and converted the same way as in __hx_setField.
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
			// The two void methods return null to the dynamic caller.
			case "setLiveLogEventQueryId":
				this.setLiveLogEventQueryId(haxe.lang.Runtime.toString(dynargs.__get(0)));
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
			case "get_shouldGetAllEpisodes":
				return this.get_shouldGetAllEpisodes();
			case "get_ignoreConflicts":
				return this.get_ignoreConflicts();
			case "set_ignoreConflicts":
				return this.set_ignoreConflicts(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "get_objectIdAndType":
				return this.get_objectIdAndType();
			case "get_mdo":
				return this.get_mdo();
			// Method names with no case here, such as setOptionsFrom or initFromSettings, go to
			// HxObject's invoke handling.
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Only raw field names are listed, not property names. This class's names come before
		// those that super appends.
		baseArr.push("mCommand");
		baseArr.push("mMdo");
		baseArr.push("mCanRecord");
		baseArr.push("mRecordingSettingsModel");
		baseArr.push("mTag");
		baseArr.push("mBodyId");
		baseArr.push("mCollectionId");
		baseArr.push("mOfferList");
		baseArr.push("mSubscription");
		baseArr.push("mNewSubscription");
		baseArr.push("mLiveLogEventQueryId");
		baseArr.push("mConflicts");
		baseArr.push("mDryRunConflicts");
		baseArr.push("mSubscribeError");
		baseArr.push("mObjectIdAndType");
		baseArr.push("mIgnoreConflicts");
		baseArr.push("mShouldGetAllEpisodes");
		baseArr.push("mQueryGroupTracker");
		baseArr.push("mSubscribeQuery");
		baseArr.push("mSubscriptionQuery");
		baseArr.push("mConflictsSubscribeQuery");
		baseArr.push("mUnsubscribeQuery");
		baseArr.push("mModifyQuery");
		baseArr.push("mCollectionSearchQuery");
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
		super.__hx_getFields(baseArr);
	}


}
