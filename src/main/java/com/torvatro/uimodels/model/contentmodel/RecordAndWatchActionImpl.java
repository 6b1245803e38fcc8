/*
 * Runs a record-then-stream flow for one offer on the current device. The constructor computes
 * mDisabledReason once and sets the enabled flag from it. executeWatchOnDeviceAction moves work to
 * the core thread, where executeWatchOnDeviceActionInternal either stops on a restriction or
 * builds a RecordingTaskModel. The recording is then created at once, or an authorisation request
 * is sent and its answer comes back through the three onStreamingSessionAuthorise callbacks; the
 * retry callback creates the recording itself. onSubscribeDone receives the outcome and either
 * reports the failure or builds a StreamingSessionModel for the recording and starts it.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Station;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.RecordingTaskModel;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender;
import com.torvatro.uimodels.utils.TivoStreamConfiguration;
import com.torvatro.uimodels.stream.TranscoderStreamingUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Records the offer on the DVR and plays the new recording on this device. The streaming checks
 * of the transcoder (offer's DRM, station, channel, parental controls) decide whether it is
 * enabled; with SODI session authorisation on, the authorisation answer is checked before the
 * recording is made. Once the recording exists, a streaming session for it is started.
 */
public class RecordAndWatchActionImpl extends ActionImpl implements WatchOnDeviceAction, IParentalControlPINChallengePostExecute, TiVoStreamSessionAuthorizeSenderListener
{
	/**
	 * Used as the log tag and also handed to RecordingTaskModel.createModelWithCommand as an
	 * argument.
	 */
	public static String TAG = "RecordAndWatchActionImpl";

	/**
	 * Skips all setup: every field stays null and the enabled flag is not computed;
	 * __hx_createEmpty relies on this.
	 */
	public RecordAndWatchActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public RecordAndWatchActionImpl(ActionType actionType, ActionPostExecute postExecute, Offer offer, AbstractContentViewModelImpl contentViewModel, Id stationId, IScheduleFlowListener scheduleFlowListener, IStreamingFlowListener streamingFlowListener)
	{
		// The superclass is built empty; its real setup happens inside the helper below, before
		// this class's own fields are set.
		super(EmptyObject.EMPTY);
		RecordAndWatchActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_RecordAndWatchActionImpl(this, actionType, postExecute, offer, contentViewModel, stationId, scheduleFlowListener, streamingFlowListener);
	}

	/**
	 * The enabled state comes from the local (non-SODI) checks; they must run on the core thread.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RecordAndWatchActionImpl(RecordAndWatchActionImpl __hx_this, ActionType actionType, ActionPostExecute postExecute, Offer offer, AbstractContentViewModelImpl contentViewModel, Id stationId, IScheduleFlowListener scheduleFlowListener, IStreamingFlowListener streamingFlowListener)
	{
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, postExecute, null);
		__hx_this.mOffer = offer;
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mStationId = stationId;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mStreamingFlowListener = streamingFlowListener;
		// The device is read from the core singleton once, at construction; every later step uses
		// this stored device.
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// A station lookup needs both a device and an id; otherwise a null station goes into the
		// streaming checks.
		__hx_this.mStation = ( __hx_this.mDevice == null || stationId == null ) ? null : __hx_this.mDevice.getStation(stationId);
		__hx_this.mChannel = ( contentViewModel == null ) ? null : contentViewModel.mChannel;
		// The value stored under key 520 of the offer's fields is cast to Drm; with no offer or no
		// value there, null is passed on.
		Object drmValue = ( offer == null ) ? null : offer.mFields.get(520);
		// Every input may be null here; the nulls and the false are fixed arguments. Without a
		// view model the rating map is null and the movie flag is false.
		__hx_this.mDisabledReason = TranscoderStreamingUtils.getStreamingDisabledReason(( drmValue == null ) ? null : ((Drm) (drmValue) ), __hx_this.mStation, __hx_this.mChannel, __hx_this.mDevice, null, null, false, contentViewModel == null ? null : contentViewModel.getInternalRatingTypeToLevelMap(), contentViewModel != null && contentViewModel.isMovie());
		// The enabled flag is set once here from mDisabledReason.
		__hx_this.setEnabled(__hx_this.shouldShowEnabled());
	}

	public static Object __hx_createEmpty()
	{
		return new RecordAndWatchActionImpl(EmptyObject.EMPTY);
	}

	/**
	 * arr must hold the seven constructor arguments in the constructor's order, indices 0 to 6.
	 */
	public static Object __hx_create(Array arr)
	{
		return new RecordAndWatchActionImpl(((ActionType) (arr.__get(0)) ), ((ActionPostExecute) (arr.__get(1)) ), ((Offer) (arr.__get(2)) ), ((AbstractContentViewModelImpl) (arr.__get(3)) ), ((Id) (arr.__get(4)) ), ((IScheduleFlowListener) (arr.__get(5)) ), ((IStreamingFlowListener) (arr.__get(6)) ));
	}

	public Offer mOffer;

	public AbstractContentViewModelImpl mContentViewModel;

