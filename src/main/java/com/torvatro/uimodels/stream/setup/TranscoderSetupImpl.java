/*
 * Drives the setup of a transcoder for the current DVR as a chain of promises: run discovers
 * candidate devices, selectTranscoder picks one, checkStreamingCompatibility and checkUserParams
 * gather setup parameters, and onSetupParameters then chains the steps for software version,
 * activation, linking and, if requested, out-of-home streaming. Prompts and progress reach the UI
 * through the listener, while state, currentStep and result record where the run stands. Success
 * delivers the chosen device into setupResult, and rejections of that promise are routed to
 * onSetupError, which maps them to an abort reason. The __hx_ members give the Haxe runtime access
 * to fields and methods by name.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.trio.BodyHlsServingCapabilities;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.platform.network.http.HttpClientError;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.TranscoderStreamingType;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerNetScan;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.stream.TranscoderArray;
import com.torvatro.uimodels.stream.setup._TranscoderSetupImpl.TranscoderDiscovery;
import com.torvatro.uimodels.stream.setup.impl.AtomicResult;
import com.torvatro.uimodels.stream.setup.impl.Delayed;
import com.torvatro.uimodels.stream.setup.impl.OK;
import com.torvatro.uimodels.stream.setup.impl.RetryState;
import com.torvatro.uimodels.stream.setup.impl.RetryingPromise;
import com.torvatro.uimodels.stream.setup.impl.TCDCallFailed;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;
import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;
import com.torvatro.uimodels.stream.setup.schema.SchemaUtil;
import com.torvatro.uimodels.stream.setup.schema.StreamingState;
import com.torvatro.uimodels.stream.setup.schema.StreamingStateMainDynUtil;
import com.torvatro.uimodels.stream.setup.schema.StreamingStateSvcUtil;
import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;
import com.torvatro.uimodels.utils.DeviceUtils;
import com.torvatro.uimodels.utils.SharedPreferenceUtils;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
	Implementation of a state machine that instructs a Transcoder
	to start streaming this DVR.
**/
public class TranscoderSetupImpl extends HxObject implements TranscoderResetDecision, SetupParameterListener, TranscoderSetup
{
	/**
	 * Creates a setup bound to a listener for UI callbacks and an optional transcoder body id; a
	 * non-null id lets selectTranscoder pick that device without asking the user.
	 */
	public TranscoderSetupImpl(ITranscoderSetupListener listener, String bodyId)
	{
		TranscoderSetupImpl.__hx_ctor_com_torvatro_uimodels_stream_setup_TranscoderSetupImpl(this, listener, bodyId);
	}

	/**
	 * Allocates an instance without running the field setup in __hx_ctor; every field keeps its
	 * Java default (null, false or 0) until set.
	 */
	public TranscoderSetupImpl(EmptyObject empty)
	{
	}

