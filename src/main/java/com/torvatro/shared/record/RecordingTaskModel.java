/*
 * Builds and sends the requests that schedule, change, cancel or delete one recording, and gathers
 * the answers the recording screens need. The constructor takes the options from the recording
 * settings and then from the object it is given; that object fills the offer, recording,
 * subscription, source and id fields the request methods read. Each request method stores its
 * query in its own field, adds a response and an error listener, and then starts the query. When
 * there is nothing to ask, the caller's callback runs directly with false. Preparation methods
 * report to a QueryGroupTracker, the cloud-scheduler switch is static and shared, and
 * cleanUpQueries releases every query.
 */
package com.torvatro.shared.record;

import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionList;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ContentLocator;
import com.torvatro.core.trio.ContentLocatorCreate;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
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
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.query.ActionsRequestBuilder;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;
import com.torvatro.shared.query.RecordingRequestBuilder;
import com.torvatro.shared.query.SeasonPassManagerRequestBuilder;
import com.torvatro.shared.query.SubscribeRequestBuilder;
import com.torvatro.shared.util.CurrentDevice;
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
public class RecordingTaskModel extends RecordTaskModelBase implements com.torvatro.shared.record.IRecordTaskModel
{
	// Makes an instance without the constructor body, and the base is built empty too. Every field
	// keeps its Java default: mIsCancel is false here although the full constructor sets it true,
	// and mBodyId and mTag stay null.
	public RecordingTaskModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public RecordingTaskModel(RecordingCommand command, ITrioObject mdo, boolean canRecord, IRecordingSettingsModel recordingSettingsModel, boolean supportsUploadingToCloud, boolean isPpvRecording, String tag, Channel channel)
	{
		super(EmptyObject.EMPTY);
		RecordingTaskModel.__hx_ctor_com_torvatro_shared_record_RecordingTaskModel(this, command, mdo, canRecord, recordingSettingsModel, supportsUploadingToCloud, isPpvRecording, tag, channel);
	}


	// Order matters here. The base body runs first, then the flags are reset and the parameters
	// stored. initFromSettings runs before initFromMdo, so values initFromMdo sets from a
	// recording or subscription are the ones left after both.
	public static void __hx_ctor_com_torvatro_shared_record_RecordingTaskModel(RecordingTaskModel __hx_this, RecordingCommand command, ITrioObject mdo, boolean canRecord, IRecordingSettingsModel recordingSettingsModel, boolean supportsUploadingToCloud, boolean isPpvRecording, String tag, Channel channel)
	{
		RecordTaskModelBase.__hx_ctor_com_torvatro_shared_record_RecordTaskModelBase(__hx_this);
		__hx_this.mIgnoreConflicts = false;
		__hx_this.mShouldGetAllEpisodes = false;
		__hx_this.mIsSubscribeDone = false;
		__hx_this.mIsDeleteDone = false;
		__hx_this.mIsCancelDone = false;
		__hx_this.mIsCancelOnly = false;
		// mIsCancel is the only flag that starts true; doCancelRecording overwrites it from
		// mIsCancelOnly before each cancel.
		__hx_this.mIsCancel = true;
		__hx_this.mHasCancelCompleteQueryFired = false;
		__hx_this.mIsOnePassAction = false;
		__hx_this.mCommand = command;
		__hx_this.mMdo = mdo;
		__hx_this.mCanRecord = canRecord;
		__hx_this.mRecordingSettingsModel = recordingSettingsModel;
		__hx_this.mSupportsUploadingToCloud = supportsUploadingToCloud;
		__hx_this.mIsPpvRecording = isPpvRecording;
		// A null tag falls back to the class name CN. The tag goes with every query this model
		// creates.
		__hx_this.mTag = ( (( tag == null )) ? (RecordingTaskModel.CN) : (tag) );
		__hx_this.mChannel = channel;
		// Read once from the current device, so every request built by this model addresses this
		// body id even if the current device changes later.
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
		// Reflective creation: the array holds the eight constructor arguments in order, and the
		// three booleans and the tag are converted through the Haxe runtime.
		return new RecordingTaskModel(((RecordingCommand) (arr.__get(0)) ), ((ITrioObject) (arr.__get(1)) ), haxe.lang.Runtime.toBool(arr.__get(2)), ((IRecordingSettingsModel) (arr.__get(3)) ), haxe.lang.Runtime.toBool(arr.__get(4)), haxe.lang.Runtime.toBool(arr.__get(5)), haxe.lang.Runtime.toString(arr.__get(6)), ((Channel) (arr.__get(7)) ));
	}


	// Same as the full constructor, so a null tag still becomes CN.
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

