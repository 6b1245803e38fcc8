/*
 * Keeps the parental-control model for the current account. It tracks the enabled state reported
 * by a monitor query, holds the server's parental settings together with an editable clone, and
 * turns user actions into query requests that run on the core thread. A start sends a set of
 * startup queries and counts them in mInitQueryCount; postParseResponse decrements the count and,
 * at zero, moves the model to READY or ERROR and tells the IModelListener. Edits go into
 * mPcSettingsClonedData and are sent only when commitChangesInternal finds mPcSettingsChanged set;
 * each fetched or stored answer replaces mPcSettingsData and is cloned again. Results reach
 * callers through notifyListeners as ParentalControlsSettingsResponse values, and a timer can
 * relock a temporary unlock after PC_UNLOCK_TIME.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.signals.Bindable;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CheckParentalControlsPinRequest;
import com.torvatro.core.trio.CheckParentalControlsPinResponse;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ErrorCodeUtils;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.ParentalControlsDisable;
import com.torvatro.core.trio.ParentalControlsEnable;
import com.torvatro.core.trio.ParentalControlsPinUpdate;
import com.torvatro.core.trio.ParentalControlsState;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.ParentalSettingsGet;
import com.torvatro.core.trio.ParentalSettingsStore;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.query.ParentalControlsRequestBuilder;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.model.SignInListenerDelegate;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.channel.ChannelEditListModel;
import com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType;
import com.torvatro.uimodels.model.contentmodel.RatingUtils;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Plays three roles at once: the settings model that callers drive, the
 * IParentalControlSettingsChangeListener handed to the rating type list model (so its edits come
 * back through onHighestAllowedRatingChanged and the unrated callbacks), and the
 * MonitoringQueryModelListener that the device's global monitoring query calls through
 * updateWithMonitoringQueryResponse. One instance is shared through getInstance.
 */
public class ParentalControlSettingsModelImpl extends HxObject implements IParentalControlSettingsChangeListener, MonitoringQueryModelListener, ParentalControlSettingsModelInternal
{
	/**
	 * Shared instance, created lazily by getInstance. destroy sets it back to null, so the next
	 * getInstance call builds a fresh model with the bindables passed on that call.
	 */
	public static ParentalControlSettingsModelInternal gSingletonInstance;
	/**
	 * Class metadata filled by the static block with a fields entry that marks each listed member
	 * name as test_overridable.
	 */
	public static Object __meta__;
	public static String TAG;
	
	/**
	 * Builds __meta__ once, when the class loads. The name array and the metadata array are passed
	 * side by side, so they must keep the same length and order; a new overridable member needs
	 * its name added here.
	 */
	static
	{
		// Mark the members that tests may override in the class metadata
		String[] testOverridableFields = new String[]{"createDPCSharedPreferenceInstance", "createExpirationTimer",
				"createPCStateQuery", "createParentalControlsRatingTypeListModelImpl", "createPcSettingStoreQuery",
				"createPcSettingsGetQuery", "createPcStateUpdateQuery", "createPinChallengeQuery", "createPinUpdateQuery",
				"getInternalRatingTypeToLevelMap", "getIsDPCSetByUser", "getPpsParentalSettings", "stopParentalControlTimer"};
		// One metadata object per name, each carrying a single test_overridable entry with a null
		// value.
		Object[] testOverridableMeta = new Object[testOverridableFields.length];
		for ( int i = 0; i < testOverridableFields.length; i++ )
		{
			testOverridableMeta[i] = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		}
		__meta__ = new DynamicObject(new String[]{"fields"},
				new Object[]{new DynamicObject(testOverridableFields, testOverridableMeta, new String[0], new double[0])},
				new String[0], new double[0]);
		TAG = "ParentalControlSettingsModelImpl";
	}
	
	/**
	 * Creates the model only on the first call; on every later call both bindable arguments are
	 * ignored, even when they differ from the ones the live instance holds. After destroy the
	 * field is null again and the next call's arguments take effect.
	 */
	public static ParentalControlSettingsModelInternal getInstance( Bindable<Object> pcStateOnBindable, Bindable<Object> hideAdultBindable )
	{
		if ( gSingletonInstance == null )
		{
			gSingletonInstance = new ParentalControlSettingsModelImpl( pcStateOnBindable, hideAdultBindable );
		}
	
		return gSingletonInstance;
	}
	
	// allow tests to override existing singleton
	public static void TESTONLY_set( ParentalControlSettingsModelInternal model )
	{
		gSingletonInstance = model;
	}
	
	// allow tests to reset the singleton
	public static void TESTONLY_clear()
	{
		gSingletonInstance = null;
	}

	/**
	 * Per-account store for the DPC flag, built with the getUniqueId value current at
	 * construction; start reads it asynchronously and setDpcAppliedByUser writes it.
	 */
	public DeviceParentalControlSharedPreferenceValue mDPCSharedPreference;
	/**
	 * In-memory copy of the DPC flag. It stays false until start's read returns true or a user
	 * action calls setDpcAppliedByUser; while it is false, startup pushes the PPS settings instead
	 * of fetching the server's, and may turn controls on with DEFAULT_PIN.
	 */
	public boolean mIsDPCAppliedByUser;
	
	// Bindable for PC enabled state
	public Bindable<Object> mPCStateOnBindable;
	
	// Bindable for hide adult
	public Bindable<Object> mHideAdultBindable;
	
	/**
	 * PIN used by the automatic turn-on in onParentalControlsStateSuccessResponse when no DPC has
	 * been applied and the partner switch allows it.
	 */
	public String DEFAULT_PIN;
	/**
	 * Delay in milliseconds before a temporary unlock is relocked by onTimer.
	 */
	public int PC_UNLOCK_TIME;
	/**
	 * Current relock timer, or null. setParentalControlTimer stops the old one before creating a
	 * new one, so the field holds at most one timer.
	 */
	public ITimer mTimer;
	/**
	 * Delegate registered with the sign-in manager; its signOutDoneFunc calls onSignOutDone. It is
	 * kept so destroy can unregister the same object.
	 */
	public SignInListenerDelegate mSignInListenerDelegate;
	
	/**
	 * Monitor query for the enabled state. It can answer many times, and both of its handlers read
	 * the latest answer back from this field, so the field must point at the live query.
	 */
	public IQueryPattern mPCStateQuery;
	/**
	 * Store query in flight, used both by commitChangesInternal and by setPpsParentalSettings; the
	 * success and error handlers read the answer back from this field before it is destroyed.
	 */
	public IQueryQuestionAnswer mPcSettingsStoreQuery;
	/**
	 * Settings get query; onSettingsReceived and onErrorWhileGettingSettings take the answer from
	 * here.
	 */
	public IQueryQuestionAnswer mPcSettingsGetQuery;
	/**
	 * One-shot PIN check sent by pinChallenge; destroyed by whichever of its two handlers runs.
	 */
	public IQueryQuestionAnswer mPinChallengeQuery;
	/**
	 * PIN change request sent by changePin; destroyed by whichever of its two handlers runs.
	 */
	public IQueryQuestionAnswer mPinUpdateQuery;
	/**
	 * Shared by the lock, unlock, turn-on and turn-off requests; every one of their handlers
	 * destroys it and sets it to null.
	 */
	public IQueryQuestionAnswer mPCStateUpdateQuery;
	
	/**
	 * Receivers of ParentalControlsSettingsResponse events. add and remove post their changes to
	 * the core thread, and notifyListeners iterates over a copy.
	 */
	public Array<IParentalControlResponseListener> mResponseListeners;
	/**
	 * Receives onModelStarted, onModelReady and onModelError; it may be null, and each call site
	 * checks for that.
	 */
	public IModelListener mModelListener;
	/**
	 * False until the first state answer (or state error) has been handled; while false,
	 * onParentalControlsStateSuccessResponse runs its startup checks. destroy, onSignOutDone and a
	 * signed-out timer tick reset it.
	 */
	public boolean mIsInitDone;
	/**
	 * Error from the most recent failed startup query, handed to onModelError when the count
	 * reaches zero.
	 */
	public TrioError mInitQueryError;
	/**
	 * Sticky failure marker for the current start; reset only by start, so one failure among the
	 * startup queries makes the outcome ERROR.
	 */
	public boolean mInitQueryFailed;
	/**
	 * Startup queries still awaited. Each start path increments it once per query it sends and
	 * postParseResponse decrements it; reaching zero decides READY or ERROR.
	 */
	public int mInitQueryCount;
	/**
	 * Lifecycle value: NEW after construction, STARTED in start, READY or ERROR from
	 * postParseResponse, STOPPED in stop and DESTROYED in destroy.
	 */
	public ModelRunningState mModelState;
	
	/**
	 * Set by onHighestAllowedRatingsAvailable and returned by getHighestAllowedRatingList; null
	 * until the first call.
	 */
	public RatingValueListModel mHighestAllowedRatingsList;
	
	/**
	 * Rating list model contains list od rating type model
	 */
	public ParentalControlsRatingTypeListModel mPcRatingListModel;
	
	/**
	 * This is cloned data from server, while updating the settings, user updates this clone data
	 * on calling commit(), this clone data will be updated with server
	 */
	public com.torvatro.core.trio.ParentalSettings mPcSettingsClonedData;
	
	/**
	 * Data received from server, it will be updated when user performs commit
	 */
	public com.torvatro.core.trio.ParentalSettings mPcSettingsData;
	
	/**
	 * True if turning on PC with default pin for users who never set up PC before
	 */
	public boolean mIsTurnOnDefaultPin;
	
	/**
	 * List of internal ratings set in server
	 */
	public Array<InternalRating> mDeviceInternalRatings;
	
	/**
	 * This flag is set to true whenever PC settings (except locks and pin) made changes
	 */
	public boolean mPcSettingsChanged;
	
	/**
	 * This contains PC enabled state on server
	 */
	public ParentalControlsState mParentalControlsState;

	/**
	 * Delegates to the static initializer so the reflective __hx_create path runs exactly the same
	 * setup.
	 */
	public ParentalControlSettingsModelImpl( Bindable<Object> pcStateOnBindable, Bindable<Object> hideAdultBindable )
	{
		__hx_ctor_com_torvatro_uimodels_model_parentalcontrol_ParentalControlSettingsModelImpl( this, pcStateOnBindable, hideAdultBindable );
	}
	
	/**
	 * Skips all setup; __hx_createEmpty uses it, leaving every field at its Java default until
	 * assigned.
	 */
	public ParentalControlSettingsModelImpl( EmptyObject empty )
	{
	}
	
	/**
	 * Reflective factory: args[0] becomes the PC state bindable and args[1] the hide-adult
	 * bindable.
	 */
	public static Object __hx_create( Array args )
	{
		return new ParentalControlSettingsModelImpl( (Bindable<Object>) args.__get(0), (Bindable<Object>) args.__get(1) );
	}
	
	public static Object __hx_createEmpty()
	{
		return new ParentalControlSettingsModelImpl( EmptyObject.EMPTY );
	}
	
	/**
	 * Sets the defaults, then wires the instance into three outside sources: the current device's
	 * global monitoring query for state changes, the DPC preference store, and the sign-in manager
	 * for sign-out. With no current device the monitor listener is not added and only a log entry
	 * records that.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_parentalcontrol_ParentalControlSettingsModelImpl( ParentalControlSettingsModelImpl impl,
			Bindable<Object> pcStateOnBindable, Bindable<Object> hideAdultBindable )
	{
		impl.DEFAULT_PIN = "9999";
		impl.PC_UNLOCK_TIME = 4 * 60 * 60 * 1000; // 4 hrs in milliseconds
		impl.mDeviceInternalRatings = null;
		impl.mIsTurnOnDefaultPin = false;
		impl.mIsInitDone = false;
		impl.mInitQueryFailed = false;
		impl.mInitQueryCount = 0;
		impl.mModelState = ModelRunningState.NEW;
		impl.mParentalControlsState = ParentalControlsState.OFF;
		impl.mPcSettingsChanged = false;
		
		impl.mPCStateOnBindable = pcStateOnBindable;
		impl.mHideAdultBindable = hideAdultBindable;
		
		impl.mResponseListeners = new Array<IParentalControlResponseListener>();
		
		// listen for the global monitoring query responses
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (device != null)
		{
			device.getGlobalMonitoringQueryModel().addMonitorQueryListener(MonitoringQueryType.PARENTAL_CONTROLS_STATE, impl);
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " MonitorQueryListener added."}));
		}
		else
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.WARNING, TAG, TAG + " MonitorQueryListener can't be added due to null device."}));
		}
		
		// Created after the account-dependent defaults because it takes getUniqueId; a later
		// change of account does not rebuild this object.
		impl.mDPCSharedPreference = impl.createDPCSharedPreferenceInstance();
		
		// register listener for Sign in and Sign out (For resetting model on Sign out)
		impl.mSignInListenerDelegate = new SignInListenerDelegate();
		// Closure by name, so the sign-in manager invokes onSignOutDone on this instance.
		impl.mSignInListenerDelegate.signOutDoneFunc = new Closure(impl, "onSignOutDone");
		ModelFactory.getSignInManager().addSignInListener( impl.mSignInListenerDelegate );
	}
	
	/**
	 * Factory for the DPC store, listed as test_overridable so tests can supply their own.
	 */
	public DeviceParentalControlSharedPreferenceValue createDPCSharedPreferenceInstance()
	{
		return new DeviceParentalControlSharedPreferenceValue( getUniqueId() );
	}

	/**
	 * Sets the stored state directly, bypassing queries, listeners and timers.
	 */
	public void TEST_ONLY_setState( ParentalControlsState state )
	{
		mParentalControlsState = state;
	}
	
