/*
 * Drives one collection recording task. The constructor seeds the options from the recording
 * settings, then lets a passed Subscription overwrite them, or takes title and episodic flag from
 * any other trio object. getMixId and getSubscriptionId derive from that object the ids the
 * requests need. Each of the three actions builds one request, stores its query in a field,
 * attaches response and error listeners that get the caller's callback, and starts the query.
 * destroy releases all four query fields; until it runs, the queries stay referenced by this
 * model.
 */
package com.torvatro.shared.record;

import com.torvatro.core.querypatterns.IQueryFireAndForget;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.Unsubscribe;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;
import com.torvatro.shared.query.SeasonPassManagerRequestBuilder;
import com.torvatro.shared.util.CurrentDevice;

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
public class CollectionTaskModel extends RecordTaskModelBase implements com.torvatro.shared.record.ICollectionTaskModel
{
	// Runs no initialisation; __hx_createEmpty uses it directly, and the main constructor uses it
	// before running the Haxe body itself.
	public CollectionTaskModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public CollectionTaskModel(RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel)
	{
		super(EmptyObject.EMPTY);
		CollectionTaskModel.__hx_ctor_com_torvatro_shared_record_CollectionTaskModel(this, command, mdo, recordingSettingsModel);
	}


	// Order matters: the base body runs first, then initFromSettings fills the options, and only
	// then can initFromSubscription overwrite them, so a subscription's values win over the
	// settings. mIgnoreConflicts starts false.
	public static void __hx_ctor_com_torvatro_shared_record_CollectionTaskModel(CollectionTaskModel __hx_this, RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel)
	{
		RecordTaskModelBase.__hx_ctor_com_torvatro_shared_record_RecordTaskModelBase(__hx_this);
		__hx_this.mIgnoreConflicts = false;
		__hx_this.mCommand = command;
		__hx_this.mMdo = mdo;
		__hx_this.mRecordingSettingsModel = recordingSettingsModel;
		// Read once here and reused by every request this model builds.
		__hx_this.mBodyId = new Id(haxe.lang.Runtime.toString(CurrentDevice.get().getBodyId()));
		__hx_this.initFromSettings();
		// A null mdo fails both tests, so it keeps the settings values and leaves mSubscription
		// unset; getMixId then returns null and createCollection answers false.
		if (( mdo instanceof Subscription ))
		{
			__hx_this.mSubscription = ((Subscription) (mdo) );
			__hx_this.initFromSubscription(__hx_this.mSubscription);
		}
		else if (( mdo != null ))
		{
			// Any non-null mdo that is not a Subscription must be a TrioObject, or this cast
			// throws ClassCastException.
			Object title = ((com.torvatro.core.trio.TrioObject) (mdo) ).mFields.get(143);
			// A missing title sets mTitle to null rather than keeping any value from
			// initFromSettings.
			__hx_this.mTitle = ( (( title == null )) ? (null) : (haxe.lang.Runtime.toString(title)) );
			Object episodic = ((com.torvatro.core.trio.TrioObject) (mdo) ).mFields.get(245);
			// An absent field 245 and a false one both give false.
			__hx_this.mIsEpisodic = ( ( episodic != null ) && haxe.lang.Runtime.toBool(episodic) );
		}

	}


