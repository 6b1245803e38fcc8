/*
 * Streams a cloud recording on this device after checking whether it may be streamed here. The
 * constructor computes the first restriction into mDisabledReason and enables the action only when
 * that reason is NONE. executeAction goes through executeWatchOnDeviceAction with checking on,
 * which moves the work to the core thread. executeWatchOnDeviceActionInternal then either reports
 * a stored restriction through WatchIPTVOnDeviceActionImpl or builds a new streaming session model
 * and starts it. Cellular-setting changes and a passed PIN challenge also move their work to the
 * core thread.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.StreamingRestrictionsInternal;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.IpLinearStreamingUtil;
import com.torvatro.uimodels.stream.IpStreamingUtil;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.StreamingType;
import com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Plays a cloud (network) recording on this device through a SODI streaming session: from the
 * beginning for the watch action types, from the bookmark for the resume types. Before playing
 * it works out whether the recording may be streamed here (parental controls, cellular network,
 * the recording's location and device-type restrictions); a restriction goes to the streaming
 * flow listener instead.
 */
public class WatchFromCloudOnDeviceActionImpl extends ActionImpl implements WatchOnDeviceAction, IParentalControlPINChallengePostExecute
{
	public WatchFromCloudOnDeviceActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchFromCloudOnDeviceActionImpl(ActionType actionType, ActionPostExecute postExecute, IStreamingFlowListener streamingFlowListener, ContentViewModelInternal contentModel, CloudRecording cloudRecording, Object erroronHuh, MyShowsItem item)
	{
		super(EmptyObject.EMPTY);
		WatchFromCloudOnDeviceActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromCloudOnDeviceActionImpl(this, actionType, postExecute, streamingFlowListener, contentModel, cloudRecording, erroronHuh, item);
	}

	/**
	 * erroronHuh is boxed; null counts as false.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromCloudOnDeviceActionImpl(WatchFromCloudOnDeviceActionImpl __hx_this, ActionType actionType, ActionPostExecute postExecute, IStreamingFlowListener streamingFlowListener, ContentViewModelInternal contentModel, CloudRecording cloudRecording, Object erroronHuh, MyShowsItem item)
	{
		// The parent is set up first. The fields below must follow it and be in place before
		// getCloudStreamingDisabledReason runs, because that method reads the recording and the
		// content view model.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, postExecute, null);
		__hx_this.mStreamingFlowListener = streamingFlowListener;
		__hx_this.mContentViewModel = contentModel;
		__hx_this.mCloudRecording = cloudRecording;
		__hx_this.mErrorOnHuh = ( erroronHuh != null ) && Runtime.toBool(erroronHuh);
		__hx_this.mMyShowsItem = item;
		__hx_this.mDisabledReason = __hx_this.getCloudStreamingDisabledReason();
		// Any reason other than NONE disables the action, for example
		// CELLULAR_STREAMING_NOT_ALLOWED on a cellular connection where cellular streaming is off.
		__hx_this.setEnabled(__hx_this.mDisabledReason == StreamErrorEnum.NONE);
	}

	public static Object __hx_createEmpty()
	{
		return new WatchFromCloudOnDeviceActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchFromCloudOnDeviceActionImpl(((ActionType) (arr.__get(0)) ), ((ActionPostExecute) (arr.__get(1)) ), ((IStreamingFlowListener) (arr.__get(2)) ), ((ContentViewModelInternal) (arr.__get(3)) ), ((CloudRecording) (arr.__get(4)) ), arr.__get(5), ((MyShowsItem) (arr.__get(6)) ));
	}

	public IStreamingFlowListener mStreamingFlowListener;

	public ContentViewModelInternal mContentViewModel;

	public CloudRecording mCloudRecording;

	public boolean mErrorOnHuh;

	public MyShowsItem mMyShowsItem;

	public StreamErrorEnum mDisabledReason;

	public StreamingSessionModel mStreamingSessionModel;

	/**
	 * The first restriction found, in this order: parental controls, cellular network, the
	 * recording's location restrictions, its device-type restrictions.
	 */
	public StreamErrorEnum getCloudStreamingDisabledReason()
	{
		// Without a recording nothing can be checked or played, so it counts as an internal
		// session error.
		if (this.mCloudRecording == null)
		{
			return StreamErrorEnum.SESSION_INTERNAL_ERROR;
		}
		// No content view model means no ratings, so the parental check is skipped rather than
		// failed.
		if (this.mContentViewModel != null)
		{
			StreamErrorEnum parental = IpLinearStreamingUtil.isStreamingRestrictedByParentalControls(this.mContentViewModel.getInternalRatingTypeToLevelMap(), this.mContentViewModel.isMovie());
			if (parental != StreamErrorEnum.NONE)
			{
				return parental;
			}
		}
		// Blocked only when both hold: the device is on cellular data and streaming on cellular is
		// not allowed; off cellular this check always passes.
		if (CoreImpl.getInstance().get_shimLoader().getNetworkHelper().isConnectedToCellularData() && !CommonStreamingUtils.isStreamingAllowedOnCellularNetwork())
		{
			return StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED;
		}
		// Location and device type are both judged from the same network PVR restrictions of this
		// recording.
		StreamingRestrictionsInternal restrictions = IpStreamingUtil.getNpvrStreamingRestrictions(this.mCloudRecording);
		StreamErrorEnum location = IpStreamingUtil.checkStreamingRestrictedByLocation(restrictions, StreamingType.NETWORK_PVR);
		if (location != StreamErrorEnum.NONE)
		{
			return location;
		}
		// Returned as is, so the overall result is NONE only if this last check also gives NONE.
		return IpStreamingUtil.checkStreamingRestrictedByDeviceType(restrictions, ShimUtil.getStreamingDeviceTypeForUi());
	}