	// Static, so one setting covers every model in the process. It picks remote subscribes in
	// createRecording and doModifyRecording, the remote cancel, and the cloud keep-until for cloud
	// recordings, and it is passed to the content and collection offer searches.
	public static boolean gHasCloudScheduler = false;

	// Holds the Recording, Subscription or Subscribe that initFromMdo was given. It is null for an
	// offer, live show or time-and-channel source, and that null is one condition for
	// createRecording's manual path.
	public ITrioObject mMdoToModify;

	public boolean mSupportsUploadingToCloud;

	public boolean mIsPpvRecording;

	// Fallbacks for getOfferId and getContentId, filled by setIdsFrom; an id read from a set offer
	// wins over them.
	public Id mOfferId;

	public Id mContentId;

	// Set by setRecording only when the recording carries an Id. startQueriesForModify and both
	// recording overlay queries check it before sending anything.
	public Id mRecId;

	// The recording that the cancel, delete and keep-until requests act on;
	// onFetchRecordingsResponse replaces it with the fetched copy.
	public Recording mRecording;

	public ContentLocator mLocator;

	// Written through set_keepUntilDate or the keepUntilDate dynamic field, and read only by
	// startKeepUntil when it builds the request.
	public Date mKeepUntilDate;

	// Filled by the id-sequence subscription search, and cleared when there is no subscription id
	// to search for.
	public com.torvatro.core.ds.Long mSubscriptionObjectIdAndType;

	public boolean mIsSubscribeDone;

	public boolean mIsDeleteDone;

	public boolean mIsCancelDone;

	public boolean mIsCancelOnly;

	public boolean mIsCancel;

	// Reset at the start of each doCancelRecording, so a reused model starts each cancel sequence
	// with it false.
	public boolean mHasCancelCompleteQueryFired;

	public boolean mIsOnePassAction;

	// The two callbacks of the latest doCancelRecording, kept because the cancel and delete
	// answers arrive later. A second cancel replaces both.
	public Function mOnCancelDoneFunction;

	public Function mCancelDeleteUiCallback;

	// Shared by both recording overlay searches, so starting one replaces the other's query
	// reference.
	public IQueryQuestionAnswer mRecordingQuery;

	public IQueryQuestionAnswer mCancelQuery;

	public IQueryQuestionAnswer mDeleteQuery;

	public IQueryQuestionAnswer mKeepUntilQuery;

	public IQueryQuestionAnswer mAddToMyShowsQuery;

	public IQueryQuestionAnswer mRecordingSearchForSubscriptionQuery;

	public IQueryQuestionAnswer mOfferSearchQuery;

	public IQueryQuestionAnswer mFetchOffersQuery;

	public IQueryQuestionAnswer mFetchRecordingQuery;

	public IQueryQuestionAnswer mPrecursoryQuery;