	/**
	 * Holds the real construction logic so that both the public constructor and __hx_create share
	 * it.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_setup_TranscoderSetupImpl(TranscoderSetupImpl self, ITranscoderSetupListener listener, String bodyId)
	{
		self.triedDailyServiceCall = false;
		self.triedToActivateTranscoder = false;
		self.triedSoftwareUpdate = false;
		self.mIsOOHSetupAvailable = true;
		self.stepProgressPercentage = 0.0;
		self.percentDone = 0.0;
		self.currentStep = TranscoderSetupStep.NONE;
		self.result = null;
		self.state = TranscoderSetupState.IDLE;
		self.USER_MESSAGE = "userMessage";
		self.EVENT_TIME_STAMP = "eventTimeStamp";
		self.FAILURE_REASON = "failureReason";
		self.STREAM_SETUP_ERROR_EVENT = "StreamSetupError";
		self.listener = listener;
		// A one-entry placeholder list, so getSetupStepCount reports 1 and getSetupStep(0) returns
		// NONE until onSetupParameters installs the real step list.
		self.steps = new Array<TranscoderSetupStep>(new TranscoderSetupStep[]{TranscoderSetupStep.NONE});
		self.configuredTranscoderBodyId = bodyId;
		// setupResult and resultPromise hold the same promise object; setupCompleted delivers into
		// it and run, cancel and the error paths reject it.
		self.setupResult = new ThreadSafePromise<TranscoderDevice>(null, null);
		self.resultPromise = self.setupResult;
		// Attached once at construction, so every rejection of the result promise, whether from a
		// failed step, cancel or a synchronous throw in run, ends in onSetupError.
		self.resultPromise.catchError(new Closure(self, "onSetupError"));
		// The DVR is read once here; later service calls and sharing-group checks all use this
		// captured device, not whatever the device manager reports afterwards.
		self.dvrDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDvrDevice();
	}

	/**
	 * Fetches the transcoder's main dynamic state and hands the response, together with the
	 * device, to the piped function that builds the TranscoderWithData result.
	 */
	public static Promise<TranscoderWithData<Object>> getMainDyn(TranscoderDevice device)
	{
		return device.requestMainDyn().pipe(new TranscoderSetupImpl_getMainDyn_586__Fun(device));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Plain fields are returned as values; methods are returned as closures bound to this, so
		// the runtime can invoke them later. Names not listed fall through to the superclass.
		switch (field)
		{
			case "FAILURE_REASON":
				return FAILURE_REASON;
			case "triedSoftwareUpdate":
				return triedSoftwareUpdate;
			case "serviceCall":
				return serviceCall;
			case "stopProgressTimer":
				return new Closure(this, "stopProgressTimer");
			case "errorAction":
				return errorAction;
			case "configuredTranscoderBodyId":
				return configuredTranscoderBodyId;
			case "checkUserParams":
				return new Closure(this, "checkUserParams");
			case "startSetup":
				return new Closure(this, "startSetup");
			case "checkStreamingCompatibility":
				return new Closure(this, "checkStreamingCompatibility");
			case "setupResult":
				return setupResult;
			case "tryIfServiceCallUpdatesSharingGroupOrState":
				return new Closure(this, "tryIfServiceCallUpdatesSharingGroupOrState");
			case "triedToActivateTranscoder":
				return triedToActivateTranscoder;
			case "selectTranscoder":
				return new Closure(this, "selectTranscoder");
			case "getSetupStepCount":
				return new Closure(this, "getSetupStepCount");
			case "cancel":
				return new Closure(this, "cancel");
			case "ensureTranscoderIsUpdated":
				return new Closure(this, "ensureTranscoderIsUpdated");
			case "verifyDeviceActivated":
				return new Closure(this, "verifyDeviceActivated");
			case "abortSetup":
				return new Closure(this, "abortSetup");
			case "scanLanForTranscoder":
				return new Closure(this, "scanLanForTranscoder");
			case "resultPromise":
				return resultPromise;
			case "set_result":
				return new Closure(this, "set_result");
			case "toggleOutOfHomeProxy":
				return new Closure(this, "toggleOutOfHomeProxy");
			case "requestDailyServiceCall_once":
				return new Closure(this, "requestDailyServiceCall_once");
			case "isOohProxyEmpty":
				return new Closure(this, "isOohProxyEmpty");
			case "reboot":
				return new Closure(this, "reboot");
			case "result":
				return result;
			case "updateSoftwareUpdateProgressPercentage":
				return new Closure(this, "updateSoftwareUpdateProgressPercentage");
			case "registerDevice":
				return new Closure(this, "registerDevice");
			case "setupRootPromise":
				return setupRootPromise;
			case "startSoftwareUpdate":
				return new Closure(this, "startSoftwareUpdate");
			case "dvrDevice":
				return dvrDevice;
			case "reserveSession":
				return new Closure(this, "reserveSession");
			case "resetDecision":
				return resetDecision;
			case "isGetLoggingSupport":
				return new Closure(this, "isGetLoggingSupport");
			case "askUserParams":
				return new Closure(this, "askUserParams");
			case "EVENT_TIME_STAMP":
				return EVENT_TIME_STAMP;
			case "rebootIfPending":
				return new Closure(this, "rebootIfPending");
			case "discoverTranscoders":
				return new Closure(this, "discoverTranscoders");
			case "step_1_checkSoftwareVersion":
				return new Closure(this, "step_1_checkSoftwareVersion");
			case "isTranscoderCompatibleForOOH":
				return new Closure(this, "isTranscoderCompatibleForOOH");
			case "resetDeviceLimit":
				return new Closure(this, "resetDeviceLimit");
			case "getCurrentStep":
				return new Closure(this, "getCurrentStep");
			case "run":
				return new Closure(this, "run");
			case "wait":
				return new Closure(this, "wait");
			case "logStreamSetupError":
				return new Closure(this, "logStreamSetupError");
			case "onSetupError":
				return new Closure(this, "onSetupError");
			case "state":
				return state;
			case "steps":
				return steps;
			case "step_4_setupOOHStreaming":
				return new Closure(this, "step_4_setupOOHStreaming");
			case "startProgressTimer":
				return new Closure(this, "startProgressTimer");
			case "userActivateTranscoder":
				return new Closure(this, "userActivateTranscoder");
			case "checkStreamingSupportedVersion":
				return new Closure(this, "checkStreamingSupportedVersion");
			case "verifySharingGroup":
				return new Closure(this, "verifySharingGroup");
			case "triedDailyServiceCall":
				return triedDailyServiceCall;
			case "stepProgressTimer":
				return stepProgressTimer;
			case "stepProgressPercentage":
				return stepProgressPercentage;
			case "USER_MESSAGE":
				return USER_MESSAGE;
			case "step_3_linkDevice":
				return new Closure(this, "step_3_linkDevice");
			case "parameters":
				return parameters;
			case "setupCompleted":
				return new Closure(this, "setupCompleted");
			case "discovered":
				return discovered;
			case "currentStep":
				return currentStep;
			case "getResult":
				return new Closure(this, "getResult");
			case "getPercentDone":
				return new Closure(this, "getPercentDone");
			case "waitForSoftwareUpdateAndReboot":
				return new Closure(this, "waitForSoftwareUpdateAndReboot");
			case "set_state":
				return new Closure(this, "set_state");
			case "processSessionHTTPStatus":
				return new Closure(this, "processSessionHTTPStatus");
			case "skipUserParams":
				return new Closure(this, "skipUserParams");
			case "handleDeviceLimitReached":
				return new Closure(this, "handleDeviceLimitReached");
			case "listener":
				return listener;
			case "waitForStateChange":
				return new Closure(this, "waitForStateChange");
			case "percentDone":
				return percentDone;
			case "getDAKTKey":
				return new Closure(this, "getDAKTKey");
			case "attemptDeviceLimitReset":
				return new Closure(this, "attemptDeviceLimitReset");
			case "getSetupStep":
				return new Closure(this, "getSetupStep");
			case "mIsOOHSetupAvailable":
				return mIsOOHSetupAvailable;
			case "stepCompleted":
				return new Closure(this, "stepCompleted");
			case "step_2_checkActivationStep":
				return new Closure(this, "step_2_checkActivationStep");
			case "selectedTranscoder":
				return selectedTranscoder;
			case "onSetupParameters":
				return new Closure(this, "onSetupParameters");
			case "getState":
				return new Closure(this, "getState");
			case "resetClientList":
				return new Closure(this, "resetClientList");
			case "STREAM_SETUP_ERROR_EVENT":
				return STREAM_SETUP_ERROR_EVENT;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	/**
	 * Fast path for the two double fields, letting the runtime read them without boxing; other
	 * names go to the superclass.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "percentDone":
				return percentDone;
			case "stepProgressPercentage":
				return stepProgressPercentage;
			default:
				break;
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}

	/**
	 * Appends this class's field names before the superclass adds its own, so reflection sees the
	 * full field list.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("resetDecision");
		baseArr.push("triedDailyServiceCall");
		baseArr.push("serviceCall");
		baseArr.push("triedToActivateTranscoder");
		baseArr.push("triedSoftwareUpdate");
		baseArr.push("mIsOOHSetupAvailable");
		baseArr.push("errorAction");
		baseArr.push("stepProgressTimer");
		baseArr.push("dvrDevice");
		baseArr.push("stepProgressPercentage");
		baseArr.push("selectedTranscoder");
		baseArr.push("setupResult");
		baseArr.push("setupRootPromise");
		baseArr.push("parameters");
		baseArr.push("discovered");
		baseArr.push("configuredTranscoderBodyId");
		baseArr.push("listener");
		baseArr.push("steps");
		baseArr.push("resultPromise");
		baseArr.push("percentDone");
		baseArr.push("currentStep");
		baseArr.push("result");
		baseArr.push("state");
		baseArr.push("USER_MESSAGE");
		baseArr.push("EVENT_TIME_STAMP");
		baseArr.push("FAILURE_REASON");
		baseArr.push("STREAM_SETUP_ERROR_EVENT");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// notFound is set only by the default branch; methods with no return value break out and
		// yield null, while unknown names are passed to the superclass.
		boolean notFound = false;
		switch (field)
		{
			case "stopProgressTimer":
				stopProgressTimer();
				break;
			case "checkUserParams":
				checkUserParams((SetupParameters) dynargs.__get(0));
				break;
			case "startSetup":
				startSetup();
				break;
			case "checkStreamingCompatibility":
				return checkStreamingCompatibility((TranscoderDevice) dynargs.__get(0));
			case "tryIfServiceCallUpdatesSharingGroupOrState":
				// Dynamic arguments are converted to their declared types here; a wrong type at a
				// given position fails at the cast, not inside the method.
				return tryIfServiceCallUpdatesSharingGroupOrState((TranscoderDevice) dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)), dynargs.__get(2));
			case "selectTranscoder":
				return selectTranscoder((Array) dynargs.__get(0));
			case "getSetupStepCount":
				return getSetupStepCount();
			case "cancel":
				cancel();
				break;
			case "ensureTranscoderIsUpdated":
				return ensureTranscoderIsUpdated((TranscoderWithData) dynargs.__get(0));
			case "verifyDeviceActivated":
				return verifyDeviceActivated((TranscoderDevice) dynargs.__get(0), dynargs.__get(1));
			case "abortSetup":
				abortSetup();
				break;
			case "scanLanForTranscoder":
				return scanLanForTranscoder((TranscoderDevice) dynargs.__get(0));
			case "set_result":
				return set_result((TranscoderSetupResult) dynargs.__get(0));
			case "toggleOutOfHomeProxy":
				return toggleOutOfHomeProxy((TranscoderDevice) dynargs.__get(0));
			case "requestDailyServiceCall_once":
				return requestDailyServiceCall_once((TranscoderDevice) dynargs.__get(0));
			case "isOohProxyEmpty":
				return isOohProxyEmpty();
			case "reboot":
				return reboot((TranscoderDevice) dynargs.__get(0), (StreamingState) dynargs.__get(1));
			case "updateSoftwareUpdateProgressPercentage":
				updateSoftwareUpdateProgressPercentage();
				break;
			case "registerDevice":
				registerDevice((TranscoderDevice) dynargs.__get(0));
				break;
			case "startSoftwareUpdate":
				return startSoftwareUpdate((TranscoderDevice) dynargs.__get(0));
			case "reserveSession":
				return reserveSession((TranscoderDevice) dynargs.__get(0));
			case "isGetLoggingSupport":
				return isGetLoggingSupport(dynargs.__get(0));
			case "askUserParams":
				askUserParams((SetupParameters) dynargs.__get(0));
				break;
			case "rebootIfPending":
				return rebootIfPending((TranscoderDevice) dynargs.__get(0), dynargs.__get(1));
			case "discoverTranscoders":
				return discoverTranscoders();
			case "step_1_checkSoftwareVersion":
				return step_1_checkSoftwareVersion((TranscoderDevice) dynargs.__get(0));
			case "isTranscoderCompatibleForOOH":
				return isTranscoderCompatibleForOOH((DeviceInternal) dynargs.__get(0));
			case "resetDeviceLimit":
				resetDeviceLimit();
				break;
			case "getCurrentStep":
				return getCurrentStep();
			case "run":
				return run();
			case "wait":
				return wait(haxe.lang.Runtime.toInt(dynargs.__get(0)), dynargs.__get(1));
			case "logStreamSetupError":
				logStreamSetupError(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
				break;
			case "onSetupError":
				onSetupError(dynargs.__get(0));
				break;
			case "step_4_setupOOHStreaming":
				return step_4_setupOOHStreaming((TranscoderDevice) dynargs.__get(0));
			case "startProgressTimer":
				startProgressTimer((Function) dynargs.__get(0));
				break;
			case "userActivateTranscoder":
				return userActivateTranscoder((TranscoderDevice) dynargs.__get(0));
			case "checkStreamingSupportedVersion":
				return checkStreamingSupportedVersion((TranscoderDevice) dynargs.__get(0));
			case "verifySharingGroup":
				return verifySharingGroup((TranscoderWithData) dynargs.__get(0));
			case "step_3_linkDevice":
				return step_3_linkDevice((TranscoderDevice) dynargs.__get(0));
			case "setupCompleted":
				setupCompleted((TranscoderDevice) dynargs.__get(0));
				break;
			case "getResult":
				return getResult();
			case "getPercentDone":
				return getPercentDone();
			case "waitForSoftwareUpdateAndReboot":
				return waitForSoftwareUpdateAndReboot((TranscoderDevice) dynargs.__get(0));
			case "set_state":
				return set_state((TranscoderSetupState) dynargs.__get(0));
			case "processSessionHTTPStatus":
				return processSessionHTTPStatus((TranscoderDevice) dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "skipUserParams":
				skipUserParams((SetupParameters) dynargs.__get(0));
				break;
			case "handleDeviceLimitReached":
				return handleDeviceLimitReached((TranscoderDevice) dynargs.__get(0));
			case "waitForStateChange":
				return waitForStateChange((StreamingState) dynargs.__get(0), (TranscoderDevice) dynargs.__get(1));
			case "getDAKTKey":
				return getDAKTKey((TranscoderDevice) dynargs.__get(0));
			case "attemptDeviceLimitReset":
				return attemptDeviceLimitReset((TranscoderWithData) dynargs.__get(0));
			case "getSetupStep":
				return getSetupStep(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "stepCompleted":
				return stepCompleted((TranscoderSetupStep) dynargs.__get(0), (TranscoderDevice) dynargs.__get(1));
			case "step_2_checkActivationStep":
				return step_2_checkActivationStep((TranscoderDevice) dynargs.__get(0));
			case "onSetupParameters":
				onSetupParameters((SetupParameters) dynargs.__get(0));
				break;
			case "getState":
				return getState();
			case "resetClientList":
				resetClientList();
				break;
			default:
				notFound = true;
				break;
		}
		if (notFound)
		{
			return super.__hx_invokeField(field, dynargs);
		}
		return null;
	}

	/**
	 * Stores a dynamically supplied value after converting it to the field's type and returns the
	 * original value, as the runtime expects.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "FAILURE_REASON":
				FAILURE_REASON = haxe.lang.Runtime.toString(value);
				return value;
			case "triedSoftwareUpdate":
				triedSoftwareUpdate = haxe.lang.Runtime.toBool(value);
				return value;
			case "serviceCall":
				serviceCall = (Promise) value;
				return value;
			case "errorAction":
				errorAction = (StreamingSetupAbortReason) value;
				return value;
			case "configuredTranscoderBodyId":
				configuredTranscoderBodyId = haxe.lang.Runtime.toString(value);
				return value;
			case "setupResult":
				setupResult = (ThreadSafePromise) value;
				return value;
			case "triedToActivateTranscoder":
				triedToActivateTranscoder = haxe.lang.Runtime.toBool(value);
				return value;
			case "resultPromise":
				resultPromise = (Promise) value;
				return value;
			case "result":
			{
				TranscoderSetupResult newResult = (TranscoderSetupResult) value;
				// With handleProperties the write goes through set_result; otherwise the field is
				// written directly. The setter currently only assigns, so both paths store the
				// same value.
				if (handleProperties)
				{
					set_result(newResult);
					return value;
				}
				this.result = newResult;
				return value;
			}
			case "setupRootPromise":
				setupRootPromise = (Promise) value;
				return value;
			case "dvrDevice":
				dvrDevice = (DvrDevice) value;
				return value;
			case "resetDecision":
				resetDecision = (ThreadSafePromise) value;
				return value;
			case "EVENT_TIME_STAMP":
				EVENT_TIME_STAMP = haxe.lang.Runtime.toString(value);
				return value;
			case "state":
			{
				TranscoderSetupState newState = (TranscoderSetupState) value;
				if (handleProperties)
				{
					set_state(newState);
					return value;
				}
				this.state = newState;
				return value;
			}
			case "steps":
				steps = (Array) value;
				return value;
			case "triedDailyServiceCall":
				triedDailyServiceCall = haxe.lang.Runtime.toBool(value);
				return value;
			case "stepProgressTimer":
				stepProgressTimer = (ITimer) value;
				return value;
			case "stepProgressPercentage":
				stepProgressPercentage = haxe.lang.Runtime.toDouble(value);
				return value;
			case "USER_MESSAGE":
				USER_MESSAGE = haxe.lang.Runtime.toString(value);
				return value;
			case "parameters":
				parameters = (SetupParameters) value;
				return value;
			case "discovered":
				discovered = (Array) value;
				return value;
			case "currentStep":
				currentStep = (TranscoderSetupStep) value;
				return value;
			case "listener":
				listener = (ITranscoderSetupListener) value;
				return value;
			case "percentDone":
				percentDone = haxe.lang.Runtime.toDouble(value);
				return value;
			case "mIsOOHSetupAvailable":
				mIsOOHSetupAvailable = haxe.lang.Runtime.toBool(value);
				return value;
			case "selectedTranscoder":
				selectedTranscoder = (Promise) value;
				return value;
			case "STREAM_SETUP_ERROR_EVENT":
				STREAM_SETUP_ERROR_EVENT = haxe.lang.Runtime.toString(value);
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			// Double counterpart of __hx_setField for the two numeric fields, avoiding boxing.
			case "percentDone":
				this.percentDone = value;
				return value;
			case "stepProgressPercentage":
				this.stepProgressPercentage = value;
				return value;
			default:
				break;
		}
		return super.__hx_setField_f(field, value, handleProperties);
	}

	/**
	 * Records CANNOT_STREAM as the result without touching the promise chain, the progress timer
	 * or the listener.
	 */
	@Override
	public void abortSetup()
	{
		this.set_result(TranscoderSetupResult.CANNOT_STREAM);
	}

	/**
	 * Moves to WAITING_FOR_USER and hands the parameters to the UI, passing this object as the
	 * callback for the user's answer; with no listener nothing is shown and setup waits.
	 */
	public void askUserParams(SetupParameters parameters)
	{
		this.set_state(TranscoderSetupState.WAITING_FOR_USER);
		if (this.listener != null)
		{
			this.listener.promptUserParameters(parameters, this);
		}
	}

	/**
	 * Offers the user a reset of the streaming-client limit. A fresh resetDecision is created
	 * before the prompt, so a resetDeviceLimit call from the UI delivers into this attempt and not
	 * an earlier one.
	 */
	public Promise<TranscoderDevice> attemptDeviceLimitReset(TranscoderWithData<Object> tcdInfo)
	{
		TranscoderDevice device = tcdInfo._1;
		Object svcInfo = tcdInfo._2;
		this.resetDecision = new ThreadSafePromise<Object>(null, null);
		// Derives the reset rules (allowedNow, daysBetweenResets, date) from the service info; the
		// current and maximum client counts come from svcStreamingClients below.
		Object limit = SchemaUtil.resetDeviceLimit(svcInfo);
		// Stays 0.0 when the limit carries no date, which is what the listener receives in that
		// case.
		double resetDateInMillis = 0.0;
		Date resetDate = (Date) haxe.lang.Runtime.getField(limit, "date", true);
		if (resetDate != null)
		{
			// Haxe dates create their local calendar lazily.
			if (resetDate.calendar == null)
			{
				resetDate.calendar = new GregorianCalendar();
				resetDate.calendar.setTimeInMillis(resetDate.utcCalendar.getTimeInMillis());
			}
			// The calendar yields epoch milliseconds as a long; they are passed on as a double
			// because the listener takes a double.
			resetDateInMillis = haxe.lang.Runtime.toDouble(resetDate.calendar.getTimeInMillis());
		}

		if (this.listener != null)
		{
			// The prompt is shown even when a reset is not allowed now, so the UI can explain the
			// limit and when a reset becomes possible.
			this.listener.promptUserDeviceLimitReached(haxe.lang.Runtime.toBool(haxe.lang.Runtime.getField(limit, "allowedNow", true)), haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(haxe.lang.Runtime.getField(svcInfo, "svcStreamingClients", true), "Num", true)), haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(haxe.lang.Runtime.getField(svcInfo, "svcStreamingClients", true), "Max", true)), (int) haxe.lang.Runtime.getField_f(limit, "daysBetweenResets", true), resetDateInMillis, this);
		}

		// When a reset is not allowed the method rejects at once with
		// DEVICE_LIMIT_RESET_DISALLOWED and ignores any later user decision.
		if (!haxe.lang.Runtime.toBool(haxe.lang.Runtime.getField(limit, "allowedNow", true)))
		{
			return new ThreadSafePromise<>(AtomicResult.Exception(StreamingSetupAbortReason.DEVICE_LIMIT_RESET_DISALLOWED), null);
		}

		// Otherwise the chain waits until resetDecision is delivered (resetDeviceLimit delivers
		// true), then runs the two device-bound functions in order.
		return this.resetDecision.pipe(new TranscoderSetupImpl_attemptDeviceLimitReset_1155__Fun(device)).pipe(new TranscoderSetupImpl_attemptDeviceLimitReset_1156__Fun(device));
	}