	public Id mStationId;

	public Station mStation;

	public Channel mChannel;

	public DeviceInternal mDevice;

	public IScheduleFlowListener mScheduleFlowListener;

	public IStreamingFlowListener mStreamingFlowListener;

	/**
	 * Result of the streaming checks; NONE means no restriction. Read by shouldShowEnabled,
	 * getDisabledReason and the execute path.
	 */
	public StreamErrorEnum mDisabledReason;

	/**
	 * Replaced on each execute that passes the restriction check, and null before the first one;
	 * the retry handler and onSubscribeDone check for that null.
	 */
	public RecordingTaskModel mRecordingTaskModel;

	/**
	 * This action is the sender's listener, so the authorisation answer comes back through this
	 * object's callbacks.
	 */
	public TiVoStreamSessionAuthorizeRequestSender mAuthorizeRequestSender;

	/**
	 * Set only once a subscribe has succeeded and a recording exists.
	 */
	public StreamingSessionModel mStreamingSessionModel;

	/**
	 * The cellular prompt and the PIN challenge can still lift their restriction, so the action
	 * shows enabled for them.
	 */
	public boolean shouldShowEnabled()
	{
		// Example: CELLULAR_STREAMING_NOT_ALLOWED gives true, while any other value that is not
		// NONE and not the parental-control one gives false.
		return this.mDisabledReason == StreamErrorEnum.NONE || this.mDisabledReason == StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED || this.mDisabledReason == StreamErrorEnum.RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL;
	}

	@Override
	public boolean isExtendedAction()
	{
		return true;
	}

	@Override
	public void executeAction()
	{
		// The plain execute path always runs the restriction check.
		this.executeWatchOnDeviceAction(true);
	}

	@Override
	public void executeWatchOnDeviceAction(boolean checkForRestrictions)
	{
		// With the check, a task object runs on the core thread; without it, a Closure that names
		// executeWatchOnDeviceActionInternal is run there instead.
		if (checkForRestrictions)
		{
			CoreThread.transferToCoreThread(new RecordAndWatchActionImpl_executeWatchOnDeviceAction_176__Fun(this));
		}
		else
		{
			CoreThread.transferToCoreThread(new Closure(this, "executeWatchOnDeviceActionInternal"));
		}
	}