	public ContentLocator get_locator()
	{
		return this.mLocator;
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
		// The offer is checked in preference to the live show; with neither set, the answer is
		// false.
		TrioObject offer = ( (( this.mOffer != null )) ? (((TrioObject) (this.mOffer) )) : (((TrioObject) (this.mWatchLiveShow) )) );
		return ( ( offer != null ) && ( offer.mFields.get(528) == Live.LIVE ) );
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


	public Recording get_recordingToModify()
	{
		return this.mRecording;
	}


	public ITrioObject get_mdoToModify()
	{
		return this.mMdoToModify;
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
		// Set by reportSchedulingFailure and cleared at the start of createRecording and
		// modifyManualRecording, so it only reflects the latest attempt.
		return ( this.mSubscribeError != null );
	}


	/**
	 * What the model is made with decides what it records or changes: an offer or live show (its
	 * offer), a recording or subscription (to modify), a subscribe request (a manual recording to
	 * change), a time-and-channel source (a manual recording), or a collection (its first offer).
	 */
	public void initFromMdo(ITrioObject mdo)
	{
		// A null mdo leaves the options from the settings, the constructor's channel, and unset
		// ids and title.
		if (( mdo == null ))
		{
			return ;
		}

		// Cast before the type checks, so an ITrioObject that is not a TrioObject fails here with
		// a ClassCastException.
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
			// Both mExistingRecording and mRecording point at the same recording. setRecording
			// also fills the ids, and the recording's own options then replace the settings
			// defaults.
			this.mExistingRecording = ((Recording) (mdo) );
			this.mMdoToModify = mdo;
			this.setRecording(((Recording) (mdo) ));
			this.setPaddingValuesFromRecording();
		}
		else if (( mdo instanceof Subscription ))
		{
			this.mSubscription = ((Subscription) (mdo) );
			this.mMdoToModify = mdo;
			// The subscription's source fills the rest: an offer source gives the ids, and a
			// time-and-channel source makes this a manual-recording model.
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

		// Runs for every kind of object after the branches above, so ids found directly on the
		// object override those taken from its source or recording.
		this.setIdsFrom(object);
		// A channel passed to the constructor or found in a source wins. The object's own channel
		// is used only when none is set, and a value that is not a Channel gives null.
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
		// Only a present value that converts to true makes the show episodic; a missing flag reads
		// as false.
		this.mIsEpisodic = ( ( episodic != null ) && haxe.lang.Runtime.toBool(episodic) );
		this.mIsBroadband = RecordingMdoUtil.isBroadband(mdo);
	}


	// Each id is taken only when the value is an Id, so a missing field keeps the id found
	// earlier. The collection id is read from a second key when the first holds no Id. An object
	// with only the second key sets mCollectionId from it, while one with both uses the first.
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


	// Any other source type, null included, changes nothing. For a time-and-channel source the
	// source is kept, and its channel replaces mChannel only when it is a Channel.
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
	 * The recording being changed: its id, and the offer, content and collection it belongs to.
	 */
	public void setRecording(Recording recording)
	{
		// Stored before the null check, so passing null clears mRecording but keeps mRecId and the
		// ids from before.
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
		// Each option changes only when the recording holds it; quality and deletion policy must
		// also have the right type. A recording without padding values keeps the padding that came
		// from the settings.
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


	// The set offer's own id comes first, then the id setIdsFrom found. A set offer whose id is
	// missing or not an Id falls back to mOfferId.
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


	// Same order as getOfferId, applied to the content id.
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
		// A Subscribe being changed counts as the subscription only when there is no Subscription.
		// A subscription found without an Id gives null without falling back to the recording.
		TrioObject sub = ( (( this.mSubscription != null )) ? (((TrioObject) (this.mSubscription) )) : (( (( this.mMdoToModify instanceof Subscribe )) ? (((TrioObject) (this.mMdoToModify) )) : (null) )) );
		if (( sub != null ))
		{
			Object id = sub.mFields.get(141);
			return ( (( id instanceof Id )) ? (((Id) (id) )) : (null) );
		}

		if (( this.mRecording != null ))
		{
			Object identifiers = this.mRecording.mFields.get(631);
			// Only the first entry of the recording's list is read; an empty list or a value that
			// is not an Array gives null.
			if (( ( identifiers instanceof Array ) && ( ((Array) (identifiers) ).length > 0 ) ))
			{
				Object id1 = ((TrioObject) (((Array) (identifiers) ).__get(0)) ).mFields.get(141);
				return ( (( id1 instanceof Id )) ? (((Id) (id1) )) : (null) );
			}

		}

		return null;
	}


	// Follows get_pinPolicyMdo's order, so an offer's flag decides even when a recording is also
	// set. The flag must be present and true.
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
		// Only these four commands send a subscription id (and, on the cloud path, the recording
		// id) with a subscribe from createRecording. Any other command schedules as new.
		return ( ( this.mCommand == RecordingCommand.MODIFY_SINGLE_EXPLICIT ) || ( this.mCommand == RecordingCommand.MODIFY_KEEP_UNTIL_OPTIONS ) || ( this.mCommand == RecordingCommand.MODIFY_MANUAL_RECORDING ) || ( this.mCommand == RecordingCommand.ALREADY_SCHEDULED_SINGLE_EXPLICIT ) );
	}


	public IQueryQuestionAnswer createQuestionAnswer(ITrioObject request)
	{
		// Every query of the model is created here with the model's tag and the standard remote
		// query properties.
		return QueryPatterns.get_factory().createQuestionAnswer(request, this.mTag, null, QueryProperties.STANDARD_REMOTE_QUERY);
	}


	public DynamicObject posInfo(String methodName, double lineNumber)
	{
		// Position record passed with each listener registration, naming this class and the method
		// that added the listener.
		return new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.RecordingTaskModel", "RecordingTaskModel.hx", methodName}, new String[]{"lineNumber"}, new double[]{lineNumber});
	}