	/**
	 * Stops a running setup: cancels discovery, detaches the UI and rejects the result if it is
	 * still open.
	 */
	@Override
	public void cancel()
	{
		if (this.setupRootPromise != null)
		{
			// Cancelling the root promise stops the discovery chain started in run; the field is
			// cleared so a second cancel does nothing here.
			this.setupRootPromise.cancel(true);
			this.setupRootPromise = null;
		}

		// The listener is dropped before the rejection below, so onSetupError still logs
		// STREAMING_SETUP_EXIT but sends no onSetupAborted to the UI.
		this.listener = null;
		this.stopProgressTimer();
		// Rejecting only while pending keeps a completed or already failed setup from being
		// overwritten.
		if (this.setupResult.isPending())
		{
			this.setupResult.reject(StreamingSetupAbortReason.STREAMING_SETUP_EXIT);
		}
	}

	/**
	 * Decides which streaming modes can be offered for the chosen transcoder and builds the
	 * SetupParametersImpl used to ask or skip the user prompt.
	 */
	public Promise<SetupParametersImpl> checkStreamingCompatibility(TranscoderDevice device)
	{
		DeviceInternal dvr = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Defaults to true when there is no current DVR. With a DVR it is false only when both
		// out-of-home sideload and out-of-home streaming are disabled; for example, only sideload
		// disabled still gives true.
		boolean isOracle = true;
		if (dvr != null)
		{
			isOracle = !(dvr.isTranscoderStreamingDisabled(TranscoderStreamingType.OOH_SIDELOAD) && dvr.isTranscoderStreamingDisabled(TranscoderStreamingType.OOH_STREAMING));
		}

		// Devices that report no HLS capability set count as compatible; see
		// isTranscoderCompatibleForOOH.
		boolean isHLSCapable = this.isTranscoderCompatibleForOOH((DeviceInternal) device.get_device());
		// Outside local mode both checks must pass, or setup aborts with
		// STREAMING_SETUP_UNAVAILABLE; in local mode it continues, with out-of-home simply marked
		// unavailable.
		if (!CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().isLocalMode())
		{
			if (!(isHLSCapable && isOracle))
			{
				throw HaxeException.wrap(StreamingSetupAbortReason.STREAMING_SETUP_UNAVAILABLE);
			}
		}

		this.mIsOOHSetupAvailable = isOracle && isHLSCapable;
		boolean isImhTranscoderStreamingDisabled;
		if (dvr != null)
		{
			isImhTranscoderStreamingDisabled = dvr.isTranscoderStreamingDisabled(TranscoderStreamingType.IN_HOME_STREAMING);
		}
		else
		{
			// Without a DVR, in-home streaming is treated as disabled, so the in-home flags passed
			// below are false.
			isImhTranscoderStreamingDisabled = true;
		}

		// The in-home flag is passed in the first and fourth positions and out-of-home
		// availability in the second; the other two are false.
		SetupParametersImpl setupParam = new SetupParametersImpl(!isImhTranscoderStreamingDisabled, this.mIsOOHSetupAvailable, false, !isImhTranscoderStreamingDisabled, false);
		// When out-of-home is already shown the parameters are delivered at once; otherwise the
		// device's out-of-home info is requested, and the two functions derive the parameters from
		// it or from its failure.
		if (setupParam.isOutOfHomeStreamingShown())
		{
			return new ThreadSafePromise<>(AtomicResult.Delivered(setupParam), null);
		}

		return device.requestOutOfHomeInfo().<SetupParametersImpl>then(new TranscoderSetupImpl_checkStreamingCompatibility_400__Fun(setupParam)).errorThen(new TranscoderSetupImpl_checkStreamingCompatibility_403__Fun(device, setupParam));
	}

	/**
	 * Requests the main dynamic state and passes it, with the device and this setup, to the piped
	 * function that produces the version and state pair that ensureTranscoderIsUpdated reads.
	 */
	public Promise<TranscoderWithData<Object>> checkStreamingSupportedVersion(TranscoderDevice device)
	{
		return device.requestMainDyn().pipe(new TranscoderSetupImpl_checkStreamingSupportedVersion_548__Fun(device, this));
	}

	/**
	 * Decides whether the user must see the parameter prompt; onSetupParameters rejects parameters
	 * without accepted legal terms, so the skip path accepts them first.
	 */
	public void checkUserParams(SetupParameters parameters)
	{
		this.parameters = parameters;
		// The prompt is needed when out-of-home options are shown or the runtime value requires
		// explicit legal-terms acceptance.
		if (parameters.isOutOfHomeStreamingShown() || RuntimeValues.getBool(RuntimeValueEnum.STREAM_SETUP_LEGAL_TERMS_ACCEPTANCE_REQUIRED, null, null))
		{
			this.askUserParams(parameters);
		}
		else
		{
			this.parameters.setLegalTermsAccepted(true);
			this.skipUserParams(parameters);
		}
	}

	/**
	 * Produces the candidate device list: a LAN discovery in local mode, otherwise the transcoders
	 * from the body-auth device list, delivered at once.
	 */
	public Promise<Array<DeviceInternal>> discoverTranscoders()
	{
		// Throws synchronously rather than returning a rejected promise; run catches this and
		// rejects the result promise with STREAMING_SETUP_ERROR.
		if (CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal() == null)
		{
			throw HaxeException.wrap(StreamingSetupAbortReason.STREAMING_SETUP_ERROR);
		}

		this.set_state(TranscoderSetupState.SCANNING_FOR_DEVICES);
		DeviceManagerNetScan deviceManager = CoreImpl.getInstanceInternal().getDeviceManagerInternal();
		if (deviceManager.getCurrentDevice().isLocalMode())
		{
			return TranscoderDiscovery.start();
		}

		Array<DeviceInternal> devices = deviceManager.getTranscoderListFromBodyAuthDeviceList();
		return new ThreadSafePromise<>(AtomicResult.Delivered(devices), null);
	}