	/**
	 * Returns a stopped, APP-scoped timer that calls onTimer; setParentalControlTimer sets the
	 * delay before starting it.
	 */
	public ITimer createExpirationTimer()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " PC createExpirationTimer "}));

		return TimerManager.get().createStoppedTimer( TimerScopeEnum.APP, new Closure(this, "onTimer"), false, "", 1.0, null );
	}

	/*
	 * public so test can create this
	*/
	public com.torvatro.core.querypatterns.IQueryMonitor createPCStateQuery( CheckParentalControlsPinRequest request)
	{
		// Create monitoring query to listen when Parental Control state changes
		return QueryPatterns.get_factory().createMonitor(request, TAG, null, null,
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "createPCStateQuery"},
				new String[]{"lineNumber"}, new double[]{1572.0}));
	}
	
	/*
	 * public so test can create this
	*/
	public ParentalControlsRatingTypeListModel createParentalControlsRatingTypeListModelImpl(ParentalSettings clonedData,
			IParentalControlSettingsChangeListener changeListener) {
		// Builds the rating type list model over the given clone, with the given listener
		// receiving its edits.
		return new ParentalControlsRatingTypeListModelImpl(clonedData, changeListener);
	}
	
	/*
	 * public so test can create this
	 */
	public IQueryQuestionAnswer createPcSettingStoreQuery(ParentalSettingsStore request) {
		// Each per-query factory is listed separately as test_overridable, yet all of them end in
		// createQuestionAnswer.
		return createQuestionAnswer(request);
	}

	/*
	 * public so test can create this
	*/
	public IQueryQuestionAnswer createPcSettingsGetQuery(ParentalSettingsGet request) {
		return createQuestionAnswer(request);
	}

	/*
	 * public so test can create this
	 */
	public IQueryQuestionAnswer createPcStateUpdateQuery(ITrioObject request) {
		return createQuestionAnswer(request);
	}

	/*
	 * public so test can create this
	*/
	public IQueryQuestionAnswer createPinChallengeQuery(CheckParentalControlsPinRequest request) {
		return createQuestionAnswer(request);
	}
	
	/*
	 * public so test can create this
	*/
	public IQueryQuestionAnswer createPinUpdateQuery(ITrioObject request) {
		return createQuestionAnswer(request);
	}

	/*
	 * public so test can create this
	*/
	public IQueryQuestionAnswer createQuestionAnswer(ITrioObject request) {
		// Plain question-answer query tagged with TAG; callers set the handlers and start it
		// themselves.
		return QueryPatterns.get_factory().createQuestionAnswer(request,TAG,null,null);
	}

	/**
	 * Tears down in order: the timer first so no relock fires, then stop() to destroy queries and
	 * the clone, then listeners, bindables and registrations. The singleton is cleared last, so
	 * getInstance afterwards builds a new instance.
	 */
	@Override
	public void destroy()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " destroy"}));

		stopParentalControlTimer();

		// make sure query instances are not open
		stop();

		mModelListener = null;
		// Replaced directly on the calling thread, unlike the core-thread changes made by add and
		// removeResponseListener.
		mResponseListeners = new Array<IParentalControlResponseListener>();

		mModelState = ModelRunningState.DESTROYED;
		
		// set to false so the state checks at start up
		mIsInitDone = false;
		
		// With both bindables gone, shouldHideAdultContent falls back to
		// getRestrictionTypeDueToAdultContent.
		mPCStateOnBindable = null;
		mHideAdultBindable = null;
		
		// Stop listening for sign in events
		if ( mSignInListenerDelegate != null )
		{
			ModelFactory.getSignInManager().removeSignInListener( mSignInListenerDelegate );
			mSignInListenerDelegate = null;
		}

		// Remove the global monitoring query listener
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (device != null)
		{
			device.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.PARENTAL_CONTROLS_STATE, this);
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " MonitorQueryListener removed successfully."}));
		}
		else
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.WARNING, TAG, TAG + " MonitorQueryListener can't be removed due to null device."}));
		}
		
		// reset singleton
		gSingletonInstance = null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void abortChanges()
	{
		// The only way to abort changes is to just re-copy the main data to the clone
		clonePcSettingsData();
		// Clearing the flag means a later commitChanges sends nothing until a new edit sets it
		// again.
		mPcSettingsChanged = false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addResponseListener(final IParentalControlResponseListener listener)
	{
		// A null listener is reported through Asserts with this method's name as context.
		if ( listener == null )
		{
			Asserts.INTERNAL_fail( false, false, "listener != null", null,
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "addResponseListener"},
					new String[]{"lineNumber"}, new double[]{417.0}) );
		}
		
		// The push happens later on the core thread, so events notified before that task runs do
		// not reach this listener.
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				mResponseListeners.push(listener);
				return null;
			}
		} );
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void blockUnratedMovie(boolean isBlocked)
	{
		// Requires a clone, which exists only after settings data has arrived and before stop. A
		// missing field 1680 counts as false, and only a real change marks mPcSettingsChanged; the
		// edit touches the clone, not committed data.
		Object blockUnratedMovie = mPcSettingsClonedData.mFields.get(1680);
		Object isBlockUnratedMovie = (blockUnratedMovie != null) ? blockUnratedMovie : Boolean.valueOf(false);
		// Runtime.eq compares the boxed values; e.g. isBlocked true against a missing field
		// (false) marks a change and writes true, while false against a missing field changes
		// nothing.
		if (!Runtime.eq(isBlocked, isBlockUnratedMovie)) 
		{
			mPcSettingsChanged = true;
			Boolean value = isBlocked;
			mPcSettingsClonedData.mDescriptor.auditSetValue(1680, value);
			mPcSettingsClonedData.mFields.set(1680, value);
		}
		// Every call, even one that changes nothing, marks DPC as applied and persists that.
		setDpcAppliedByUser();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void blockUnratedTv(boolean isBlocked)
	{
		// Same pattern as blockUnratedMovie, on field 1681, which isUnratedTvBlocked reads from
		// committed data.
		Object blockUnratedtv = mPcSettingsClonedData.mFields.get(1681);
		Object isBlockUnratedTv = (blockUnratedtv != null) ? blockUnratedtv : Boolean.valueOf(false);
		if (!Runtime.eq(isBlocked, isBlockUnratedTv)) 
		{
			mPcSettingsChanged = true;
			Boolean value = isBlocked;
			mPcSettingsClonedData.mDescriptor.auditSetValue(1681, value);
			mPcSettingsClonedData.mFields.set(1681, value);
		}
		setDpcAppliedByUser();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void changePin(String oldPin, String newPin)
	{
		// Builds the update request, stamps the id into field 994 as every request here does, and
		// sends it; the outcome arrives as PIN_CHANGE_SUCCEEDED or PIN_CHANGE_FAILED.
		ParentalControlsPinUpdate request = ParentalControlsRequestBuilder.getParentalControlsPinUpdateRequest( oldPin, newPin );
		
		// Add pin identifier to request.
		String uniqueId = getUniqueId();
		request.mDescriptor.auditSetValue(994, uniqueId);
		request.mFields.set(994, uniqueId);
		
		startPinUpdateQuery(request);
		
		// DPC is marked applied when the request is sent, before the server answers, so a failed
		// change still counts.
		setDpcAppliedByUser();
	}
	
	/**
	 * Copies the retrieved data into the editable clone
	 */
	public void clonePcSettingsData()
	{
		// With no committed data the clone is dropped as well, so the edit methods need data to
		// arrive first.
		if (mPcSettingsData == null)
		{			
			mPcSettingsClonedData = null;
		}
		else
		{
			// Create deep clone of data
			mPcSettingsClonedData = (ParentalSettings) mPcSettingsData.clone();
		
			// Created when settings data is available
			if (mPcRatingListModel == null) 
			{
				// The first data creates the rating list model over this clone and starts it;
				// later clones reach that model only through updateRatingTypeList.
				getRatingTypeModelList().start();
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void commitChanges()
	{
		// Commit with no completion callback.
		commitChangesInternal(null);
	}
	
	/**
	 * Sends the clone's limits and scalar fields as one store request when mPcSettingsChanged is
	 * set; otherwise nothing is sent and completionCB is never called.
	 */
	public void commitChangesInternal(final Function completionCB)
	{
		if ( mPcSettingsChanged )
		{
			// Get Scalars that can be set on the settings.
			final ParentalSettingsStore storeSettingsQuery = ParentalSettingsStore.create();
			String uniqueId = getUniqueId();
			storeSettingsQuery.mDescriptor.auditSetValue(994, uniqueId);
			storeSettingsQuery.mFields.set(994, uniqueId);
			
			ParentalSettings clonedData = mPcSettingsClonedData;
			// The limits list in field 1692 is always copied, even when null; the four scalar
			// fields below are copied only when present, so missing ones stay unset on the
			// request.
			clonedData.mDescriptor.auditGetValue(1692, clonedData.mHasCalled.exists(1692), clonedData.mFields.exists(1692));
			Array limits = (Array) clonedData.mFields.get(1692);
			storeSettingsQuery.mDescriptor.auditSetValue(1692, limits);
			storeSettingsQuery.mFields.set(1692, limits);
			
			// Only set the scalars on the query if they have been explicitly set on the cloned data.
			clonedData.mHasCalled.set(1680, Boolean.valueOf(true));
			if ( clonedData.mFields.get(1680) != null )
			{
				clonedData.mDescriptor.auditGetValue(1680, clonedData.mHasCalled.exists(1680), clonedData.mFields.exists(1680));
				Boolean value = Runtime.toBool(clonedData.mFields.get(1680));
				storeSettingsQuery.mDescriptor.auditSetValue(1680, value);
				storeSettingsQuery.mFields.set(1680, value);
			}
			clonedData.mHasCalled.set(1681, Boolean.valueOf(true));
			if ( clonedData.mFields.get(1681) != null )
			{
				clonedData.mDescriptor.auditGetValue(1681, clonedData.mHasCalled.exists(1681), clonedData.mFields.exists(1681));
				Boolean value = Runtime.toBool(clonedData.mFields.get(1681));
				storeSettingsQuery.mDescriptor.auditSetValue(1681, value);
				storeSettingsQuery.mFields.set(1681, value);
			}
			clonedData.mHasCalled.set(374, Boolean.valueOf(true));
			if ( clonedData.mFields.get(374) != null )
			{
				clonedData.mDescriptor.auditGetValue(374, clonedData.mHasCalled.exists(374), clonedData.mFields.exists(374));
				Boolean value = Runtime.toBool(clonedData.mFields.get(374));
				storeSettingsQuery.mDescriptor.auditSetValue(374, value);
				storeSettingsQuery.mFields.set(374, value);
			}
			clonedData.mHasCalled.set(1690, Boolean.valueOf(true));
			if ( clonedData.mFields.get(1690) != null )
			{
				clonedData.mDescriptor.auditGetValue(1690, clonedData.mHasCalled.exists(1690), clonedData.mFields.exists(1690));
				Boolean value = Runtime.toBool(clonedData.mFields.get(1690));
				storeSettingsQuery.mDescriptor.auditSetValue(1690, value);
				storeSettingsQuery.mFields.set(1690, value);
			}
			
			// The request is built on the calling thread, then the query is created and started on
			// the core thread.
			CoreThread.transferToCoreThread( new Function(0, 0)
			{
				@Override
				public Object __hx_invoke0_o()
				{
					// The field is set before start because onSettingsStored and
					// onErrorWhileStoringSettings read the answer from mPcSettingsStoreQuery.
					final IQueryQuestionAnswer query = createPcSettingStoreQuery(storeSettingsQuery);
					mPcSettingsStoreQuery = query;
					query.setQueryResponseHandlers(new Function(0, 0)
					{
						@Override
						public Object __hx_invoke0_o()
						{
							onSettingsStored();
							
							if (completionCB != null)
							{
								// Runs after onSettingsStored has replaced the committed data and
								// sent PC_DATA_CHANGED; it gets one null argument and is not
								// called on error.
								completionCB.__hx_invoke1_f(0, null);
							}
							
							return null;
						}
					}
					, new Closure(ParentalControlSettingsModelImpl.this, "onErrorWhileStoringSettings"));
					
					query.start(null, null);

					return null;
				}
			});
		}
	}
	
	public final DeviceInternal getCurrentDeviceInternal()
	{
		// Current device from the device manager, or null when none is set.
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean getHideAdult()
	{
		// Reads committed data, not the clone; with no data yet it answers true, the same default
		// used for a missing field.
		if ( mPcSettingsData != null )
		{
			return getHideAdultFromSettingsOrDefault(mPcSettingsData);
		}
		
		return true; 
	}
	
	public boolean getHideAdultFromSettingsOrDefault(ParentalSettings settings)
	{
		// A missing field 374 counts as true, so hiding is the default.
		Object adultEnabled = settings.mFields.get(374);
		return Runtime.toBool((adultEnabled != null) ? adultEnabled : Boolean.valueOf(true));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChannelEditListModel getChannelEditModel()
	{
		return null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public RatingValueListModel getHighestAllowedRatingList()
	{
		return mHighestAllowedRatingsList;
	}

	/**
	 * Turns mDeviceInternalRatings, rebuilt by storeRatingLimits, into a rating type to level map;
	 * listed as test_overridable.
	 */
	public StringMap<Object> getInternalRatingTypeToLevelMap() {
		return RatingUtils.getInternalRatingTypeToLevelMap(mDeviceInternalRatings);
	}
	
	/**
	 * Getter method to access the mIsDPCAppliedByUser
	 * property
	 */
	public boolean getIsDPCSetByUser()
	{
		return mIsDPCAppliedByUser;
	}
	
	/**
	 * identifier to associate settings with device
	 */
	@Override
	public String getPinIdentifier() {
		// Same value getUniqueId stamps into field 994 on every request.
		return getUniqueId();
	}

	public ParentalSettings getPpsParentalSettings()
	{
		// Casts the account singleton to UserAccountInfoImpl; setPpsParentalSettings treats a null
		// result as no PPS settings.
		UserAccountInfoImpl accountInfo = (UserAccountInfoImpl) UserAccountInfoImpl.getInstance();
		return accountInfo.getParentalControlSettings();
	}
	
	/**
	 * Rating Type List Model
	 * @return return list of rating models
	 */
	@Override
	public ParentalControlsRatingTypeListModel getRatingTypeModelList()
	{
		// Lazy: the first caller fixes which clone the model receives, and a call before data
		// exists builds it over a null clone.
		if (mPcRatingListModel == null)
		{
			mPcRatingListModel = createParentalControlsRatingTypeListModelImpl(mPcSettingsClonedData, this);
		}

		return mPcRatingListModel;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ParentalControlRestrictionType getRestrictionTypeDueToAdultContent()
	{
		// check PC state
		ParentalControlState pcState = getState();
		// Maps the public state to a restriction: ON restricts per the committed hide-adult flag,
		// TEMP_OFF never restricts, and OFF restricts until a turn-on has once succeeded for this
		// id.
		switch(pcState)
		{
		case ON:
			 return getHideAdult() ? ParentalControlRestrictionType.PIN_RESTRICTED : ParentalControlRestrictionType.NOT_RESTRICTED;
		case TEMP_OFF:
			return ParentalControlRestrictionType.NOT_RESTRICTED;
		case OFF:
			// here we consider that device level DPC not being set through shared preference as a 
			// reason to block content.
			boolean defaultDevicePcSet = ModelFactory.getSharedPreferences().getBool("DevicePcSetAtleastOnce" + getUniqueId(), false); 
			return defaultDevicePcSet ? ParentalControlRestrictionType.NOT_RESTRICTED : ParentalControlRestrictionType.RESTRICTED_DUE_TO_DEVICE_PC_NOT_SET;
		default:
			return ParentalControlRestrictionType.NOT_RESTRICTED;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ParentalControlState getState()
	{
		ParentalControlState pcState = null;
		
		// Translates the server enum into the public one; NOT_SET and any other value take the
		// default branch, which logs, reports through Asserts and yields OFF.
		switch ( mParentalControlsState )
		{
		case ON :
			pcState = ParentalControlState.ON;
			break;
			
		case OFF :
			pcState = ParentalControlState.OFF;
			break;
			
		case TEMPORARILY_OFF :
			pcState = ParentalControlState.TEMP_OFF;
			break;
			
		default :
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " - " + "not able to get Parental Controls State "}));
			Asserts.INTERNAL_fail( true, false, "false", " not able to get Parental Controls State",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "getState"},
					new String[]{"lineNumber"}, new double[]{200.0}) );
			// Unknown states are treated as off
			pcState = ParentalControlState.OFF;
			break;
		}
		
		return pcState;
	}

	/**
	 * A runtime flag, read on each call, chooses between the partner body id and the partner
	 * customer id of the current account.
	 */
	public String getUniqueId()
	{
		// Get uniqueId by using partner_customer_id or partner body_id depending on whether or not the app supports unique body_id concept from the server
		String uniqueId = RuntimeValues.getBool(RuntimeValueEnum.PARTNER_APP_SUPPORTS_UNIQUE_BODY_ID_REMOVE_WHEN_JIRA_MOBILE_6496_RESOLVED, null, null) ? UserAccountInfoImpl.getInstance().getPartnerBodyInfoBodyId() : UserAccountInfoImpl.getInstance().getPartnerCustomerId();
		// Null becomes an empty string, so callers always receive a non-null value.
		return uniqueId != null ? uniqueId : "";
	}
	
	/**
	 * Notifies listeners about a state change, comparing the given previous state with the current one
	 * @param state
	 */
	public void handleParentalControlStateChange(ParentalControlsState state)
	{
		// The argument is the state before the latest answer; mParentalControlsState already holds
		// the new one, and PC_STATE_CHANGED is sent every time.
		notifyListeners(ParentalControlsSettingsResponse.PC_STATE_CHANGED);
		// PC_LOCK_CHANGED fires only when ON is entered or left: OFF to TEMPORARILY_OFF fires
		// nothing, ON to TEMPORARILY_OFF fires it.
		if( ((state == ParentalControlsState.ON) && (mParentalControlsState != ParentalControlsState.ON)) 
				|| ((state != ParentalControlsState.ON) && (mParentalControlsState == ParentalControlsState.ON))
		)
		{
			notifyListeners(ParentalControlsSettingsResponse.PC_LOCK_CHANGED);
		}
		
		// With this runtime flag on, entering TEMPORARILY_OFF (previous state different, current
		// temp-off) starts the relock timer, and leaving it stops the timer.
		if (RuntimeValues.getBool(RuntimeValueEnum.PARENTALCONTROL_ENHANCEMENT_REMOVE_WHEN_JIRA_MOBILE_7388_RESOLVED, null, null)) {
			if ((state != ParentalControlsState.TEMPORARILY_OFF) && (mParentalControlsState == ParentalControlsState.TEMPORARILY_OFF)) {
				setParentalControlTimer();
			} else if ((state == ParentalControlsState.TEMPORARILY_OFF) && (mParentalControlsState != ParentalControlsState.TEMPORARILY_OFF)) {
				stopParentalControlTimer();
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isReady()
	{
		// True only in READY; a repeat start from READY sets STARTED, so the model reads not ready
		// until its state answer arrives.
		return mModelState == ModelRunningState.READY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isUnratedMovieBlocked()
	{
		// Reads committed data, so an uncommitted blockUnratedMovie on the clone is not seen;
		// missing data or a missing field gives false.
		if (mPcSettingsData != null) {
			Object blockUnratedMovie = mPcSettingsData.mFields.get(1680);
			boolean unrated = Runtime.toBool( ( blockUnratedMovie != null ) ? blockUnratedMovie : Boolean.valueOf(false) );
			return unrated;
		} else {
			return false; 
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isUnratedTvBlocked()
	{
		// Same as isUnratedMovieBlocked, on field 1681.
		if (mPcSettingsData != null) {
			Object blockUnratedTv = mPcSettingsData.mFields.get(1681);
			boolean unrated = Runtime.toBool( ( blockUnratedTv != null ) ? blockUnratedTv : Boolean.valueOf(false) );
			return unrated;
		} else {
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void lock()
	{
		// Enable request with only the id; unlike turnOn it sets no PIN in field 1676. The answer
		// goes to onPCLockResponse or onPCLockError.
		ParentalControlsEnable request = ParentalControlsRequestBuilder.getParentalControlsEnableRequest();
		String uniqueId = getUniqueId();
		request.mDescriptor.auditSetValue(994, uniqueId);
		request.mFields.set(994, uniqueId);
		startPCLockQuery(request);
	}

	
	public void notifyListeners(final ParentalControlsSettingsResponse response)
	{
		// Runs synchronously on the calling thread and reaches listeners in the order they were
		// added.
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " " + "notifyListeners " + Std.string(response) + " mResponseListeners count = " + mResponseListeners.length}));
		
		// NOTE: We make the response listeners array a copy so if a listener
		// is removed during iteration the response will get to every
		// listener.
		Array<IParentalControlResponseListener> listeners = mResponseListeners.copy();
		
		int i = 0;
		while ( i < listeners.length )
		{
			IParentalControlResponseListener listener = listeners.__get(i);
			i++;
			listener.onParentalControlResponse( response );
		}
	}
	
	/**
	 * Handler method to process error from query
	 */
	public void onErrorWhileGettingSettings()
	{
		// Reads the error before the query is destroyed, then logs its code name, message and
		// optional debug text; the clone is rebuilt from whatever was committed before, the get
		// counts as a failed startup query, and FAILED_TO_FETCH_PC_DATA is sent.
		TrioError error = (TrioError) mPcSettingsGetQuery.get_response();

		// Log query error
		error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
		// The ErrorCode enum goes from its index to its number and then to its name through the
		// ErrorCodeUtils tables.
		String errorName = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex((ErrorCode) error.mFields.get(955)),
				ErrorCodeUtils.gNumbers), ErrorCodeUtils.gNumberToName);
		error.mDescriptor.auditGetValue(956, error.mHasCalled.exists(956), error.mFields.exists(956));
		String errorString = Runtime.toString(error.mFields.get(956));
		Object debugString = error.mFields.get(1198);

		// Field 1198 is optional; when absent the log shows <no debug>.
		String errDbgInfo = ((debugString!=null) ? Runtime.toString(debugString) : "<no debug>");
		String queryErrMsg="ParentalControlsStateModel got a query error: "
		+ errorName
		+ " - "
		+ errorString
		+ " / "
		+ errDbgInfo;

		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " - " + "Trio Error from Query: " + queryErrMsg}));
		// release data
		clonePcSettingsData();
		destroyPCSettingsQuery();
		
		// post parse response with error
		postParseResponse(true, error);
		
		// Raise event regarding query error response from server
		notifyListeners(ParentalControlsSettingsResponse.FAILED_TO_FETCH_PC_DATA);
	}
	
	public void onErrorWhileStoringSettings(Object hadListeners)
	{
		// A null argument counts as true, so listeners hear FAILED_TO_STORE_PC_DATA unless a false
		// value is passed in.
		boolean hasListeners = ( hadListeners != null ) ? Runtime.toBool(hadListeners) : true;
		
		// Log query error
		TrioError error = (TrioError) mPcSettingsStoreQuery.get_response();
		
		error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
		String errorName = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex((ErrorCode) error.mFields.get(955)),
				ErrorCodeUtils.gNumbers), ErrorCodeUtils.gNumberToName);
		error.mDescriptor.auditGetValue(956, error.mHasCalled.exists(956), error.mFields.exists(956));
		String errorString = Runtime.toString(error.mFields.get(956));
		Object debugString = error.mFields.get(1198);

		String errDbgInfo = ((debugString!=null) ? Runtime.toString(debugString) : "<no debug>");
		String queryErrMsg="ParentalControlsStateModel got a query error: "
		+ errorName
		+ " - "
		+ errorString
		+ " / "
		+ errDbgInfo;

		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " - " + "Trio Error from Query: " + queryErrMsg}));

		// release data
		clonePcSettingsData();
		// The clonePcSettingsData call just before rebuilt the clone from committed data, so the
		// edits that failed to store are gone.
		destroyPCStoreQuery();
		
		// Raise event regarding query error response from server
		if (hasListeners)
		{
			notifyListeners(ParentalControlsSettingsResponse.FAILED_TO_STORE_PC_DATA);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onHighestAllowedRatingChanged(InternalRating rating, Function onChangeApplied)
	{
		// Marked unconditionally because commitChangesInternal below sends only when the flag is
		// set.
		mPcSettingsChanged = true;

		// See if this rating is already in the list
		boolean found = false;
		ParentalSettings clonedData = mPcSettingsClonedData;
		clonedData.mDescriptor.auditGetValue(1692, clonedData.mHasCalled.exists(1692), clonedData.mFields.exists(1692));
		// Requires a clone whose field 1692 holds a list. Each entry with a rating in field 250
		// has its type id (field 1329, as a string) compared with the new rating's.
		Array<LocksLimitsRating> ratings = (Array<LocksLimitsRating>) clonedData.mFields.get(1692);
		int i = 0;
		while ( i < ratings.length )
		{
			LocksLimitsRating limit = ratings.__get(i);
			i++;
			limit.mHasCalled.set(250, Boolean.valueOf(true));
			if ( limit.mFields.get(250) != null )
			{
				// Role does not matter for internal rating types.
				limit.mDescriptor.auditGetValue(250, limit.mHasCalled.exists(250), limit.mFields.exists(250));
				InternalRating limitRating = (InternalRating) limit.mFields.get(250);
				limitRating.mDescriptor.auditGetValue(1329, limitRating.mHasCalled.exists(1329), limitRating.mFields.exists(1329));
				String type1 = ((Id) limitRating.mFields.get(1329)).toString();
				rating.mDescriptor.auditGetValue(1329, rating.mHasCalled.exists(1329), rating.mFields.exists(1329));
				String type2 = ((Id) rating.mFields.get(1329)).toString();
				if ( type1.equals(type2) )
				{
					found = true;
				}
			}
		}
		// A new LocksLimitsRating holding the rating is appended only when no entry matched;
		// matching entries are not touched here.
		if ( !found )
		{
			// Create new rating entry and add to list
			LocksLimitsRating limit = LocksLimitsRating.create();
			limit.mDescriptor.auditSetValue(250, rating);
			limit.mFields.set(250, rating);
			ParentalSettings currentData = mPcSettingsClonedData;
			currentData.mDescriptor.auditGetValue(1692, currentData.mHasCalled.exists(1692), currentData.mFields.exists(1692));
			((Array<LocksLimitsRating>) currentData.mFields.get(1692)).push(limit);
		}

		// Commits at once; onChangeApplied runs only after the store succeeds.
		commitChangesInternal(onChangeApplied);
		
		setDpcAppliedByUser();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onHighestAllowedRatingsAvailable(RatingValueListModel list)
	{
		// Stored first so listeners reacting to PC_DATA_CHANGED can fetch the list through
		// getHighestAllowedRatingList.
		mHighestAllowedRatingsList = list;
		notifyListeners(ParentalControlsSettingsResponse.PC_DATA_CHANGED);
	}
	
	public void onPCLockError()
	{
		// The error is read before destroyPcStateUpdateQuery nulls the field.
		TrioError error = (TrioError) this.mPCStateUpdateQuery.get_response();
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "onPCLockError: " + Std.string(error)}));
		destroyPcStateUpdateQuery();
		notifyListeners(ParentalControlsSettingsResponse.PC_QUERY_FAILED);
		// A count above zero means this lock came from startup, so its failure fails the model.
		if (mInitQueryCount > 0) 
		{
			postParseResponse(true, error);
		}
	}
	
	public void onPCLockResponse()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "onPCLockResponse success"}));
		destroyPcStateUpdateQuery();
		notifyListeners(ParentalControlsSettingsResponse.PC_LOCK_SUCCEEDED);
		// During startup the relock or default-PIN path skipped the state query's own decrement,
		// so this answer supplies it.
		if (mInitQueryCount > 0) 
		{
			postParseResponse(null, null);
		}
	}
	
	public void onPCTurnOffQueryError()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "onPCTurnOffQueryError: "}));
		destroyPcStateUpdateQuery();
		
		ParentalControlsSettingsResponse responseTag;
		// E.g. state ON and a failed turn-off reports PC_QUERY_FAILED_PIN_INVALID; state OFF
		// reports PC_QUERY_FAILED.
		if (mParentalControlsState == ParentalControlsState.OFF)
		{
			responseTag = ParentalControlsSettingsResponse.PC_QUERY_FAILED;
		}
		else
		{
			responseTag = ParentalControlsSettingsResponse.PC_QUERY_FAILED_PIN_INVALID;
		}
		notifyListeners(responseTag);
	}
	
	public void onPCTurnOffQueryResponse()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "onPCTurnOffQueryResponse success"}));
		destroyPcStateUpdateQuery();
		notifyListeners(ParentalControlsSettingsResponse.PC_TURN_OFF_SUCCEEDED);
		// DPC is marked applied only after success, unlike changePin, which marks it when sending.
		setDpcAppliedByUser();
	}
	
	public void onPCTurnOnQueryError()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "onPCTurnOnQueryError: "}));
		TrioError error = (TrioError) this.mPCStateUpdateQuery.get_response();
		destroyPcStateUpdateQuery();
		notifyListeners(ParentalControlsSettingsResponse.PC_QUERY_FAILED);
		
		// Same condition as the default-PIN branch of onParentalControlsStateSuccessResponse: it
		// clears the waiting flag and counts a failed startup query.
		if ( !mIsDPCAppliedByUser && !RuntimeValues.getBool(RuntimeValueEnum.DISABLE_SETTING_DEFAULT_PC_PIN_FOR_PARTNER, null, null) )
		{
			// Failed to update default pin.
			mIsTurnOnDefaultPin = false;
			
			postParseResponse(true,error);
		}
	}
	
	public void onPCTurnOnQueryResponse()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "onPCTurnOnQueryResponse success"}));
		destroyPcStateUpdateQuery();
		// Next, a shared preference records that a turn-on succeeded for this id, which
		// getRestrictionTypeDueToAdultContent reads while the state is OFF.
		notifyListeners(ParentalControlsSettingsResponse.PC_TURN_ON_SUCCEEDED);
		
		// Keep record that device pc was set
		ModelFactory.getSharedPreferences().getEditor().putBool("DevicePcSetAtleastOnce" + getUniqueId(), true).commit();
		
		// The follow-up lock runs whenever DPC is not applied and the partner switch is off,
		// whichever caller started the turn-on; its answer, through onPCLockResponse or
		// onPCLockError, completes the startup count.
		if ( !mIsDPCAppliedByUser && !RuntimeValues.getBool(RuntimeValueEnum.DISABLE_SETTING_DEFAULT_PC_PIN_FOR_PARTNER, null, null) )
		{
			// Default pin was successfully set for user, now lock the box.
			mIsTurnOnDefaultPin = false;
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + "Default PIN set completed, continue to lock."}));
			
			lock();
		}
	}
	
	public void onPCUnLockError()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "onPCUnLockError: "}));
		destroyPcStateUpdateQuery();
		
		ParentalControlsSettingsResponse responseTag;
		// E.g. state ON after a failed unlock reports an invalid PIN; any other state gives
		// PC_QUERY_FAILED.
		if (mParentalControlsState == ParentalControlsState.ON)
		{
			responseTag = ParentalControlsSettingsResponse.PC_QUERY_FAILED_PIN_INVALID;
		}
		else
		{
			responseTag = ParentalControlsSettingsResponse.PC_QUERY_FAILED;
		}
		notifyListeners(responseTag);
	}
	
	public void onPCUnLockResponse()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "onPCUnLockResponse success"}));
		destroyPcStateUpdateQuery();
		// No timer is started here; with the runtime flag on it starts when a state answer shows
		// TEMPORARILY_OFF, through handleParentalControlStateChange.
		notifyListeners(ParentalControlsSettingsResponse.PC_UNLOCK_SUCCEEDED);
	}
	
	public void onParentalControlsStateErrorResponse()
	{
		// Error from the state monitor. It still marks init done, so later answers skip the
		// startup checks, and fails the startup count only while the count is above zero.
		TrioError error = (TrioError) this.mPCStateQuery.get_response();
		
		// Log query error
		error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
		String errorName = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex((ErrorCode) error.mFields.get(955)),
				ErrorCodeUtils.gNumbers), ErrorCodeUtils.gNumberToName);
		error.mDescriptor.auditGetValue(956, error.mHasCalled.exists(956), error.mFields.exists(956));
		String errorString = Runtime.toString(error.mFields.get(956));
		Object debugString = error.mFields.get(1198);

		String errDbgInfo = ((debugString!=null) ? Runtime.toString(debugString) : "<no debug>");
		String queryErrMsg="onParentalControlsStateErrorResponse got a query error: "
		+ errorName
		+ " - "
		+ errorString
		+ " / "
		+ errDbgInfo;

		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " - " + "Trio Error from Query: " + queryErrMsg}));

		// to bind data again on PC state
		mIsInitDone = true;
		
		// post the initialization query count
		if (mInitQueryCount > 0) 
		{
			postParseResponse(true, error);
		}
	}
	
	/**
	 * handles PC state success response.
	 */
	public void onParentalControlsStateSuccessResponse()
	{
		// Runs for every answer of the state monitor; the previous state is kept so
		// handleParentalControlStateChange can compare.
		ParentalControlsState pcPreviousState = mParentalControlsState;
		// An answer of another type leaves the state unchanged and still goes through the checks
		// below.
		if(mPCStateQuery.get_response() instanceof CheckParentalControlsPinResponse)
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " onParentalControlsStateSuccessResponse response: " + mPCStateQuery.get_response().toJsonString(null)}));
			
			CheckParentalControlsPinResponse response = (CheckParentalControlsPinResponse)mPCStateQuery.get_response();
			response.mDescriptor.auditGetValue(5, response.mHasCalled.exists(5), response.mFields.exists(5));
			mParentalControlsState = (ParentalControlsState) response.mFields.get(5);
		}
		else
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " Got unexpected result for CheckParentalControlsPinResponse query: " + mPCStateQuery.get_response().toJsonString(null)}));
		}
		
		// When turn on pc initiated, wait till turnOn response with default pin received
		if ( mIsTurnOnDefaultPin == true)
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " Wait till turnOn with default Pin response received"}));
			return;
		}
		
		// Three startup outcomes on the first answer, each ending in a postParseResponse call: a
		// relock whose answer decrements, a default-PIN turn-on followed by a lock, or a direct
		// decrement.
		if (mParentalControlsState == ParentalControlsState.TEMPORARILY_OFF && !mIsInitDone) {
			// if parental control state on mind is reset to TEMP_OFF, we set it back to what it should be, including reset the timer.
			lock();
		} else if (!mIsInitDone && (mParentalControlsState == ParentalControlsState.OFF || mParentalControlsState == ParentalControlsState.NOT_SET)
				&& !mIsDPCAppliedByUser
				&& !RuntimeValues.getBool(RuntimeValueEnum.DISABLE_SETTING_DEFAULT_PC_PIN_FOR_PARTNER, null, null) ) {
			// we don't override the default PC pin setting if anybody has previously set DPC, or if setting the default pin is disabled
			mIsTurnOnDefaultPin = true;
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " Default PIN set."}));
			// turnOn's answer clears mIsTurnOnDefaultPin and, on success, locks.
			turnOn(DEFAULT_PIN);
		} else if (mInitQueryCount > 0) {
			postParseResponse(null, null);
		}
		
		mIsInitDone = true;
		handleParentalControlStateChange(pcPreviousState);
	}

	/**
	 * Picks up result of callback from pin challenge query.
	 */
	public void onPinChallengeQueryError()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG,
			"onQueryError: onPinChallengeQueryError failed to validate entered parental controls pin on the mind."}));

		// Destroyed before listeners run, so a listener can send a new challenge straight away.
		destroyPinChallengeQuery();
		notifyListeners(ParentalControlsSettingsResponse.PC_QUERY_FAILED);
	}
	
	/**
	 * Picks up result of callback from pin challenge query.
	 */
	public void onPinChallengeQueryResponse()
	{
		// Starts as PC_QUERY_FAILED, which also covers an answer of the wrong type.
		ParentalControlsSettingsResponse responseTag = ParentalControlsSettingsResponse.PC_QUERY_FAILED;

		if(mPinChallengeQuery.get_response() instanceof CheckParentalControlsPinResponse)
		{
			CheckParentalControlsPinResponse response = (CheckParentalControlsPinResponse)mPinChallengeQuery.get_response();
			response.mHasCalled.set(997, Boolean.valueOf(true));
			// Field 997 decides: true means success, false an invalid PIN, and a missing value a
			// failed query.
			if (response.mFields.get(997) != null)
			{
					response.mDescriptor.auditGetValue(997, response.mHasCalled.exists(997), response.mFields.exists(997));
					if (Runtime.toBool(response.mFields.get(997)))
					{
						responseTag = ParentalControlsSettingsResponse.PIN_CHALLENGE_SUCCEEDED;
						// A correct PIN during a temporary unlock restarts the relock, since
						// setParentalControlTimer replaces any running timer with a new 14,400,000
						// ms one.
						if (RuntimeValues.getBool(RuntimeValueEnum.PARENTALCONTROL_ENHANCEMENT_REMOVE_WHEN_JIRA_MOBILE_7388_RESOLVED, null, null)) {
							if (mParentalControlsState == ParentalControlsState.TEMPORARILY_OFF) {
								setParentalControlTimer();
							}
						}
					}
					else
					{
						responseTag = ParentalControlsSettingsResponse.PC_QUERY_FAILED_PIN_INVALID;
					}
			}
			else
			{
				responseTag = ParentalControlsSettingsResponse.PC_QUERY_FAILED;
			}	
		}

		destroyPinChallengeQuery();
		notifyListeners(responseTag);
	}
	
	/**
	 * Picks up result of callback from update query.
	 */
	public void onPinUpdateQueryError()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "onPinUpdateQueryError: error while querying from local mind."}));

		// Destroyed before listeners run, so a listener can retry the change at once.
		destroyPinUpdateQuery();
		notifyListeners(ParentalControlsSettingsResponse.PIN_CHANGE_FAILED);
	}
	
	/**
	 * Picks up result of callback from update query.
	 */
	public void onPinUpdateQueryResponse()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG,
			"onPinUpdateQueryResponse: parental controls pin response from mind."}));

		// Only the query is cleared; the model keeps no copy of the PIN.
		destroyPinUpdateQuery();
		notifyListeners(ParentalControlsSettingsResponse.PIN_CHANGE_SUCCEEDED);
	}

	public void onSettingsReceived()
	{
		// The answer becomes committed data, its limits refresh the internal ratings, and the
		// clone is rebuilt, discarding any unsent edits.
		mPcSettingsData = (ParentalSettings) mPcSettingsGetQuery.get_response();
		storeInternalRatings();

		// copy main data to clone
		clonePcSettingsData();
		destroyPCSettingsQuery();
		
		// Counts one finished startup query before PC_DATA_RECEIVED is sent, so the model listener
		// can hear READY first.
		postParseResponse(null,null);

		notifyListeners(ParentalControlsSettingsResponse.PC_DATA_RECEIVED);
	}
	
	public void onSettingsStored()
	{
		// User request is successfully completed
		mPcSettingsData = (ParentalSettings) mPcSettingsStoreQuery.get_response();
		// The store answer becomes the new committed data, so it must be a ParentalSettings.
		storeInternalRatings();

		// copy main data to clone
		clonePcSettingsData();

		// After the clone is rebuilt, updateRatingTypeList hands the new object to the rating
		// model so its edits land in it.
		destroyPCStoreQuery();

		// Update rating list with the stored data
		updateRatingTypeList();

		// Parental settings got changed, notify
		notifyListeners(ParentalControlsSettingsResponse.PC_DATA_CHANGED);
	}
	
	/**
	 * Sign out done
	 */
	public void onSignOutDone()
	{
		// Stops queries and drops the clone but keeps listeners, bindables and committed data; the
		// startup checks run again after the next start.
		mIsInitDone = false;
		stop();
	}

	/**
	 * Timer triggers
	 */
	public void onTimer(ITimer timer)
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " PC onTimer !!!! "}));
		// Relocks only if still TEMPORARILY_OFF; if the state changed meanwhile the tick does
		// nothing.
		if (mParentalControlsState == ParentalControlsState.TEMPORARILY_OFF)
		{ //its a temporary unlock
			// Now just check current state of sign in
			if ( ModelFactory.getCore().getApplicationModel().isUserSignedOut() )
			{
				// If device signed out, then reset PC state
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " PC User is not signed in !!!! "}));
				// Instead of locking, clearing mIsInitDone makes the first state answer after the
				// next start relock through the startup check.
				mIsInitDone = false;
			}
			else
			{
				lock();
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onUnratedMovieRatingChanged(boolean isBlocked)
	{
		// Edits then commits at once; commitChanges sends only if the flag is set, by this edit or
		// an earlier pending one.
		blockUnratedMovie(isBlocked);
		this.commitChanges();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onUnratedTvRatingChanged(boolean isBlocked)
	{
		blockUnratedTv(isBlocked);
		this.commitChanges();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void pinChallenge(final String pin)
	{
		// Puts the PIN in field 993, the id in field 994 and false in field 995, and sends it as a
		// one-shot question-answer query rather than through the state monitor.
		final CheckParentalControlsPinRequest request = ParentalControlsRequestBuilder.getParentalControlsStateRequest();
		
		request.mDescriptor.auditSetValue(993, pin);
		request.mFields.set(993, pin);
		String uniqueId = getUniqueId();
		request.mDescriptor.auditSetValue(994, uniqueId);
		request.mFields.set(994, uniqueId);
		Boolean isPinHashed = false;
		request.mDescriptor.auditSetValue(995, isPinHashed);
		request.mFields.set(995, isPinHashed);

		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				final IQueryQuestionAnswer query = createPinChallengeQuery(request);
				mPinChallengeQuery = query;
				query.setQueryResponseHandlers(	
					new Function(0, 0)
					{
						@Override
						public Object __hx_invoke0_o()
						{
							onPinChallengeQueryResponse();
							return null;
						}
					}, 
					new Function(0, 0)
					{
						@Override
						public Object __hx_invoke0_o()
						{
							onPinChallengeQueryError();
							return null;
						}
					});
				query.start(null, null);
				
				return null;
			}
		});
		
	}

	/**
	 * Handler method to process data after each requests
	 * 
	 * @param param whether the query failed
	 */
	public void postParseResponse(Object param, TrioError e)
	{

		// A null param means success; any other value goes through Runtime.toBool.
		boolean queryFailed = true;
		if( param == null ) {
			queryFailed = false;
		} else {
			queryFailed = Runtime.toBool(param);
		}
		
		// E.g. a full start sends two counted queries, settings (or PPS store) and state, so the
		// count goes 0 to 2; the first answer makes it 1 and the second 0, and only then is READY
		// or ERROR set.
		mInitQueryCount--;
		if ( queryFailed == true )
		{

			// Remember the failure
			mInitQueryFailed = true;
			mInitQueryError = e;
		}
		
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " postParseResponse count = " + mInitQueryCount}));
		
		// Decides only at exactly zero; a call that takes the count below zero changes nothing
		// else.
		if ( mInitQueryCount == 0 )
		{
			// one of the queries failed
			if ( mInitQueryFailed == true )
			{
				mModelState = ModelRunningState.ERROR;
				if ( mModelListener != null )
				{
					mModelListener.onModelError( ModelErrorImpl.create( mInitQueryError ) );	
				}
			}
			else
			{
				mModelState = ModelRunningState.READY;
				if ( mModelListener != null )
				{
					mModelListener.onModelReady();
				}
			}
		}
	}
	
	/*
	 * {@inheritDoc}
	 */
	@Override
	public void removeResponseListener(final IParentalControlResponseListener listener)
	{
		if ( listener == null )
		{
			Asserts.INTERNAL_fail( false, false, "listener != null", null,
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "removeResponseListener"},
					new String[]{"lineNumber"}, new double[]{427.0}) );
		}
		
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				// Haxe Array.remove drops the first matching entry, so a listener added twice
				// needs two removals.
				mResponseListeners.remove(listener);
				return null;
			}
		});
	}
	
	public void setDpcAppliedByUser()
	{
		// Sets both copies; afterwards start fetches server settings instead of pushing PPS
		// settings, and the default-PIN turn-on is skipped.
		mIsDPCAppliedByUser = true;
		mDPCSharedPreference.setDpcAppliedByUser();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setHideAdult(boolean hideAdult)
	{
		// Compares with the clone's value, where missing counts as true, and marks a change only
		// on difference; requires a clone.
		boolean setting = getHideAdultFromSettingsOrDefault(mPcSettingsClonedData);
		if (hideAdult != setting) 
		{
			mPcSettingsChanged = true;
			Boolean value = hideAdult;
			mPcSettingsClonedData.mDescriptor.auditSetValue(374, value);
			mPcSettingsClonedData.mFields.set(374, value);
		}
		setDpcAppliedByUser();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setListener(IModelListener listener)
	{
		// Replaces any earlier listener; only one receives model lifecycle calls.
		mModelListener = listener;
	}
	
	public void setParentalControlTimer()
	{
		// Replacing any running timer means each call restarts the full delay, e.g. 14,400,000 ms
		// from now.
		stopParentalControlTimer();
		
		// Set timer in order to apply PC after preset time
		mTimer = createExpirationTimer();
		mTimer.set_delay(PC_UNLOCK_TIME);   // delay in milliseconds to restore Parental Control
		mTimer.start();
	 	Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " setPCUnlockTimer with delay " + PC_UNLOCK_TIME}));
	}
	
	/**
	 * Set pps parental controls settings
	 */
	public void setPpsParentalSettings()
	{
		// Counted at once on the calling thread, unlike the settings get, which increments inside
		// its core-thread task.
		mInitQueryCount++;

		ParentalSettings pcPpsSettings = getPpsParentalSettings();
		// With no PPS settings the model pushes a new settings object whose only value is field
		// 374 set to true.
		if( pcPpsSettings == null ) 
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + "PPS does not specific settings, using default."}));
			pcPpsSettings = ParentalSettings.create();
			Boolean hideAdult = true;
			pcPpsSettings.mDescriptor.auditSetValue(374, hideAdult);
			pcPpsSettings.mFields.set(374, hideAdult);
		}

		final ParentalSettingsStore storeSettingsQuery = ParentalSettingsStore.create();
		String uniqueId = getUniqueId();
		storeSettingsQuery.mDescriptor.auditSetValue(994, uniqueId);
		storeSettingsQuery.mFields.set(994, uniqueId);

		// Only set the values on the query if they have been explicitly set on the PPS data.
		ParentalSettings clonedData = pcPpsSettings;
		// Unlike commitChangesInternal, field 1692 is copied only when present.
		clonedData.mDescriptor.auditGetValue(1692, clonedData.mHasCalled.exists(1692), clonedData.mFields.exists(1692));
		if ( clonedData.mFields.get(1692) != null )
		{
			clonedData.mDescriptor.auditGetValue(1692, clonedData.mHasCalled.exists(1692), clonedData.mFields.exists(1692));
			Array limits = (Array) clonedData.mFields.get(1692);
			storeSettingsQuery.mDescriptor.auditSetValue(1692, limits);
			storeSettingsQuery.mFields.set(1692, limits);
		}
		clonedData.mHasCalled.set(1680, Boolean.valueOf(true));
		if ( clonedData.mFields.get(1680) != null )
		{
			clonedData.mDescriptor.auditGetValue(1680, clonedData.mHasCalled.exists(1680), clonedData.mFields.exists(1680));
			Boolean value = Runtime.toBool(clonedData.mFields.get(1680));
			storeSettingsQuery.mDescriptor.auditSetValue(1680, value);
			storeSettingsQuery.mFields.set(1680, value);
		}
		clonedData.mHasCalled.set(1681, Boolean.valueOf(true));
		if ( clonedData.mFields.get(1681) != null )
		{
			clonedData.mDescriptor.auditGetValue(1681, clonedData.mHasCalled.exists(1681), clonedData.mFields.exists(1681));
			Boolean value = Runtime.toBool(clonedData.mFields.get(1681));
			storeSettingsQuery.mDescriptor.auditSetValue(1681, value);
			storeSettingsQuery.mFields.set(1681, value);
		}
		clonedData.mHasCalled.set(374, Boolean.valueOf(true));
		if ( clonedData.mFields.get(374) != null )
		{
			clonedData.mDescriptor.auditGetValue(374, clonedData.mHasCalled.exists(374), clonedData.mFields.exists(374));
			Boolean value = Runtime.toBool(clonedData.mFields.get(374));
			storeSettingsQuery.mDescriptor.auditSetValue(374, value);
			storeSettingsQuery.mFields.set(374, value);
		}
		
		// Final copy so the success handler can publish the settings that were sent.
		final ParentalSettings settingsRef = pcPpsSettings;

		// Post query onto core thread for processing.
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				final IQueryQuestionAnswer query = createPcSettingStoreQuery(storeSettingsQuery);
				mPcSettingsStoreQuery = query;
				query.setQueryResponseHandlers(new Function(0, 0)
				{
					@Override
					public Object __hx_invoke0_o()
					{
						// On success the PPS object that was sent, not the server's answer,
						// becomes committed data and is cloned.
						mPcSettingsData = settingsRef;
						storeInternalRatings();

						// copy main data to clone
						clonePcSettingsData();
						destroyPCStoreQuery();
						postParseResponse( false, null );
						return null;
					}
				}
				, new Function(0, 0)
				{
					@Override
					public Object __hx_invoke0_o()
					{
						// On failure committed data stays as it was, and the model ends in ERROR
						// once the count reaches zero.
						TrioError error = (TrioError) mPcSettingsStoreQuery.get_response();
						destroyPCStoreQuery();
						postParseResponse( true, error );
						return null;
					}
				});
				query.start(null, null);
				
				return null;
			}
		});				
	}
		
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean shouldHideAdultContent()
	{
		// Use phaeton hide adult content flag AND pc state bindable if they are available.
		if (mHideAdultBindable != null && mPCStateOnBindable != null)
		{
			// With both bindables set, content is hidden only when both read true; e.g. hide-adult
			// true and PC state false gives false.
			return Runtime.toBool(mHideAdultBindable.get_value()) && Runtime.toBool(mPCStateOnBindable.get_value());
		}
		
		// Fallback when either bindable is null, as after destroy: PIN_RESTRICTED and
		// RESTRICTED_DUE_TO_DEVICE_PC_NOT_SET hide, every other case shows.
		ParentalControlRestrictionType restrictionTypeDueToAdultContent = getRestrictionTypeDueToAdultContent();
	
		switch(restrictionTypeDueToAdultContent)
		{
		// hide these type of restrictions
			case PIN_RESTRICTED:
			case RESTRICTED_DUE_TO_DEVICE_PC_NOT_SET:
				return true;
				
		// do not hide in other cases
		default:
			return false;
		}
	
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean shouldRestrictContentBasedOnInternalRatings(StringMap<Object> contentRatingTypeToLevelMap,
			boolean isMovie)
	{
		// if input content rating data has value in it, iterate and check with device rating data
		if (null == contentRatingTypeToLevelMap || !Runtime.toBool(Runtime.callField(contentRatingTypeToLevelMap.keys(), "hasNext", null))) {
			// With no content ratings, the committed unrated flag for movies or for TV decides.
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " shouldRestrictContentBasedOnInternalRatings - contentRatingTypeToLevelMap is null or empty, validate against unrated settings for isMovie=" + isMovie}));
			return isMovie ? isUnratedMovieBlocked():isUnratedTvBlocked();		
		}
		
		StringMap<Object> deviceRatingTypeToLevelMap = getInternalRatingTypeToLevelMap();
		if (null == deviceRatingTypeToLevelMap || !Runtime.toBool(Runtime.callField(deviceRatingTypeToLevelMap.keys(), "hasNext", null)))
		{
		// null or empty device rating data, return false, because user has not set any rating
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " shouldRestrictContentBasedOnInternalRatings - deviceRatingTypeToLevelMap is null or empty return false"}));
			return false;
		}
		
		// compare value of each element
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " shouldRestrictContentBasedOnInternalRatings - contentRatingTypeToLevelMap = " + contentRatingTypeToLevelMap.toString() + " valdiate against deviceRatingTypeToLevelMap =" + deviceRatingTypeToLevelMap.toString()}));
		// Restricts on the first device rating type whose content level is at or above the device
		// limit; content types the device does not limit are ignored. E.g. device {A:3} and
		// content {A:3, B:9} restricts on A, while content {A:2, B:9} does not.
		Object iterator = deviceRatingTypeToLevelMap.keys();
		while ( Runtime.toBool(Runtime.callField(iterator, "hasNext", null))) 
		{
			String key = Runtime.toString(Runtime.callField(iterator, "next", null));

			if (contentRatingTypeToLevelMap.exists(key) && Runtime.compare(contentRatingTypeToLevelMap.get(key), deviceRatingTypeToLevelMap.get(key)) >= 0) 
			{
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, Runtime.toString(Runtime.toString( TAG + " shouldRestrictContentBasedOnInternalRatings - restrict=TRUE --- rating of type="+key+" ::: content=") + Runtime.toString(contentRatingTypeToLevelMap.get(key)) + " >= device=" ) + Runtime.toString(deviceRatingTypeToLevelMap.get(key))}));
				return true;				
			}
		}
		
		// no compare failure here, return false
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " shouldRestrictContentBasedOnInternalRatings - restrict = FALSE ---  either user didn't set any rating or no rule violation"}));
		return false;
	}

    @Override
    public void start()
    {
    	// From READY only the state query is sent again, and the committed settings are kept.
    	if (mModelState == ModelRunningState.READY) 
    	{
			mModelState = ModelRunningState.STARTED;
			mInitQueryCount = 0;
			mInitQueryFailed = false;
			mInitQueryError = null;
			
			// onModelStarted receives false on both start paths.
			final Boolean didStart = false;
			if ( mModelListener != null )
			{
				mModelListener.onModelStarted(didStart);
			}
    	} 
    	else 
    	{
    		// A second start while STARTED is ignored.
    		if (mModelState == ModelRunningState.STARTED) 
    		{
    			return;
    		}
    		
    		// Any other state (NEW, STOPPED, ERROR, DESTROYED) runs a full start.
    		mModelState = ModelRunningState.STARTED;
    		mInitQueryCount = 0;
    		mInitQueryFailed = false;
    		mInitQueryError = null;
    		
    		final Boolean didStart = false;
			if ( mModelListener != null )
			{
				mModelListener.onModelStarted(didStart);
			}

			if (!RuntimeValues.getBool(RuntimeValueEnum.DISABLE_SETTING_DEFAULT_PC_PIN_FOR_PARTNER, null, null)) {
				// the remaining queries are started once the stored DPC flag is known
				mDPCSharedPreference.isDpcAppliedByUser( new Function(1, 0)
				{
					@Override
					public Object __hx_invoke1_o(double isAppliedNumber, Object isApplied)
					{
						mIsDPCAppliedByUser = Runtime.toBool(isApplied);
						if ( mIsDPCAppliedByUser )
						{
							startPCSettingsGetQuery();
						}
						else
						{
							setPpsParentalSettings();
						}
						startParentalControlsStateQuery();
						return null;
					}
				});
				return;
			}
			
			// With the default-PIN feature off, settings are always fetched, and the state query
			// follows at the end.
			startPCSettingsGetQuery();
		}
    	
    	startParentalControlsStateQuery();
    }
    
    public void startPCLockQuery( final ITrioObject request )
	{
		// Query to lock
		// Post query onto core thread for processing.
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				// mPCStateUpdateQuery is shared with unlock, turn-on and turn-off; each handler
				// destroys and clears it.
				final IQueryQuestionAnswer updateQuery = createPcStateUpdateQuery(request);
				mPCStateUpdateQuery = updateQuery;
				updateQuery.setQueryResponseHandlers(	
						new Function(0, 0)
						{
							@Override
							public Object __hx_invoke0_o()
							{
								onPCLockResponse();
								
								return null;
							}
						}, 
						new Function(0, 0)
						{
							@Override
							public Object __hx_invoke0_o()
							{
								onPCLockError();
								
								return null;
							}
						});
					
				updateQuery.start(null, null);
				
				return null;
			}
			});
	}
    
    public void startPCSettingsGetQuery()
    {
		final ParentalSettingsGet request = ParentalSettingsGet.create();
		String uniqueId = getUniqueId();
		request.mDescriptor.auditSetValue(994, uniqueId);
		request.mFields.set(994, uniqueId);
		
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				// call retrieve values
				mInitQueryCount++;
				
				// The count rises inside the core-thread task, just before the query is created.
				final IQueryQuestionAnswer query = createPcSettingsGetQuery(request);
				mPcSettingsGetQuery = query;
				query.setQueryResponseHandlers(new Closure(ParentalControlSettingsModelImpl.this, "onSettingsReceived"),
						new Closure(ParentalControlSettingsModelImpl.this, "onErrorWhileGettingSettings"));
				query.start(null, null);
				
				return null;
			}
		});
    }
    
    public void startPCTurnOffQuery( final ITrioObject request )
 	{
    	// Query to turn off
		// Post query onto core thread for processing.
 		CoreThread.transferToCoreThread( new Function(0, 0)
 		{
 			@Override
 			public Object __hx_invoke0_o()
 			{
 				// Turn-off answers go to onPCTurnOffQueryResponse or onPCTurnOffQueryError.
 				final IQueryQuestionAnswer updateQuery = createPcStateUpdateQuery(request);
 				mPCStateUpdateQuery = updateQuery;
				updateQuery.setQueryResponseHandlers(	
						new Function(0, 0)
						{
							@Override
							public Object __hx_invoke0_o()
							{
								onPCTurnOffQueryResponse();
								
								return null;
							}
						}, 
						new Function(0, 0)
						{
							@Override
							public Object __hx_invoke0_o()
							{
								onPCTurnOffQueryError();
								
								return null;
							}
						});
					
				updateQuery.start(null, null);

 				return null;
 			}
			});
 	}
    
    public void startPCTurnOnQuery( final ITrioObject request )
	{
    	// Query to turn on
		// Post query onto core thread for processing.
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				// Turn-on answers go to onPCTurnOnQueryResponse or onPCTurnOnQueryError, which
				// drive the default-PIN path.
				final IQueryQuestionAnswer updateQuery = createPcStateUpdateQuery(request);
				mPCStateUpdateQuery = updateQuery;
				updateQuery.setQueryResponseHandlers(	
						new Function(0, 0)
						{
							@Override
							public Object __hx_invoke0_o()
							{
								onPCTurnOnQueryResponse();
								
								return null;
							}
						}, 
						new Function(0, 0)
						{
							@Override
							public Object __hx_invoke0_o()
							{
								onPCTurnOnQueryError();
								
								return null;
							}
						});
					
				updateQuery.start(null, null);
				
				return null;
			}
			});
			
	}
    
    public void startPCUnLockQuery( final ITrioObject request )
 	{
 		// Post query onto core thread for processing.
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				// Temporary unlock answers go to onPCUnLockResponse or onPCUnLockError.
				final IQueryQuestionAnswer updateQuery = createPcStateUpdateQuery(request);
				mPCStateUpdateQuery = updateQuery;
				updateQuery.setQueryResponseHandlers(	
					new Function(0, 0)
					{
						@Override
						public Object __hx_invoke0_o()
						{
							onPCUnLockResponse();
							return null;
						}
					}, 
					new Function(0, 0)
					{
						@Override
						public Object __hx_invoke0_o()
						{
							onPCUnLockError();
							return null;
						}
					});
						
				updateQuery.start(null, null);
				return null;
			}
			});
 	}
 	
	public void startParentalControlsStateQuery()
	{
		// Send query for checking PC state
		final CheckParentalControlsPinRequest query = ParentalControlsRequestBuilder.getParentalControlsStateRequest();
		// Only the id is set; the state query carries no PIN, unlike pinChallenge.
		String uniqueId = getUniqueId();
		query.mDescriptor.auditSetValue(994, uniqueId);
		query.mFields.set(994, uniqueId);
		
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				// A monitor query keeps delivering state answers, so
				// onParentalControlsStateSuccessResponse runs on every change, not just once.
				// mIsInitDone is what limits the startup checks to the first answer.
				// A start from READY sends a new state query; the earlier one goes, as its answers
				// are read from mPCStateQuery.
				if ( mPCStateQuery != null )
				{
					mPCStateQuery.destroy();
				}
				
				final com.torvatro.core.querypatterns.IQueryMonitor stateQuery = createPCStateQuery(query);
				mPCStateQuery = stateQuery;
				stateQuery.setMonitorQueryHandlers( new Closure(ParentalControlSettingsModelImpl.this, "onParentalControlsStateSuccessResponse"),
						new Closure(ParentalControlSettingsModelImpl.this, "onParentalControlsStateErrorResponse") );		
				// Counted only after the old monitor is destroyed and the new one registered, so
				// its first answer finds the count raised.
				mInitQueryCount++;
				stateQuery.start(null, null);
				
				return null;
			}
		});
	}
	
	/**
	 * Send request for changing pin
	 *
	 * @param request
	 */
	public void startPinUpdateQuery( final ITrioObject request )
	{
		// Make update request
		// Post query onto core thread for processing.
		CoreThread.transferToCoreThread( new Function(0, 0)
			{
				@Override
				public Object __hx_invoke0_o()
				{
					// Stored so the handlers can destroy exactly this query.
					final IQueryQuestionAnswer updateQuery = createPinUpdateQuery(request);
					mPinUpdateQuery = updateQuery;
					updateQuery.setQueryResponseHandlers(	
						new Function(0, 0)
						{
							@Override
							public Object __hx_invoke0_o()
							{
								onPinUpdateQueryResponse();
								return null;
							}
						}, 
						new Function(0, 0)
						{
							@Override
							public Object __hx_invoke0_o()
							{
								onPinUpdateQueryError();
								return null;
							}
						});

					updateQuery.start(null, null);
					
					return null;
				}
			});
	}
	
	@Override
	public void stop()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " stop "}));
		// Three queries are destroyed at once; settings get, store and state are destroyed in
		// core-thread tasks and may outlive this call briefly.
		destroyPcStateUpdateQuery();
		destroyPinUpdateQuery();
		destroyPinChallengeQuery();
		destroyPCSettingsQuery();
		destroyPCStoreQuery();
		destroyPCStateQuery();
		
		// reset model and state
		mModelState = ModelRunningState.STOPPED;
		
		// Committed data in mPcSettingsData survives, and the relock timer keeps running; only
		// destroy stops it.
		mPcSettingsClonedData = null;
		mPcSettingsChanged = false;
		
		// clean up rating type model too
		if ( mPcRatingListModel != null )
		{
			mPcRatingListModel.destroy();
			mPcRatingListModel = null;
		}
	}
	
	/**
	 * Check if PC expiration timer running, if yes then stop
	 */
	public void stopParentalControlTimer()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " stopTimer "}));
		
		if (mTimer != null)
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " timer.stop()"}));
			mTimer.stop();
			// added to avoid more than one timer starting
			mTimer = null;
		}
	}
	
	public void updateRatingTypeList()
	{
		// Hands the current clone to the rating model when it is the Impl type; other
		// implementations are left unchanged.
		if (mPcRatingListModel != null)
		{
			if ( mPcRatingListModel == null )
			{
				Asserts.INTERNAL_fail( false, false, "mPcRatingListModel != null", "Rating type model list is null",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "updateRatingTypeList"},
						new String[]{"lineNumber"}, new double[]{343.0}) );
			}
			
			// update changeSets
			if ( mPcRatingListModel instanceof ParentalControlsRatingTypeListModelImpl )
			{
				((ParentalControlsRatingTypeListModelImpl)mPcRatingListModel).updateRatingTypeList( mPcSettingsClonedData );
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void turnOff(String pin)
	{
		// Disable request without field 1675, which unlock sets to true; answers go to the
		// turn-off handlers.
		ParentalControlsDisable request = ParentalControlsRequestBuilder.getParentalControlsDisableRequest( pin );
		
		String uniqueId = getUniqueId();
		request.mDescriptor.auditSetValue(994, uniqueId);
		request.mFields.set(994, uniqueId);
		startPCTurnOffQuery(request);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void turnOn(String pin)
	{
		// Field 1676 carries the new PIN, used both for user turn-on and for DEFAULT_PIN at
		// startup.
		ParentalControlsEnable request = ParentalControlsRequestBuilder.getParentalControlsEnableRequest();
		request.mDescriptor.auditSetValue(1676, pin);
		request.mFields.set(1676, pin);
		String uniqueId = getUniqueId();
		request.mDescriptor.auditSetValue(994, uniqueId);
		request.mFields.set(994, uniqueId);
		startPCTurnOnQuery(request);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void unlock(String pin)
	{
		// Same disable request as turnOff plus true in field 1675; success is reported as
		// PC_UNLOCK_SUCCEEDED, and the state answer that follows drives the timer.
		ParentalControlsDisable request = ParentalControlsRequestBuilder.getParentalControlsDisableRequest( pin );
		Boolean temporary = true;
		request.mDescriptor.auditSetValue(1675, temporary);
		request.mFields.set(1675, temporary);
		String uniqueId = getUniqueId();
		request.mDescriptor.auditSetValue(994, uniqueId);
		request.mFields.set(994, uniqueId);
		startPCUnLockQuery(request);
	}
	
	/*
	 * public so we can test destroy
	*/
	public void destroyPCStateQuery()
	{
		// Posted to the core thread, where the state query is created.
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				if ( mPCStateQuery != null )
				{
					mPCStateQuery.destroy();
					mPCStateQuery = null;
				}
				
				return null;
			}
		});
	}

	/*
	 * public so we can test destroy
	*/
	public void destroyPcStateUpdateQuery()
	{
		// Immediate, unlike the three destroy methods that post to the core thread.
		if ( mPCStateUpdateQuery != null )
		{
			mPCStateUpdateQuery.destroy();
			mPCStateUpdateQuery = null;
		}
	}

	public void destroyPinChallengeQuery()
	{
		if ( mPinChallengeQuery != null )
		{
			mPinChallengeQuery.destroy();
			mPinChallengeQuery = null;
		}
	}
	
	public void destroyPinUpdateQuery()
	{
		if ( mPinUpdateQuery != null )
		{
			mPinUpdateQuery.destroy();
			mPinUpdateQuery = null;
		} 
	}

	public void destroyPCStoreQuery()
	{
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				if ( mPcSettingsStoreQuery != null )
				{
					mPcSettingsStoreQuery.destroy();
					mPcSettingsStoreQuery = null;
				}
				
				return null;
			}
		});
	}

	public void destroyPCSettingsQuery()
	{
		CoreThread.transferToCoreThread( new Function(0, 0)
		{
			@Override
			public Object __hx_invoke0_o()
			{
				if ( mPcSettingsGetQuery != null )
				{
					mPcSettingsGetQuery.destroy();
					mPcSettingsGetQuery = null;
				}
				
				return null;
			}
		});
	}
	
	public void storeInternalRatings()
	{
		// Requires committed data whose field 1692 holds a list.
		ParentalSettings settings = mPcSettingsData;
		settings.mDescriptor.auditGetValue(1692, settings.mHasCalled.exists(1692), settings.mFields.exists(1692));
		storeRatingLimits((Array<LocksLimitsRating>) settings.mFields.get(1692));
	}

	public void storeRatingLimits(Array<LocksLimitsRating> limits) {
		// Rebuilt from scratch each time; entries without field 250 are skipped, e.g. three limits
		// with one empty give two ratings.
		mDeviceInternalRatings = new Array<InternalRating>();
		int i = 0;
		while (i < limits.length)
		{
			LocksLimitsRating limit = limits.__get(i);
			i++;
			limit.mHasCalled.set(250, Boolean.valueOf(true));
			if (limit.mFields.get(250) != null) {
				limit.mDescriptor.auditGetValue(250, limit.mHasCalled.exists(250), limit.mFields.exists(250));
				InternalRating rating = (InternalRating) limit.mFields.get(250);
				mDeviceInternalRatings.push(rating);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateWithMonitoringQueryResponse(MonitoringQueryType responseType)
	{
		// Reads the PARENTAL_CONTROLS_STATE response from the global monitor, updates the stored
		// state and keeps the PC state bindable in step.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (device == null) {
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " - " + "not able to get Parental Controls State, Device is null"}));
			return;
		}
		
		ITrioObject response = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getGlobalMonitoringQueryModel().getResponse(MonitoringQueryType.PARENTAL_CONTROLS_STATE);
		
		if (!(response instanceof CheckParentalControlsPinResponse)) {			
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " - " + "not able to get Parental Controls State, response: " + (response == null ? "null" : Type.getClassName(Type.getClass(response)))}));
			return;
		}
		
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " updateWithMonitoringQueryResponse " + Std.string(response)}));
		
		CheckParentalControlsPinResponse psResponse = (CheckParentalControlsPinResponse) response;
		
		psResponse.mDescriptor.auditGetValue(5, psResponse.mHasCalled.exists(5), psResponse.mFields.exists(5));
		// Unlike onParentalControlsStateSuccessResponse, this path does not call
		// handleParentalControlStateChange, so the relock timer is not touched.
		mParentalControlsState = (ParentalControlsState) psResponse.mFields.get(5);
		
		boolean isStateOn = mParentalControlsState == ParentalControlsState.ON;
		
		if (mPCStateOnBindable != null)
		{
			boolean isBindableStateOn = Runtime.toBool(mPCStateOnBindable.get_value());
			// Only a real flip of the bindable clears the MrpcServiceManager cache and sends
			// PC_LOCK_CHANGED; e.g. ON to TEMPORARILY_OFF flips true to false.
			if (isStateOn != isBindableStateOn)
			{
				mPCStateOnBindable.set_value(isStateOn);
				
				// clear the cache
				MrpcServiceManager.getInstance().clearCurrentContextEntireCache();
				
				// fire the listeners
				notifyListeners( ParentalControlsSettingsResponse.PC_LOCK_CHANGED );	
			}
		}
		
		// If any state changed, the notify listeners
		notifyListeners(ParentalControlsSettingsResponse.PC_STATE_CHANGED);
	}
	
	/**
	 * Looks up a member by name for dynamic access: methods come back as Closures bound to this
	 * instance, fields as their current values, and unknown names go to the superclass.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onPinUpdateQueryResponse":
				return new Closure(this, "onPinUpdateQueryResponse");
			case "onPinChallengeQueryResponse":
				return new Closure(this, "onPinChallengeQueryResponse");
			case "mDPCSharedPreference":
				return mDPCSharedPreference;
			case "mPcSettingsStoreQuery":
				return mPcSettingsStoreQuery;
			case "setHideAdult":
				return new Closure(this, "setHideAdult");
			case "createPcSettingsGetQuery":
				return new Closure(this, "createPcSettingsGetQuery");
			case "getHighestAllowedRatingList":
				return new Closure(this, "getHighestAllowedRatingList");
			case "getChannelEditModel":
				return new Closure(this, "getChannelEditModel");
			case "onPCUnLockResponse":
				return new Closure(this, "onPCUnLockResponse");
			case "onPCTurnOffQueryResponse":
				return new Closure(this, "onPCTurnOffQueryResponse");
			case "updateRatingTypeList":
				return new Closure(this, "updateRatingTypeList");
			case "onSignOutDone":
				return new Closure(this, "onSignOutDone");
			case "addResponseListener":
				return new Closure(this, "addResponseListener");
			case "shouldRestrictContentBasedOnInternalRatings":
				return new Closure(this, "shouldRestrictContentBasedOnInternalRatings");
			case "mSignInListenerDelegate":
				return mSignInListenerDelegate;
			case "onPCLockResponse":
				return new Closure(this, "onPCLockResponse");
			case "mModelListener":
				return mModelListener;
			case "onTimer":
				return new Closure(this, "onTimer");
			case "createDPCSharedPreferenceInstance":
				return new Closure(this, "createDPCSharedPreferenceInstance");
			case "mHighestAllowedRatingsList":
				return mHighestAllowedRatingsList;
			case "mPcSettingsGetQuery":
				return mPcSettingsGetQuery;
			case "updateWithMonitoringQueryResponse":
				return new Closure(this, "updateWithMonitoringQueryResponse");
			case "getIsDPCSetByUser":
				return new Closure(this, "getIsDPCSetByUser");
			case "postParseResponse":
				return new Closure(this, "postParseResponse");
			case "mIsInitDone":
				return mIsInitDone;
			case "onSettingsStored":
				return new Closure(this, "onSettingsStored");
			case "mTimer":
				return mTimer;
			case "getRestrictionTypeDueToAdultContent":
				return new Closure(this, "getRestrictionTypeDueToAdultContent");
			case "notifyListeners":
				return new Closure(this, "notifyListeners");
			case "onPCTurnOffQueryError":
				return new Closure(this, "onPCTurnOffQueryError");
			case "onSettingsReceived":
				return new Closure(this, "onSettingsReceived");
			case "onErrorWhileStoringSettings":
				return new Closure(this, "onErrorWhileStoringSettings");
			case "onParentalControlsStateSuccessResponse":
				return new Closure(this, "onParentalControlsStateSuccessResponse");
			case "turnOff":
				return new Closure(this, "turnOff");
			case "setListener":
				return new Closure(this, "setListener");
			case "clonePcSettingsData":
				return new Closure(this, "clonePcSettingsData");
			case "turnOn":
				return new Closure(this, "turnOn");
			case "destroyPCStateQuery":
				return new Closure(this, "destroyPCStateQuery");
			case "unlock":
				return new Closure(this, "unlock");
			case "mPcSettingsClonedData":
				return mPcSettingsClonedData;
			case "stopParentalControlTimer":
				return new Closure(this, "stopParentalControlTimer");
			case "mPcSettingsChanged":
				return mPcSettingsChanged;
			case "commitChangesInternal":
				return new Closure(this, "commitChangesInternal");
			case "createPcStateUpdateQuery":
				return new Closure(this, "createPcStateUpdateQuery");
			case "mResponseListeners":
				return mResponseListeners;
			case "startPCUnLockQuery":
				return new Closure(this, "startPCUnLockQuery");
			case "isUnratedTvBlocked":
				return new Closure(this, "isUnratedTvBlocked");
			case "createPcSettingStoreQuery":
				return new Closure(this, "createPcSettingStoreQuery");
			case "mPCStateUpdateQuery":
				return mPCStateUpdateQuery;
			case "createPinUpdateQuery":
				return new Closure(this, "createPinUpdateQuery");
			case "mParentalControlsState":
				return mParentalControlsState;
			case "storeRatingLimits":
				return new Closure(this, "storeRatingLimits");
			case "destroyPinUpdateQuery":
				return new Closure(this, "destroyPinUpdateQuery");
			case "mPinChallengeQuery":
				return mPinChallengeQuery;
			case "onUnratedTvRatingChanged":
				return new Closure(this, "onUnratedTvRatingChanged");
			case "handleParentalControlStateChange":
				return new Closure(this, "handleParentalControlStateChange");
			case "mIsTurnOnDefaultPin":
				return mIsTurnOnDefaultPin;
			case "lock":
				return new Closure(this, "lock");
			case "stop":
				return new Closure(this, "stop");
			case "onPCTurnOnQueryResponse":
				return new Closure(this, "onPCTurnOnQueryResponse");
			case "onPinUpdateQueryError":
				return new Closure(this, "onPinUpdateQueryError");
			case "isUnratedMovieBlocked":
				return new Closure(this, "isUnratedMovieBlocked");
			case "getPpsParentalSettings":
				return new Closure(this, "getPpsParentalSettings");
			case "destroyPcStateUpdateQuery":
				return new Closure(this, "destroyPcStateUpdateQuery");
			case "mIsDPCAppliedByUser":
				return mIsDPCAppliedByUser;
			case "start":
				return new Closure(this, "start");
			case "onErrorWhileGettingSettings":
				return new Closure(this, "onErrorWhileGettingSettings");
			case "shouldHideAdultContent":
				return new Closure(this, "shouldHideAdultContent");
			case "mInitQueryFailed":
				return mInitQueryFailed;
			case "startPCLockQuery":
				return new Closure(this, "startPCLockQuery");
			case "onPinChallengeQueryError":
				return new Closure(this, "onPinChallengeQueryError");
			case "destroyPCStoreQuery":
				return new Closure(this, "destroyPCStoreQuery");
			case "storeInternalRatings":
				return new Closure(this, "storeInternalRatings");
			case "createQuestionAnswer":
				return new Closure(this, "createQuestionAnswer");
			case "startPCTurnOffQuery":
				return new Closure(this, "startPCTurnOffQuery");
			case "TEST_ONLY_setState":
				return new Closure(this, "TEST_ONLY_setState");
			case "setDpcAppliedByUser":
				return new Closure(this, "setDpcAppliedByUser");
			case "destroyPCSettingsQuery":
				return new Closure(this, "destroyPCSettingsQuery");
			case "createExpirationTimer":
				return new Closure(this, "createExpirationTimer");
			case "startPinUpdateQuery":
				return new Closure(this, "startPinUpdateQuery");
			case "blockUnratedMovie":
				return new Closure(this, "blockUnratedMovie");
			case "createParentalControlsRatingTypeListModelImpl":
				return new Closure(this, "createParentalControlsRatingTypeListModelImpl");
			case "PC_UNLOCK_TIME":
				return PC_UNLOCK_TIME;
			case "mPcRatingListModel":
				return mPcRatingListModel;
			case "getHideAdult":
				return new Closure(this, "getHideAdult");
			case "getCurrentDeviceInternal":
				return new Closure(this, "getCurrentDeviceInternal");
			case "mInitQueryCount":
				return mInitQueryCount;
			case "mInitQueryError":
				return mInitQueryError;
			case "pinChallenge":
				return new Closure(this, "pinChallenge");
			case "blockUnratedTv":
				return new Closure(this, "blockUnratedTv");
			case "mHideAdultBindable":
				return mHideAdultBindable;
			case "createPCStateQuery":
				return new Closure(this, "createPCStateQuery");
			case "onPCUnLockError":
				return new Closure(this, "onPCUnLockError");
			case "mPinUpdateQuery":
				return mPinUpdateQuery;
			case "mPcSettingsData":
				return mPcSettingsData;
			case "onPCTurnOnQueryError":
				return new Closure(this, "onPCTurnOnQueryError");
			case "setParentalControlTimer":
				return new Closure(this, "setParentalControlTimer");
			case "onHighestAllowedRatingChanged":
				return new Closure(this, "onHighestAllowedRatingChanged");
			case "mDeviceInternalRatings":
				return mDeviceInternalRatings;
			case "getPinIdentifier":
				return new Closure(this, "getPinIdentifier");
			case "setPpsParentalSettings":
				return new Closure(this, "setPpsParentalSettings");
			case "createPinChallengeQuery":
				return new Closure(this, "createPinChallengeQuery");
			case "destroyPinChallengeQuery":
				return new Closure(this, "destroyPinChallengeQuery");
			case "mPCStateQuery":
				return mPCStateQuery;
			case "changePin":
				return new Closure(this, "changePin");
			case "onUnratedMovieRatingChanged":
				return new Closure(this, "onUnratedMovieRatingChanged");
			case "mModelState":
				return mModelState;
			case "mPCStateOnBindable":
				return mPCStateOnBindable;
			case "getInternalRatingTypeToLevelMap":
				return new Closure(this, "getInternalRatingTypeToLevelMap");
			case "destroy":
				return new Closure(this, "destroy");
			case "startParentalControlsStateQuery":
				return new Closure(this, "startParentalControlsStateQuery");
			case "onHighestAllowedRatingsAvailable":
				return new Closure(this, "onHighestAllowedRatingsAvailable");
			case "onParentalControlsStateErrorResponse":
				return new Closure(this, "onParentalControlsStateErrorResponse");
			case "getRatingTypeModelList":
				return new Closure(this, "getRatingTypeModelList");
			case "DEFAULT_PIN":
				return DEFAULT_PIN;
			case "getHideAdultFromSettingsOrDefault":
				return new Closure(this, "getHideAdultFromSettingsOrDefault");
			case "getUniqueId":
				return new Closure(this, "getUniqueId");
			case "commitChanges":
				return new Closure(this, "commitChanges");
			case "onPCLockError":
				return new Closure(this, "onPCLockError");
			case "startPCSettingsGetQuery":
				return new Closure(this, "startPCSettingsGetQuery");
			case "getState":
				return new Closure(this, "getState");
			case "startPCTurnOnQuery":
				return new Closure(this, "startPCTurnOnQuery");
			case "isReady":
				return new Closure(this, "isReady");
			case "abortChanges":
				return new Closure(this, "abortChanges");
			case "removeResponseListener":
				return new Closure(this, "removeResponseListener");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	/**
	 * Numeric lookup for the two int fields; any other name goes to the superclass.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mInitQueryCount":
				return mInitQueryCount;
			case "PC_UNLOCK_TIME":
				return PC_UNLOCK_TIME;
			default:
				break;
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	/**
	 * Lists the instance field names, then lets the superclass add its own.
	 */
	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mIsDPCAppliedByUser");
		fields.push("mDPCSharedPreference");
		fields.push("mPCStateOnBindable");
		fields.push("mHideAdultBindable");
		fields.push("DEFAULT_PIN");
		fields.push("PC_UNLOCK_TIME");
		fields.push("mTimer");
		fields.push("mSignInListenerDelegate");
		fields.push("mPCStateQuery");
		fields.push("mPcSettingsStoreQuery");
		fields.push("mPcSettingsGetQuery");
		fields.push("mPinChallengeQuery");
		fields.push("mPinUpdateQuery");
		fields.push("mPCStateUpdateQuery");
		fields.push("mResponseListeners");
		fields.push("mModelListener");
		fields.push("mIsInitDone");
		fields.push("mInitQueryError");
		fields.push("mInitQueryFailed");
		fields.push("mInitQueryCount");
		fields.push("mModelState");
		fields.push("mHighestAllowedRatingsList");
		fields.push("mPcRatingListModel");
		fields.push("mIsTurnOnDefaultPin");
		fields.push("mDeviceInternalRatings");
		fields.push("mParentalControlsState");
		fields.push("mPcSettingsChanged");
		fields.push("mPcSettingsClonedData");
		fields.push("mPcSettingsData");
		super.__hx_getFields(fields);
	}
	
	/**
	 * Calls a method by name, converting each argument with Runtime.toBool, Runtime.toString or a
	 * cast; methods without a result return null.
	 */
	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		switch (field)
		{
			case "onPinUpdateQueryResponse":
				onPinUpdateQueryResponse();
				break;
			case "onPinChallengeQueryResponse":
				onPinChallengeQueryResponse();
				break;
			case "setHideAdult":
				setHideAdult(Runtime.toBool(args.__get(0)));
				break;
			case "createPcSettingsGetQuery":
				return createPcSettingsGetQuery((ParentalSettingsGet) args.__get(0));
			case "getHighestAllowedRatingList":
				return getHighestAllowedRatingList();
			case "getChannelEditModel":
				return getChannelEditModel();
			case "onPCUnLockResponse":
				onPCUnLockResponse();
				break;
			case "onPCTurnOffQueryResponse":
				onPCTurnOffQueryResponse();
				break;
			case "updateRatingTypeList":
				updateRatingTypeList();
				break;
			case "onSignOutDone":
				onSignOutDone();
				break;
			case "addResponseListener":
				addResponseListener((IParentalControlResponseListener) args.__get(0));
				break;
			case "shouldRestrictContentBasedOnInternalRatings":
				return shouldRestrictContentBasedOnInternalRatings((StringMap<Object>) args.__get(0), Runtime.toBool(args.__get(1)));
			case "onPCLockResponse":
				onPCLockResponse();
				break;
			case "onTimer":
				onTimer((ITimer) args.__get(0));
				break;
			case "createDPCSharedPreferenceInstance":
				return createDPCSharedPreferenceInstance();
			case "updateWithMonitoringQueryResponse":
				updateWithMonitoringQueryResponse((MonitoringQueryType) args.__get(0));
				break;
			case "getIsDPCSetByUser":
				return getIsDPCSetByUser();
			case "postParseResponse":
				postParseResponse(args.__get(0), (TrioError) args.__get(1));
				break;
			case "onSettingsStored":
				onSettingsStored();
				break;
			case "getRestrictionTypeDueToAdultContent":
				return getRestrictionTypeDueToAdultContent();
			case "notifyListeners":
				notifyListeners((ParentalControlsSettingsResponse) args.__get(0));
				break;
			case "onPCTurnOffQueryError":
				onPCTurnOffQueryError();
				break;
			case "onSettingsReceived":
				onSettingsReceived();
				break;
			case "onErrorWhileStoringSettings":
				onErrorWhileStoringSettings(args.__get(0));
				break;
			case "onParentalControlsStateSuccessResponse":
				onParentalControlsStateSuccessResponse();
				break;
			case "turnOff":
				turnOff(Runtime.toString(args.__get(0)));
				break;
			case "setListener":
				setListener((IModelListener) args.__get(0));
				break;
			case "clonePcSettingsData":
				clonePcSettingsData();
				break;
			case "turnOn":
				turnOn(Runtime.toString(args.__get(0)));
				break;
			case "destroyPCStateQuery":
				destroyPCStateQuery();
				break;
			case "unlock":
				unlock(Runtime.toString(args.__get(0)));
				break;
			case "stopParentalControlTimer":
				stopParentalControlTimer();
				break;
			case "commitChangesInternal":
				commitChangesInternal((Function) args.__get(0));
				break;
			case "createPcStateUpdateQuery":
				return createPcStateUpdateQuery((ITrioObject) args.__get(0));
			case "startPCUnLockQuery":
				startPCUnLockQuery((ITrioObject) args.__get(0));
				break;
			case "isUnratedTvBlocked":
				return isUnratedTvBlocked();
			case "createPcSettingStoreQuery":
				return createPcSettingStoreQuery((ParentalSettingsStore) args.__get(0));
			case "createPinUpdateQuery":
				return createPinUpdateQuery((ITrioObject) args.__get(0));
			case "storeRatingLimits":
				storeRatingLimits((Array<LocksLimitsRating>) args.__get(0));
				break;
			case "destroyPinUpdateQuery":
				destroyPinUpdateQuery();
				break;
			case "onUnratedTvRatingChanged":
				onUnratedTvRatingChanged(Runtime.toBool(args.__get(0)));
				break;
			case "handleParentalControlStateChange":
				handleParentalControlStateChange((ParentalControlsState) args.__get(0));
				break;
			case "lock":
				lock();
				break;
			case "stop":
				stop();
				break;
			case "onPCTurnOnQueryResponse":
				onPCTurnOnQueryResponse();
				break;
			case "onPinUpdateQueryError":
				onPinUpdateQueryError();
				break;
			case "isUnratedMovieBlocked":
				return isUnratedMovieBlocked();
			case "getPpsParentalSettings":
				return getPpsParentalSettings();
			case "destroyPcStateUpdateQuery":
				destroyPcStateUpdateQuery();
				break;
			case "start":
				start();
				break;
			case "onErrorWhileGettingSettings":
				onErrorWhileGettingSettings();
				break;
			case "shouldHideAdultContent":
				return shouldHideAdultContent();
			case "startPCLockQuery":
				startPCLockQuery((ITrioObject) args.__get(0));
				break;
			case "onPinChallengeQueryError":
				onPinChallengeQueryError();
				break;
			case "destroyPCStoreQuery":
				destroyPCStoreQuery();
				break;
			case "storeInternalRatings":
				storeInternalRatings();
				break;
			case "createQuestionAnswer":
				return createQuestionAnswer((ITrioObject) args.__get(0));
			case "startPCTurnOffQuery":
				startPCTurnOffQuery((ITrioObject) args.__get(0));
				break;
			case "TEST_ONLY_setState":
				TEST_ONLY_setState((ParentalControlsState) args.__get(0));
				break;
			case "setDpcAppliedByUser":
				setDpcAppliedByUser();
				break;
			case "destroyPCSettingsQuery":
				destroyPCSettingsQuery();
				break;
			case "createExpirationTimer":
				return createExpirationTimer();
			case "startPinUpdateQuery":
				startPinUpdateQuery((ITrioObject) args.__get(0));
				break;
			case "blockUnratedMovie":
				blockUnratedMovie(Runtime.toBool(args.__get(0)));
				break;
			case "createParentalControlsRatingTypeListModelImpl":
				return createParentalControlsRatingTypeListModelImpl((ParentalSettings) args.__get(0),
						(IParentalControlSettingsChangeListener) args.__get(1));
			case "getHideAdult":
				return getHideAdult();
			case "getCurrentDeviceInternal":
				return getCurrentDeviceInternal();
			case "pinChallenge":
				pinChallenge(Runtime.toString(args.__get(0)));
				break;
			case "blockUnratedTv":
				blockUnratedTv(Runtime.toBool(args.__get(0)));
				break;
			case "createPCStateQuery":
				return createPCStateQuery((CheckParentalControlsPinRequest) args.__get(0));
			case "onPCUnLockError":
				onPCUnLockError();
				break;
			case "onPCTurnOnQueryError":
				onPCTurnOnQueryError();
				break;
			case "setParentalControlTimer":
				setParentalControlTimer();
				break;
			case "onHighestAllowedRatingChanged":
				onHighestAllowedRatingChanged((InternalRating) args.__get(0), (Function) args.__get(1));
				break;
			case "getPinIdentifier":
				return getPinIdentifier();
			case "setPpsParentalSettings":
				setPpsParentalSettings();
				break;
			case "createPinChallengeQuery":
				return createPinChallengeQuery((CheckParentalControlsPinRequest) args.__get(0));
			case "destroyPinChallengeQuery":
				destroyPinChallengeQuery();
				break;
			case "changePin":
				changePin(Runtime.toString(args.__get(0)), Runtime.toString(args.__get(1)));
				break;
			case "onUnratedMovieRatingChanged":
				onUnratedMovieRatingChanged(Runtime.toBool(args.__get(0)));
				break;
			case "getInternalRatingTypeToLevelMap":
				return getInternalRatingTypeToLevelMap();
			case "destroy":
				destroy();
				break;
			case "startParentalControlsStateQuery":
				startParentalControlsStateQuery();
				break;
			case "onHighestAllowedRatingsAvailable":
				onHighestAllowedRatingsAvailable((RatingValueListModel) args.__get(0));
				break;
			case "onParentalControlsStateErrorResponse":
				onParentalControlsStateErrorResponse();
				break;
			case "getRatingTypeModelList":
				return getRatingTypeModelList();
			case "getHideAdultFromSettingsOrDefault":
				return getHideAdultFromSettingsOrDefault((ParentalSettings) args.__get(0));
			case "getUniqueId":
				return getUniqueId();
			case "commitChanges":
				commitChanges();
				break;
			case "onPCLockError":
				onPCLockError();
				break;
			case "startPCSettingsGetQuery":
				startPCSettingsGetQuery();
				break;
			case "getState":
				return getState();
			case "startPCTurnOnQuery":
				startPCTurnOnQuery((ITrioObject) args.__get(0));
				break;
			case "isReady":
				return isReady();
			case "abortChanges":
				abortChanges();
				break;
			case "removeResponseListener":
				removeResponseListener((IParentalControlResponseListener) args.__get(0));
				break;
			default:
				return super.__hx_invokeField(field, args);
		}
		return null;
	}
	
	/**
	 * Assigns a field by name, converting the value to the field's type, and returns the value
	 * passed in.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mDPCSharedPreference":
				mDPCSharedPreference = (DeviceParentalControlSharedPreferenceValue) value;
				return value;
			case "mPcSettingsStoreQuery":
				mPcSettingsStoreQuery = (IQueryQuestionAnswer) value;
				return value;
			case "mSignInListenerDelegate":
				mSignInListenerDelegate = (SignInListenerDelegate) value;
				return value;
			case "mModelListener":
				mModelListener = (IModelListener) value;
				return value;
			case "mHighestAllowedRatingsList":
				mHighestAllowedRatingsList = (RatingValueListModel) value;
				return value;
			case "mPcSettingsGetQuery":
				mPcSettingsGetQuery = (IQueryQuestionAnswer) value;
				return value;
			case "mIsInitDone":
				mIsInitDone = Runtime.toBool(value);
				return value;
			case "mTimer":
				mTimer = (ITimer) value;
				return value;
			case "mPcSettingsClonedData":
				mPcSettingsClonedData = (ParentalSettings) value;
				return value;
			case "mPcSettingsChanged":
				mPcSettingsChanged = Runtime.toBool(value);
				return value;
			case "mResponseListeners":
				mResponseListeners = (Array<IParentalControlResponseListener>) value;
				return value;
			case "mPCStateUpdateQuery":
				mPCStateUpdateQuery = (IQueryQuestionAnswer) value;
				return value;
			case "mParentalControlsState":
				mParentalControlsState = (ParentalControlsState) value;
				return value;
			case "mPinChallengeQuery":
				mPinChallengeQuery = (IQueryQuestionAnswer) value;
				return value;
			case "mIsTurnOnDefaultPin":
				mIsTurnOnDefaultPin = Runtime.toBool(value);
				return value;
			case "mIsDPCAppliedByUser":
				mIsDPCAppliedByUser = Runtime.toBool(value);
				return value;
			case "mInitQueryFailed":
				mInitQueryFailed = Runtime.toBool(value);
				return value;
			case "PC_UNLOCK_TIME":
				PC_UNLOCK_TIME = Runtime.toInt(value);
				return value;
			case "mPcRatingListModel":
				mPcRatingListModel = (ParentalControlsRatingTypeListModel) value;
				return value;
			case "mInitQueryCount":
				mInitQueryCount = Runtime.toInt(value);
				return value;
			case "mInitQueryError":
				mInitQueryError = (TrioError) value;
				return value;
			case "mHideAdultBindable":
				mHideAdultBindable = (Bindable<Object>) value;
				return value;
			case "mPinUpdateQuery":
				mPinUpdateQuery = (IQueryQuestionAnswer) value;
				return value;
			case "mPcSettingsData":
				mPcSettingsData = (ParentalSettings) value;
				return value;
			case "mDeviceInternalRatings":
				mDeviceInternalRatings = (Array<InternalRating>) value;
				return value;
			case "mPCStateQuery":
				mPCStateQuery = (IQueryPattern) value;
				return value;
			case "mModelState":
				mModelState = (ModelRunningState) value;
				return value;
			case "mPCStateOnBindable":
				mPCStateOnBindable = (Bindable<Object>) value;
				return value;
			case "DEFAULT_PIN":
				DEFAULT_PIN = Runtime.toString(value);
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	/**
	 * Numeric assignment for the two int fields, truncating the double to int.
	 */
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mInitQueryCount":
				mInitQueryCount = (int) value;
				return value;
			case "PC_UNLOCK_TIME":
				PC_UNLOCK_TIME = (int) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField_f(field, value, handleProperties);
	}
}
