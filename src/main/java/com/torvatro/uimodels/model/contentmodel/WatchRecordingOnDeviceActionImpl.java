/*
 * At construction it resolves the device, channel and station, computes one disabled reason
 * through TranscoderStreamingUtils and sets the enabled state with shouldShowEnabled. Execution,
 * the authorisation update, the cellular change and PIN success all queue their work onto the core
 * thread. The restriction-checked path uses a callback object; the unchecked path calls
 * executeWatchOnDeviceActionInternal by name. That method stops when the disabled reason is
 * reported; otherwise it builds a session with createRecordingSessionModel, keeps it in
 * mStreamingSessionModel and starts it. Every field and method listed in the by-name switches can
 * also be read or called through them.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.BodyHlsServingCapabilities;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.Station;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.stream.HlsContentSourceType;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl;
import com.torvatro.uimodels.stream.TranscoderStreamingSessionModelImpl;
import com.torvatro.uimodels.stream.TranscoderStreamingUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Plays a DVR recording (My Shows) on this device through the transcoder: from the beginning for
 * WATCH_FROM_MYSHOWS_ON_DEVICE, from the bookmark for RESUME_FROM_MYSHOWS_ON_DEVICE. The
 * transcoder's streaming checks decide whether it is enabled; with SODI authorisation on, the
 * content view model hands the authorisation answer over (updateActionWithAuthorisationResponse)
 * and the checks then use it.
 */