	/**
	 * Loops until the transcoder's main state allows streaming: every branch that changes the
	 * device pipes its outcome back into this method, which reads the new state again.
	 */
	public Promise<TranscoderDevice> ensureTranscoderIsUpdated(TranscoderWithData<Object> tcdInfo)
	{
		TranscoderDevice device = tcdInfo._1;
		Object svcInfo = tcdInfo._2;
		StreamingState mainState = StreamingStateMainDynUtil.mainState(svcInfo);
		switch (mainState)
		{
			case UNKNOWN:
				// UNKNOWN aborts with a text message rather than an abort reason, so onSetupError
				// reports it as a generic setup failure.
				return new ThreadSafePromise<>(AtomicResult.Exception(Std.string(device) + " is in Unknown state"), null);

			case INITIALIZING:
				// INITIALIZING waits 30000, re-queries the version and state, and re-enters this
				// method with the fresh data.
				return this.wait(30000, device).pipe(new Closure(this, "checkStreamingSupportedVersion")).pipe(new Closure(this, "ensureTranscoderIsUpdated"));

			case IN_GUIDED_SETUP:
				// IN_GUIDED_SETUP waits for the software update and its reboot, then re-checks.
				return this.waitForSoftwareUpdateAndReboot(device).pipe(new Closure(this, "ensureTranscoderIsUpdated"));

			case REBOOT_REQUIRED:
				// After the reboot the new state is checked again, which may lead to another
				// branch of this switch.
				return this.reboot(device, StreamingState.REBOOT_REQUIRED).pipe(new Closure(this, "ensureTranscoderIsUpdated"));

			case SOFTWARE_UPDATE_REQUIRED:
				// Status 10 means the update is already installed and only a reboot is pending.
				return (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(svcInfo, "swUpdateStatus", true), Integer.valueOf(10))
						? this.reboot(device, StreamingState.SOFTWARE_UPDATE_REQUIRED)
						: this.startSoftwareUpdate(device)).pipe(new Closure(this, "ensureTranscoderIsUpdated"));

			// Thermal shutdown aborts at once; nothing is retried.
			case THERMAL_SHUTDOWN:
				throw HaxeException.wrap(StreamingSetupAbortReason.THERMAL_SHUTDOWN);

			// These states end the loop once the version meets minimumVersion (majorVersion 2,
			// version 6).
			case READY:
			case DISABLED:
			case PRECONDITION_FAILED:
			{
				Object minimumVersion = TranscoderSetupImpl.minimumVersion;
				Object majorVersion = haxe.lang.Runtime.getField(svcInfo, "majorVersion", true);
				Object version = haxe.lang.Runtime.getField(svcInfo, "version", true);
				Object minimumMajorVersion = haxe.lang.Runtime.getField(minimumVersion, "majorVersion", true);
				Object minimumMinorVersion = haxe.lang.Runtime.getField(minimumVersion, "version", true);
				// When majorVersion is present, only it is compared: 3 passes, 1 fails, and
				// version is never looked at. When it is absent, version is compared instead: 6
				// passes, 5 fails, and if both are absent the check fails. A missing minimum part
				// skips its comparison.
				boolean minimumVersionRequired = !((haxe.lang.Runtime.eq(majorVersion, null)
						|| haxe.lang.Runtime.eq(minimumMajorVersion, null)
						|| haxe.lang.Runtime.compare(majorVersion, minimumMajorVersion) >= 0)
						&& (!haxe.lang.Runtime.eq(majorVersion, null)
						|| !haxe.lang.Runtime.eq(version, null)
						|| haxe.lang.Runtime.eq(minimumMajorVersion, null))
						&& (!haxe.lang.Runtime.eq(majorVersion, null)
						|| haxe.lang.Runtime.eq(version, null)
						|| haxe.lang.Runtime.eq(minimumMinorVersion, null)
						|| haxe.lang.Runtime.compare(version, minimumMinorVersion) >= 0));
				// An outdated transcoder aborts with the text "Too old", which onSetupError
				// reports as a generic setup failure.
				if (minimumVersionRequired)
				{
					throw HaxeException.wrap("Too old");
				}

				return new ThreadSafePromise<>(AtomicResult.Delivered(device), null);
			}

			default:
				return null;
		}
	}

	@Override
	public TranscoderSetupStep getCurrentStep()
	{
		return this.currentStep;
	}

	/**
	 * Requests the transcoder's DAKT key; on failure the error handler, given the device and this
	 * setup, decides how to recover or fail.
	 */
	public Promise<Object> getDAKTKey(TranscoderDevice device)
	{
		return device.requestDAKTKey().errorPipe(new TranscoderSetupImpl_getDAKTKey_1085__Fun(device, this));
	}

	@Override
	public double getPercentDone()
	{
		return this.percentDone;
	}

	@Override
	public TranscoderSetupResult getResult()
	{
		return this.result;
	}

	/**
	 * Reads from the current step list; before onSetupParameters only index 0 (NONE) exists.
	 */
	@Override
	public TranscoderSetupStep getSetupStep(int i)
	{
		return this.steps.__get(i);
	}

	@Override
	public int getSetupStepCount()
	{
		return this.steps.length;
	}

	@Override
	public TranscoderSetupState getState()
	{
		return this.state;
	}

	/**
	 * Re-reads the transcoder's service info, runs it through the device-limit function and then a
	 * shared final callback.
	 */
	public Promise<Object> handleDeviceLimitReached(TranscoderDevice device)
	{
		Promise promise = device.requestSvcInfo().pipe(new TranscoderSetupImpl_handleDeviceLimitReached_1124__Fun(device, this));
		TranscoderSetupImpl_handleDeviceLimitReached_1127__Fun fun;
		// Reuses one shared instance of a callback that captures no values, created on first use
		// and kept in its static __hx_current.
		if (TranscoderSetupImpl_handleDeviceLimitReached_1127__Fun.__hx_current != null)
		{
			fun = TranscoderSetupImpl_handleDeviceLimitReached_1127__Fun.__hx_current;
		}
		else
		{
			fun = new TranscoderSetupImpl_handleDeviceLimitReached_1127__Fun();
			TranscoderSetupImpl_handleDeviceLimitReached_1127__Fun.__hx_current = fun;
		}
		return promise.pipe(fun);
	}

	/**
	 * Transcoder service version 7 or later supports HTTP GET logging; version 6 gives false, 7 or
	 * 8 gives true.
	 */
	public boolean isGetLoggingSupport(Object svcInfo)
	{
		return haxe.lang.Runtime.compare(haxe.lang.Runtime.getField(svcInfo, "version", true), 7) >= 0;
	}

	/**
	 * Reports whether any part of the saved out-of-home proxy setting for the configured
	 * transcoder is missing; onSetupError uses this to blame HTTP failures on the proxy.
	 */
	public boolean isOohProxyEmpty()
	{
		String key = SharedPreferenceUtils.getOohProxySecureAddressKey(this.configuredTranscoderBodyId);
		String address = ModelFactory.getSharedPreferences().getString(key, null);
		key = SharedPreferenceUtils.getOohProxySecurePortKey(this.configuredTranscoderBodyId);
		int securePort = ModelFactory.getSharedPreferences().getInt(key, -1);
		key = SharedPreferenceUtils.getOohProxyStreamingPortKey(this.configuredTranscoderBodyId);
		int streamingPort = ModelFactory.getSharedPreferences().getInt(key, -1);
		// -1 is the default for a missing port, so a stored port of 0 still counts as present; any
		// one missing piece makes the proxy empty.
		if (address == null || securePort < 0 || streamingPort < 0)
		{
			return true;
		}

		return false;
	}

	/**
	 * A device with HLS capability info must support out-of-home streaming or out-of-home
	 * downloads.
	 */
	public boolean isTranscoderCompatibleForOOH(DeviceInternal device)
	{
		if (device.hasBodyHlsCapabilities())
		{
			boolean servingHlsOutOfHomeStreams = device.isBodyHlsCapabilitiesSupported(BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_OUT_OF_HOME_STREAMS, null);
			boolean servingHlsOutOfHomeDownload = device.isBodyHlsCapabilitiesSupported(BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_OUT_OF_HOME_DOWNLOADS, null);
			return servingHlsOutOfHomeStreams || servingHlsOutOfHomeDownload;
		}

		// Devices that report no HLS capability info are not ruled out.
		return true;
	}

	/**
	 * Sends a StreamSetupError diagnostic event carrying the failure reason, the user message and
	 * the current time.
	 */
	public void logStreamSetupError(String reason, String message)
	{
		StringMap<String> eventAttrs = new StringMap<>();
		Date nowTime = DateUtilities.getNowTime();
		if (nowTime.calendar == null)
		{
			nowTime.calendar = new GregorianCalendar();
			nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
		}
		// The timestamp is epoch milliseconds from the local calendar, rendered through a double.
		String currentTime = Std.string(haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()));
		eventAttrs.set(this.EVENT_TIME_STAMP, currentTime);
		eventAttrs.set(this.FAILURE_REASON, reason);
		eventAttrs.set(this.USER_MESSAGE, message);
		DiagnosticLoggerJava.logEvent(DiagnosticLogLevel.ERROR, this.STREAM_SETUP_ERROR_EVENT, eventAttrs);
	}

	/**
	 * Maps any setup failure to an abort reason, tells the UI once, then detaches the listener and
	 * logs the error.
	 */
	public void onSetupError(Object e)
	{
		this.stopProgressTimer();
		// Default when the error matches none of the typed branches below.
		this.errorAction = StreamingSetupAbortReason.STREAMING_SETUP_ERROR;
		try
		{
			// Rethrowing wraps e so the catch can unwrap a HaxeException payload the same way
			// whether e arrived raw or already wrapped.
			throw HaxeException.wrap(e);
		}
		catch (Throwable caught)
		{
			Exceptions.setException(caught);
			// te is the payload inside a HaxeException, or the throwable itself for other
			// exceptions.
			Object te = caught instanceof HaxeException ? ((HaxeException) caught).obj : caught;
			boolean expectedAbort = false;
			String logMessage;
			// An abort reason is passed through as is; the reasons listed below are flagged as
			// expected, and the flag goes to the listener as its second argument.
			if (te instanceof StreamingSetupAbortReason)
			{
				StreamingSetupAbortReason ar = (StreamingSetupAbortReason) te;
				this.errorAction = ar;
				switch (ar)
				{
					case NO_DEVICES_FOUND:
					case STREAMING_SETUP_EXIT:
					case BOX_NOT_FOUND:
					case TCD_SERVICE_CALL_FAILED:
					case STREAMING_SETUP_ERROR:
					case STREAMING_SETUP_DEVICE_ERROR:
					case STREAMING_SETUP_DEVICE_UNREACHABLE:
					case TCD_REBOOT_REQUIRED:
					case INTERNAL_STATE_UNCHANGED:
					case ACTIVATION_STATE_TRANSCODER_DEACTIVATED:
					case ACTIVATION_STATE_TRANSCODER_ERROR_RESPONSE:
					case STEP3_FAILED_FOR_EXTERNAL:
					case STEP3_FAILED_FOR_EMBEDDED:
						expectedAbort = true;
						break;
					default:
						break;
				}

				if (this.listener != null)
				{
					this.listener.onSetupAborted(ar, expectedAbort, -1, null);
				}
				logMessage = "Setup was aborted";
			}
			else if (te instanceof TCDCallFailed)
			{
				// A failed TCD service call is always reported as TCD_SERVICE_CALL_FAILED, with
				// the error text attached.
				TCDCallFailed errMsg = (TCDCallFailed) te;
				this.errorAction = StreamingSetupAbortReason.TCD_SERVICE_CALL_FAILED;
				if (this.listener != null)
				{
					this.listener.onSetupAborted(StreamingSetupAbortReason.TCD_SERVICE_CALL_FAILED, false, -1, Std.string(errMsg));
				}
				logMessage = "TCD service call failed";
			}
			else if (te instanceof TranscoderHttpRequestError)
			{
				TranscoderHttpRequestError httpError = (TranscoderHttpRequestError) te;
				// Without a listener only the log is written, and errorAction stays
				// STREAMING_SETUP_ERROR.
				if (this.listener != null)
				{
					int parameter = -1;
					// The first enum parameter carries the HTTP status code.
					switch (Type.enumIndex(e))
					{
						case 0:
						case 1:
						case 2:
							parameter = haxe.lang.Runtime.toInt(((Object[]) haxe.lang.Runtime.getField(e, "params", true))[0]);
							break;
						default:
							break;
					}

					// Example: status 502 while no proxy is saved gives OOH_PROXY_NOT_AVAILABLE;
					// 502 with a full proxy setting goes to the general branch and becomes
					// STREAMING_SETUP_DEVICE_ERROR.
					if (parameter == 502 && this.isOohProxyEmpty())
					{
						this.errorAction = StreamingSetupAbortReason.OOH_PROXY_NOT_AVAILABLE;
						this.listener.onSetupAborted(this.errorAction, false, parameter, Std.string(httpError));
					}
					else if (parameter == 500)
					{
						this.errorAction = StreamingSetupAbortReason.THERMAL_SHUTDOWN;
						this.listener.onSetupAborted(this.errorAction, false, parameter, Std.string(httpError));
					}
					else if (parameter != 401)
					{
						StreamingSetupAbortReason ar;
						boolean allowUserRecovery = true;
						// For enum index 2 the second parameter is the HTTP client error: IO and
						// TIMEOUT mean the device could not be reached.
						if (httpError.index == 2)
						{
							switch ((HttpClientError) httpError.params[1])
							{
								case IO:
								case TIMEOUT:
									ar = StreamingSetupAbortReason.STREAMING_SETUP_DEVICE_UNREACHABLE;
									break;
								default:
									ar = StreamingSetupAbortReason.STREAMING_SETUP_DEVICE_ERROR;
									if (this.isOohProxyEmpty())
									{
										ar = StreamingSetupAbortReason.OOH_PROXY_NOT_AVAILABLE;
									}
									break;
							}
						}
						else
						{
							ar = StreamingSetupAbortReason.STREAMING_SETUP_DEVICE_ERROR;
							if (this.isOohProxyEmpty())
							{
								ar = StreamingSetupAbortReason.OOH_PROXY_NOT_AVAILABLE;
							}
						}

						this.errorAction = ar;
						this.listener.onSetupAborted(ar, allowUserRecovery, parameter, Std.string(httpError));
					}
					else
					{
						// 401 means the transcoder rejected access on behalf of this DVR.
						this.errorAction = StreamingSetupAbortReason.TRANSCODER_CANNOT_SEE_DVR;
						this.listener.onSetupAborted(this.errorAction, false, parameter, Std.string(httpError));
					}
					logMessage = "TranscoderHttpRequestError";
				}
				else
				{
					logMessage = "onSetupError";
				}
			}
			else
			{
				this.errorAction = StreamingSetupAbortReason.STREAMING_SETUP_ERROR;
				if (this.listener != null)
				{
					this.listener.onSetupAborted(StreamingSetupAbortReason.STREAMING_SETUP_ERROR, false, -1, Std.string(te));
				}
				logMessage = "Setup failed";
			}

			// Cleared after notifying, so later failures, such as the rejection caused by cancel,
			// reach the log but not the UI.
			this.listener = null;
			// The raw error text is the failure reason; the message adds TAG and the branch's
			// label.
			this.logStreamSetupError(haxe.lang.Runtime.toString(e), TAG + logMessage + ": " + Std.string(e));
		}
	}

	/**
	 * Continues setup after the user has confirmed the parameters, or after skipUserParams;
	 * requires selectTranscoder to have set selectedTranscoder.
	 */
	@Override
	public void onSetupParameters(SetupParameters parameters)
	{
		this.set_state(TranscoderSetupState.IDLE);
		// Throws synchronously, so a caller passing unaccepted terms gets the exception directly
		// rather than an abort through the listener.
		if (!parameters.areLegalTermsAccepted())
		{
			throw HaxeException.wrap("Legal option checking must be handled by UI");
		}

		this.parameters = parameters;
		// The step list seen by the UI has three steps, plus OUT_OF_HOME_SETUP_STEP when
		// out-of-home is requested.
		this.steps = !parameters.isOutOfHomeRequested()
				? new Array<TranscoderSetupStep>(new TranscoderSetupStep[]{TranscoderSetupStep.CHECK_SOFTWARE_VERSION_STEP, TranscoderSetupStep.STREAM_ACTIVATION_STEP, TranscoderSetupStep.STREAM_LINK_STEP})
				: new Array<TranscoderSetupStep>(new TranscoderSetupStep[]{TranscoderSetupStep.CHECK_SOFTWARE_VERSION_STEP, TranscoderSetupStep.STREAM_ACTIVATION_STEP, TranscoderSetupStep.STREAM_LINK_STEP, TranscoderSetupStep.OUT_OF_HOME_SETUP_STEP});
		// Each step receives the device delivered by the previous one, so the order below is the
		// order of execution.
		Promise stream = this.selectedTranscoder.pipe(new Closure(this, "step_1_checkSoftwareVersion")).pipe(new Closure(this, "step_2_checkActivationStep"));
		// Switching the proxy on or off sits between activation and linking, and runs whenever the
		// out-of-home option was shown, even if not requested.
		if (parameters.isOutOfHomeStreamingShown())
		{
			stream = stream.pipe(new Closure(this, "toggleOutOfHomeProxy"));
		}

		stream = stream.pipe(new Closure(this, "step_3_linkDevice"));
		if (parameters.isOutOfHomeRequested())
		{
			stream = stream.pipe(new Closure(this, "step_4_setupOOHStreaming"));
		}

		// setupCompleted runs only when every step has delivered; a failure anywhere in the chain
		// goes to the catchError function.
		stream.then(new Closure(this, "setupCompleted")).catchError(new TranscoderSetupImpl_onSetupParameters_516__Fun(this));
	}

	/**
	 * Decides, for each session-creation HTTP status, whether to deliver, retry or fail; called by
	 * reserveSession's retry loop.
	 */
	public RetryState processSessionHTTPStatus(TranscoderDevice device, int status)
	{
		switch (status)
		{
			case 200:
				return RetryState.Deliver(200);

			// A 403 triggers service calls to refresh the DVR's standing and asks for a retry; the
			// retry reason differs for embedded and external transcoders.
			case 403:
			{
				// First 403 of this link step: start a test service call and the progress timer;
				// serviceCall was cleared by step_3_linkDevice.
				if (this.serviceCall == null)
				{
					this.serviceCall = this.dvrDevice.requestTestServiceCall();
					TranscoderSetupImpl_processSessionHTTPStatus_1034__Fun onTestCallError;
					if (TranscoderSetupImpl_processSessionHTTPStatus_1034__Fun.__hx_current != null)
					{
						onTestCallError = TranscoderSetupImpl_processSessionHTTPStatus_1034__Fun.__hx_current;
					}
					else
					{
						onTestCallError = new TranscoderSetupImpl_processSessionHTTPStatus_1034__Fun();
						TranscoderSetupImpl_processSessionHTTPStatus_1034__Fun.__hx_current = onTestCallError;
					}
					this.serviceCall.catchError(onTestCallError);
					this.startProgressTimer(new TranscoderSetupImpl_processSessionHTTPStatus_1036__Fun(this));
				}
				else if (this.serviceCall.err() != null)
				{
					// A failed service call ends the retries with that call's error.
					return RetryState.Reject(this.serviceCall.err());
				}
				else
				{
					OK svcCallResult = (OK) this.serviceCall.get();
					// After a successful test call, a daily service call follows unless one is
					// already running; it replaces serviceCall, so the next 403 checks the daily
					// call.
					if (svcCallResult == OK.ok && !this.dvrDevice.isDailyCallInProgress())
					{
						this.serviceCall = this.dvrDevice.requestDailyServiceCall();
						TranscoderSetupImpl_processSessionHTTPStatus_1054__Fun onDailyCallError;
						if (TranscoderSetupImpl_processSessionHTTPStatus_1054__Fun.__hx_current != null)
						{
							onDailyCallError = TranscoderSetupImpl_processSessionHTTPStatus_1054__Fun.__hx_current;
						}
						else
						{
							onDailyCallError = new TranscoderSetupImpl_processSessionHTTPStatus_1054__Fun();
							TranscoderSetupImpl_processSessionHTTPStatus_1054__Fun.__hx_current = onDailyCallError;
						}
						this.serviceCall.catchError(onDailyCallError);
					}
				}

				return RetryState.Retry(device.isEmbedded() ? StreamingSetupAbortReason.STEP3_FAILED_FOR_EMBEDDED : StreamingSetupAbortReason.STEP3_FAILED_FOR_EXTERNAL);
			}

			case 412:
				// 412 requests a daily service call without waiting for it and fails the retry
				// with 412.
				this.dvrDevice.requestDailyServiceCall();
				return RetryState.Reject(412);

			case 500:
				return RetryState.Reject(StreamingSetupAbortReason.THERMAL_SHUTDOWN);

			default:
				// Any other status fails with the status code itself; 401, for example, reaches
				// onSetupError as the number 401.
				return RetryState.Reject(status);
		}
	}

	/**
	 * Reboots the transcoder, waits, then lets afterReboot check the state against prevState, the
	 * state that required the reboot.
	 */
	public Promise<TranscoderWithData<Object>> reboot(TranscoderDevice transcoder, StreamingState prevState)
	{
		this.set_state(TranscoderSetupState.WAITING_FOR_REBOOT);
		// Starts the reboot progress ticker only if no timer is running, so an update that is
		// already showing progress keeps its own ticker.
		if (this.stepProgressTimer == null)
		{
			this.startProgressTimer(new TranscoderSetupImpl_reboot_593__Fun(this));
		}

		TranscoderSetupImpl_reboot_604__Fun afterReboot = new TranscoderSetupImpl_reboot_604__Fun(transcoder, prevState, this);
		TranscoderSetupImpl_reboot_602__Fun waitAfterReboot = new TranscoderSetupImpl_reboot_602__Fun(new Closure(this, "wait"));
		return transcoder.reboot().pipe(waitAfterReboot).pipe(afterReboot);
	}

	/**
	 * Step 2 helper: reboots first when the service info says a reboot is required; otherwise
	 * passes the device and service info on unchanged.
	 */
	public Promise<TranscoderWithData<Object>> rebootIfPending(TranscoderDevice tcd, Object svcInfo)
	{
		if (StreamingStateSvcUtil.streamingState(svcInfo) == StreamingState.REBOOT_REQUIRED)
		{
			Promise<TranscoderWithData<Object>> rebooting = this.reboot(tcd, StreamingState.REBOOT_REQUIRED);
			TranscoderSetupImpl_rebootIfPending_789__Fun fun;
			if (TranscoderSetupImpl_rebootIfPending_789__Fun.__hx_current != null)
			{
				fun = TranscoderSetupImpl_rebootIfPending_789__Fun.__hx_current;
			}
			else
			{
				fun = new TranscoderSetupImpl_rebootIfPending_789__Fun();
				TranscoderSetupImpl_rebootIfPending_789__Fun.__hx_current = fun;
			}
			return rebooting.pipe(fun);
		}

		// Copies the service version onto the device when present, so later checks can read it
		// from the device.
		if (!haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(svcInfo, "version", true), null))
		{
			tcd.version = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(svcInfo, "version", true));
		}

		TranscoderWithData<Object> result = new TranscoderWithData<>(tcd, svcInfo);
		return new ThreadSafePromise<>(AtomicResult.Delivered(result), null);
	}

	public void registerDevice(TranscoderDevice tcd)
	{
	}

	/**
	 * Runs the transcoder's daily service call at most once per setup instance; a second call
	 * throws synchronously, failing the enclosing step.
	 */
	public Promise<OK> requestDailyServiceCall_once(TranscoderDevice tcd)
	{
		if (this.triedDailyServiceCall)
		{
			throw HaxeException.wrap("Already tried a service call");
		}

		this.triedDailyServiceCall = true;
		// The piped function is given the wait method, used to pause after the service call before
		// continuing.
		return tcd.requestDailyServiceCall().pipe(new TranscoderSetupImpl_requestDailyServiceCall_once_1208__Fun(new Closure(this, "wait")));
	}

	/**
	 * Creates a session for the current DVR on the transcoder, retrying by the status rules in
	 * processSessionHTTPStatus.
	 */
	public Promise<TranscoderDevice> reserveSession(TranscoderDevice device)
	{
		int duration = STEP_3_DURATION;
		int numOfTrys = STEP_3_NUM_OF_TRYS;
		// createSessionOnCurrentDVR is called repeatedly with 30000 and 14 as the timing and
		// attempt-limit arguments; once a status is delivered, the final function returns the
		// device to the chain.
		return RetryingPromise.retryEvery(new Closure(device, "createSessionOnCurrentDVR"), duration, numOfTrys, new TranscoderSetupImpl_reserveSession_1013__Fun(new Closure(this, "processSessionHTTPStatus"), device)).then(new TranscoderSetupImpl_reserveSession_1014__Fun(device));
	}

	public void resetClientList()
	{
		throw HaxeException.wrap("TODO");
	}

	/**
	 * Delivers the user's consent into the promise created by attemptDeviceLimitReset; called
	 * before that method, resetDecision is still null.
	 */
	@Override
	public void resetDeviceLimit()
	{
		this.resetDecision.deliver(true);
	}

	/**
	 * Starts setup and returns the result promise at once; setup then continues through user
	 * prompts and the chained steps.
	 */
	public Promise<TranscoderDevice> run()
	{
		try
		{
			// Kept so cancel can stop discovery.
			this.setupRootPromise = this.discoverTranscoders();
			// checkUserParams returns nothing, so this chain ends by prompting or skipping; the
			// remaining steps are started from onSetupParameters.
			this.setupRootPromise.pipe(new Closure(this, "selectTranscoder")).pipe(new Closure(this, "checkStreamingCompatibility")).then(new Closure(this, "checkUserParams")).catchError(new TranscoderSetupImpl_run_159__Fun(this));
		}
		catch (Throwable err)
		{
			// Catches the synchronous throw from discoverTranscoders and turns it into a
			// rejection, which onSetupError handles.
			Exceptions.setException(err);
			Object errorObject = err instanceof HaxeException ? ((HaxeException) err).obj : err;
			this.setupResult.reject(errorObject);
		}

		return this.resultPromise;
	}

	/**
	 * Polls LAN discovery with 20000 and 30 as the timing and attempt-limit arguments, judging
	 * each scan with a function that looks for the given device.
	 */
	public Promise<TranscoderDevice> scanLanForTranscoder(TranscoderDevice device)
	{
		RetryingPromise promise = RetryingPromise.retryEvery(new Closure(TranscoderDiscovery.class, "start"), 20000, 30, new TranscoderSetupImpl_scanLanForTranscoder_612__Fun(device));
		TranscoderSetupImpl_scanLanForTranscoder_635__Fun fun;
		if (TranscoderSetupImpl_scanLanForTranscoder_635__Fun.__hx_current != null)
		{
			fun = TranscoderSetupImpl_scanLanForTranscoder_635__Fun.__hx_current;
		}
		else
		{
			fun = new TranscoderSetupImpl_scanLanForTranscoder_635__Fun();
			TranscoderSetupImpl_scanLanForTranscoder_635__Fun.__hx_current = fun;
		}
		return promise.pipe(fun);
	}

	/**
	 * Picks the transcoder to set up from the discovered devices, asking the user only when the
	 * choice is ambiguous.
	 */
	public Promise<TranscoderDevice> selectTranscoder(Array<DeviceInternal> deviceList)
	{
		Array<TranscoderDevice> transcoderList = new Array<TranscoderDevice>(new TranscoderDevice[]{});
		DeviceInternal dvr = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		int index = 0;
		while (index < deviceList.length)
		{
			DeviceInternal device = deviceList.__get(index);
			index++;
			// Only devices compatible with the current DVR are kept; discovered holds this
			// filtered list.
			if (DeviceUtils.isTranscoderCompatibleWithDvr(dvr, device))
			{
				transcoderList.push(new TranscoderDevice(device));
			}
		}

		this.discovered = transcoderList;
		TranscoderDevice preSelectedTranscoder = null;
		// The configured body id wins over any prompt; the first matching device is used.
		if (this.configuredTranscoderBodyId != null)
		{
			int i = 0;
			while (i < transcoderList.length)
			{
				TranscoderDevice tcd = transcoderList.__get(i);
				i++;
				if (haxe.lang.Runtime.valEq(tcd.get_bodyId(), this.configuredTranscoderBodyId))
				{
					preSelectedTranscoder = tcd;
					break;
				}
			}
		}

		if (preSelectedTranscoder != null)
		{
			this.selectedTranscoder = new ThreadSafePromise<>(AtomicResult.Delivered(preSelectedTranscoder), null);
		}
		else
		{
			// Example: three devices found, two compatible, no configured id; the UI gets both
			// plus a selection promise, and setup waits in WAITING_FOR_USER until the UI delivers
			// one.
			if (transcoderList.length > 1)
			{
				ThreadSafePromise<TranscoderDevice> selection = new ThreadSafePromise<TranscoderDevice>(null, null);
				this.set_state(TranscoderSetupState.WAITING_FOR_USER);
				if (this.listener != null)
				{
					this.listener.promptUserToSelectTranscoder(new TranscoderArray(transcoderList, selection));
				}

				this.selectedTranscoder = selection;
				this.selectedTranscoder.whenDelivered(new TranscoderSetupImpl_selectTranscoder_353__Fun(this));
			}
			else if (transcoderList.length == 1)
			{
				this.selectedTranscoder = new ThreadSafePromise<>(AtomicResult.Delivered(transcoderList.__get(0)), null);
			}
			else
			{
				// An empty compatible list aborts setup; onSetupError treats NO_DEVICES_FOUND as
				// an expected abort.
				throw HaxeException.wrap(StreamingSetupAbortReason.NO_DEVICES_FOUND);
			}
		}

		return this.selectedTranscoder;
	}

	/**
	 * Property setter used by __hx_setField; it only stores the value and returns it.
	 */
	public TranscoderSetupResult set_result(TranscoderSetupResult v)
	{
		return this.result = v;
	}

	public TranscoderSetupState set_state(TranscoderSetupState v)
	{
		return this.state = v;
	}

	/**
	 * Final step on success: records the pairing, marks the setup complete and wakes everything
	 * that waits on the result.
	 */
	public void setupCompleted(TranscoderDevice tcd)
	{
		// Remembers which transcoder serves which DVR body and whether out-of-home was requested.
		TranscoderSelector.onSetupSuccesful(tcd.get_bodyId(), CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId(), this.parameters.isOutOfHomeRequested());
		this.set_state(TranscoderSetupState.COMPLETED);
		this.currentStep = TranscoderSetupStep.NONE;
		this.set_result(TranscoderSetupResult.READY_TO_STREAM);
		this.setupResult.deliver(tcd);
		// Marks content view models stale so they reload with the new streaming setup.
		AbstractContentViewModelImpl.setIsModelStale(true);
		if (this.listener != null)
		{
			this.listener.onSetupSuccess();
		}
	}

	/**
	 * Continues setup without a prompt only when a listener is attached; after cancel the listener
	 * is null and setup stops here.
	 */
	public void skipUserParams(SetupParameters parameters)
	{
		if (this.listener != null)
		{
			this.listener.onSkipPromptUser();
			this.onSetupParameters(parameters);
		}
	}

	/**
	 * Starts the shared progress ticker unless one is running; in that case the running ticker and
	 * its listener are kept.
	 */
	public void startProgressTimer(Function timerListener)
	{
		if (this.stepProgressTimer == null)
		{
			// Each new ticker starts from 0.01, so a step shows a little progress right away.
			this.stepProgressPercentage = 0.01;
			// The timer has APP scope and a 500.0 interval argument, and calls the given function
			// through a wrapper.
			this.stepProgressTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new TranscoderSetupImpl_startProgressTimer_1241__Fun(timerListener), true, "progress timer", 500.0, null);
		}
	}

	@Override
	public void startSetup()
	{
		this.run();
	}

	/**
	 * Starts a software update through the daily service call and shows slow progress for the
	 * version step while it runs.
	 */
	public Promise<TranscoderWithData<Object>> startSoftwareUpdate(TranscoderDevice device)
	{
		this.triedSoftwareUpdate = true;
		this.startProgressTimer(new Closure(this, "updateSoftwareUpdateProgressPercentage"));
		if (this.listener != null)
		{
			// The last argument, 1.2E6, is passed to the UI only here; later ticks pass 0.0.
			this.listener.onStepUpdate(TranscoderSetupStep.CHECK_SOFTWARE_VERSION_STEP, this.stepProgressPercentage, false, 1.2E6);
		}

		return device.requestDailyServiceCall().pipe(new TranscoderSetupImpl_startSoftwareUpdate_569__Fun(device, this));
	}

	/**
	 * Closes a step: ends its progress ticker with a final 1.0 update, reports completion and
	 * passes the device to the next step.
	 */
	public Promise<TranscoderDevice> stepCompleted(TranscoderSetupStep step, TranscoderDevice tcd)
	{
		// The 1.0 update is sent only when a ticker was running; steps without one go straight to
		// onStepComplete.
		if (this.stepProgressTimer != null)
		{
			this.stopProgressTimer();
			if (this.listener != null)
			{
				this.listener.onStepUpdate(step, 1.0, false, 0.0);
			}
		}

		if (this.listener != null)
		{
			this.listener.onStepComplete(step);
		}

		return new ThreadSafePromise<>(AtomicResult.Delivered(tcd), null);
	}

	/**
	 * Step 1: checks the software version, runs the update and reboot loop, then closes the step.
	 */
	public Promise<TranscoderDevice> step_1_checkSoftwareVersion(TranscoderDevice device)
	{
		this.currentStep = TranscoderSetupStep.CHECK_SOFTWARE_VERSION_STEP;
		this.set_state(TranscoderSetupState.QUERYING_DEVICE);
		if (this.listener != null)
		{
			this.listener.onStepStart(TranscoderSetupStep.CHECK_SOFTWARE_VERSION_STEP);
		}

		return this.checkStreamingSupportedVersion(device).pipe(new Closure(this, "ensureTranscoderIsUpdated")).pipe(new TranscoderSetupImpl_step_1_checkSoftwareVersion_543__Fun(new Closure(this, "stepCompleted")));
	}

	/**
	 * Step 2: reads service info, reboots if needed, makes sure the transcoder is in this DVR's
	 * sharing group, then closes the step.
	 */
	public Promise<TranscoderDevice> step_2_checkActivationStep(TranscoderDevice device)
	{
		this.currentStep = TranscoderSetupStep.STREAM_ACTIVATION_STEP;
		this.set_state(TranscoderSetupState.QUERYING_DEVICE);
		if (this.listener != null)
		{
			this.listener.onStepStart(TranscoderSetupStep.STREAM_ACTIVATION_STEP);
		}

		return device.requestSvcInfo().pipe(new TranscoderSetupImpl_step_2_checkActivationStep_774__Fun(new Closure(this, "rebootIfPending"), device)).pipe(new Closure(this, "verifySharingGroup")).pipe(new TranscoderSetupImpl_step_2_checkActivationStep_776__Fun(new Closure(this, "stepCompleted")));
	}

	/**
	 * Step 3: links the device by reserving a session and fetching its DAKT key.
	 */
	public Promise<TranscoderDevice> step_3_linkDevice(TranscoderDevice device)
	{
		this.currentStep = TranscoderSetupStep.STREAM_LINK_STEP;
		this.set_state(TranscoderSetupState.REGISTERING_DEVICE);
		// Cleared so processSessionHTTPStatus starts this link attempt with a fresh test service
		// call.
		this.serviceCall = null;
		if (this.listener != null)
		{
			this.listener.onStepStart(TranscoderSetupStep.STREAM_LINK_STEP);
		}

		return this.reserveSession(device).pipe(new Closure(this, "getDAKTKey")).pipe(new TranscoderSetupImpl_step_3_linkDevice_996__Fun(device, this));
	}

	/**
	 * Step 4: asks the DVR for its out-of-home proxy info for this transcoder and runs the result
	 * through the three functions; failures go to the catchError function.
	 */
	public Promise<TranscoderDevice> step_4_setupOOHStreaming(TranscoderDevice device)
	{
		this.currentStep = TranscoderSetupStep.OUT_OF_HOME_SETUP_STEP;
		this.set_state(TranscoderSetupState.SETTING_UP_OOH_STREAMING);
		if (this.listener != null)
		{
			this.listener.onStepStart(TranscoderSetupStep.OUT_OF_HOME_SETUP_STEP);
		}

		return this.dvrDevice.requestOutOfHomeProxyInfo(device.get_bodyId()).then(new TranscoderSetupImpl_step_4_setupOOHStreaming_1170__Fun(device)).<TranscoderDevice>pipe(new TranscoderSetupImpl_step_4_setupOOHStreaming_1175__Fun(device, this)).catchError(new TranscoderSetupImpl_step_4_setupOOHStreaming_1176__Fun(this));
	}

	/**
	 * Stops and clears the ticker so a later startProgressTimer can create a new one; with no
	 * timer it does nothing.
	 */
	public void stopProgressTimer()
	{
		if (this.stepProgressTimer != null)
		{
			this.stepProgressTimer.stop();
			this.stepProgressTimer = null;
		}
	}

	/**
	 * Switches the transcoder's out-of-home proxy to match the user's choice; needs parameters, so
	 * it runs only after onSetupParameters.
	 */
	public Promise<TranscoderDevice> toggleOutOfHomeProxy(TranscoderDevice tcd)
	{
		return tcd.toggleOutOfHomeProxy(this.parameters.isOutOfHomeRequested()).then(new TranscoderSetupImpl_toggleOutOfHomeProxy_483__Fun(tcd));
	}

	/**
	 * Tries a service call to move the transcoder into this DVR's sharing group or into READY;
	 * number is passed to the follow-up function (1 or 5 from verifyDeviceActivated).
	 */
	public Promise<Object> tryIfServiceCallUpdatesSharingGroupOrState(TranscoderDevice tcd, int number, Object svcInfo)
	{
		// Nothing to do when the transcoder is already READY and in this DVR's sharing group; the
		// same service info is delivered.
		boolean alreadyComplete = SchemaUtil.inSharingGroup(this.dvrDevice, svcInfo) && StreamingStateSvcUtil.streamingState(svcInfo) == StreamingState.READY;
		if (alreadyComplete)
		{
			return new ThreadSafePromise<>(AtomicResult.Delivered(svcInfo), null);
		}

		// An embedded transcoder is refreshed through the DVR's test service call, an external one
		// through its own daily service call.
		Promise firstSvc = tcd.isEmbedded() ? this.dvrDevice.requestTestServiceCall() : tcd.requestDailyServiceCall();
		return firstSvc.pipe(new TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_843__Fun(tcd, this)).pipe(new TranscoderSetupImpl_tryIfServiceCallUpdatesSharingGroupOrState_844__Fun(tcd, number, this));
	}

	/**
	 * Timer callback for the update and reboot waits: adds a small step each tick and stops
	 * growing at 0.98.
	 */
	public void updateSoftwareUpdateProgressPercentage()
	{
		if (this.stepProgressPercentage < 0.98)
		{
			// From 0.01 it takes about 2425 ticks to pass 0.98; 2425 ticks at the 500.0 interval
			// give 1.2125E6, close to the 1.2E6 sent by startSoftwareUpdate.
			this.stepProgressPercentage += 4.0E-4;
			if (this.listener != null)
			{
				// The third argument tells the UI whether the wait is a reboot rather than an
				// update.
				this.listener.onStepUpdate(TranscoderSetupStep.CHECK_SOFTWARE_VERSION_STEP, this.stepProgressPercentage, this.state == TranscoderSetupState.WAITING_FOR_REBOOT, 0.0);
			}
		}
	}

	/**
	 * Asks the user to activate the transcoder and continues when the activation promise delivers.
	 */
	public Promise<Object> userActivateTranscoder(TranscoderDevice tcd)
	{
		// The progress ticker is stopped while the user acts.
		this.stopProgressTimer();
		TranscoderDeviceRequiringActivationImpl deviceRequiringActivation = new TranscoderDeviceRequiringActivationImpl(tcd);
		if (this.listener != null)
		{
			// The second argument is true only the first time the user is asked during this setup.
			this.listener.promptUserToActivateTranscoder(deviceRequiringActivation, !this.triedToActivateTranscoder);
		}

		this.triedToActivateTranscoder = true;
		return deviceRequiringActivation.activationPromise.pipe(new TranscoderSetupImpl_userActivateTranscoder_Activate(tcd, this));
	}

	/**
	 * Loops until the transcoder is activated and READY in this DVR's sharing group: each branch
	 * that waits or calls a service re-enters this method with fresh service info.
	 */
	public Promise<TranscoderDevice> verifyDeviceActivated(TranscoderDevice tcd, Object svcInfo)
	{
		Object svcStatus = null;
		if (haxe.lang.Runtime.getField(svcInfo, "svcTcdCallStatus", true) != null)
		{
			svcStatus = haxe.lang.Runtime.getField(haxe.lang.Runtime.getField(svcInfo, "svcTcdCallStatus", true), "svcStatusMajor", true);
		}

		// A missing status is handled like major status 0 or 10 below.
		if (haxe.lang.Runtime.eq(svcStatus, null))
		{
			// An empty sharing group gets one service-call attempt; if it fails the original
			// service info is used, activation may be requested, and the check runs again.
			boolean isEmpty = SchemaUtil.isEmpty(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(svcInfo, "sg", true)));
			if (isEmpty)
			{
				return this.tryIfServiceCallUpdatesSharingGroupOrState(tcd, 1, svcInfo).errorThen(new TranscoderSetupImpl_verifyDeviceActivated_SgOrSvcInfo(svcInfo)).pipe(new TranscoderSetupImpl_verifyDeviceActivated_ActivateIfNoSg(tcd, this)).pipe(new TranscoderSetupImpl_verifyDeviceActivated_ChainNext(new Closure(this, "verifyDeviceActivated"), tcd));
			}

			// READY in another DVR's sharing group aborts with IN_OTHER_SHARING_GROUP.
			boolean isSharingGroupReady = StreamingStateSvcUtil.streamingState(svcInfo) == StreamingState.READY;
			if (isSharingGroupReady)
			{
				boolean connectedToAuthorizedDvr = SchemaUtil.inSharingGroup(this.dvrDevice, svcInfo);
				if (!connectedToAuthorizedDvr)
				{
					throw HaxeException.wrap(StreamingSetupAbortReason.IN_OTHER_SHARING_GROUP);
				}

				return new ThreadSafePromise<>(AtomicResult.Delivered(tcd), null);
			}

			// Not yet READY: up to 5 is passed to the service-call attempt; a failure goes to the
			// deactivation error handler, and the check then runs again.
			TranscoderSetupImpl_verifyDeviceActivated_ChainNext1 retry = new TranscoderSetupImpl_verifyDeviceActivated_ChainNext1(new Closure(this, "verifyDeviceActivated"), tcd);
			Promise<Object> serviceCallResult = this.tryIfServiceCallUpdatesSharingGroupOrState(tcd, 5, svcInfo);
			TranscoderSetupImpl_verifyDeviceActivated_DeactivatedError onError;
			if (TranscoderSetupImpl_verifyDeviceActivated_DeactivatedError.__hx_current != null)
			{
				onError = TranscoderSetupImpl_verifyDeviceActivated_DeactivatedError.__hx_current;
			}
			else
			{
				onError = new TranscoderSetupImpl_verifyDeviceActivated_DeactivatedError();
				TranscoderSetupImpl_verifyDeviceActivated_DeactivatedError.__hx_current = onError;
			}
			return serviceCallResult.errorPipe(onError).pipe(retry);
		}
		else
		{
			// Major status from svcTcdCallStatus drives the branches: 0 and 10 as above, 11
			// aborts, anything else waits and re-checks.
			int statusMajor = haxe.lang.Runtime.toInt(svcStatus);
			switch (statusMajor)
			{
				case 0:
				case 10:
				{
					boolean isEmpty = SchemaUtil.isEmpty(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(svcInfo, "sg", true)));
					if (isEmpty)
					{
						return this.tryIfServiceCallUpdatesSharingGroupOrState(tcd, 1, svcInfo).errorThen(new TranscoderSetupImpl_verifyDeviceActivated_SgOrSvcInfoAlt(svcInfo)).pipe(new TranscoderSetupImpl_verifyDeviceActivated_ActivateIfNoSgAlt(tcd, this)).pipe(new TranscoderSetupImpl_verifyDeviceActivated_ChainNextAlt(new Closure(this, "verifyDeviceActivated"), tcd));
					}

					boolean isSharingGroupReady = StreamingStateSvcUtil.streamingState(svcInfo) == StreamingState.READY;
					if (isSharingGroupReady)
					{
						boolean connectedToAuthorizedDvr = SchemaUtil.inSharingGroup(this.dvrDevice, svcInfo);
						if (!connectedToAuthorizedDvr)
						{
							throw HaxeException.wrap(StreamingSetupAbortReason.IN_OTHER_SHARING_GROUP);
						}

						return new ThreadSafePromise<>(AtomicResult.Delivered(tcd), null);
					}

					TranscoderSetupImpl_verifyDeviceActivated_ChainNext3 retry = new TranscoderSetupImpl_verifyDeviceActivated_ChainNext3(new Closure(this, "verifyDeviceActivated"), tcd);
					Promise<Object> serviceCallResult = this.tryIfServiceCallUpdatesSharingGroupOrState(tcd, 5, svcInfo);
					TranscoderSetupImpl_verifyDeviceActivated_DeactivatedErrorAlt onError;
					if (TranscoderSetupImpl_verifyDeviceActivated_DeactivatedErrorAlt.__hx_current != null)
					{
						onError = TranscoderSetupImpl_verifyDeviceActivated_DeactivatedErrorAlt.__hx_current;
					}
					else
					{
						onError = new TranscoderSetupImpl_verifyDeviceActivated_DeactivatedErrorAlt();
						TranscoderSetupImpl_verifyDeviceActivated_DeactivatedErrorAlt.__hx_current = onError;
					}
					return serviceCallResult.errorPipe(onError).pipe(retry);
				}

				// 11 aborts with a transcoder serial mismatch for embedded devices.
				case 11:
					throw HaxeException.wrap(StreamingSetupAbortReason.ACTIVATION_STATE_ERROR_MISMATCH_TSN_FOR_EMBEDDED);

				// Any other major status waits 30000, requests fresh service info and checks
				// again.
				default:
				{
					TranscoderSetupImpl_verifyDeviceActivated_ChainNext4 retry = new TranscoderSetupImpl_verifyDeviceActivated_ChainNext4(new Closure(this, "verifyDeviceActivated"), tcd);
					Promise waiting = this.wait(30000, tcd);
					TranscoderSetupImpl_verifyDeviceActivated_RequestSvcInfo afterWait;
					if (TranscoderSetupImpl_verifyDeviceActivated_RequestSvcInfo.__hx_current != null)
					{
						afterWait = TranscoderSetupImpl_verifyDeviceActivated_RequestSvcInfo.__hx_current;
					}
					else
					{
						afterWait = new TranscoderSetupImpl_verifyDeviceActivated_RequestSvcInfo();
						TranscoderSetupImpl_verifyDeviceActivated_RequestSvcInfo.__hx_current = afterWait;
					}
					return waiting.pipe(afterWait).pipe(retry);
				}
			}
		}
	}

	/**
	 * Confirms the transcoder streams for this DVR, triggering service calls and activation checks
	 * when it does not yet.
	 */
	public Promise<TranscoderDevice> verifySharingGroup(TranscoderWithData<Object> info)
	{
		TranscoderDevice device = info._1;
		Object svcInfo = info._2;
		this.set_state(TranscoderSetupState.VERIFYING_SHARING_GROUP);
		// READY alone is not enough; the transcoder must also be in this DVR's sharing group.
		boolean readyToStream = StreamingStateSvcUtil.streamingState(svcInfo) == StreamingState.READY && SchemaUtil.inSharingGroup(this.dvrDevice, svcInfo);
		if (readyToStream)
		{
			ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
			// The GET logging support is stored per transcoder body id before the device is passed
			// on.
			editor.putBool("transcoderSupportsHttpGetLogging" + device.get_bodyId(), this.isGetLoggingSupport(svcInfo));
			editor.commit();
			return new ThreadSafePromise<>(AtomicResult.Delivered(device), null);
		}

		TranscoderSetupImpl_verifySharingGroup_ChainNext verifyActivation = new TranscoderSetupImpl_verifySharingGroup_ChainNext(new Closure(this, "verifyDeviceActivated"), device);
		TranscoderSetupImpl_verifySharingGroup_RequestSvcInfo requestInfo = new TranscoderSetupImpl_verifySharingGroup_RequestSvcInfo(device);
		TranscoderSetupImpl_verifySharingGroup_WithTimeout waitAfterCall = new TranscoderSetupImpl_verifySharingGroup_WithTimeout(new Closure(this, "wait"));
		// Otherwise: test service call, wait, fresh service info, then the activation loop in
		// verifyDeviceActivated.
		return device.requestTestServiceCall().pipe(waitAfterCall).pipe(requestInfo).pipe(verifyActivation);
	}

	/**
	 * Delivers v unchanged after duration; used as a pause inside promise chains.
	 */
	public <T> Promise<T> wait(int duration, T v)
	{
		return Delayed.delayed(new TranscoderSetupImpl_wait_1192__Fun<>(v), duration);
	}

	/**
	 * Waits while the transcoder runs guided setup, polling its main state, then reboots it.
	 */
	public Promise<TranscoderWithData<Object>> waitForSoftwareUpdateAndReboot(TranscoderDevice device)
	{
		this.set_state(TranscoderSetupState.WAITING_FOR_SOFTWARE_UPDATE);
		this.startProgressTimer(new Closure(this, "updateSoftwareUpdateProgressPercentage"));
		if (this.listener != null)
		{
			this.listener.onStepUpdate(TranscoderSetupStep.CHECK_SOFTWARE_VERSION_STEP, this.stepProgressPercentage, false, 0.0);
		}

		TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_MapState checkState;
		if (TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_MapState.__hx_current != null)
		{
			checkState = TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_MapState.__hx_current;
		}
		else
		{
			checkState = new TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_MapState();
			TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_MapState.__hx_current = checkState;
		}
		// requestMainDyn is polled with 12000 and 100 as the timing and attempt-limit arguments;
		// checkState judges each response.
		return RetryingPromise.retryEvery(new Closure(device, "requestMainDyn"), 12000, 100, checkState).pipe(new TranscoderSetupImpl_waitForSoftwareUpdateAndReboot_Reboot(device, this));
	}

	/**
	 * Polls the main state with 10000 and 36 as the timing and attempt-limit arguments until the
	 * piped check accepts the result against the given state.
	 */
	public Promise<TranscoderWithData<Object>> waitForStateChange(StreamingState state, TranscoderDevice transcoder)
	{
		int waitTime = 10000;
		int numOfTrys = 36;
		Function nextWaitFunction;
		// In local mode the poll uses a function that also handles request errors; otherwise it
		// uses the plain main-state fetch.
		if (CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().isLocalMode())
		{
			nextWaitFunction = new TranscoderSetupImpl_waitForStateChange_MainDynWithErrorHandler(transcoder, state, this);
		}
		else
		{
			nextWaitFunction = new TranscoderSetupImpl_waitForStateChange_GetMainDyn(transcoder);
		}

		return RetryingPromise.retryEvery(nextWaitFunction, waitTime, numOfTrys, new TranscoderSetupImpl_waitForStateChange_742__Fun(state));
	}

	/**
	 * Runtime hook that builds an instance without running setup logic.
	 */
	public static Object __hx_createEmpty()
	{
		return new TranscoderSetupImpl(EmptyObject.EMPTY);
	}

	/**
	 * Runtime hook; the array holds the listener, then the body id.
	 */
	public static Object __hx_create(Array arr)
	{
		return new TranscoderSetupImpl((ITranscoderSetupListener) arr.__get(0), haxe.lang.Runtime.toString(arr.__get(1)));
	}

	/**
	 * Same object as setupResult, returned by run so callers can wait on the outcome.
	 */
	public Promise<TranscoderDevice> resultPromise;

	/**
	 * READY_TO_STREAM after success, CANNOT_STREAM after abortSetup, null before either.
	 */
	public TranscoderSetupResult result;

	/**
	 * This and the next two strings are attribute keys of the StreamSetupError event.
	 */
	public String EVENT_TIME_STAMP;

	public String FAILURE_REASON;

	public TranscoderSetupState state;

	public String STREAM_SETUP_ERROR_EVENT;

	public String USER_MESSAGE;

	/**
	 * The in-flight test or daily service call of the current link step; null at the start of each
	 * step 3.
	 */
	public volatile Promise<OK> serviceCall;

	public Promise<Array<DeviceInternal>> setupRootPromise;

	public Promise<TranscoderDevice> selectedTranscoder;

	public ThreadSafePromise<TranscoderDevice> setupResult;

	/**
	 * Null after cancel or after onSetupError, which stops all later UI callbacks.
	 */
	public ITranscoderSetupListener listener;

	/**
	 * Body id of the transcoder to pick without prompting; may be null.
	 */
	public String configuredTranscoderBodyId;

	public Array<TranscoderDevice> discovered;

	public SetupParameters parameters;

	public Array<TranscoderSetupStep> steps;

	public double percentDone;

	public TranscoderSetupStep currentStep;

	public double stepProgressPercentage;

	/**
	 * The single shared progress ticker; null when no ticker is running.
	 */
	public ITimer stepProgressTimer;

	/**
	 * Last abort reason chosen by onSetupError.
	 */
	public StreamingSetupAbortReason errorAction;

	/**
	 * Holds the user's decision on resetting the device limit; recreated by each
	 * attemptDeviceLimitReset.
	 */
	public ThreadSafePromise<Object> resetDecision;

	public DvrDevice dvrDevice;

	/**
	 * Guards requestDailyServiceCall_once; set to true on the first call.
	 */
	public boolean triedDailyServiceCall;

	public boolean triedToActivateTranscoder;

	public volatile boolean triedSoftwareUpdate;

	/**
	 * True until checkStreamingCompatibility finds out-of-home unavailable.
	 */
	public boolean mIsOOHSetupAvailable;

	/**
	 * Lowest accepted version, read by ensureTranscoderIsUpdated: majorVersion 2, version 6.
	 */
	public static Object minimumVersion = new DynamicObject(new String[] {}, new Object[] {}, new String[] {"majorVersion", "version"}, new double[] {2.0, 6.0});

	public static int FIRST_VERSION_WITH_OOH_GET_REQUEST_LOGGING = 7;

	public static int STEP_1_DURATION = 12000;

	public static int STEP_1_INTERVAL = 100;

	public static int STEP_2_DURATION = 30;

	public static int STEP_2_NUM_OF_TRYS = 30;

	public static int STEP_3_DURATION = 30000;

	public static int STEP_3_NUM_OF_TRYS = 14;

	public static int Seconds = 1000;

	/**
	 * Prefix of log messages written by onSetupError.
	 */
	public static String TAG = "TranscoderSetup";

	public static String MINOS_BOX_TYPE = "Minos";

	public static String PACE_BOX_TYPE = "Pace";

}
