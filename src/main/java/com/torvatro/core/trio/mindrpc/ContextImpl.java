/*
 * Manages the lifecycle of RPC tasks for one mind connection. createTask builds a task, and
 * sendTask wraps its request in a MindRpcRequest, registers it in mTasks by id, arms a per-task
 * timeout timer and passes it to sendRequest, which this class leaves to a subclass. Responses
 * come back through handleResponseFromServer, which finds the task by the id in the response and
 * validates it; logAndCallListener then stops the timer, unregisters non-monitoring or final tasks
 * and calls the task listener. When a timer fires, timerComplete cancels the task but keeps it
 * registered, then feeds a synthetic timeout error back through the same response path. The
 * context also derives its mind, client, local and service versions, queues without sending while
 * suspended, and on destroy cancels every task and nulls its maps; task and timer bookkeeping is
 * asserted to run on the core thread.
 */
package com.torvatro.core.trio.mindrpc;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.BodyAuthenticate;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.BodyConfigSearch;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.ErrorCause;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ErrorCodeUtils;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MiddlemindErrorCause;
import com.torvatro.core.trio.MiddlemindErrorCode;
import com.torvatro.core.trio.MindRpcCancel;
import com.torvatro.core.trio.MindRpcRequest;
import com.torvatro.core.trio.MindRpcRequestUpdate;
import com.torvatro.core.trio.MindRpcResponse;
import com.torvatro.core.trio.PhoneHomeErrorCause;
import com.torvatro.core.trio.PhoneHomeErrorCode;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.VodErrorCause;
import com.torvatro.core.trio.VodErrorCode;
import com.torvatro.core.trio.mindrpc._ContextImpl.MindVersionListener;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.DiagnosticLoggerWrapper;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.device.PlatformDeviceError;

import haxe.Timer;
import haxe.ds.IntMap;
import haxe.ds.ObjectMap;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Lambda;
import haxe.root.Std;
import haxe.root.StringBuf;
import haxe.root.Type;

/**
 * Transport (sendRequest) and caching (clearCacheForRequest, clearEntireCache,
 * get_cacheHitTaskType) throw in this class, so a working context is a subclass that overrides
 * them.
 */
