/*
 * Plays a channel's IP linear stream on this device as a content action. The disable reason is
 * computed in the constructor and again at execution unless the caller opts out; it drives both
 * the base enabled flag and isEnabled. When a reason exists, reportDisabledReason routes it to the
 * streaming flow listener and nothing starts. Otherwise a streaming session model comes from the
 * session manager, and startSession starts it and tells the post-execute action. Both helpers are
 * static, and the linear action reuses them. Cellular updates and PIN success re-enter through
 * function objects run on the core thread.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.IpLinearStreamingUtil;
import com.torvatro.uimodels.stream.StreamingSessionManagerImpl;
import com.torvatro.uimodels.stream.StreamingSessionModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Plays a channel's IP linear stream on this device. It is enabled while the channel may be
 * streamed (getDisableReason); a restriction goes to the streaming flow listener (cellular prompt,
 * PIN challenge, account limit or a flow error), otherwise a streaming session for the channel
 * is created and started.
 */
public class WatchIPTVOnDeviceActionImpl extends ActionImpl implements WatchOnDeviceAction, IParentalControlPINChallengePostExecute
{
	/**
	 * Leaves every field at its default value, for __hx_createEmpty.
	 */
	public WatchIPTVOnDeviceActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchIPTVOnDeviceActionImpl(ActionType actionType, ActionPostExecute postExecute, ContentViewModelInternal contentModel, Channel channel, IStreamingFlowListener streamingFlowListener)
	{
		super(EmptyObject.EMPTY);
		WatchIPTVOnDeviceActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchIPTVOnDeviceActionImpl(this, actionType, postExecute, contentModel, channel, streamingFlowListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchIPTVOnDeviceActionImpl(WatchIPTVOnDeviceActionImpl __hx_this, ActionType actionType, ActionPostExecute postExecute, ContentViewModelInternal contentModel, Channel channel, IStreamingFlowListener streamingFlowListener)
	{
		// The base action is set up as enabled first. setEnabled then overwrites that once the
		// disable reason is known, because the reason needs the channel and device, which are set
		// after this call.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, postExecute, null);
		__hx_this.mContentViewModel = contentModel;
		__hx_this.mChannel = channel;
		__hx_this.mStreamingFlowListener = streamingFlowListener;
		// The device captured here is the one getDisableReason uses from then on.
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		__hx_this.mDisabledReason = __hx_this.getDisableReason();
		__hx_this.setEnabled(__hx_this.mDisabledReason == StreamErrorEnum.NONE);
	}

	public static Object __hx_createEmpty()
	{
		return new WatchIPTVOnDeviceActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchIPTVOnDeviceActionImpl(((ActionType) (arr.__get(0)) ), ((ActionPostExecute) (arr.__get(1)) ), ((ContentViewModelInternal) (arr.__get(2)) ), ((Channel) (arr.__get(3)) ), ((IStreamingFlowListener) (arr.__get(4)) ));
	}

	public ContentViewModelInternal mContentViewModel;

	public Channel mChannel;

	public IStreamingFlowListener mStreamingFlowListener;

	public DeviceInternal mDevice;

	public StreamErrorEnum mDisabledReason;

	public StreamingSessionModel mStreamingSessionModel;

	public StreamErrorEnum getDisableReason()
	{
		// A missing channel or device counts as an internal session error, which disables the
		// action.
		if (this.mChannel == null || this.mDevice == null)
		{
			return StreamErrorEnum.SESSION_INTERNAL_ERROR;
		}
		// Passes the rating map (null without a content model), whether the content is a movie
		// (false without a content model) and a final true flag.
		return IpLinearStreamingUtil.getTivoSodiIpLinearStreamingDisabledReason(this.mChannel, this.mDevice, this.mContentViewModel == null ? null : this.mContentViewModel.getInternalRatingTypeToLevelMap(), this.mContentViewModel != null && this.mContentViewModel.isMovie(), true);
	}

	@Override
	public void executeAction()
	{
		// Running the action from the generic entry point always rechecks restrictions.
		this.executeWatchOnDeviceAction(true);
	}

	/**
	 * With checkForRestrictions the restrictions are worked out again first.
	 */
	@Override
	public void executeWatchOnDeviceAction(boolean checkForRestrictions)
	{
		// With false, the reason stored by the last computation is used unchanged.
		if (checkForRestrictions)
		{
			this.mDisabledReason = this.getDisableReason();
			this.setEnabled(this.mDisabledReason == StreamErrorEnum.NONE);
		}
		// The helper returns true for any reason except NONE or null, so a session is requested
		// only when nothing disables the action.
		if (WatchIPTVOnDeviceActionImpl.reportDisabledReason(this.mDisabledReason, this, this.mContentViewModel, this.mStreamingFlowListener))
		{
			return;
		}
		// The model may be null; startSession reports a null model as a failed action.
		this.mStreamingSessionModel = StreamingSessionManagerImpl.getStreamingSessionModel(this.mChannel, null, this.mContentViewModel, this.mStreamingFlowListener, false, true, null);
		WatchIPTVOnDeviceActionImpl.startSession(this.mStreamingSessionModel, this.mStreamingFlowListener, this.mPostExecuteAction, this.getActionType());
	}

	/**
	 * Tells the streaming flow listener why watching is disabled; false when it is not.
	 */
	public static boolean reportDisabledReason(StreamErrorEnum reason, WatchOnDeviceAction action, ContentViewModelInternal contentViewModel, IStreamingFlowListener listener)
	{
		// A null reason is treated like NONE: there is nothing to report, and the caller goes on
		// to start a session.
		if (reason == null || reason == StreamErrorEnum.NONE)
		{
			return false;
		}
		if (listener == null)
		{
			// Disabled but with no listener: still returns true, so the caller stops silently.
			return true;
		}
		switch (reason)
		{
			case CELLULAR_STREAMING_NOT_ALLOWED:
				listener.onCellularStreamingNotAllowed(action);
				break;
			case TRANSCODER_CELLULAR_STREAMING_NOT_ALLOWED_FOR_IOS:
				listener.onTranscoderCellularStreamingNotAllowed();
				break;
			case RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL:
				// The title is passed only when both the content model and its title exist. The
				// action is cast to the PIN-challenge callback, so any action reported with this
				// reason must implement that interface or the cast throws ClassCastException.
				listener.onParentalControlRestrictedDueToPIN(contentViewModel == null || contentViewModel.getTitle() == null ? null : contentViewModel.getTitle().getTitle(), (IParentalControlPINChallengePostExecute) (action));
				break;
			case RESTRICTED_PARENTAL_CONTROL_LIMIT:
				listener.onParentalControlRestrictedDueToAccount(contentViewModel == null ? null : contentViewModel.getInternalRating());
				break;
			default:
				// Every other reason goes to the generic flow error, with code -1.
				listener.onSessionFlowError(reason, -1, "Watch on Device Action disabled", null);
				break;
		}
		return true;
	}

	/**
	 * Starts the session and tells the post-execute action; without a session the action failed.
	 */
	public static void startSession(StreamingSessionModel session, IStreamingFlowListener listener, ActionPostExecute postExecute, ActionType actionType)
	{
		if (session == null)
		{
			if (postExecute != null)
			{
				// A null session reports actionFailed, and nothing is started.
				postExecute.actionFailed(actionType);
			}
			return;
		}
		// The listener is attached before the session is created, so events from creation reach
		// it.
		session.setStreamingFlowListener(listener);
		session.createStreamingSession();
		if (postExecute != null)
		{
			// actionPassed follows as soon as createStreamingSession returns.
			postExecute.actionPassed(actionType);
		}
	}

	@Override
	public StreamErrorEnum getDisabledReason()
	{
		return this.mDisabledReason;
	}

	@Override
	public boolean isEnabled()
	{
		// Reads the stored reason rather than the base enabled flag; the constructor and
		// executeWatchOnDeviceAction set both together.
		return this.mDisabledReason == StreamErrorEnum.NONE;
	}

	@Override
	public void updateCellularToEnableState()
	{
		// The update runs on the core thread, through a function object that holds this action.
		CoreThread.transferToCoreThread(new WatchIPTVOnDeviceActionImpl_updateCellularToEnableState_112__Fun(this));
	}

	@Override
	public void pinChallengeSucceeded()
	{
		CoreThread.transferToCoreThread(new WatchIPTVOnDeviceActionImpl_pinChallengeSucceeded_166__Fun(this));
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
			case "executeWatchOnDeviceAction": this.executeWatchOnDeviceAction(haxe.lang.Runtime.toBool(dynargs.__get(0))); return null;
			case "getDisabledReason": return this.getDisabledReason();
			case "updateCellularToEnableState": this.updateCellularToEnableState(); return null;
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