public class WatchRecordingOnDeviceActionImpl extends ActionImpl implements WatchOnDeviceAction, WatchRecordingOnDeviceActionInternal, IParentalControlPINChallengePostExecute
{
	public WatchRecordingOnDeviceActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * erroronHuh is kept unchanged as mErrorOnHuh.
	 */
	public WatchRecordingOnDeviceActionImpl(ActionType actionType, ActionPostExecute postExecute, AbstractContentViewModelImpl contentModel, Id stationId, Recording recording, IStreamingFlowListener streamingFlowListener, boolean erroronHuh)
	{
		super(EmptyObject.EMPTY);
		WatchRecordingOnDeviceActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchRecordingOnDeviceActionImpl(this, actionType, postExecute, contentModel, stationId, recording, streamingFlowListener, erroronHuh);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchRecordingOnDeviceActionImpl(WatchRecordingOnDeviceActionImpl __hx_this, ActionType actionType, ActionPostExecute postExecute, AbstractContentViewModelImpl contentModel, Id stationId, Recording recording, IStreamingFlowListener streamingFlowListener, boolean erroronHuh)
	{
		// The base action is set up first with the show flag fixed to true; the real enabled state
		// is set at the end of this helper.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, postExecute, null);
		__hx_this.mContentViewModel = contentModel;
		__hx_this.mRecording = recording;
		__hx_this.mStreamingFlowListener = streamingFlowListener;
		__hx_this.mErrorOnHuh = erroronHuh;
		__hx_this.mIsActionUpdatedWithAuthorizationResponse = false;
		// The current device may be null; then no station lookup happens.
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		__hx_this.mChannel = ( recording == null ) ? null : ((Channel) (recording.mFields.get(116)) );
		// A station found on the device by stationId comes first. Example: with a null stationId
		// and a channel on the recording, the next step takes the station from the channel.
		__hx_this.mStation = ( __hx_this.mDevice == null || stationId == null ) ? null : __hx_this.mDevice.getStation(stationId);
		if (__hx_this.mStation == null && __hx_this.mChannel != null)
		{
			__hx_this.mStation = (Station) __hx_this.mChannel.mFields.get(174);
		}
		// The raw value is read first so that the cast to Drm happens only when it is non-null.
		Object drmValue = ( recording == null ) ? null : recording.mFields.get(520);
		// The reason is computed once here; without a content view model the rating map is null
		// and the movie flag false.
		__hx_this.mDisabledReason = TranscoderStreamingUtils.getStreamingDisabledReason(( drmValue == null ) ? null : ((Drm) (drmValue) ), __hx_this.mStation, __hx_this.mChannel, __hx_this.mDevice, null, null, false, contentModel == null ? null : contentModel.getInternalRatingTypeToLevelMap(), contentModel != null && contentModel.isMovie());
		__hx_this.setEnabled(__hx_this.shouldShowEnabled());
	}

	public static Object __hx_createEmpty()
	{
		return new WatchRecordingOnDeviceActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchRecordingOnDeviceActionImpl(((ActionType) (arr.__get(0)) ), ((ActionPostExecute) (arr.__get(1)) ), ((AbstractContentViewModelImpl) (arr.__get(2)) ), ((Id) (arr.__get(3)) ), ((Recording) (arr.__get(4)) ), ((IStreamingFlowListener) (arr.__get(5)) ), Runtime.toBool(arr.__get(6)));
	}

	/**
	 * The session for a DVR recording: the DVR's own HLS serving (mind session control) when it
	 * has it and local mind streaming is on, else the transcoder on the home network.
	 */
	public static StreamingSessionModel createRecordingSessionModel(Recording recording, ContentViewModelInternal contentViewModel, DeviceInternal device)
	{
		// The mind session needs all three: a device, support for local mind session control and
		// the runtime value set to true. This branch reads the recording's fields, so the
		// recording must be non-null here.
		if (device != null && device.isBodyHlsCapabilitiesSupported(BodyHlsServingCapabilities.SUPPORTS_LOCAL_MIND_SESSION_CONTROL, null) && RuntimeValues.getBool(RuntimeValueEnum.LOCAL_MIND_STREAMING_ENABLED, null, null))
		{
			Object collectionId = recording.mFields.get(165);
			// The collection id is passed only when it really is an Id; a missing value or any
			// other type becomes null.
			return new TranscoderMindStreamingSessionModelImpl(HlsContentSourceType.RECORDING(recording, contentViewModel, ( collectionId instanceof Id ) ? ((Id) (collectionId) ) : null));
		}
		// In every other case the transcoder session is used, even with a null device.
		return new TranscoderStreamingSessionModelImpl(recording, contentViewModel, device);
	}

	public AbstractContentViewModelImpl mContentViewModel;

	public Recording mRecording;

	public Station mStation;

	public Channel mChannel;

	public DeviceInternal mDevice;

	public IStreamingFlowListener mStreamingFlowListener;

	public boolean mErrorOnHuh;

	public StreamErrorEnum mDisabledReason;

	public Object mStreamSessionAuthorizationResponse;

	public Object mStreamSessionErrorResponse;

	/**
	 * False at construction; it is listed in the by-name field lookup.
	 */
	public boolean mIsActionUpdatedWithAuthorizationResponse;

	/**
	 * Replaced on each run that gets past the disabled-reason check.
	 */
	public StreamingSessionModel mStreamingSessionModel;

	/**
	 * The cellular prompt and the PIN challenge can still lift their restriction.
	 */
	public boolean shouldShowEnabled()
	{
		// These three reasons still show the action as enabled; for example
		// CELLULAR_STREAMING_NOT_ALLOWED gives true, while any other reason that is not NONE gives
		// false.
		return this.mDisabledReason == StreamErrorEnum.NONE || this.mDisabledReason == StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED || this.mDisabledReason == StreamErrorEnum.RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL;
	}

	public boolean isResume()
	{
		// WATCH_FROM_MYSHOWS_ON_DEVICE and every other type give false.
		return this.getActionType() == ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE;
	}

	@Override
	public boolean isExtendedAction()
	{
		return true;
	}

	@Override
	public void executeAction()
	{
		// A plain execute always takes the path that checks restrictions.
		this.executeWatchOnDeviceAction(true);
	}

	@Override
	public void executeWatchOnDeviceAction(boolean checkForRestrictions)
	{
		if (checkForRestrictions)
		{
			CoreThread.transferToCoreThread(new WatchRecordingOnDeviceActionImpl_executeWatchOnDeviceAction_84__Fun(this));
		}
		else
		{
			// The closure calls the method by its name, so executeWatchOnDeviceActionInternal must
			// keep that name and its entry in __hx_invokeField.
			CoreThread.transferToCoreThread(new Closure(this, "executeWatchOnDeviceActionInternal"));
		}
	}

	public void executeWatchOnDeviceActionInternal()
	{
		// A true result means the reason has gone to the listener, so no session is built.
		if (WatchIPTVOnDeviceActionImpl.reportDisabledReason(this.mDisabledReason, this, this.mContentViewModel, this.mStreamingFlowListener))
		{
			return;
		}
		this.mStreamingSessionModel = WatchRecordingOnDeviceActionImpl.createRecordingSessionModel(this.mRecording, this.mContentViewModel, this.mDevice);
		// Starting also receives the post-execute action and this action's type.
		WatchIPTVOnDeviceActionImpl.startSession(this.mStreamingSessionModel, this.mStreamingFlowListener, this.mPostExecuteAction, this.getActionType());
	}

	@Override
	public void updateActionWithAuthorisationResponse(Object authorizationResponse, Object errorResponse)
	{
		// Both responses are captured with this action and handled later on the core thread.
		CoreThread.transferToCoreThread(new WatchRecordingOnDeviceActionImpl_updateActionWithAuthorisationResponse_149__Fun(authorizationResponse, errorResponse, this));
	}

	@Override
	public StreamErrorEnum getDisabledReason()
	{
		// The reason changes only through constructor or core-thread work, so a read here may come
		// before a queued update has run.
		return this.mDisabledReason;
	}

	@Override
	public void updateCellularToEnableState()
	{
		CoreThread.transferToCoreThread(new WatchRecordingOnDeviceActionImpl_updateCellularToEnableState_177__Fun(this));
	}

	@Override
	public void pinChallengeSucceeded()
	{
		CoreThread.transferToCoreThread(new WatchRecordingOnDeviceActionImpl_pinChallengeSucceeded_210__Fun(this));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mContentViewModel": return this.mContentViewModel;
			case "mRecording": return this.mRecording;
			case "mStation": return this.mStation;
			case "mChannel": return this.mChannel;
			case "mDevice": return this.mDevice;
			case "mStreamingFlowListener": return this.mStreamingFlowListener;
			case "mErrorOnHuh": return this.mErrorOnHuh;
			case "mDisabledReason": return this.mDisabledReason;
			case "mStreamSessionAuthorizationResponse": return this.mStreamSessionAuthorizationResponse;
			case "mStreamSessionErrorResponse": return this.mStreamSessionErrorResponse;
			case "mIsActionUpdatedWithAuthorizationResponse": return this.mIsActionUpdatedWithAuthorizationResponse;
			case "mStreamingSessionModel": return this.mStreamingSessionModel;
			case "shouldShowEnabled":
			case "isResume":
			case "executeWatchOnDeviceAction":
			case "executeWatchOnDeviceActionInternal":
			case "updateActionWithAuthorisationResponse":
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
		switch (field)
		{
			case "shouldShowEnabled": return this.shouldShowEnabled();
			case "isResume": return this.isResume();
			// The single argument is converted with Runtime.toBool before the call.
			case "executeWatchOnDeviceAction": this.executeWatchOnDeviceAction(Runtime.toBool(dynargs.__get(0))); return null;
			case "executeWatchOnDeviceActionInternal": this.executeWatchOnDeviceActionInternal(); return null;
			case "updateActionWithAuthorisationResponse": this.updateActionWithAuthorisationResponse(dynargs.__get(0), dynargs.__get(1)); return null;
			case "getDisabledReason": return this.getDisabledReason();
			case "updateCellularToEnableState": this.updateCellularToEnableState(); return null;
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