	public void reportSchedulingFailure(Function callback, String message)
	{
		// Sets the error before the callback runs with false, so the caller sees hasSubscribeError
		// true and can read the message.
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
		// A keep-until-enabled call turns on get-all, and so does mShouldGetAllEpisodes once
		// getAllEpisodes has set it.
		boolean shouldGetAllEpisodes = ( isKeepUntilOptionsEnabled || this.mShouldGetAllEpisodes );
		// Only a recordingOptions that converts to true makes a dry run:
		// startGetAllEpisodesDryRunQuery passes true, while getAllEpisodes passes false for a real
		// subscribe.
		boolean dryRun = ( ( recordingOptions != null ) && haxe.lang.Runtime.toBool(recordingOptions) );
		// Cleared first, so an error from an earlier attempt does not stay visible after this one.
		this.mSubscribeError = null;
		// The manual path needs a time-and-channel source, nothing to modify and no offer id. A
		// model with both a source and an offer records the offer instead.
		if (( ( this.mSingleTimeChannelSource != null ) || ( this.mRepeatingTimeChannelSource != null ) ) && ( this.mMdoToModify == null ) && ( this.getOfferId() == null ))
		{
			this.startSubscription(this.createManualRecordingRequest(shouldGetAllEpisodes), callback, dryRun);
			return ;
		}

		Id offerId = this.getOfferId();
		// With no offer, a real request that has a collection id goes to the collection's offers.
		// A dry run, or a model with neither, fails at once. For example, a collection-only model
		// with dryRun true reports No offer to record.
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
		// The cloud path takes no quality, auto-extend or get-all argument. A dry run never takes
		// it and uses the local conflicts-only subscribe below.
		if (( RecordingTaskModel.gHasCloudScheduler && !dryRun ))
		{
			// The recording id goes with the subscription id only for modify commands; a new
			// recording sends neither.
			SingleExplicitSubscribe remoteRequest = RecordingOverlayRequestBuilder.createRemoteSubscribeRequestForSingleOffer(this.mBodyId, offerId, contentId, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, subscriptionId, ( (this.isModifyCommand()) ? (this.mRecId) : (null) ));
			this.startRemoteSubscription(remoteRequest, callback);
			return ;
		}

		Subscribe request = null;
		if (dryRun)
		{
			// The builder takes no get-all argument, so the flag is written into the request's
			// audit and fields afterwards.
			request = SubscribeRequestBuilder.createConflictsOnlySubscribeRequest(this.mBodyId, SingleOfferSource.create(contentId, offerId), subscriptionId);
			request.mDescriptor.auditSetValue(613, shouldGetAllEpisodes);
			request.mFields.set(613, shouldGetAllEpisodes);
		}
		else
		{
			// The adult answer fills two arguments of the builder.
			boolean adult = this.isAdult();
			request = RecordingOverlayRequestBuilder.createSubscribeRequestForSingleOffer(this.mBodyId, offerId, contentId, this.mRecordingQuality, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, false, shouldGetAllEpisodes, adult, adult, subscriptionId, this.mAutoExtendRecordings);
		}

		this.startSubscription(request, callback, dryRun);
	}


	// createRecording calls this only when one of the two sources is set, and a single source wins
	// over a repeating one. For the repeating request, the flag computed from mShowStatus is true
	// for every status except FIRST_RUN_ONLY.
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