public class ContextImpl extends HxObject implements ContextLogger, Context 
{
	/**
	 * When platform creates a context it will want to know what mind version it has
	 * - passing the value in as the fourth parameter.
	 */
	public     ContextImpl(IContextListener listener, IMindRpcConfig config, BodyAuthenticate bodyAuthenticate, java.lang.Object localVersion){
		// Delegates to the static constructor body so the Haxe runtime can also build instances
		// through __hx_create and __hx_createEmpty.
		ContextImpl.__hx_ctor_com_torvatro_core_trio_mindrpc_ContextImpl(this, listener, config, bodyAuthenticate, localVersion);
	}
	
	
	/**
	 * Sets every field to a default before validating, so an early return for a null listener
	 * still leaves versions and flags at defined values while the config and maps stay null. The
	 * remaining steps derive versions from config, allocate the four task and timer maps, and then
	 * push the configured timeouts.
	 */
	public static   void __hx_ctor_com_torvatro_core_trio_mindrpc_ContextImpl(ContextImpl context, IContextListener listener, IMindRpcConfig config, BodyAuthenticate bodyAuthenticate, java.lang.Object localVersion){
		
		context.mIsSuspended = false;
		context.mServiceVersion = 0;
		context.mConfigVersion = 0;
		context.mLocalMindVersion = 0;
		context.mMindVersionFromConfig = false;
		context.mMindVersionExplicitlySet = 0;
		context.mMindVersion = MINIMUM_CONTEXT_VERSION;
		context.mBodyAuthenticateSchemaVersion = -1;
		context.mCurrentModelId = "";
		context.mContextAppInfo = null;
		
		int mPlatformContextVersion;
		
		// A null localVersion means the platform supplied no version, so the minimum of 21 is
		// assumed.
		if (haxe.lang.Runtime.eq(localVersion, null)) {
			mPlatformContextVersion = MINIMUM_CONTEXT_VERSION;
		}
		else {
			mPlatformContextVersion = haxe.lang.Runtime.toInt(localVersion);
		}
		
		// Without a listener the constructor asserts, logs and returns before allocating mTasks,
		// so such an instance reports isDestroyed() as true.
		if (listener == null){
			Asserts.INTERNAL_fail(false, false, "false", " - Must pass in listener.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{220.0}));
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - Must pass in listener."}));
			return;
		}
		context.mListener = listener;
		
		context.mConfig = config;
		
		// Sets the budget of requests that sendTask logs in detail; see mRequestsLeftToLog.
		context.mRequestsLeftToLog = context.mConfig.get_InitialQueryLogCount();
		
		// The signal is created eagerly; get_timeOutErrorSignal recreates it lazily once destroy
		// has nulled it.
		context.mTimeOutErrorSignal = new Signal(null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{230.0}));
		// The schema version computed next goes into the SCHEMA_VERSION header of bodyAuthenticate
		// and retrieveMindVersion. For example, localVersion 18 with a BodyAuthenticate gives 21,
		// 18 without one gives 18, and null gives 21 either way.
		context.mBodyAuthenticateRequest = bodyAuthenticate;
		
		// BodyAuthenticate needs at least the minimum schema version in its header
		context.mBodyAuthenticateSchemaVersion = bodyAuthenticate != null && mPlatformContextVersion < MINIMUM_CONTEXT_VERSION ? MINIMUM_CONTEXT_VERSION : mPlatformContextVersion;
		context.mContextAppInfo = new ContextAppInfo();
		
		// mConfigVersion doubles as the client version returned by getClientVersion and as the
		// upper bound that setLocalmindVersion applies.
		context.mConfigVersion = context.mConfig.get_MindVersion();
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, "Context " + (context.get_queryHandlerRegistry() != null ? "HAS" : "DOES NOT HAVE") + " QueryHandlerRegistry"}));
		
		// A config version under 21 only triggers the assertion; construction continues,
		// mMindVersion stays at 21 and mMindVersionFromConfig stays false.
		if (context.mConfigVersion < MINIMUM_CONTEXT_VERSION){
			Asserts.INTERNAL_fail(true, false, "false", "Minimum version allowed from configuration is 21", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{248.0}));
		}
		
		// With a valid config version such as 25, the mind and service versions both start at 25;
		// a positive config ServiceVersion then replaces only the service version.
		if (context.mConfigVersion >= MINIMUM_CONTEXT_VERSION){
			context.mMindVersionFromConfig = true;
			
			context.mMindVersion = context.mConfigVersion;
			
			context.mServiceVersion = context.mConfigVersion;
		}
		
		if (context.mConfig.get_ServiceVersion() > 0){
			context.mServiceVersion = context.mConfig.get_ServiceVersion();
		}
		// mTasks holds every registered task by id and also marks destruction, because
		// isDestroyed() is true once it is null. startTimer and stopTimer keep mTimersToTasks and
		// mTasksToTimers as mirror images.
		context.mTasks = new IntMap<ITask>();
		
		context.mRequestTasks = new IntMap<ITask>();
		
		context.mTimersToTasks = new ObjectMap<ITimer, ITask>();
		
		context.mTasksToTimers = new ObjectMap<ITask, ITimer>();
		
		// Runs last because it reads mConfig, which is only set after the listener check.
		context.updateTimeoutsPerConfig();
	}
	
	
	/**
	 * Leaves all fields at Java defaults without running the constructor body; __hx_createEmpty
	 * uses it.
	 */
	public     ContextImpl(EmptyObject empty){
	}
	
	
	public static  java.lang.Object __hx_createEmpty() {
		return new ContextImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Builds an instance from a runtime argument array in constructor order: listener, config,
	 * authenticate request, local version.
	 */
	public static  java.lang.Object __hx_create(Array arr) {
		return new ContextImpl(((IContextListener) (arr.__get(0)) ), ((IMindRpcConfig) (arr.__get(1)) ), ((BodyAuthenticate) (arr.__get(2)) ), arr.__get(3));
	}
	
	
	public static   java.lang.Object __meta__;
	
	public static   String TAG;
	
	/**
	 * Lowest accepted mind version; it serves as the default mind version and as the floor for the
	 * authenticate schema version.
	 */
	public static   int MINIMUM_CONTEXT_VERSION;
	
	/**
	 * Message used for the synthetic timeout errors that getTimeoutTrioError builds.
	 */
	public static   String TIME_OUT_ERROR_MESSAGE_STR;
	
	public static   DebugEnv gDebugEnv;
	
	public static   DebugEnv gDebugEnvRequestStr;
	
	public static   DebugEnv gDebugEnvResponseStr;
	
	public static   DebugEnv gDebugEnvMonitoringQueries;
	
	// used for unit test only.
	public static   boolean gUnitTestSkipSendErrors;
	
	static {
		// Marks five methods as test_overridable in the class metadata exposed through __meta__.
		DynamicObject createNewTaskMeta = new DynamicObject(new String[]{"test_overridable"}, new java.lang.Object[]{null}, new String[0], new double[0]);
		DynamicObject stopTimerForIdMeta = new DynamicObject(new String[]{"test_overridable"}, new java.lang.Object[]{null}, new String[0], new double[0]);
		DynamicObject timerCompleteMeta = new DynamicObject(new String[]{"test_overridable"}, new java.lang.Object[]{null}, new String[0], new double[0]);
		DynamicObject stopTimerMeta = new DynamicObject(new String[]{"test_overridable"}, new java.lang.Object[]{null}, new String[0], new double[0]);
		DynamicObject logDiagnosticMeta = new DynamicObject(new String[]{"test_overridable"}, new java.lang.Object[]{null}, new String[0], new double[0]);
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"createNewTask", "logDiagnosticEventForQueryTimeout", "stopTimer", "stopTimerForId", "timerComplete"}, new java.lang.Object[]{createNewTaskMeta, logDiagnosticMeta, stopTimerMeta, stopTimerForIdMeta, timerCompleteMeta}, new String[0], new double[0]);
		__meta__ = new DynamicObject(new String[]{"fields"}, new java.lang.Object[]{fieldsMeta}, new String[0], new double[0]);
		TAG = "ContextImpl";
		MINIMUM_CONTEXT_VERSION = 21;
		TIME_OUT_ERROR_MESSAGE_STR = "Request timed out.";
		gDebugEnv = null;
		gDebugEnvRequestStr = null;
		gDebugEnvResponseStr = null;
		gDebugEnvMonitoringQueries = null;
		gUnitTestSkipSendErrors = false;
	}
	
	
	/**
	 * Name-based field reads for the Haxe runtime. Data fields return their value, properties go
	 * through their getter, methods return a Closure bound to this instance, and unknown names
	 * fall through to HxObject. A new member has to be added here to be reachable by name.
	 */
	@Override
	public  java.lang.Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties){
		switch (field) {
			case "stopAllTaskTimers":
				return new Closure(this, "stopAllTaskTimers");
			case "getServiceVersion":
				return new Closure(this, "getServiceVersion");
			case "mTasksToTimers":
				return mTasksToTimers;
			case "mIsSuspended":
				return mIsSuspended;
			case "mBodyAuthenticateSchemaVersion":
				return mBodyAuthenticateSchemaVersion;
			case "suspend":
				return new Closure(this, "suspend");
			case "isActiveRequestTaskId":
				return new Closure(this, "isActiveRequestTaskId");
			case "toString":
				return new Closure(this, "toString");
			case "getContextAppInfo":
				return new Closure(this, "getContextAppInfo");
			case "cancelRequestTask":
				return new Closure(this, "cancelRequestTask");
			case "startTimer":
				return new Closure(this, "startTimer");
			case "sendTimeout":
				return new Closure(this, "sendTimeout");
			case "mServiceVersion":
				return mServiceVersion;
			case "cancelTaskAndStayActive":
				return new Closure(this, "cancelTaskAndStayActive");
			case "config":
				return get_config();
			case "bodyAuthenticate":
				return new Closure(this, "bodyAuthenticate");
			case "mContextAppInfo":
				return mContextAppInfo;
			case "detachTask":
				return new Closure(this, "detachTask");
			case "cacheHitTaskType":
				return get_cacheHitTaskType();
			case "taskForTimer":
				return new Closure(this, "taskForTimer");
			case "setLocalmindVersion":
				return new Closure(this, "setLocalmindVersion");
			case "isDestroyed":
				return new Closure(this, "isDestroyed");
			case "mTasks":
				return mTasks;
			case "queryHandlerRegistry":
				return get_queryHandlerRegistry();
			case "continueCancelTaskAndStayActive":
				return new Closure(this, "continueCancelTaskAndStayActive");
			case "resume":
				return new Closure(this, "resume");
			case "mMindVersionFromConfig":
				return mMindVersionFromConfig;
			case "retrieveMindVersion":
				return new Closure(this, "retrieveMindVersion");
			case "resendPendingQueries":
				return new Closure(this, "resendPendingQueries");
			case "stopTimerForId":
				return new Closure(this, "stopTimerForId");
			case "trioRequestSafeForPrivacy":
				return new Closure(this, "trioRequestSafeForPrivacy");
			case "createTimer":
				return new Closure(this, "createTimer");
			case "mRequestTasks":
				return mRequestTasks;
			case "trioErrorSafeForPrivacy":
				return new Closure(this, "trioErrorSafeForPrivacy");
			case "timerComplete":
				return new Closure(this, "timerComplete");
			case "getClientVersion":
				return new Closure(this, "getClientVersion");
			case "mCurrentModelId":
				return mCurrentModelId;
			case "createNewTask":
				return new Closure(this, "createNewTask");
			case "mTimeOutErrorSignal":
				return mTimeOutErrorSignal;
			case "timeOutErrorSignal":
				return get_timeOutErrorSignal();
			case "sendErrorForPendingTasks":
				return new Closure(this, "sendErrorForPendingTasks");
			case "mLocalMindVersion":
				return mLocalMindVersion;
			case "isActiveTask":
				return new Closure(this, "isActiveTask");
			case "composeMonitoringQueryLog":
				return new Closure(this, "composeMonitoringQueryLog");
			case "mConfig":
				return mConfig;
			case "sendCancel":
				return new Closure(this, "sendCancel");
			case "mMindVersion":
				return mMindVersion;
			case "updateTimeoutsPerConfig":
				return new Closure(this, "updateTimeoutsPerConfig");
			case "get_queryHandlerRegistry":
				return new Closure(this, "get_queryHandlerRegistry");
			case "mRequestsLeftToLog":
				return mRequestsLeftToLog;
			case "logAndCallListener":
				return new Closure(this, "logAndCallListener");
			case "mMindVersionExplicitlySet":
				return mMindVersionExplicitlySet;
			case "trioResponseSafeForPrivacy":
				return new Closure(this, "trioResponseSafeForPrivacy");
			case "get_cacheHitTaskType":
				return new Closure(this, "get_cacheHitTaskType");
			case "handleResponseFromServer":
				return new Closure(this, "handleResponseFromServer");
			case "mBodyAuthenticateRequest":
				return mBodyAuthenticateRequest;
			case "clearCacheForRequest":
				return new Closure(this, "clearCacheForRequest");
			case "validateResponseFromServer":
				return new Closure(this, "validateResponseFromServer");
			case "sendUpdate":
				return new Closure(this, "sendUpdate");
			case "isActiveTaskId":
				return new Closure(this, "isActiveTaskId");
			case "mTimersToTasks":
				return mTimersToTasks;
			case "get_config":
				return new Closure(this, "get_config");
			case "getSpecificMindVersion":
				return new Closure(this, "getSpecificMindVersion");
			case "clearEntireCache":
				return new Closure(this, "clearEntireCache");
			case "sendRequest":
				return new Closure(this, "sendRequest");
			case "getMindVersion":
				return new Closure(this, "getMindVersion");
			case "contextError":
				return new Closure(this, "contextError");
			case "removeTask":
				return new Closure(this, "removeTask");
			case "contextReady":
				return new Closure(this, "contextReady");
			case "tagMonitoringQueryAudit":
				return new Closure(this, "tagMonitoringQueryAudit");
			case "set_modelId":
				return new Closure(this, "set_modelId");
			case "sendTask":
				return new Closure(this, "sendTask");
			case "logRecentTraffic":
				return new Closure(this, "logRecentTraffic");
			case "mConfigVersion":
				return mConfigVersion;
			case "createTask":
				return new Closure(this, "createTask");
			case "get_timeOutErrorSignal":
				return new Closure(this, "get_timeOutErrorSignal");
			case "hasLocalmindVersionBeenSet":
				return new Closure(this, "hasLocalmindVersionBeenSet");
			case "isActiveRequestTask":
				return new Closure(this, "isActiveRequestTask");
			case "destroy":
				return new Closure(this, "destroy");
			case "stopTimer":
				return new Closure(this, "stopTimer");
			case "logMonitoringQueriesForAudit":
				return new Closure(this, "logMonitoringQueriesForAudit");
			case "logDiagnosticEventForQueryTimeout":
				return new Closure(this, "logDiagnosticEventForQueryTimeout");
			case "getTimeoutTrioError":
				return new Closure(this, "getTimeoutTrioError");
			case "cancelTask":
				return new Closure(this, "cancelTask");
			case "fireTimeOutErrorSignal":
				return new Closure(this, "fireTimeOutErrorSignal");
			case "cancelPendingQueries":
				return new Closure(this, "cancelPendingQueries");
			case "mListener":
				return mListener;
			case "getLocalMindVersion":
				return new Closure(this, "getLocalMindVersion");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Numeric fields are read as double on the runtime's float path.
	 */
	@Override
	public  double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties){
		switch (field) {
			case "mBodyAuthenticateSchemaVersion":
				return mBodyAuthenticateSchemaVersion;
			case "mServiceVersion":
				return mServiceVersion;
			case "mLocalMindVersion":
				return mLocalMindVersion;
			case "mMindVersion":
				return mMindVersion;
			case "mRequestsLeftToLog":
				return mRequestsLeftToLog;
			case "mMindVersionExplicitlySet":
				return mMindVersionExplicitlySet;
			case "mConfigVersion":
				return mConfigVersion;
			default:
				break;
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * Lists instance field and property names for runtime reflection, ahead of the superclass's
	 * own.
	 */
	@Override
	public  void __hx_getFields(Array<String> baseArr){
		baseArr.push("mRequestsLeftToLog");
		baseArr.push("mIsSuspended");
		baseArr.push("mServiceVersion");
		baseArr.push("mConfigVersion");
		baseArr.push("mLocalMindVersion");
		baseArr.push("mMindVersionFromConfig");
		baseArr.push("mMindVersionExplicitlySet");
		baseArr.push("mMindVersion");
		baseArr.push("mBodyAuthenticateSchemaVersion");
		baseArr.push("mBodyAuthenticateRequest");
		baseArr.push("mCurrentModelId");
		baseArr.push("mRequestTasks");
		baseArr.push("mTasksToTimers");
		baseArr.push("mTimersToTasks");
		baseArr.push("mTasks");
		baseArr.push("mListener");
		baseArr.push("mConfig");
		baseArr.push("mTimeOutErrorSignal");
		baseArr.push("queryHandlerRegistry");
		baseArr.push("mContextAppInfo");
		baseArr.push("cacheHitTaskType");
		baseArr.push("timeOutErrorSignal");
		baseArr.push("modelId");
		baseArr.push("config");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Name-based method calls unwrap each argument from dynargs with the runtime's conversions and
	 * return the result, or null for void methods. This is how the Closure(this, "timerComplete")
	 * created in startTimer reaches timerComplete when a timer fires.
	 */
	@Override
	public  java.lang.Object __hx_invokeField(String field, Array dynargs){
		switch (field) {
			case "stopAllTaskTimers":
				stopAllTaskTimers();
				break;
			case "getServiceVersion":
				return getServiceVersion();
			case "suspend":
				suspend();
				break;
			case "isActiveRequestTaskId":
				return isActiveRequestTaskId(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "toString":
				return toString();
			case "getContextAppInfo":
				return getContextAppInfo();
			case "cancelRequestTask":
				cancelRequestTask(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				break;
			case "startTimer":
				startTimer((ITask) dynargs.__get(0));
				break;
			case "sendTimeout":
				sendTimeout((ITask) dynargs.__get(0));
				break;
			case "cancelTaskAndStayActive":
				cancelTaskAndStayActive((ITask) dynargs.__get(0));
				break;
			case "bodyAuthenticate":
				bodyAuthenticate((ITaskListener) dynargs.__get(0));
				break;
			case "detachTask":
				detachTask((ITask) dynargs.__get(0));
				break;
			case "taskForTimer":
				return taskForTimer((ITimer) dynargs.__get(0));
			case "setLocalmindVersion":
				return setLocalmindVersion(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "isDestroyed":
				return isDestroyed();
			case "continueCancelTaskAndStayActive":
				continueCancelTaskAndStayActive((ITask) dynargs.__get(0));
				break;
			case "resume":
				resume();
				break;
			case "retrieveMindVersion":
				retrieveMindVersion((Id) dynargs.__get(0), (ITaskListener) dynargs.__get(1));
				break;
			case "resendPendingQueries":
				resendPendingQueries();
				break;
			case "stopTimerForId":
				stopTimerForId(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				break;
			case "trioRequestSafeForPrivacy":
				return trioRequestSafeForPrivacy((ITrioObject) dynargs.__get(0));
			case "createTimer":
				return createTimer((Function) dynargs.__get(0), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toDouble(dynargs.__get(2)));
			case "trioErrorSafeForPrivacy":
				return trioErrorSafeForPrivacy((ITrioObject) dynargs.__get(0));
			case "timerComplete":
				timerComplete((ITimer) dynargs.__get(0));
				break;
			case "getClientVersion":
				return getClientVersion();
			case "createNewTask":
				return createNewTask((ITrioObject) dynargs.__get(0), (StringMap) dynargs.__get(1), haxe.lang.Runtime.toBool(dynargs.__get(2)), (ITaskListener) dynargs.__get(3), (QueryProperties) dynargs.__get(4), haxe.lang.Runtime.toString(dynargs.__get(5)));
			case "sendErrorForPendingTasks":
				sendErrorForPendingTasks();
				break;
			case "isActiveTask":
				return isActiveTask((ITask) dynargs.__get(0));
			case "composeMonitoringQueryLog":
				return composeMonitoringQueryLog();
			case "sendCancel":
				sendCancel((ITask) dynargs.__get(0));
				break;
			case "updateTimeoutsPerConfig":
				updateTimeoutsPerConfig();
				break;
			case "get_queryHandlerRegistry":
				return get_queryHandlerRegistry();
			case "logAndCallListener":
				logAndCallListener((ITask) dynargs.__get(0), (MindRpcResponse) dynargs.__get(1), (ITrioObject) dynargs.__get(2), haxe.lang.Runtime.toInt(dynargs.__get(3)));
				break;
			case "trioResponseSafeForPrivacy":
				return trioResponseSafeForPrivacy((ITrioObject) dynargs.__get(0));
			case "get_cacheHitTaskType":
				return get_cacheHitTaskType();
			case "handleResponseFromServer":
				handleResponseFromServer((ITrioObject) dynargs.__get(0), dynargs.__get(1), dynargs.__get(2));
				break;
			case "clearCacheForRequest":
				clearCacheForRequest((ITrioObject) dynargs.__get(0), (StringMap) dynargs.__get(1), (QueryProperties) dynargs.__get(2));
				break;
			case "validateResponseFromServer":
				return validateResponseFromServer((MindRpcResponse) dynargs.__get(0), haxe.lang.Runtime.toBool(dynargs.__get(1)), (ITask) dynargs.__get(2));
			case "sendUpdate":
				sendUpdate((ITask) dynargs.__get(0), (ITrioObject) dynargs.__get(1));
				break;
			case "isActiveTaskId":
				return isActiveTaskId(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "get_config":
				return get_config();
			case "getSpecificMindVersion":
				return getSpecificMindVersion((MindVersionType) dynargs.__get(0));
			case "clearEntireCache":
				clearEntireCache();
				break;
			case "sendRequest":
				sendRequest((ITask) dynargs.__get(0), (ITrioObject) dynargs.__get(1));
				break;
			case "getMindVersion":
				return getMindVersion();
			case "contextError":
				contextError((ContextErrorEnum) dynargs.__get(0));
				break;
			case "removeTask":
				removeTask((ITask) dynargs.__get(0));
				break;
			case "contextReady":
				contextReady((BodyAuthenticateResponse) dynargs.__get(0));
				break;
			case "tagMonitoringQueryAudit":
				tagMonitoringQueryAudit(haxe.lang.Runtime.toBool(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
				break;
			case "set_modelId":
				return set_modelId(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "sendTask":
				sendTask((ITask) dynargs.__get(0));
				break;
			case "logRecentTraffic":
				return logRecentTraffic();
			case "createTask":
				return createTask((ITrioObject) dynargs.__get(0), (StringMap) dynargs.__get(1), haxe.lang.Runtime.toBool(dynargs.__get(2)), (ITaskListener) dynargs.__get(3), (QueryProperties) dynargs.__get(4), haxe.lang.Runtime.toString(dynargs.__get(5)));
			case "get_timeOutErrorSignal":
				return get_timeOutErrorSignal();
			case "hasLocalmindVersionBeenSet":
				return hasLocalmindVersionBeenSet();
			case "isActiveRequestTask":
				return isActiveRequestTask((ITask) dynargs.__get(0));
			case "destroy":
				destroy();
				break;
			case "stopTimer":
				stopTimer((ITimer) dynargs.__get(0), (ITask) dynargs.__get(1));
				break;
			case "logMonitoringQueriesForAudit":
				logMonitoringQueriesForAudit(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				break;
			case "logDiagnosticEventForQueryTimeout":
				logDiagnosticEventForQueryTimeout(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), dynargs.__get(2));
				break;
			case "getTimeoutTrioError":
				return getTimeoutTrioError();
			case "cancelTask":
				cancelTask((ITask) dynargs.__get(0));
				break;
			case "fireTimeOutErrorSignal":
				fireTimeOutErrorSignal();
				break;
			case "cancelPendingQueries":
				cancelPendingQueries();
				break;
			case "getLocalMindVersion":
				return getLocalMindVersion();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		return null;
	}
	
	
	/**
	 * Name-based writes; "modelId" goes through set_modelId, so the "Impl" stripping also applies
	 * to dynamic writes.
	 */
	@Override
	public  java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties){
		switch (field) {
			case "mTasksToTimers":
				mTasksToTimers = (ObjectMap) value;
				return value;
			case "mIsSuspended":
				mIsSuspended = haxe.lang.Runtime.toBool(value);
				return value;
			case "mBodyAuthenticateSchemaVersion":
				mBodyAuthenticateSchemaVersion = haxe.lang.Runtime.toInt(value);
				return value;
			case "mServiceVersion":
				mServiceVersion = haxe.lang.Runtime.toInt(value);
				return value;
			case "mContextAppInfo":
				mContextAppInfo = (ContextAppInfo) value;
				return value;
			case "mTasks":
				mTasks = (IntMap) value;
				return value;
			case "mMindVersionFromConfig":
				mMindVersionFromConfig = haxe.lang.Runtime.toBool(value);
				return value;
			case "mRequestTasks":
				mRequestTasks = (IntMap) value;
				return value;
			case "mCurrentModelId":
				mCurrentModelId = haxe.lang.Runtime.toString(value);
				return value;
			case "mTimeOutErrorSignal":
				mTimeOutErrorSignal = (Signal) value;
				return value;
			case "mLocalMindVersion":
				mLocalMindVersion = haxe.lang.Runtime.toInt(value);
				return value;
			case "mConfig":
				mConfig = (IMindRpcConfig) value;
				return value;
			case "mMindVersion":
				mMindVersion = haxe.lang.Runtime.toInt(value);
				return value;
			case "mRequestsLeftToLog":
				mRequestsLeftToLog = haxe.lang.Runtime.toInt(value);
				return value;
			case "mMindVersionExplicitlySet":
				mMindVersionExplicitlySet = haxe.lang.Runtime.toInt(value);
				return value;
			case "mBodyAuthenticateRequest":
				mBodyAuthenticateRequest = (BodyAuthenticate) value;
				return value;
			case "mTimersToTasks":
				mTimersToTasks = (ObjectMap) value;
				return value;
			case "modelId":
				set_modelId(haxe.lang.Runtime.toString(value));
				return value;
			case "mConfigVersion":
				mConfigVersion = haxe.lang.Runtime.toInt(value);
				return value;
			case "mListener":
				mListener = (IContextListener) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Int fields written from a double are truncated toward zero, so 25.9 becomes 25.
	 */
	@Override
	public  double __hx_setField_f(String field, double value, boolean handleProperties){
		switch (field) {
			case "mBodyAuthenticateSchemaVersion":
				mBodyAuthenticateSchemaVersion = (int) value;
				return value;
			case "mServiceVersion":
				mServiceVersion = (int) value;
				return value;
			case "mLocalMindVersion":
				mLocalMindVersion = (int) value;
				return value;
			case "mMindVersion":
				mMindVersion = (int) value;
				return value;
			case "mRequestsLeftToLog":
				mRequestsLeftToLog = (int) value;
				return value;
			case "mMindVersionExplicitlySet":
				mMindVersionExplicitlySet = (int) value;
				return value;
			case "mConfigVersion":
				mConfigVersion = (int) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
		/**
		 * Any task already owned by this listener is cancelled first, so a repeated authenticate
		 * replaces the earlier request instead of leaving two outstanding.
		 */
		public  void bodyAuthenticate(ITaskListener listener){
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, "ContextImpl - sending bodyAuthenticate"}));
		
		// cancel any task already running for this listener
		java.lang.Object it = mTasks.iterator();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null))){
			ITask task = (ITask) haxe.lang.Runtime.callField(it, "next", null);
			
			if (task.get_listener() == listener){
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, "ContextImpl - bodyAuthenticate Task Id: " + task.get_id()}));
				
				cancelTask(task);
			}
		}
		
		// Both failure paths report NO_AUTHENTICATE_RESPONSE to the context listener instead of
		// throwing.
		if (listener == null){
			Asserts.INTERNAL_fail(false, false, "false", "You must supply a task listener for authenticate", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "bodyAuthenticate"}, new String[]{"lineNumber"}, new double[]{520.0}));
			
			contextError(ContextErrorEnum.NO_AUTHENTICATE_RESPONSE);
			return;
		}
		
		if (mBodyAuthenticateRequest == null){
			Asserts.INTERNAL_fail(false, false, "false", "An authentication request must be supplied to authenticate", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "bodyAuthenticate"}, new String[]{"lineNumber"}, new double[]{530.0}));
			
			contextError(ContextErrorEnum.NO_AUTHENTICATE_RESPONSE);
			return;
		}
		
		StringMap<String> queryHeaders = new StringMap<String>();
		
		// The header carries the schema version computed in the constructor as a string, e.g.
		// "21".
		queryHeaders.set(RpcHeaderStrings.SCHEMA_VERSION, "" + mBodyAuthenticateSchemaVersion);
		
		boolean monitoring = false;
		
		// Going through createTask means the authenticate request is registered, timed and sent
		// like any other query, with monitoring off.
		createTask(mBodyAuthenticateRequest, queryHeaders, monitoring, listener, QueryProperties.STANDARD_LOCAL_QUERY, null);
	}
	
	
		/**
		 * Each pending task's timer is stopped and a cancel is sent, but the tasks stay in mTasks,
		 * so resendPendingQueries can send them again later.
		 */
		public  void cancelPendingQueries(){
		if (mTasks != null){
			java.lang.Object it = mTasks.iterator();
			
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null))){
				ITask task = (ITask) haxe.lang.Runtime.callField(it, "next", null);
				
				if (task != null){
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, "ContextImpl - cancelPendingQueries Task Id: " + task.get_id()}));
					
					cancelTaskAndStayActive(task);
				}
			}
		}
	}
	
	
		/**
		 * Only ids found in mRequestTasks are handled; the id is removed from that map after the
		 * cancel, whether or not a task object was stored under it.
		 */
		public  void cancelRequestTask(int id){
		if (isActiveRequestTaskId(id)){
			ITask task = mRequestTasks.get(id);
			
			if (task != null){
				sendCancel(task);
			}
			
			mRequestTasks.remove(id);
		}
	}
	
	
	/**
	 * Cancels the specified request task
	 */
	@Override
	public  void cancelTask(ITask task){
		// The cancel is sent before removal because sendCancel only sends while the task is still
		// in mTasks or mRequestTasks. Reversing the two would drop the cancel for a task tracked
		// only in mTasks.
		if (isActiveTask(task)){
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, "cancelTask task: " + task.get_id()}));
			
			sendCancel(task);
			removeTask(task);
		}
	}
	
	
	/**
	 * Stops the task's timer and sends a cancel, but keeps the task registered with this context.
	 */
	public  void cancelTaskAndStayActive(ITask task){
		// Keeping the task in mTasks is what lets sendTimeout deliver a response afterwards,
		// because handleResponseFromServer looks the task up in mTasks by id. The timer is stopped
		// first so it cannot fire again for this task.
		if ( ! CoreThread.isInCoreThread() ){
			Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "ContextImpl.cancelTaskAndStayActive() running outside of Core thread!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "cancelTaskAndStayActive"}, new String[]{"lineNumber"}, new double[]{887.0}));
		}
		
		if (task != null){
			if (mTasksToTimers != null){
				ITimer timer = mTasksToTimers.get(task);
				
				stopTimer(timer, task);
				
				sendCancel(task);
			}
			else {
				
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " mTasksToTimers is null!! "}));
			}
		}
		else {
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " Task is null!! "}));
		}
	}
	
	
	/**
	 * Clears the cache entries for the given request
	 */
	@Override
	public  void clearCacheForRequest(ITrioObject request, StringMap<String> queryHeaders, QueryProperties queryProperties){
		// This class keeps no cache, so calling this without an override throws.
		throw HaxeException.wrap("ContextImpl clearCacheForRequest(): caching capabilities must be implemented by a subclass");
	}
	
	
	/**
	 * Clears all cache entries for this context
	 */
	@Override
	public  void clearEntireCache(){
		throw HaxeException.wrap("ContextImpl clearEntireCache(): caching capabilities must be implemented by a subclass");
	}
	
	
	/**
	 * Builds one entry per monitoring task, such as "\n0: <request class> _ 17  - <owner>", and
	 * numbers only the monitoring tasks. queryOwner is read as a dynamic field and appended only
	 * when non-null.
	 */
	public  String composeMonitoringQueryLog(){
		StringBuf sb = new StringBuf();
		
		int count = 0;
		
		java.lang.Object it = mTasks.iterator();
		
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null))){
			ITask task = (ITask) haxe.lang.Runtime.callField(it, "next", null);
			
			if (task.get_monitoring()){
				String name = Type.getClassName(Type.getClass(task.get_request()));
				
				sb.add("\n");
				
				sb.add(count);
				
				sb.add(": ");
				
				sb.add(name);
				
				sb.add(" _ " + task.get_id() + " ");
				
				if (haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(task, "queryOwner", true)) != null){
					sb.add(" - ");
					
					sb.add(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(task, "queryOwner", true)));
				}
				
				++ count;
			}
		}
		
		return sb.toString();
	}
	
	
	/**
	 * After destroy mListener is null, so late errors are logged as warnings instead of reaching a
	 * listener.
	 */
	public  void contextError(ContextErrorEnum error){
		IContextListener listener = this.mListener;
		if (listener == null){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.WARNING, TAG, "contextError(" + Std.string(error) + "): Context is Destroyed"}));
			return;
		}
		
		listener.onContextError(error);
	}
	
	
		/**
		 * Uses the same destroyed-context guard as contextError; retrieveMindVersion calls this
		 * with null when the local version is already known.
		 */
		public  void contextReady(BodyAuthenticateResponse bodyAuthenticateResponse){
		IContextListener listener = this.mListener;
		if (listener == null){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.WARNING, TAG, "contextReady: Context is Destroyed"}));
			return;
		}
		
		listener.onContextReady(bodyAuthenticateResponse);
	}
	
	
	/**
	 * Cancels the task while keeping it registered, then sends a timeout response to its listener.
	 * Does nothing if the context is destroyed or the task is no longer pending.
	 */
		public  void continueCancelTaskAndStayActive(ITask task){
		// Returns early when the task has already left mTasks, for example because a response
		// arrived or the context was destroyed. A late timeout therefore never sends a second
		// cancel or timeout response.
		boolean cleanUpCondition = mTasks == null || mTasks.get(task.get_id()) == null;
		
		if (cleanUpCondition){
			return;
		}
		
		cancelTaskAndStayActive(task);
		
		sendTimeout(task);
	}
	
	
	/**
	 * Create a new Task object, not meant to be used by client code.  Use createTask function instead.
	 * This is made public so that subclasses can supply their own subclass of Task in overrides if necessary
	 */
	public  ITask createNewTask(ITrioObject request, StringMap<String> queryHeaders, boolean isMonitoringQuery, ITaskListener listener, QueryProperties queryProperties, String queryOwner){
		// createTask treats a returned instance of get_cacheHitTaskType() as already answered and
		// does not send it.
		return new Task(request, queryHeaders, isMonitoringQuery, listener, this, queryProperties, queryOwner);
	}
	
	
	@Override
		public  ITask createTask(ITrioObject request, StringMap<String> queryHeaders, boolean isMonitoringQuery, ITaskListener listener, QueryProperties queryProperties, String queryOwner){
		// get_cacheHitTaskType throws in this class, so createTask only completes on a subclass
		// that overrides it.
		ITask task = createNewTask(request, queryHeaders, isMonitoringQuery, listener, queryProperties, queryOwner);
		
		if ( Std.is(task, get_cacheHitTaskType()) ){
			return task;
		}
		
		// sendTask registers and sends the task; the same object is returned so the caller can
		// later cancel or update it.
		sendTask(task);
		
		return task;
	}
	
	
		/**
		 * Creates a running timer in APP scope with the delay in ms; startTimer passes a
		 * description such as " task 17".
		 */
		public  ITimer createTimer(Function listener, String taskListenerDescription, double delayInMs){
		com.torvatro.core.pf.timers.ITimerManager timerManager = TimerManager.get();
		
		return timerManager.createRunningTimer(TimerScopeEnum.APP, listener, false, taskListenerDescription, delayInMs, 1);
	}
	
	
	@Override
	public  void destroy(){
		// Tasks are cancelled before the maps are nulled because cancelTask and removeTask need
		// mTasks and mTasksToTimers to find and stop each task's timer.
		if ( ! CoreThread.isInCoreThread() ){
			Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "ContextImpl.destroy() running outside of Core thread!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "destroy"}, new String[]{"lineNumber"}, new double[]{558.0}));
		}
		
		if (mTasks != null){
			java.lang.Object it = mTasks.iterator();
			
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null))){
				ITask task = (ITask) haxe.lang.Runtime.callField(it, "next", null);
				
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, "ContextImpl - destroy Task Id: " + task.get_id()}));
				
				cancelTask(task);
			}
		}
		
		// The signal is shut down so its listeners get no further timeout notifications;
		// fireTimeOutErrorSignal and sendTimeout read the field directly.
		if (mTimeOutErrorSignal != null){
			mTimeOutErrorSignal.shutdown();
			
			this.mTimeOutErrorSignal = null;
		}
		
		// Stops any timers still held after the cancels above.
		if (mTasksToTimers != null){
			java.lang.Object it = mTasksToTimers.iterator();
			
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null))){
				ITimer timer = (ITimer) haxe.lang.Runtime.callField(it, "next", null);
				
				timer.stop();
			}
		}
		
		// Nulling mTasks marks the context as destroyed; isActiveTaskId, stopTimerForId and the
		// listener callbacks then check for null and log instead of acting.
		mTimersToTasks = null;
		
		mTasksToTimers = null;
		
		mListener = null;
		
		mTasks = null;
		
		mRequestTasks = null;
	}
	
	
	@Override
		public  void detachTask(ITask task){
		// Removes the task locally without sending a cancel to the server, unlike cancelTask.
		if (isActiveTask(task)){
			removeTask(task);
		}
	}
	
	
	/**
	 * Fires the time out signal unless the context is suspended
	 */
	public final  void fireTimeOutErrorSignal(){
		// The signal is not dispatched while the context is suspended.
		if ( ! mIsSuspended ){
			mTimeOutErrorSignal.dispatch();
		}
	}
	
	
	/**
	 * The client version is the config mind version, which setLocalmindVersion never changes.
	 */
	public  int getClientVersion(){
		return mConfigVersion;
	}
	
	
	@Override
		public  IContextAppInfo getContextAppInfo(){
		return mContextAppInfo;
	}
	
	
		public  int getLocalMindVersion(){
		
		// Falls back to the config version until setLocalmindVersion has succeeded at least once.
		if ( hasLocalmindVersionBeenSet() ){
			return mLocalMindVersion;
		}
		
		return mConfigVersion;
	}
	
	
		public  int getMindVersion(){
		return mMindVersion;
	}
	
	
		public  int getServiceVersion(){
		// A positive service version wins; otherwise the mind version is used, so service 0 and
		// mind 23 give 23.
		if (mServiceVersion > 0){
			return mServiceVersion;
		}
		return mMindVersion;
	}
	
	
	@Override
		public  int getSpecificMindVersion(MindVersionType versionType){
		// Null selects BEST, which returns mMindVersion.
		if (versionType == null){
			versionType = MindVersionType.BEST;
		}
		
		switch (versionType){
			case BEST:
			{
				return getMindVersion();
			}
			
			
			case CLIENT:
			{
				return getClientVersion();
			}
			
			
			case LOCAL:
			{
				return getLocalMindVersion();
			}
			
			
			case SERVICE:
			{
				return getServiceVersion();
			}
			
			
			default:
			{
				return 0;
			}
			
		}
		
	}
	
	
		public  TrioError getTimeoutTrioError(){
		// Builds an INTERNAL_ERROR plus a MiddlemindErrorCause with REQUEST_TIMEOUT, both carrying
		// "Request timed out.".
		TrioError trioError = TrioError.create(ErrorCode.INTERNAL_ERROR, TIME_OUT_ERROR_MESSAGE_STR);
		
		MiddlemindErrorCause middlemindErrorCause = MiddlemindErrorCause.create(MiddlemindErrorCode.REQUEST_TIMEOUT, TIME_OUT_ERROR_MESSAGE_STR);
		
		// Fields on these objects are written with auditSetValue followed by mFields.set;
		// trioErrorSafeForPrivacy reads field 1197 back as the cause.
		trioError.mDescriptor.auditSetValue(1197, middlemindErrorCause);
		
		trioError.mFields.set(1197, middlemindErrorCause);
		
		return trioError;
	}
	
	
	/**
	 * Returns the class of tasks that createTask hands back without sending; this class throws
	 * here.
	 */
	public  java.lang.Class get_cacheHitTaskType(){
		throw HaxeException.wrap("ContextImpl get_cacheHitTaskType(): caching capabilities must be implemented by a subclass");
	}
	
	
	@Override
	public  IMindRpcConfig get_config(){
		return mConfig;
	}
	
	
	/**
	 * Resolves and returns the QueryHandlerRegistry from the QueryRegistryFactory.
	 * Can be overridden by sub-classes to return alternate QueryHandlerRegistries specific to the implementation
	 */
		public  QueryHandlerRegistry get_queryHandlerRegistry(){
		// Looks up the registry on each call; the constructor logs whether one is present.
		return QueryRegistryFactory.get();
	}
	
	
	@Override
		public  ISignal get_timeOutErrorSignal(){
		// Recreates the signal after destroy has nulled it, so listeners can attach to a fresh
		// one.
		if (mTimeOutErrorSignal == null){
			mTimeOutErrorSignal = new Signal(null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "get_timeOutErrorSignal"}, new String[]{"lineNumber"}, new double[]{1259.0}));
		}
		
		return mTimeOutErrorSignal;
	}
	
	
		public  void handleResponseFromServer(ITrioObject response, java.lang.Object rpcId, java.lang.Object fromInterceptor){
		// A missing fromInterceptor counts as false and a missing rpcId as 0, which is the case
		// for the synthetic timeouts sent by sendTimeout.
		boolean interceptor = haxe.lang.Runtime.eq(fromInterceptor, null) ? false : haxe.lang.Runtime.toBool(fromInterceptor);
		
		int actualId = haxe.lang.Runtime.eq(rpcId, null) ? 0 : haxe.lang.Runtime.toInt(rpcId);
		
		// Anything other than a MindRpcResponse is logged without its contents and reported to the
		// context listener as INVALID_RESPONSE.
		if ( ! (response instanceof MindRpcResponse) ){
			if (response == null){
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - error - no response object!"}));
			}
			else {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - error - unknown response received:\n" + "(Response hidden for privacy)"}));
			}
			
			Asserts.INTERNAL_fail(true, false, "false", "response not a MindRpcResponse in handleInBandResponse", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "handleResponseFromServer"}, new String[]{"lineNumber"}, new double[]{1335.0}));
			
			contextError(ContextErrorEnum.INVALID_RESPONSE);
			return;
		}
		
		MindRpcResponse rpcResponse = (MindRpcResponse) response;
		
		// auditGetValue before each mFields read records the access; field 764 is the payload
		// handed to the listener unless validation replaces it.
		rpcResponse.mDescriptor.auditGetValue(764, rpcResponse.mHasCalled.exists(764), rpcResponse.mFields.exists(764));
		
		ITrioObject actualResponse = (ITrioObject) rpcResponse.mFields.get(764);
		
		ITask task = null;
		
		if (mTasks != null){
			rpcResponse.mDescriptor.auditGetValue(421, rpcResponse.mHasCalled.exists(421), rpcResponse.mFields.exists(421));
			
			// The task is found by the id stored in field 421 of the response, not by the rpcId
			// argument.
			int id = haxe.lang.Runtime.toInt(rpcResponse.mFields.get(421));
			
			task = mTasks.get(id);
		}
		else {
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - mTasks null in handleResponseFromServer!"}));
		}
		
		// Responses for unknown or already removed ids are dropped silently, for example a late
		// answer to a timed-out task.
		if (task == null){
			return;
		}
		
		// An interceptor response for a task without a listener only unregisters the task.
		if (task.get_listener() == null && interceptor ){
			removeTask(task);
			
			return;
		}
		
		// validateResponseFromServer returns null when a payload exists; otherwise its TrioError
		// replaces the payload, so the listener receives an error for empty responses.
		ITrioObject modifiedResponse = validateResponseFromServer(rpcResponse, interceptor, task);
		
		logAndCallListener(task, rpcResponse, ( (modifiedResponse == null) ? (actualResponse) : (modifiedResponse) ), actualId);
	}
	
	
	@Override
		public  boolean hasLocalmindVersionBeenSet(){
		// Counts successful setLocalmindVersion calls, so any positive count means the version was
		// set.
		return mMindVersionExplicitlySet > 0;
	}
	
	
		public  boolean isActiveRequestTask(ITask task){
		// mRequestTasks is a registry separate from mTasks, and sendCancel treats a task found in
		// either one as cancellable.
		return isActiveRequestTaskId(task.get_id());
	}
	
	
		public  boolean isActiveRequestTaskId(int id){
		if (mRequestTasks == null){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - mRequestTasks null in isActive!"}));
		}
		
		boolean isActive = mRequestTasks != null && mRequestTasks.exists(id);
		
		return isActive;
	}
	
	
		public  boolean isActiveTask(ITask task){
		return isActiveTaskId(task.get_id());
	}
	
	
		/**
		 * After destroy this logs an error and returns false instead of throwing.
		 */
		public  boolean isActiveTaskId(int id){
		if (mTasks == null){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - mTasks null in isActiveTask!"}));
		}
		
		boolean isActive = mTasks != null && mTasks.exists(id);
		
		return isActive;
	}
	
	
	@Override
		public  boolean isDestroyed(){
		// mTasks is null only after destroy, or when the constructor returned early for a missing
		// listener.
		return mTasks == null;
	}
	
	
		public  void logAndCallListener(ITask task, MindRpcResponse response, ITrioObject trioObj, int rpcId){
		if (task == null){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - error - Task is null!"}));
			return;
		}
		
		// Timer.stamp() is in seconds, so 12.3456 s becomes floor(12345.6 + 0.5) = 12346 ms before
		// the task's start time is subtracted.
		double elapsed = (java.lang.Math.floor(Timer.stamp() * 1000.0 + .5)) - task.get_startTime();
		
		// For errors, the log line includes the X_MIDDLEMIND_REQUEST_ID value from the Dict in
		// field 420 when present. Any exception while reading it leaves the id null rather than
		// aborting delivery of the response.
		if (trioObj instanceof TrioError){
			String requestId;
			
			try {
				// Marks field 420 as called in mHasCalled, then tests mFields directly for
				// presence.
				response.mHasCalled.set(420, Boolean.TRUE);
				
				if (response.mFields.get(420) != null){
					response.mDescriptor.auditGetValue(420, response.mHasCalled.exists(420), response.mFields.exists(420));
					
					requestId = ((Dict) response.mFields.get(420)).getString(RpcHeaderStrings.X_MIDDLEMIND_REQUEST_ID, null);
				}
				else {
					requestId = null;
				}
			}
			catch (java.lang.Throwable e){
				Exceptions.setException(e);
				
				requestId = null;
			}
			
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, "request failed - rpc id: " + task.get_id() + 
				((requestId != null) ? (" MiddlemindRequestId: " + requestId) : ("")) + " elapsed time: " + haxe.lang.Runtime.toString(Double.valueOf(elapsed)) + 
				" monitoring: " + 
				((task.get_monitoring()) ? ("yes") : ("no")) + " request: " + 
				trioRequestSafeForPrivacy(task.get_request()) + " error: " + 
				trioErrorSafeForPrivacy(trioObj)}));
		}
		else {
			task.get_listener();
		}
		
		// mRequestsLeftToLog is only read here and is decremented in sendTask, so responses keep
		// being logged while the request log budget lasts.
		if (mRequestsLeftToLog > 0){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, "received response - rpc id: " + task.get_id() + " response: " + trioResponseSafeForPrivacy(trioObj)}));
		}
		
		// The timer is stopped on any response, including intermediate responses to monitoring
		// tasks.
		ITimer timer = mTasksToTimers.get(task);
		
		if (timer != null){
			stopTimer(timer, task);
		}
		
		// monitoring tasks stay registered until their final response
		boolean isFinalResponse = false;
		
		// A monitoring task receiving responses with field 1459 false, false, then true stays
		// registered for the first two and is removed on the third. A non-monitoring task is
		// removed on its first response.
		if (task.get_monitoring()){
			response.mDescriptor.auditGetValue(1459, response.mHasCalled.exists(1459), response.mFields.exists(1459));
			
			isFinalResponse = haxe.lang.Runtime.toBool(response.mFields.get(1459));
		}
		
		if ( ! task.get_monitoring() || isFinalResponse ){
			// Unregistering happens before the listener call, so isActiveTask(task) is already
			// false inside handleResponse for a finished task.
			removeTask(task);
		}
		
		if (task.get_listener() != null){
			boolean didHandleCacheIt = false;
			
			// For cacheable queries (non-monitoring, responseCacheTime > 0), the Cache-Control
			// header from field 420 is copied into the task's query headers, and read failures are
			// swallowed.
			if ( ! task.get_monitoring() && task.get_queryProperties() != null && task.get_queryProperties().get_responseCacheTime() > 0){
				response.mHasCalled.set(420, Boolean.TRUE);
				
				didHandleCacheIt = response.mFields.get(420) != null;
			}
			
			if (didHandleCacheIt ){
				try {
					response.mDescriptor.auditGetValue(420, response.mHasCalled.exists(420), response.mFields.exists(420));
					
					String cacheControl = ((Dict) response.mFields.get(420)).getString(RpcHeaderStrings.CACHE_CONTROL, null);
					
					if (cacheControl != null){
						task.get_queryHeaders().set(RpcHeaderStrings.CACHE_CONTROL, cacheControl);
					}
				}
				catch (java.lang.Throwable e){
					Exceptions.setException(e);
				}
				
				
			}
			
			response.mDescriptor.auditGetValue(1459, response.mHasCalled.exists(1459), response.mFields.exists(1459));
			
			// The listener receives the same field 1459 flag that decided removal of monitoring
			// tasks, as isClosing.
			boolean isClosing = haxe.lang.Runtime.toBool(response.mFields.get(1459));
			
			task.get_listener().handleResponse(trioObj, isClosing);
		}
		else {
			
			response.mDescriptor.auditGetValue(421, response.mHasCalled.exists(421), response.mFields.exists(421));
			
			// A task that reaches this point without a listener is reported through the assertion,
			// with its id taken from field 421.
			Asserts.INTERNAL_fail(true, false, "false", "task for id " + haxe.lang.Runtime.toInt(response.mFields.get(421)) + " has no listener", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "logAndCallListener"}, new String[]{"lineNumber"}, new double[]{1543.0}));
		}
	}
	
	
		public  void logDiagnosticEventForQueryTimeout(String requestType, String hostname, java.lang.Object timeout){
		// A null timeout is reported to the diagnostic logger as -1 ms.
		int milliseconds = haxe.lang.Runtime.eq(timeout, null) ? -1 : haxe.lang.Runtime.toInt(timeout);
		
		DiagnosticLoggerWrapper.getInstance().trackQueryTimeout(requestType, hostname, milliseconds);
	}
	
	
		public  void logMonitoringQueriesForAudit(int logLevel, int maxNumQueriesAllowed){
		
		// Writes the monitoring task list from composeMonitoringQueryLog at WARNING level.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.WARNING, TAG, "Monitoring queries:" + composeMonitoringQueryLog()}));
	}
	
	
	@Override
		public  String logRecentTraffic(){
		return "";
	}
	
	
		public  void removeTask(ITask task){
		// Stops the timer, drops the task from mTasks, then cancels the task's rpcHandler (read as
		// a dynamic field) and clears it so a later removal does not cancel it again. Each step
		// checks for null, so removal after destroy only touches the handler.
		if (task == null){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - error - Task is null!"}));
			return;
		}
		
		if (mTasksToTimers != null){
			ITimer timer = mTasksToTimers.get(task);
			
			stopTimer(timer, task);
		}
		
		if (mTasks != null){
			int id = task.get_id();
			
			mTasks.remove(id);
		}
		
		if ( ((RpcHandler) haxe.lang.Runtime.getField(task, "rpcHandler", true)) != null){
			((RpcHandler) haxe.lang.Runtime.getField(task, "rpcHandler", true)).cancel();
			
			haxe.lang.Runtime.setField(task, "rpcHandler", null);
		}
	}
	
	
	/**
	 * Resends every pending task that still has a request.
	 */
		public  void resendPendingQueries(){
		if (mTasks != null){
			// Works on a snapshot because sendTask removes and re-adds each task in mTasks during
			// the walk; tasks without a request are left as they are.
			Array tasks = Lambda.array(mTasks);
			
			int index = 0;
			
			while (index < tasks.length){
				ITask task = (ITask) tasks.__get(index);
				
				++ index;
				
				if (task != null && task.get_request() != null){
					this.sendTask(task);
				}
			}
		}
	}
	
	
	@Override
		public  void resume(){
		// Resume only clears the flag; tasks queued while suspended go out when
		// resendPendingQueries is called.
		mIsSuspended = false;
	}
	
	
		public  void retrieveMindVersion(Id bodyId, ITaskListener listener){
		// When the local version was already set, no query is made and the context listener
		// receives contextReady(null).
		if (mMindVersionExplicitlySet > 0){
			
			contextReady(null);
			return;
		}
		
		BodyConfigSearch search = BodyConfigSearch.create();
		
		if (bodyId == null){
			// A null body id is replaced by an Id built from "-".
			bodyId = new Id(haxe.lang.Runtime.toString("-"));
		}
		
		search.mDescriptor.auditSetValue(64, bodyId);
		
		search.mFields.set(64, bodyId);
		
		ResponseTemplate myTemplate = ResponseTemplate.create();
		
		// The ResponseTemplate carries the type list [1, 42] in field 1924 and "bodyConfig" in
		// field 1931, and is appended to the list held in field 662 of the search.
		Array templateTypes = new Array<java.lang.Object>(new java.lang.Object[]{Integer.valueOf(1), Integer.valueOf(42)});
		
		myTemplate.mDescriptor.auditSetValue(1924, templateTypes);
		
		myTemplate.mFields.set(1924, templateTypes);
		
		myTemplate.mDescriptor.auditSetValue(1931, "bodyConfig");
		
		myTemplate.mFields.set(1931, "bodyConfig");
		
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		
		((Array) search.mFields.get(662)).push(myTemplate);
		
		StringMap<String> queryHeaders = new StringMap<String>();
		
		queryHeaders.set(RpcHeaderStrings.SCHEMA_VERSION, Std.string(Integer.valueOf(mBodyAuthenticateSchemaVersion)));
		
		// MindVersionListener wraps the caller's listener and receives the search response.
		MindVersionListener mindListener = new MindVersionListener(this, listener);
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, " - Body mind version request"}));
		
		// Sent as a non-monitoring task with null query properties and no owner.
		this.createTask(search, queryHeaders, false, mindListener, null, null);
		
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, " - Body mind version requested"}));
	}
	
	
	/**
	 * Because a request task may be active without the corresponding task being active, we must send a cancel for
	 * request if it still exists, even in the case where sendCancel is called for a task that is no longer active
	 */
		public  void sendCancel(ITask task){
		// Logging comes first, so cancels made while suspended still show in the log even though
		// nothing is sent.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, "sendCancel task: " + task.get_id()}));
		
		if (mIsSuspended){
			
			return;
		}
		
		// A task found in either registry gets a MindRpcCancel carrying its id; otherwise nothing
		// is sent.
		boolean isActiveCancelType = isActiveTask(task) || isActiveRequestTask(task);
		
		if (isActiveCancelType){
			this.sendRequest(task, MindRpcCancel.create(task.get_id()));
		}
	}
	
	
	/**
	 * Times out every pending task that was not intercepted, unless gUnitTestSkipSendErrors is set.
	 */
		public  void sendErrorForPendingTasks(){
		// Only tasks with a running timer are in mTimersToTasks, so tasks without a listener,
		// monitoring tasks and tasks with no timeout get no error here; intercepted tasks are also
		// skipped.
		if (gUnitTestSkipSendErrors){
			return;
		}
		
		if (mTimersToTasks != null){
			
			// The values are copied first because continueCancelTaskAndStayActive stops timers and
			// removes them from the map being walked.
			Array tasks = Lambda.array(mTimersToTasks);
			
			int index = 0;
			
			while (index < tasks.length){
				ITask task = (ITask) tasks.__get(index);
				
				++ index;
				
				if (task != null && ! task.get_isIntercepted() ){
					continueCancelTaskAndStayActive(task);
				}
			}
		}
	}
	
	
		public  void sendRequest(ITask task, ITrioObject trioObj){
		// This class throws a wrapped PlatformDeviceError; sendTask, sendCancel and sendUpdate all
		// end here, so a subclass must provide the transport.
		throw HaxeException.wrap(new PlatformDeviceError(haxe.lang.Runtime.toString("Subclasses must implement this function; implementation must call trackRequests()")));
	}
	
	
	/**
	 * Sends the specified request task to the server
	 */
		public  void sendTask(ITask task){
		// While suspended the task is registered without a timer or request, and
		// resendPendingQueries sends it later.
		if (mIsSuspended){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, "ContextImpl - sendTask - Suspended: " + task.get_id()}));
			this.mTasks.set(task.get_id(), task);
			
			return;
		}
		
		// Detailed logging uses up the budget: with an initial count of 3, the first three sends
		// are logged and later ones are not.
		if (mRequestsLeftToLog > 0){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, "sending request - to: " + mConfig.get_Host() + "@" + mConfig.get_JsonPort() + " rpc id: " + task.get_id() +  " request: " + trioRequestSafeForPrivacy(task.get_request())}));
			
			--mRequestsLeftToLog;
		}
		
		// The request carries the current mMindVersion, the monitoring flag, the request and the
		// task id.
		MindRpcRequest mindRpcRequest = MindRpcRequest.create(mMindVersion, task.get_monitoring(), task.get_request(), task.get_id());
		
		// A task already registered under this id, such as the same task being resent, is removed
		// first so its timer stops. Without this, startTimer would find the old timer and report
		// "Task already has timer".
		if (this.mTasks.get(task.get_id()) != null){
			this.removeTask(this.mTasks.get(task.get_id()));
		}
		
		// Tasks without a listener get no timer, so they never time out.
		if (task.get_listener() != null){
			this.startTimer(task);
		}
		
		this.mTasks.set(task.get_id(), task);
		
		this.sendRequest(task, mindRpcRequest);
	}
	
	
	/**
	 * Sends the specified timeout response to the task's listener
	 */
		public  void sendTimeout(ITask task){
		// Dispatches the signal unless suspended, then answers the task with a timeout error
		// through handleResponseFromServer. The listener therefore sees the same path as a server
		// error: timer stopped, task removed, listener called with a TrioError.
		if ( ! mIsSuspended ){
			
			mTimeOutErrorSignal.dispatch();
		}
		
		TrioError timeoutError = getTimeoutTrioError();
		
		MindRpcResponse mindRpcResponse = MindRpcResponse.create(true, timeoutError, task.get_id());
		
		this.handleResponseFromServer(mindRpcResponse, null, null);
	}
	
	
	@Override
		public  void sendUpdate(ITask task, ITrioObject updateObj){
		// Updates are dropped while suspended; for an inactive task the code only asserts and
		// still sends the update.
		if (mIsSuspended){
			return;
		}
		
		boolean activeTask = isActiveTask(task);
		
		if ( ! activeTask ){
			Asserts.INTERNAL_fail(false, false, "isActiveTask(task)", " - task id: " + task.get_id() + " not active in sendUpdate.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "sendUpdate"}, new String[]{"lineNumber"}, new double[]{952.0}));
		}
		
		this.sendRequest(task, MindRpcRequestUpdate.create(updateObj, task.get_id()));
	}
	
	
	@Override
		public  int setLocalmindVersion(int version){
		
		// A non-positive version asserts, changes nothing and returns the current mind version.
		if ( ! (version > 0) ){
			Asserts.INTERNAL_fail(true, false, "version > 0", "Attempt to set bad context version", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "setLocalmindVersion"}, new String[]{"lineNumber"}, new double[]{353.0}));
		}
		
		if (version <= 0){
			return mMindVersion;
		}
		
		this.mLocalMindVersion = version;
		
		// Counts explicit sets; any positive count switches getLocalMindVersion to the local
		// version and makes retrieveMindVersion skip its query.
		++mMindVersionExplicitlySet;
		
		// With a valid config version the mind version is the lower of local and config: config 25
		// with local 23 gives 23, and local 30 gives 25. If the config version is under 21, the
		// local version is used as is.
		if (this.mConfigVersion >= MINIMUM_CONTEXT_VERSION){
			if (this.mLocalMindVersion <= this.mConfigVersion){
				this.mMindVersion = this.mLocalMindVersion;
			}
			else {
				this.mMindVersion = this.mConfigVersion;
			}
		}
		else {
			this.mMindVersion = this.mLocalMindVersion;
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, TAG, " attempt " + this.mMindVersionExplicitlySet + " to set mind version to " + this.mLocalMindVersion + ",best version=" + this.mMindVersion}));
		
		return this.mMindVersion;
	}
	
	
	@Override
		public  String set_modelId(String id){
		// Cuts at the last "Impl", so "TaskModelImpl" becomes "TaskModel"; an id without "Impl",
		// or with it only at offset 0, is kept unchanged.
		int implOffset = id.lastIndexOf("Impl");
		
		if (implOffset > 0){
			id = StringExt.substr(id, 0, implOffset);
		}
		
		this.mCurrentModelId = id;
		
		return id;
	}
	
	
		public  void startTimer(ITask task){
		// These checks only assert, and execution continues even after destroy.
		if (isDestroyed()){
			Asserts.INTERNAL_fail(false, false, "!isDestroyed()", "startTimer called after destroy()!!!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "startTimer"}, new String[]{"lineNumber"}, new double[]{1084.0}));
		}
		
		if ( ! CoreThread.isInCoreThread() ){
			Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "ContextImpl.startTimer() running outside of Core thread!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "startTimer"}, new String[]{"lineNumber"}, new double[]{1086.0}));
		}
		
		if (task == null){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - error - Task is null!"}));
			return;
		}
		
		// By operator precedence, this returns when both the config and task timeouts are -1, or
		// when the task is monitoring whatever its timeouts. A task with timeout -1 still gets a
		// timer when the config timeout is set.
		if (mConfig.get_RequestTimeout() == -1  && task.get_queryProperties().get_timeout() == -1  || task.get_monitoring()){
			// no timeout configured, or a monitoring query: no timer needed
			return;
		}
		
		ITimer timer = mTasksToTimers.get(task);
		
		// A second startTimer for the same task restarts the existing timer instead of creating
		// another.
		if (timer != null){
			Asserts.INTERNAL_fail(false, false, "false", " - Task already has timer!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "startTimer"}, new String[]{"lineNumber"}, new double[]{1104.0}));
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - Task already has timer!"}));
			// let's just reuse it
			timer.start();
			
			return;
		}
		
		double timeout = task.get_queryProperties().get_timeout();
		
		// A task timeout of -1 uses the STANDARD value from QueryTimeouts; otherwise the task's
		// own timeout in ms, e.g. 5000, is used.
		double delay = timeout == -1.0 ? QueryTimeouts.get(QueryTimeoutValue.STANDARD) : timeout;
		
		// The Closure makes the timer call timerComplete by name on this context. timerComplete
		// maps the timer back to its task through mTimersToTasks, which is why both maps are
		// filled.
		timer = createTimer(new Closure(this, "timerComplete"), " task " + task.get_id(), delay);
		
		mTimersToTasks.set(timer, task);
		
		mTasksToTimers.set(task, timer);
	}
	
	
		/**
		 * Stops and destroys every task timer and clears both directions of the mapping; the tasks
		 * stay registered but will no longer time out.
		 */
		public  void stopAllTaskTimers(){
		if ( ! CoreThread.isInCoreThread() ){
			Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "ContextImpl.stopAllTaskTimers() running outside of Core thread!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "stopAllTaskTimers"}, new String[]{"lineNumber"}, new double[]{1236.0}));
		}
		
		java.lang.Object it = mTimersToTasks.keys();
		
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null))){
			ITimer timer = (ITimer) haxe.lang.Runtime.callField(it, "next", null);
			
			timer.stop();
			
			TimerManager.get().destroyTimer(timer);
			
			if (timer != null){
				ITask task = mTimersToTasks.get(timer);
				
				this.mTimersToTasks.remove(timer);
				
				this.mTasksToTimers.remove(task);
			}
			else {
				
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - error - timer is null!"}));
			}
		}
		
	}
	
	
		/**
		 * Either argument may be null, and each side of the mirror maps is cleared independently.
		 * removeTask passes whatever mTasksToTimers holds for the task, possibly null.
		 */
		public  void stopTimer(ITimer timer, ITask task){
		if ( ! CoreThread.isInCoreThread() ){
			Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "ContextImpl.stopTimer() running outside of Core thread!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "stopTimer"}, new String[]{"lineNumber"}, new double[]{1220.0}));
		}
		
		if (timer != null){
			timer.stop();
			
			TimerManager.get().destroyTimer(timer);
			
			this.mTimersToTasks.remove(timer);
		}
		
		if (task != null){
			this.mTasksToTimers.remove(task);
		}
	}
	
	
		public  void stopTimerForId(int id){
		// After destroy the maps are null, so this only logs a warning.
		if (mTasks == null || mTasksToTimers == null){
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.WARNING, TAG, "Attempting to stop timer on destroyed context for id : " + id}));
			return;
		}
		
		ITask task = mTasks.get(id);
		
		if (task != null){
			stopTimer(mTasksToTimers.get(task), task);
		}
	}
	
	
	@Override
		public  void suspend(){
		mIsSuspended = true;
	}
	
	
	@Override
		public  void tagMonitoringQueryAudit(boolean active, String calledFromClass){
	}
	
	
		/**
		 * A null timer is logged, and null is returned.
		 */
		public  ITask taskForTimer(ITimer timer){
		if (timer != null){
			return mTimersToTasks.get(timer);
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, " - error - timer is null! returning null"}));
		
		return null;
	}
	
	
	/**
	 * Handles the task whose timer expired without a response.
	 */
		public  void timerComplete(ITimer timer){
		// These checks only assert; a timer with no mapped task does nothing further.
		if (isDestroyed()){
			Asserts.INTERNAL_fail(false, false, "!isDestroyed()", "timeComplete called after destroy()!!!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "timerComplete"}, new String[]{"lineNumber"}, new double[]{1145.0}));
		}
		
		ITask task = null;
		
		if (timer != null){
			task = mTimersToTasks.get(timer);
			
			if (task == null){
				Asserts.INTERNAL_fail(false, false, "task != null", "can't find task for timer " + Std.string(timer), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "timerComplete"}, new String[]{"lineNumber"}, new double[]{1151.0}));
			}
			
			if (task != null){
				boolean activeTask = isActiveTask(task);
				
				if ( ! activeTask ){
					Asserts.INTERNAL_fail(false, false, "isActiveTask(task)", " - task id: " + task.get_id() + " not active in timerComplete.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "timerComplete"}, new String[]{"lineNumber"}, new double[]{1154.0}));
				}
			}
		}
		
		if (task != null){
			if (task.get_listener() == null){
				Asserts.INTERNAL_fail(false, false, "task.listener != null", " - task id: " + task.get_id() + " has no listener.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "timerComplete"}, new String[]{"lineNumber"}, new double[]{1159.0}));
			}
			
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, TAG, "no response to request - rpc id: " + task.get_id() + " timeout value (ms): " + task.get_queryProperties().get_timeout() + " timer delay (ms): " + ((int) (timer.get_delay()) ) + " request: " + trioRequestSafeForPrivacy(task.get_request())}));
			
			// Sends the request type and configured host to the diagnostic logger along with the
			// task's timeout value, which is -1 when the default delay was used.
			String type = task.get_request() == null ? "" : task.get_request().get_type();
			
			int timeout = task.get_queryProperties().get_timeout();
			
			this.logDiagnosticEventForQueryTimeout(type, mConfig.get_Host(), timeout);
			
			// Sends a cancel while keeping the task registered, then delivers the timeout response
			// to its listener.
			this.continueCancelTaskAndStayActive(task);
		}
	}
	
	
	@Override
	public  String toString(){
		return "";
	}
	
	
	/**
	 * This is meant to be safe to log, implementation should be diligent about not logging user or privacy specific information
	 */
		public  String trioErrorSafeForPrivacy(ITrioObject trioObject){
		// A non-TrioError object makes the cast throw, which is caught and gives "unknown". The
		// result reads like "code: <name>, cause: <code>, debug: <value>, text: <value>", each
		// part added only when present. The code name comes from the enum index, mapped to a
		// number and then to a name through the ErrorCodeUtils tables.
		TrioError trioError;
		
		try {
			trioError = (TrioError) trioObject;
		}
		catch (java.lang.Throwable e){
			Exceptions.setException(e);
			
			trioError = null;
		}
		
		
		if (trioError == null){
			return "unknown";
		}
		
		trioError.mDescriptor.auditGetValue(955, trioError.mHasCalled.exists(955), trioError.mFields.exists(955));
		
		if ((ErrorCode) trioError.mFields.get(955) == null){
			return "unknown";
		}
		
		trioError.mDescriptor.auditGetValue(955, trioError.mHasCalled.exists(955), trioError.mFields.exists(955));
		
		String errorCodeStr = "code: " + TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex((ErrorCode) trioError.mFields.get(955)), ErrorCodeUtils.gNumbers), ErrorCodeUtils.gNumberToName);
		
		ErrorCause cause = null;
		
		java.lang.Object causeField = trioError.mFields.get(1197);
		
		if (causeField != null){
			cause = (ErrorCause) causeField;
		}
		
		String code;
		
		// Only Middlemind, PhoneHome and Vod causes are described; any other cause type adds
		// nothing to the string.
		if (cause instanceof MiddlemindErrorCause){
			MiddlemindErrorCause middlemind = (MiddlemindErrorCause) cause;
			
			middlemind.mDescriptor.auditGetValue(955, middlemind.mHasCalled.exists(955), middlemind.mFields.exists(955));
			
			code = Std.string((MiddlemindErrorCode) middlemind.mFields.get(955));
			
			errorCodeStr = errorCodeStr + ", cause: " + code;
		}
		else 			if (cause instanceof PhoneHomeErrorCause){
			PhoneHomeErrorCause phone = (PhoneHomeErrorCause) cause;
			
			phone.mDescriptor.auditGetValue(748, phone.mHasCalled.exists(748), phone.mFields.exists(748));
			
			code = Std.string((PhoneHomeErrorCode) phone.mFields.get(748));
			
			errorCodeStr = errorCodeStr + ", cause: " + code;
		}
		else 			if (cause instanceof VodErrorCause){
			VodErrorCause vodCause = (VodErrorCause) cause;
			
			vodCause.mDescriptor.auditGetValue(748, vodCause.mHasCalled.exists(748), vodCause.mFields.exists(748));
			
			code = Std.string((VodErrorCode) vodCause.mFields.get(748));
			
			errorCodeStr = errorCodeStr + ", cause: " + code;
		}
		
		// Marks field 1198 as called before the presence check, the same pattern used for field
		// 420 in logAndCallListener.
		trioError.mHasCalled.set(1198, Boolean.TRUE);
		
		boolean con = trioError.mFields.get(1198) != null;
		
		if (con){
			trioError.mDescriptor.auditGetValue(1198, trioError.mHasCalled.exists(1198), trioError.mFields.exists(1198));
			
			errorCodeStr = errorCodeStr + ", debug: " + haxe.lang.Runtime.toString(trioError.mFields.get(1198));
		}
		
		trioError.mDescriptor.auditGetValue(956, trioError.mHasCalled.exists(956), trioError.mFields.exists(956));
		
		if (haxe.lang.Runtime.toString(trioError.mFields.get(956)) != null){
			trioError.mDescriptor.auditGetValue(956, trioError.mHasCalled.exists(956), trioError.mFields.exists(956));
			
			errorCodeStr = errorCodeStr + ", text: " + haxe.lang.Runtime.toString(trioError.mFields.get(956));
		}
		
		return errorCodeStr;
	}
	
	
	/**
	 * This is meant to be safe to log, implementation should be diligent about not logging user or privacy specific information
	 */
		public  String trioRequestSafeForPrivacy(ITrioObject request){
		// Only the type name is returned, or "unknown" for null.
		if (request == null){
			return "unknown";
		}
		
		return request.get_type();
	}
	
	
	/**
	 * This is meant to be safe to log, implementation should be diligent about not logging user or privacy specific information
	 */
		public  String trioResponseSafeForPrivacy(ITrioObject response){
		if (response == null){
			return "unknown";
		}
		
		return response.get_type();
	}
	
	
		public  void updateTimeoutsPerConfig(){
		// Only positive config values replace the default timeouts; 0 or -1 leaves them as they
		// are.
		if (mConfig.get_RequestTimeout() > 0){
			QueryTimesUpdate.updateTimeout(QueryTimeoutValue.STANDARD, mConfig.get_RequestTimeout());
		}
		
		if (mConfig.get_RequestTimeoutLong() > 0){
			QueryTimesUpdate.updateTimeout(QueryTimeoutValue.STANDARD_LONG, mConfig.get_RequestTimeoutLong());
		}
	}
	
	
		/**
		 * Returns null when a payload is present. For a null response or missing payload it
		 * asserts and returns an INTERNAL_ERROR TrioError naming the request type, the source
		 * (mind or interceptor) and the rpc id; building the message reads
		 * task.get_request().get_type().
		 */
		public  ITrioObject validateResponseFromServer(MindRpcResponse rpcResponse, boolean fromInterceptor, ITask task){
		boolean con;
		
		if (rpcResponse != null){
			rpcResponse.mDescriptor.auditGetValue(764, rpcResponse.mHasCalled.exists(764), rpcResponse.mFields.exists(764));
			
			con = ((ITrioObject) rpcResponse.mFields.get(764)) == null;
		}
		else {
			
			con = true;
		}
		
		TrioError error = null;
		
		if (con){
			String mindReplicaType = fromInterceptor ? "interceptor" : "mind";
			
			String errorMessage = "null rpc response from " + mindReplicaType +
									 " for request \"" + task.get_request().get_type() +
									 "\" (rpc id: " + task.get_id() + ")";
			
			Asserts.INTERNAL_fail(true, false, "false", errorMessage, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.trio.mindrpc.ContextImpl", "ContextImpl.hx", "validateResponseFromServer"}, new String[]{"lineNumber"}, new double[]{1407.0}));
			
			String errorDesc = "Got empty response for request \"" + task.get_request().get_type() + 
									  "\" from " + 
			(( (( ! (fromInterceptor) )) ? ("mind") : ("interceptor") )) + " (rpc id: " + task.get_id() + ")";
			
			error = TrioError.create(ErrorCode.INTERNAL_ERROR, errorDesc);
		}
		
		return error;
	}
	
	
	/**
	 * Request that bodyAuthenticate sends; when null, authenticate reports
	 * NO_AUTHENTICATE_RESPONSE.
	 */
	public   BodyAuthenticate mBodyAuthenticateRequest;
	
	/**
	 * True when the config supplied a mind version of at least 21.
	 */
	public   boolean mMindVersionFromConfig;
	
	/**
	 * Gates sendTask, sendCancel, sendUpdate and the timeout signal; set by suspend and cleared by
	 * resume.
	 */
	public   boolean mIsSuspended;
	
	/**
	 * Mind version that sendTask puts into each MindRpcRequest; starts at 21 or the config version
	 * and is lowered or set by setLocalmindVersion.
	 */
	public   int mMindVersion;
	
	/**
	 * Value of the SCHEMA_VERSION header on authenticate and mind-version queries.
	 */
	public   int mBodyAuthenticateSchemaVersion;
	
	/**
	 * 0 means no service version, in which case getServiceVersion falls back to mMindVersion.
	 */
	public   int mServiceVersion;
	
	public   int mConfigVersion;
	
	public   int mLocalMindVersion;
	
	// number of times the local mind version has been set
	public   int mMindVersionExplicitlySet;
	
	// number of requests and responses that are still logged
	public   int mRequestsLeftToLog;
	
	/**
	 * Separate id registry checked by cancelRequestTask, isActiveRequestTaskId and sendCancel.
	 */
	public   IntMap<ITask> mRequestTasks;
	
	/**
	 * Timer-to-task half of the mirror maps; timerComplete and sendErrorForPendingTasks work from
	 * it.
	 */
	public   ObjectMap<ITimer, ITask> mTimersToTasks;
	
	/**
	 * Registered tasks by id; null after destroy.
	 */
	public   IntMap<ITask> mTasks;
	
	public   ObjectMap<ITask, ITimer> mTasksToTimers;
	
	/**
	 * Receives contextReady and contextError; null after destroy.
	 */
	public   IContextListener mListener;
	
	public   Signal mTimeOutErrorSignal;
	
	/**
	 * Model id with any trailing "Impl" part removed by set_modelId.
	 */
	public   String mCurrentModelId;
	
	public   IMindRpcConfig mConfig;
	
	public   ContextAppInfo mContextAppInfo;
	
}