	/**
	 * Reports a restriction; otherwise asks for the SODI authorisation (when it is on) or makes
	 * the recording at once.
	 */
	public void executeWatchOnDeviceActionInternal()
	{
		// A true result ends the action here, before any progress is shown or any recording task
		// is built.
		if (WatchIPTVOnDeviceActionImpl.reportDisabledReason(this.mDisabledReason, this, this.mContentViewModel, this.mStreamingFlowListener))
		{
			return;
		}
		if (this.mScheduleFlowListener != null)
		{
			// The progress shown here is hidden again at the start of onSubscribeDone, whether the
			// subscribe succeeded or not.
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.STARTING_RECORDING, -1);
		}
		// Builds a single explicit recording of the offer from the device's record ability,
		// recording settings and cloud upload support.
		this.mRecordingTaskModel = RecordingTaskModel.createModelWithCommand(RecordingCommand.NEW_SINGLE_EXPLICIT, this.mOffer, this.mDevice.canRecord(), this.mDevice.getRecordingSettingsModel(), this.mDevice.supportsUploadingToCloud(), false, TAG, this.mChannel);
		// The configuration switch chooses the branch: when it is on, the recording waits for an
		// authorisation answer; when it is off, it is created now.
		if (TivoStreamConfiguration.getInstance().isTivoStreamSessionAuthorizeEnabled())
		{
			this.mAuthorizeRequestSender = new TiVoStreamSessionAuthorizeRequestSender(null, this);
			// Streaming permissions are added to the request before it is sent.
			this.mAuthorizeRequestSender.addStreamingPermissionsToRequest();
			this.mAuthorizeRequestSender.sendTiVoStreamSessionAuthorize();
		}
		else
		{
			// onSubscribeDone is passed as a Closure named by method, and it receives the success
			// flag of the subscribe.
			this.mRecordingTaskModel.createRecording(new Closure(this, "onSubscribeDone"), false, false);
		}
	}

	@Override
	public void onStreamingSessionAuthoriseResponse(Object response)
	{
		// The answer is handled on the core thread, the same thread that runs the rest of this
		// flow.
		CoreThread.transferToCoreThread(new RecordAndWatchActionImpl_onStreamingSessionAuthoriseResponse_360__Fun(response, this));
	}

	@Override
	public void onStreamingSessionAuthoriseResponseError(Object errorResponse)
	{
		// Error answers are also moved to the core thread before they are handled.
		CoreThread.transferToCoreThread(new RecordAndWatchActionImpl_onStreamingSessionAuthoriseResponseError_387__Fun(errorResponse, this));
	}

	/**
	 * No answer could be had (no server or no recording to name yet): the DVR's own checks,
	 * already passed, stand, so the recording is made.
	 */
	@Override
	public void onStreamingSessionAuthoriseResponseRetry()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " onStreamingSessionAuthoriseResponseRetry"}));
		// A retry that arrives before any task model exists does nothing beyond the log line.
		if (this.mRecordingTaskModel != null)
		{
			this.mRecordingTaskModel.createRecording(new Closure(this, "onSubscribeDone"), false, false);
		}
	}

	/**
	 * The recording exists (the task model holds it): its streaming session is started. A failed
	 * subscribe goes to the schedule flow listener.
	 */
	public void onSubscribeDone(boolean success)
	{
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
		}
		// Three cases count as failure: a false flag, no task model, or a task model that holds no
		// recording.
		if (!success || this.mRecordingTaskModel == null || this.mRecordingTaskModel.mRecording == null)
		{
			if (this.mPostExecuteAction != null)
			{
				this.mPostExecuteAction.actionFailed(this.getActionType());
			}
			// A subscribe error from the task model comes first; only without one does the
			// streaming listener get the generic FAILED_TO_CREATE_SESSION error.
			if (this.mScheduleFlowListener != null && this.mRecordingTaskModel != null && this.mRecordingTaskModel.hasSubscribeError())
			{
				this.mScheduleFlowListener.onError(this.mRecordingTaskModel.get_subscribeError(), this.getActionType());
			}
			else if (this.mStreamingFlowListener != null)
			{
				this.mStreamingFlowListener.onSessionFlowError(StreamErrorEnum.FAILED_TO_CREATE_SESSION, -1, "Recording could not be created", null);
			}
			return;
		}
		// The session is built from the new recording, the view model and the device, then started
		// with the same listener and post-execute that the action was given.
		this.mStreamingSessionModel = WatchRecordingOnDeviceActionImpl.createRecordingSessionModel(this.mRecordingTaskModel.mRecording, this.mContentViewModel, this.mDevice);
		WatchIPTVOnDeviceActionImpl.startSession(this.mStreamingSessionModel, this.mStreamingFlowListener, this.mPostExecuteAction, this.getActionType());
	}

	@Override
	public StreamErrorEnum getDisabledReason()
	{
		return this.mDisabledReason;
	}

	@Override
	public void updateCellularToEnableState()
	{
		// The cellular re-check runs on the core thread, as the enabled-state checks require.
		CoreThread.transferToCoreThread(new RecordAndWatchActionImpl_updateCellularToEnableState_422__Fun(this));
	}

	@Override
	public void pinChallengeSucceeded()
	{
		// After a passed PIN challenge the follow-up work also runs on the core thread.
		CoreThread.transferToCoreThread(new RecordAndWatchActionImpl_pinChallengeSucceeded_455__Fun(this));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Field names return the stored values and method names return a Closure bound to this
		// action; any other name goes to ActionImpl.
		switch (field)
		{
			case "mOffer": return this.mOffer;
			case "mContentViewModel": return this.mContentViewModel;
			case "mStationId": return this.mStationId;
			case "mStation": return this.mStation;
			case "mChannel": return this.mChannel;
			case "mDevice": return this.mDevice;
			case "mScheduleFlowListener": return this.mScheduleFlowListener;
			case "mStreamingFlowListener": return this.mStreamingFlowListener;
			case "mDisabledReason": return this.mDisabledReason;
			case "mRecordingTaskModel": return this.mRecordingTaskModel;
			case "mAuthorizeRequestSender": return this.mAuthorizeRequestSender;
			case "mStreamingSessionModel": return this.mStreamingSessionModel;
			case "shouldShowEnabled":
			case "executeWatchOnDeviceAction":
			case "executeWatchOnDeviceActionInternal":
			case "onStreamingSessionAuthoriseResponse":
			case "onStreamingSessionAuthoriseResponseError":
			case "onStreamingSessionAuthoriseResponseRetry":
			case "onSubscribeDone":
			case "getDisabledReason":
			case "updateCellularToEnableState":
			case "pinChallengeSucceeded":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Boolean arguments come from the first dynamic argument through Runtime.toBool; methods
		// with a void result answer null.
		switch (field)
		{
			case "shouldShowEnabled": return this.shouldShowEnabled();
			case "executeWatchOnDeviceAction": this.executeWatchOnDeviceAction(Runtime.toBool(dynargs.__get(0))); return null;
			case "executeWatchOnDeviceActionInternal": this.executeWatchOnDeviceActionInternal(); return null;
			case "onStreamingSessionAuthoriseResponse": this.onStreamingSessionAuthoriseResponse(dynargs.__get(0)); return null;
			case "onStreamingSessionAuthoriseResponseError": this.onStreamingSessionAuthoriseResponseError(dynargs.__get(0)); return null;
			case "onStreamingSessionAuthoriseResponseRetry": this.onStreamingSessionAuthoriseResponseRetry(); return null;
			case "onSubscribeDone": this.onSubscribeDone(Runtime.toBool(dynargs.__get(0))); return null;
			case "getDisabledReason": return this.getDisabledReason();
			case "updateCellularToEnableState": this.updateCellularToEnableState(); return null;
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
