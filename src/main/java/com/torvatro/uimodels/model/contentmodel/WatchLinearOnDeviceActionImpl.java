/*
 * Plays a channel live on this device through a transcoder session. The disable reason comes from
 * the transcoder's streaming checks on the channel's station; it is computed in the constructor
 * and optionally again on execute. Reporting and starting reuse WatchIPTVOnDeviceActionImpl's
 * static helpers, so the listener callbacks and post-execute results match that action. The
 * session is a new transcoder model for LIVE_TV, built from two of the channel's fields.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Station;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.stream.HlsContentSourceType;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl;
import com.torvatro.uimodels.stream.TranscoderStreamingUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Plays the channel live on this device from the DVR's own HLS serving (local mind streaming):
 * the DVR tunes the channel and a transcoder session of LIVE_TV is set up. The transcoder's
 * streaming checks decide whether it is enabled; a restriction goes to the streaming flow
 * listener.
 */
public class WatchLinearOnDeviceActionImpl extends ActionImpl implements WatchOnDeviceAction, IParentalControlPINChallengePostExecute
{
	public WatchLinearOnDeviceActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchLinearOnDeviceActionImpl(ActionType actionType, ActionPostExecute postExecute, ContentViewModelInternal contentModel, Channel channel, IStreamingFlowListener streamingFlowListener)
	{
		super(EmptyObject.EMPTY);
		WatchLinearOnDeviceActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchLinearOnDeviceActionImpl(this, actionType, postExecute, contentModel, channel, streamingFlowListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchLinearOnDeviceActionImpl(WatchLinearOnDeviceActionImpl __hx_this, ActionType actionType, ActionPostExecute postExecute, ContentViewModelInternal contentModel, Channel channel, IStreamingFlowListener streamingFlowListener)
	{
		// The base action is set up as enabled; setEnabled corrects that once the channel and
		// device needed by getDisableReason are stored.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, postExecute, null);
		__hx_this.mContentViewModel = contentModel;
		__hx_this.mChannel = channel;
		__hx_this.mStreamingFlowListener = streamingFlowListener;
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		__hx_this.mDisabledReason = __hx_this.getDisableReason();
		__hx_this.setEnabled(__hx_this.mDisabledReason == StreamErrorEnum.NONE);
	}

	public static Object __hx_createEmpty()
	{
		return new WatchLinearOnDeviceActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchLinearOnDeviceActionImpl(((ActionType) (arr.__get(0)) ), ((ActionPostExecute) (arr.__get(1)) ), ((ContentViewModelInternal) (arr.__get(2)) ), ((Channel) (arr.__get(3)) ), ((IStreamingFlowListener) (arr.__get(4)) ));
	}

	public ContentViewModelInternal mContentViewModel;

	public Channel mChannel;

	public IStreamingFlowListener mStreamingFlowListener;

	public DeviceInternal mDevice;

	public StreamErrorEnum mDisabledReason;

	public StreamingSessionModel mStreamingSessionModel;

	/**
	 * The transcoder's checks for the channel's station (field 188 of the channel).
	 */
	public StreamErrorEnum getDisableReason()
	{
		// Without a channel there is no station to check, so the action is disabled with an
		// internal error.
		if (this.mChannel == null)
		{
			return StreamErrorEnum.SESSION_INTERNAL_ERROR;
		}
		Id stationId = (Id) this.mChannel.mFields.get(188);
		// With no device or no station id, a null station goes to the checks, which then decide
		// the reason.
		Station station = ( this.mDevice == null || stationId == null ) ? null : this.mDevice.getStation(stationId);
		// Only the station, channel, device, rating map and movie flag are supplied; the remaining
		// arguments are null or false.
		return TranscoderStreamingUtils.getStreamingDisabledReason(null, station, this.mChannel, this.mDevice, null, null, false, this.mContentViewModel == null ? null : this.mContentViewModel.getInternalRatingTypeToLevelMap(), this.mContentViewModel != null && this.mContentViewModel.isMovie());
	}

	@Override
	public boolean isExtendedAction()
	{
		// Always true for this action.
		return true;
	}

	@Override
	public void executeAction()
	{
		this.executeWatchOnDeviceAction(true);
	}

	/**
	 * With checkForRestrictions the restrictions are worked out again first.
	 */
	@Override
	public void executeWatchOnDeviceAction(boolean checkForRestrictions)
	{
		if (checkForRestrictions)
		{
			this.mDisabledReason = this.getDisableReason();
			this.setEnabled(this.mDisabledReason == StreamErrorEnum.NONE);
		}
		// The helper casts this action to the PIN-challenge callback, which holds because this
		// class implements that interface.
		if (WatchIPTVOnDeviceActionImpl.reportDisabledReason(this.mDisabledReason, this, this.mContentViewModel, this.mStreamingFlowListener))
		{
			return;
		}
		// mChannel is non-null here, since a null channel yields SESSION_INTERNAL_ERROR and
		// returns above. Field 188 is the same id read as the station id in getDisableReason. A
		// new model is never null, so startSession reports the action as passed.
		this.mStreamingSessionModel = new TranscoderMindStreamingSessionModelImpl(HlsContentSourceType.LIVE_TV((Id) this.mChannel.mFields.get(183), (Id) this.mChannel.mFields.get(188)));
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
		// The update runs on the core thread, through a function object that holds this action.
		CoreThread.transferToCoreThread(new WatchLinearOnDeviceActionImpl_updateCellularToEnableState_98__Fun(this));
	}

	@Override
	public void pinChallengeSucceeded()
	{
		CoreThread.transferToCoreThread(new WatchLinearOnDeviceActionImpl_pinChallengeSucceeded_126__Fun(this));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Field names return values, listed method names return bound closures, and other names go
		// to the superclass.
		switch (field)
		{
			case "mContentViewModel": return this.mContentViewModel;
			case "mChannel": return this.mChannel;
			case "mStreamingFlowListener": return this.mStreamingFlowListener;
			case "mDevice": return this.mDevice;
			case "mDisabledReason": return this.mDisabledReason;
			case "mStreamingSessionModel": return this.mStreamingSessionModel;
			case "getDisableReason":
			case "executeWatchOnDeviceAction":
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
			case "getDisableReason": return this.getDisableReason();
			case "executeWatchOnDeviceAction": this.executeWatchOnDeviceAction(Runtime.toBool(dynargs.__get(0))); return null;
			case "getDisabledReason": return this.getDisabledReason();
			case "updateCellularToEnableState": this.updateCellularToEnableState(); return null;
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
