/*
 * The disabled reason is computed by getDisableReason at construction and again on every checked
 * execution. The action is enabled only while that reason is NONE. executeWatchOnDeviceAction runs
 * on the calling thread; only the cellular and PIN callbacks queue work onto the core thread. When
 * the reason is not reported, a SodiDirectStreamingSessionModelImpl is built on the channel, kept
 * in mStreamingSessionModel and started with the post-execute action and action type. The by-name
 * switches list the fields and methods that can be reached dynamically.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Station;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IpLinearStreamingUtil;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.stream.SodiDirectStreamingSessionModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Plays a station's linear stream on this device straight from the partner's CDN (a SODI direct
 * session on the channel). The station's CDN linear restrictions, parental controls and the
 * cellular setting decide whether it is enabled; a restriction goes to the streaming flow
 * listener.
 */
public class WatchStationFromCdnProviderOnDeviceActionImpl extends ActionImpl implements WatchOnDeviceAction, IParentalControlPINChallengePostExecute
{
	public WatchStationFromCdnProviderOnDeviceActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchStationFromCdnProviderOnDeviceActionImpl(ActionType actionType, ActionPostExecute postExecute, ContentViewModelInternal contentModel, Station station, Channel channel, IStreamingFlowListener streamingFlowListener)
	{
		super(EmptyObject.EMPTY);
		WatchStationFromCdnProviderOnDeviceActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchStationFromCdnProviderOnDeviceActionImpl(this, actionType, postExecute, contentModel, station, channel, streamingFlowListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchStationFromCdnProviderOnDeviceActionImpl(WatchStationFromCdnProviderOnDeviceActionImpl __hx_this, ActionType actionType, ActionPostExecute postExecute, ContentViewModelInternal contentModel, Station station, Channel channel, IStreamingFlowListener streamingFlowListener)
	{
		// The show flag is fixed to true; the real enabled state is set after the reason is known
		// below.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, postExecute, null);
		__hx_this.mContentViewModel = contentModel;
		__hx_this.mStation = station;
		__hx_this.mChannel = channel;
		__hx_this.mStreamingFlowListener = streamingFlowListener;
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		__hx_this.mDisabledReason = __hx_this.getDisableReason();
		// Any reason other than NONE disables the action, including the cellular and parental
		// ones.
		__hx_this.setEnabled(__hx_this.mDisabledReason == StreamErrorEnum.NONE);
	}

	public static Object __hx_createEmpty()
	{
		return new WatchStationFromCdnProviderOnDeviceActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchStationFromCdnProviderOnDeviceActionImpl(((ActionType) (arr.__get(0)) ), ((ActionPostExecute) (arr.__get(1)) ), ((ContentViewModelInternal) (arr.__get(2)) ), ((Station) (arr.__get(3)) ), ((Channel) (arr.__get(4)) ), ((IStreamingFlowListener) (arr.__get(5)) ));
	}

	public ContentViewModelInternal mContentViewModel;

	public Station mStation;

	public Channel mChannel;

	public IStreamingFlowListener mStreamingFlowListener;

	public DeviceInternal mDevice;

	public StreamErrorEnum mDisabledReason;

	public StreamingSessionModel mStreamingSessionModel;

	/**
	 * The station's CDN linear restrictions and parental controls, then the cellular setting.
	 */
	public StreamErrorEnum getDisableReason()
	{
		// The third argument is always false here; the content view model supplies the rating
		// input.
		return IpLinearStreamingUtil.getLinearStreamingDisabledReason(this.mStation, this.mContentViewModel, false);
	}

	@Override
	public boolean isExtendedAction()
	{
		return true;
	}

	@Override
	public void executeAction()
	{
		// A plain execute always recomputes the restrictions before starting.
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
			// Recomputing lets changes made since construction count, and the enabled state is
			// updated to match.
			this.mDisabledReason = this.getDisableReason();
			this.setEnabled(this.mDisabledReason == StreamErrorEnum.NONE);
		}
		// Without the check, the stored reason is used as it stands, whether it came from
		// construction or an earlier run.
		if (WatchIPTVOnDeviceActionImpl.reportDisabledReason(this.mDisabledReason, this, this.mContentViewModel, this.mStreamingFlowListener))
		{
			return;
		}
		// The session is built from the channel alone with false; the station is used only for the
		// restriction check.
		this.mStreamingSessionModel = new SodiDirectStreamingSessionModelImpl(this.mChannel, false);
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
		// The update runs later on the core thread, so the stored reason may still be the old
		// value right after this returns.
		CoreThread.transferToCoreThread(new WatchStationFromCdnProviderOnDeviceActionImpl_updateCellularToEnableState_107__Fun(this));
	}

	@Override
	public void pinChallengeSucceeded()
	{
		CoreThread.transferToCoreThread(new WatchStationFromCdnProviderOnDeviceActionImpl_pinChallengeSucceeded_130__Fun(this));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mContentViewModel": return this.mContentViewModel;
			case "mStation": return this.mStation;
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
			// The argument is converted with Runtime.toBool before the call.
			case "executeWatchOnDeviceAction": this.executeWatchOnDeviceAction(Runtime.toBool(dynargs.__get(0))); return null;
			case "getDisabledReason": return this.getDisabledReason();
			case "updateCellularToEnableState": this.updateCellularToEnableState(); return null;
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