	public boolean isResume()
	{
		// Every other action type plays from the beginning; this flag is negated and passed to the
		// session model below.
		return this.getActionType() == ActionType.RESUME_FROM_CLOUD_ON_DEVICE;
	}

	@Override
	public void executeAction()
	{
		// Always asks for a fresh check, so the restriction found at construction is not relied on
		// alone.
		this.executeWatchOnDeviceAction(true);
	}

	/**
	 * With checkForRestrictions the restrictions are worked out again on the core thread first.
	 */
	@Override
	public void executeWatchOnDeviceAction(boolean checkForRestrictions)
	{
		if (checkForRestrictions)
		{
			CoreThread.transferToCoreThread(new WatchFromCloudOnDeviceActionImpl_executeWatchOnDeviceAction_75__Fun(this));
		}
		else
		{
			// Without the check, the stored mDisabledReason decides and the work runs on the
			// caller's thread.
			this.executeWatchOnDeviceActionInternal();
		}
	}

	public void executeWatchOnDeviceActionInternal()
	{
		// A true result means the stored reason was reported to the listener, and no session is
		// created.
		if (WatchIPTVOnDeviceActionImpl.reportDisabledReason(this.mDisabledReason, this, this.mContentViewModel, this.mStreamingFlowListener))
		{
			return;
		}
		// Content view models that carry no live-log data get an empty query id.
		String liveLogQueryId = ( this.mContentViewModel instanceof LiveLogEventDataInternal ) ? ((LiveLogEventDataInternal) (this.mContentViewModel)).getLiveLogQueryId() : "";
		// A new session model replaces any earlier one on each run; the content sequencer is
		// passed only when there is a content view model.
		this.mStreamingSessionModel = new TivoSodiStreamingSessionModelImpl(this.mCloudRecording, null, AnalyticsUtils.getStreamingOfferInfoMap(this.mContentViewModel), false, !this.isResume(), liveLogQueryId, this.mContentViewModel == null ? null : this.mContentViewModel.getContentSequencer(), null);
		// Session start and the post-execute callback are shared with the IPTV on-device action,
		// given this action's type.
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
		// The state update is handed to the core thread, so this method returns before it runs.
		CoreThread.transferToCoreThread(new WatchFromCloudOnDeviceActionImpl_updateCellularToEnableState_151__Fun(this));
	}

	@Override
	public void pinChallengeSucceeded()
	{
		// Continuing after the PIN also runs on the core thread, not on the caller's thread.
		CoreThread.transferToCoreThread(new WatchFromCloudOnDeviceActionImpl_pinChallengeSucceeded_211__Fun(this));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name lookup for dynamic access: fields return their values, the listed methods return a
		// Closure bound to this action, and other names return the parent's result.
		switch (field)
		{
			case "mStreamingFlowListener": return this.mStreamingFlowListener;
			case "mContentViewModel": return this.mContentViewModel;
			case "mCloudRecording": return this.mCloudRecording;
			case "mErrorOnHuh": return this.mErrorOnHuh;
			case "mMyShowsItem": return this.mMyShowsItem;
			case "mDisabledReason": return this.mDisabledReason;
			case "mStreamingSessionModel": return this.mStreamingSessionModel;
			case "getCloudStreamingDisabledReason":
			case "executeWatchOnDeviceAction":
			case "executeWatchOnDeviceActionInternal":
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
			case "getCloudStreamingDisabledReason": return this.getCloudStreamingDisabledReason();
			// The one argument arrives boxed and is turned into a boolean with Runtime.toBool.
			case "executeWatchOnDeviceAction": this.executeWatchOnDeviceAction(Runtime.toBool(dynargs.__get(0))); return null;
			case "executeWatchOnDeviceActionInternal": this.executeWatchOnDeviceActionInternal(); return null;
			case "getDisabledReason": return this.getDisabledReason();
			case "updateCellularToEnableState": this.updateCellularToEnableState(); return null;
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