	public static Object __hx_createEmpty()
	{
		return new CollectionTaskModel(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// Arguments come from the array in constructor order: command, mdo, settings model.
		return new CollectionTaskModel(((RecordingCommand) (arr.__get(0)) ), ((ITrioObject) (arr.__get(1)) ), ((IRecordingSettingsModel) (arr.__get(2)) ));
	}


	public static String CN = "CollectionTaskModel";

	// Cleaned up and cleared by destroy along with the other three queries; it is the only field
	// this class adds to reflective access.
	public IQueryQuestionAnswer mSyncQuery;


	/**
	 * A subscription being modified keeps the options it was made with; a field it lacks keeps the
	 * settings default.
	 */
	public void initFromSubscription(Subscription sub)
	{
		Object title = sub.mFields.get(143);
		// Only a present title replaces the current one; setOptionsFrom runs either way.
		if (( title != null ))
		{
			this.mTitle = haxe.lang.Runtime.toString(title);
		}

		this.setOptionsFrom(sub);
	}


	/**
	 * The mix of a subscription's MixSource, or of the Mix that was passed in.
	 */
	public Id getMixId()
	{
		// A Subscription whose field 271 holds a MixSource yields that source's 458; if 271 is
		// absent or of another type the result is null, as it is for a null mdo. Any other object
		// is read for 458 directly.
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
		// Once mNewSubscription is set it takes precedence, so a later cancel or id-sequence
		// search uses its id rather than the passed-in subscription's.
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

		// Read from mdo itself even when it is a Subscription, not from its MixSource.
		Object adult = ((com.torvatro.core.trio.TrioObject) (this.mMdo) ).mFields.get(289);
		return ( ( adult != null ) && haxe.lang.Runtime.toBool(adult) );
	}


	public IQueryQuestionAnswer createQuestionAnswer(ITrioObject request, String logName, QueryProperties properties)
	{
		// All three actions build their query through this method, so an override in a subclass
		// changes how every request here is issued; the third factory argument is always null.
		return QueryPatterns.get_factory().createQuestionAnswer(request, logName, null, properties);
	}


	public IQueryFireAndForget createFireAndForget(ITrioObject request, String logName)
	{
		return QueryPatterns.get_factory().createFireAndForget(request, logName, null);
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
			// No id means no query: the callback gets false at once, within this call.
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		SubscriptionSearch request = SeasonPassManagerRequestBuilder.createIdSequenceSubscriptionSearchBySubscriptionId(this.mBodyId, subscriptionId);
		// Kept in mSubscriptionQuery so that destroy can release it.
		this.mSubscriptionQuery = this.createQuestionAnswer(request, CollectionTaskModel.CN, QueryProperties.STANDARD_REMOTE_QUERY);
		// The DynamicObject passed with each listener is Haxe position info: class, file, method
		// and line of the listener.
		this.mSubscriptionQuery.get_responseSignal().add(new CollectionTaskModel_executeIdSequenceSubscriptionSearch_437__Fun(callback, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "executeIdSequenceSubscriptionSearch"}, new String[]{"lineNumber"}, new double[]{437.0}));
		this.mSubscriptionQuery.get_errorSignal().add(new CollectionTaskModel_executeIdSequenceSubscriptionSearch_452__Fun(callback, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "executeIdSequenceSubscriptionSearch"}, new String[]{"lineNumber"}, new double[]{452.0}));
		// Listeners are attached before start, so an answer delivered during start still reaches
		// them.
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
			// Without a mix there is nothing to subscribe to, so false is reported synchronously
			// and no query is made.
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		// The same flag fills both final arguments; the two before it are always false.
		boolean adult = this.isAdult();
		// Passes the current option fields, so any option changed on this model before the call is
		// what the request carries.
		Subscribe request = RecordingOverlayRequestBuilder.createSubscribeRequestForCollection(this.mBodyId, mixId, this.mTitle, this.mRecordingQuality, this.mShowStatus, this.mDeletionPolicy, this.mKeepAtMost, this.mStartPaddingSeconds, this.mEndPaddingSeconds, this.mUseOfferStartPadding, this.mUseOfferEndPadding, this.mHdPreference, false, false, adult, adult);
		if (( this.mSubscription != null ))
		{
			// Copied as read, with no null check, from the subscription given at construction;
			// when mSubscription is null the request has no 141.
			Object subscriptionId = this.mSubscription.mFields.get(141);
			request.mDescriptor.auditSetValue(141, subscriptionId);
			request.mFields.set(141, subscriptionId);
		}

		QueryProperties theQueryProperties = QueryProperties.STANDARD_REMOTE_QUERY;
		this.mSubscribeQuery = this.createQuestionAnswer(request, CollectionTaskModel.CN, theQueryProperties);
		// The response listener also gets the query properties and this model; the error listener
		// gets only the callback.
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
		// Uses the same id as the search above, so a model built from a non-Subscription object
		// that never got mNewSubscription answers false here.
		if (( subscriptionId == null ))
		{
			callback.__hx_invoke1_o(0.0, false);
			return ;
		}

		Unsubscribe request = RecordingOverlayRequestBuilder.createUnsubscribeRequest(this.mBodyId, subscriptionId);
		QueryProperties theQueryProperties = QueryProperties.STANDARD_REMOTE_QUERY;
		this.mUnsubscribeQuery = this.createQuestionAnswer(request, CollectionTaskModel.CN, theQueryProperties);
		// As in createCollection, the response listener gets the properties and this model, the
		// error listener only the callback.
		this.mUnsubscribeQuery.get_responseSignal().add(new CollectionTaskModel_cancelCollection_297__Fun(theQueryProperties, callback, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "cancelCollection"}, new String[]{"lineNumber"}, new double[]{297.0}));
		this.mUnsubscribeQuery.get_errorSignal().add(new CollectionTaskModel_cancelCollection_332__Fun(callback), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.record.CollectionTaskModel", "CollectionTaskModel.hx", "cancelCollection"}, new String[]{"lineNumber"}, new double[]{332.0}));
		this.mUnsubscribeQuery.start(null, null);
	}


	public void destroy()
	{
		// Each query is cleaned up before its field is cleared, so after destroy the model holds
		// no query references.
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
		// Reflective read: mSyncQuery is the one field this class adds, the listed method names
		// yield a Closure bound to this model, and any other name goes to RecordTaskModelBase.
		switch (field)
		{
			case "mSyncQuery":
				return this.mSyncQuery;
			case "executeIdSequenceSubscriptionSearch":
			case "createCollection":
			case "cancelCollection":
			case "destroy":
			case "createQuestionAnswer":
			case "createFireAndForget":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Calls the four action methods with their argument from dynargs; each returns null
		// because the methods are void.
		switch (field)
		{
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
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Adds this class's one field before the base class appends its own.
		baseArr.push("mSyncQuery");
		super.__hx_getFields(baseArr);
	}


}