		// Written after building, so both kinds of manual request carry the get-all flag.
		request.mDescriptor.auditSetValue(613, shouldGetAllEpisodes);
		request.mFields.set(613, shouldGetAllEpisodes);
		return request;
	}


	// mSubscribeQuery is replaced, so cleanUpQueries releases only the latest subscribe. The
	// response listener gets the request, the query and dryRun; the error listener gets only the
	// callback and the model. Both are added before start.
	public void startSubscription(Subscribe request, Function onSubscribeDone, boolean dryRun)
	{
		IQueryQuestionAnswer query = this.createQuestionAnswer(request);
		this.mSubscribeQuery = query;
		query.get_responseSignal().add(new RecordingTaskModel_startSubscription_877__Fun(request, query, onSubscribeDone, this, dryRun), this.posInfo("startSubscription", 877.0));
		query.get_errorSignal().add(new RecordingTaskModel_startSubscription_939__Fun(onSubscribeDone, this), this.posInfo("startSubscription", 939.0));
		query.start(null, null);
	}


	// Same pattern as startSubscription for the cloud scheduler's single explicit subscribe, which
	// never runs as a dry run.
	public void startRemoteSubscription(ITrioObject request, Function onSubscribeDone)
	{
		IQueryQuestionAnswer query = this.createQuestionAnswer(request);
		this.mSubscribeQuery = query;
		query.get_responseSignal().add(new RecordingTaskModel_startRemoteSubscription_826__Fun(query, onSubscribeDone, this), this.posInfo("startRemoteSubscription", 826.0));
		query.get_errorSignal().add(new RecordingTaskModel_startRemoteSubscription_845__Fun(onSubscribeDone, this), this.posInfo("startRemoteSubscription", 845.0));
		query.start(null, null);
	}


	// Runs the given recording search and reports to onSubscribeDone through its own listeners.
	// The query is kept in its own field, where cleanUpQueries releases it.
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
		// Builds the same collection offer search as doPrecursoryQueryForCollection, but the
		// answer goes to onSubscribeDone instead of the tracker.
		OfferSearch request = RecordingOverlayRequestBuilder.offerListFromCollectionId(this.mCollectionId, this.mBodyId, false, false, RecordingTaskModel.gHasCloudScheduler);
		this.mOfferSearchQuery = this.createQuestionAnswer(request);
		this.mOfferSearchQuery.get_responseSignal().add(new RecordingTaskModel_getOfferFromCollectionId_1363__Fun(onSubscribeDone, this), this.posInfo("getOfferFromCollectionId", 1363.0));
		this.mOfferSearchQuery.get_errorSignal().add(new RecordingTaskModel_getOfferFromCollectionId_1379__Fun(onSubscribeDone), this.posInfo("getOfferFromCollectionId", 1379.0));
		this.mOfferSearchQuery.start(null, null);
	}


	// Logs the command, the offer id, the recording id when there is a recording, the cloud switch
	// and mLiveLogEventQueryId. A missing id is logged as null.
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
		// Both flags stay set for later calls. mIgnoreConflicts makes hasConflicts false, and
		// mShouldGetAllEpisodes adds get-all to later createRecording and doModifyRecording
		// requests.
		this.mShouldGetAllEpisodes = true;
		this.mIgnoreConflicts = true;
		// A manual recording being changed resends its own Subscribe with get-all written into it,
		// so the stored request keeps that flag afterwards.
		if (( ( this.mCommand == RecordingCommand.MODIFY_MANUAL_RECORDING ) && ( this.mMdoToModify instanceof Subscribe ) ))
		{
			Subscribe request = ((Subscribe) (this.mMdoToModify) );
			request.mDescriptor.auditSetValue(613, true);
			request.mFields.set(613, true);
			this.startSubscription(request, dispatch, false);
		}
		else
		{
			// Any other model goes through createRecording with keep-until options on and no dry
			// run.
			this.createRecording(dispatch, true, false);
		}

	}


	public void startGetAllEpisodesDryRunQuery(Function callback)
	{
		// A dry run with get-all. The callback is wrapped, so the answer passes through the
		// wrapper, which holds this model, before it reaches the callback.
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
		// Conflicts from the earlier attempt stop counting before the request goes out.
		// allowDuplicate is true here and false in updateKeepUntil.
		this.mIgnoreConflicts = true;
		this.startKeepUntil(dispatch, true);
	}


	/**
	 * The manual recording being changed: the subscribe request it was made with, or a subscribe
	 * of its repeating source with the current options.
	 */
	public void modifyManualRecording(Function dispatch)
	{
		// A stored Subscribe is resent unchanged, so option changes made on the model do not reach
		// it. Only a repeating source without one gets a new request.
		this.mSubscribeError = null;
		if (( this.mMdoToModify instanceof Subscribe ))
		{
			this.startSubscription(((Subscribe) (this.mMdoToModify) ), dispatch, false);
			return ;
		}

		// A single time-and-channel source with no stored Subscribe cannot be changed here and
		// fails with the message below.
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
		// Without an offer id, dispatch (if given) gets false, nothing is sent and no error is
		// set.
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
		// Unlike createRecording, this sends the subscription id whatever the command, and get-all
		// follows only mShouldGetAllEpisodes.
		Subscribe request = RecordingOverlayRequestBuilder.createSubscribeRequestForSingleOffer(this.mBodyId, offerId, this.getContentId(), this.mRecordingQuality, this.mDeletionPolicy, this.mStartPaddingSeconds, this.mEndPaddingSeconds, false, this.mShouldGetAllEpisodes, adult, adult, this.getSubscriptionId(), this.mAutoExtendRecordings);
		this.mModifyQuery = this.createQuestionAnswer(request);
		this.mModifyQuery.get_responseSignal().add(new RecordingTaskModel_doModifyRecording_2148__Fun(dispatch, this), this.posInfo("doModifyRecording", 2148.0));
		this.mModifyQuery.get_errorSignal().add(new RecordingTaskModel_doModifyRecording_2182__Fun(dispatch), this.posInfo("doModifyRecording", 2182.0));
		this.mModifyQuery.start(null, null);
	}


	public void doModifyRemoteSubscription(Function dispatch)
	{
		// Sends mRecId whatever the command, so the recording being changed is always named in the
		// request.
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
		// Without a recording, the callback gets false and nothing is sent.
		if (( this.mRecording == null ))
		{
			onKeepUntilDone.__hx_invoke1_o(0.0, false);
			return ;
		}

		// The cloud form is used only when the recording is a cloud one and the cloud scheduler is
		// on. A local recording gets the local form either way.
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
		// The callbacks are kept in fields because the cancel answer, and any delete after it,
		// arrive later.
		this.mOnCancelDoneFunction = dispatch;
		this.mCancelDeleteUiCallback = callbackError;
		this.mIsCancel = this.mIsCancelOnly;
		// Reset for each cancel, so a reused model starts the cancel sequence fresh.
		this.mHasCancelCompleteQueryFired = false;
		this.queryStartCancel();
	}


	public void queryStartCancel()
	{
		// Without a recording, the saved dispatch gets false and neither cancel nor delete runs.
		if (( this.mRecording == null ))
		{
			this.mOnCancelDoneFunction.__hx_invoke1_o(0.0, false);
			return ;
		}

		// gHasCloudScheduler chooses the remote form of the cancel.
		RecordingUpdate request = RecordingOverlayRequestBuilder.createCancelRequestForSingleOffer(this.mBodyId, this.mRecording, RecordingTaskModel.gHasCloudScheduler, false);
		this.mCancelQuery = this.createQuestionAnswer(request);
		this.mCancelQuery.get_responseSignal().add(new RecordingTaskModel_queryStartCancel_1849__Fun(this), this.posInfo("queryStartCancel", 1849.0));
		this.mCancelQuery.get_errorSignal().add(new RecordingTaskModel_queryStartCancel_1885__Fun(this), this.posInfo("queryStartCancel", 1885.0));
		this.mCancelQuery.start(null, null);
	}


	public void queryStartDelete()
	{
		// Builds the delete from mRecording, which queryStartCancel already found set before the
		// cancel went out.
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
		// A fresh tracker is made for each start. The offer search reports to it through
		// markOfferQueryDone, and so does the case where no search can be made.
		this.mQueryGroupTracker = new QueryGroupTracker(true, false, false, callback);
		// The content's offers are preferred; the collection is used only when there is no content
		// id. With neither, the tracker is told of a failure without any request.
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
		// Content only: with no content id, the offer query is marked failed without trying the
		// collection.
		this.doPrecursoryQueryForContent();
	}


	public void startPrecursoryQueriesCollection(Function callback)
	{
		this.mQueryGroupTracker = new QueryGroupTracker(true, false, false, callback);
		// Collection only, with no fallback to the content id.
		this.doPrecursoryQueryForCollection();
	}


	/**
	 * A recording to change is fetched again, with the offers it could move to; anything else
	 * needs its offers only.
	 */
	public void startQueriesForModify(Function callback)
	{
		// A recording is fetched only when mRecId is known, and the same flag goes to the tracker.
		// The offers are searched in every case.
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
		// Searches by collection id when it is known, else by content id; with neither, the
		// collection query is marked failed.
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
		// No content id: the offer query is marked failed and no request is sent.
		if (( contentId == null ))
		{
			this.mQueryGroupTracker.markOfferQueryDone(false);
			return ;
		}

		OfferSearch request = RecordingOverlayRequestBuilder.offerListFromContentId(contentId, this.mBodyId, false, RecordingTaskModel.gHasCloudScheduler);
		this.mPrecursoryQuery = this.createQuestionAnswer(request);
		// The response reaches onPrecursoryQueryResponse by name, and that method reads the answer
		// from mPrecursoryQuery, so the field must still hold this query when the answer comes.
		this.mPrecursoryQuery.get_responseSignal().add(new Closure(this, "onPrecursoryQueryResponse"), this.posInfo("doPrecursoryQueryForContent", 450.0));
		this.mPrecursoryQuery.get_errorSignal().add(new RecordingTaskModel_doPrecursoryQueryForContent_454__Fun(this), this.posInfo("doPrecursoryQueryForContent", 454.0));
		this.mPrecursoryQuery.start(null, null);
	}


	public void doPrecursoryQueryForCollection()
	{
		// No collection id: marked failed without a request, as in the content case.
		if (( this.mCollectionId == null ))
		{
			this.mQueryGroupTracker.markOfferQueryDone(false);
			return ;
		}

		OfferSearch request = RecordingOverlayRequestBuilder.offerListFromCollectionId(this.mCollectionId, this.mBodyId, false, false, RecordingTaskModel.gHasCloudScheduler);
		this.mPrecursoryQuery = this.createQuestionAnswer(request);
		// Same response handler as the content search, so both searches deliver their answer
		// through mPrecursoryQuery.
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
		// Any answer that is not an OfferList counts as failure and leaves mOffer, mOfferList and
		// mOfferListArray unchanged.
		boolean success = ( response instanceof OfferList );
		if (success)
		{
			this.mOfferList = ((OfferList) (response) );
			// The three filters run in turn, each on the previous result.
			this.mOfferListArray = RecordUtil.getInstance().parseInvalidPastOffers(this.mOfferList);
			this.mOfferListArray = RecordUtil.getInstance().removeNotRecordableChannelsFromOffers(this.mOfferListArray);
			this.mOfferListArray = RecordUtil.getInstance().removeScheduledOffersFromOfferVector(this.mOfferListArray);
			Id offerId = this.getOfferId();
			Offer chosen = null;
			int i = 0;
			// The first offer whose id equals the model's offer id is taken. Offers without an Id
			// never match, and a null offer id matches nothing.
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

			// Example: after filtering the list holds offers A, B and C and the offer id equals
			// B's, so B is chosen. With no match and no offer set, A is chosen. With no match but
			// an offer already set, that offer stays.
			if (( ( chosen == null ) && ( this.mOffer == null ) && ( this.mOfferListArray.length > 0 ) ))
			{
				chosen = this.mOfferListArray.__get(0);
			}

			if (( chosen != null ))
			{
				this.set_offer(chosen);
			}

		}

		// The query is cleaned up before the tracker is told, on failure as well.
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
		// Content id first, otherwise the collection search built for modifying, which takes no
		// cloud switch. With neither, the offer query is marked failed.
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
		// Searches by mRecId, which startQueriesForModify checked is set.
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
		// Only a non-empty RecordingList succeeds. Its first recording replaces mRecording, mRecId
		// and the ids, and that recording's options replace the model's.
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
		// Reached from startQueriesForCollectionSearch only when mCollectionId is set.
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
		// Both collection searches store their query in mCollectionSearchQuery, so this handler
		// serves either of them.
		ITrioObject response = this.mCollectionSearchQuery.get_response();
		boolean success = false;
		if (( response instanceof CollectionList ))
		{
			Object collections = ((CollectionList) (response) ).mFields.get(1050);
			if (( ( collections instanceof Array ) && ( ((Array) (collections) ).length > 0 ) ))
			{
				TrioObject collection = ((TrioObject) (((Array) (collections) ).__get(0)) );
				// The collection id changes only when it is an Id and the title only when present,
				// but episodic is recomputed and reads false when missing.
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
				// Success needs only a non-empty list, even if the first collection has no id.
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
		// With no subscription id, the field is cleared and the callback runs before this method
		// returns.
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
		// The source comes from the Subscription first, else from a Subscribe being changed. A
		// source that is not an IdSetSource, or no source at all, gives false without a request.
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

		// A conflicts-only subscribe, kept apart from mSubscribeQuery.
		Subscribe request = SubscribeRequestBuilder.createConflictsOnlySubscribeRequest(this.mBodyId, ((IdSetSource) (source) ), this.getSubscriptionId());
		this.mConflictsSubscribeQuery = this.createQuestionAnswer(request);
		this.mConflictsSubscribeQuery.get_responseSignal().add(new RecordingTaskModel_startQueryForSeasonPassConflictsOverlay_1764__Fun(dispatch, this), this.posInfo("startQueryForSeasonPassConflictsOverlay", 1764.0));
		this.mConflictsSubscribeQuery.get_errorSignal().add(new RecordingTaskModel_startQueryForSeasonPassConflictsOverlay_1778__Fun(dispatch), this.posInfo("startQueryForSeasonPassConflictsOverlay", 1778.0));
		this.mConflictsSubscribeQuery.start(null, null);
	}


	public void startQueryForConfirmCancelRecordingOverlay(Function callback)
	{
		// Without a recording id, the callback gets false at once.
		if (( this.mRecId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		// The cancel overlay search is built from the recording id alone, without the body id.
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

		// The info overlay search is likewise built from the recording id alone.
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
		// The locator is made from the collection id and the content id (the offer's first), then
		// given the body id; a null collection or content id goes into the request unchanged.
		ContentLocatorCreate request = ContentLocatorCreate.create(this.mCollectionId, this.getContentId());
		// Each field is written twice, into the descriptor's audit and into the fields map; every
		// field this class sets on a request uses the same pair.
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
		// The season is read from get_pinPolicyMdo's object, which is the offer whenever one is
		// set. Without a season value, the request carries only the body id.
		TrioObject offer = ((TrioObject) (this.get_pinPolicyMdo()) );
		Object season = ( (( offer == null )) ? (null) : (offer.mFields.get(318)) );
		if (( season != null ))
		{
			request.mDescriptor.auditSetValue(318, season);
			request.mFields.set(318, season);
		}

		// Shares mAddToMyShowsQuery with doAddToMyShows, so only the later of the two is kept for
		// cleanup.
		this.mAddToMyShowsQuery = this.createQuestionAnswer(request);
		this.mAddToMyShowsQuery.get_responseSignal().add(new RecordingTaskModel_doAddSeasonToMyShows_2721__Fun(dispatch, this), this.posInfo("doAddSeasonToMyShows", 2721.0));
		this.mAddToMyShowsQuery.get_errorSignal().add(new RecordingTaskModel_doAddSeasonToMyShows_2727__Fun(dispatch), this.posInfo("doAddSeasonToMyShows", 2727.0));
		this.mAddToMyShowsQuery.start(null, null);
	}


	public void cleanUpQueries()
	{
		// Each query is cleaned up before all fields are nulled, so a second call passes only
		// nulls to cleanupQuery. mCollectionSearchQuery and the subscribe, subscription, modify
		// and conflicts queries from the base class are released here as well.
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


	// Dynamic reads: field names return the fields, property names call their getters, and method
	// names return a Closure bound to this model. Other names go to the base class.
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mMdoToModify":
				return this.mMdoToModify;
			case "mSupportsUploadingToCloud":
				return this.mSupportsUploadingToCloud;
			case "mIsPpvRecording":
				return this.mIsPpvRecording;
			case "mOfferId":
				return this.mOfferId;
			case "mContentId":
				return this.mContentId;
			case "mRecId":
				return this.mRecId;
			case "mRecording":
				return this.mRecording;
			case "mLocator":
				return this.mLocator;
			case "mKeepUntilDate":
				return this.mKeepUntilDate;
			case "mSubscriptionObjectIdAndType":
				return this.mSubscriptionObjectIdAndType;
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
			case "mRecordingQuery":
				return this.mRecordingQuery;
			case "mCancelQuery":
				return this.mCancelQuery;
			case "mDeleteQuery":
				return this.mDeleteQuery;
			case "mKeepUntilQuery":
				return this.mKeepUntilQuery;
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
			case "locator":
				return this.get_locator();
			case "subscriptionObjectIdAndType":
				return this.get_subscriptionObjectIdAndType();
			case "isLiveOffer":
				return this.get_isLiveOffer();
			case "isSubscribeDone":
				return this.get_isSubscribeDone();
			case "isDeleteDone":
				return this.get_isDeleteDone();
			case "isCancelDone":
				return this.get_isCancelDone();
			case "keepUntilDate":
				return this.get_keepUntilDate();
			case "isCancelOnly":
				return this.get_isCancelOnly();
			case "isPpvRecording":
				return this.get_isPpvRecording();
			case "pinPolicyMdo":
				return this.get_pinPolicyMdo();
			case "recordingToModify":
				return this.get_recordingToModify();
			case "mdoToModify":
				return this.get_mdoToModify();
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
			case "cleanUpQueries":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	// Only these three properties can be written dynamically, each through its setter with the
	// value converted; everything else goes to the base class.
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "keepUntilDate":
				return this.set_keepUntilDate(((Date) (value) ));
			case "isCancelOnly":
				return this.set_isCancelOnly(haxe.lang.Runtime.toBool(value));
			case "isOnePassAction":
				return this.set_isOnePassAction(haxe.lang.Runtime.toBool(value));
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}


	// Dynamic calls take their arguments from dynargs by position and cast them to the parameter
	// types. Void methods return null, while the two checks and get_isLiveOffer return their
	// boolean.
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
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
			case "cleanUpQueries":
				this.cleanUpQueries();
				return null;
			case "get_isLiveOffer":
				return this.get_isLiveOffer();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	// Adds this class's field names for reflection, then lets the base class add its own.
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mMdoToModify");
		baseArr.push("mSupportsUploadingToCloud");
		baseArr.push("mIsPpvRecording");
		baseArr.push("mOfferId");
		baseArr.push("mContentId");
		baseArr.push("mRecId");
		baseArr.push("mRecording");
		baseArr.push("mLocator");
		baseArr.push("mKeepUntilDate");
		baseArr.push("mSubscriptionObjectIdAndType");
		baseArr.push("mIsSubscribeDone");
		baseArr.push("mIsDeleteDone");
		baseArr.push("mIsCancelDone");
		baseArr.push("mIsCancelOnly");
		baseArr.push("mIsCancel");
		baseArr.push("mHasCancelCompleteQueryFired");
		baseArr.push("mIsOnePassAction");
		baseArr.push("mOnCancelDoneFunction");
		baseArr.push("mCancelDeleteUiCallback");
		baseArr.push("mRecordingQuery");
		baseArr.push("mCancelQuery");
		baseArr.push("mDeleteQuery");
		baseArr.push("mKeepUntilQuery");
		baseArr.push("mAddToMyShowsQuery");
		baseArr.push("mRecordingSearchForSubscriptionQuery");
		baseArr.push("mOfferSearchQuery");
		baseArr.push("mFetchOffersQuery");
		baseArr.push("mFetchRecordingQuery");
		baseArr.push("mPrecursoryQuery");
		super.__hx_getFields(baseArr);
	}


}
