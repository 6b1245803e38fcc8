/*
 * Builds the action that stops, deletes or cancels one recording. executeAction maps the action
 * type to a prompt action type. It then either runs onExecuteDeleteAction directly or, when a
 * schedule flow listener exists, shows a delete prompt whose single action calls it back.
 * onExecuteDeleteAction shows progress and moves the request to the core thread, and the request
 * helpers build a delete or cancel request plus optional routing headers.
 * handleRecordingDeleteResponse and doHandleError end the flow: both destroy mQuery and report to
 * the listener and the post-execute action.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;
import com.torvatro.core.trio.mindrpc.RpcHeaderStrings;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.model.scheduling.DeletePromptModelImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Stops, deletes or cancels one recording (STOP_RECORDING, STOP_AND_DELETE_RECORDING,
 * DELETE_RECORDING, CANCEL_RECORDING, REPLACE_RECORDING_WITH_STREAMING_VIDEO). With a schedule
 * flow listener the user confirms in a delete prompt first; the chosen prompt action then sends a
 * recordingUpdate (or, for a cloud recording's cancel, an unsubscribe) to the recording's body.
 * The outcome goes to the post-execute action and the listener.
 */
public class DeleteOrStopRecordingActionImpl extends ActionImpl
{
	/**
	 * Log tag for the info and error lines below.
	 */
	public static String TAG = "DeleteOrStopRecordingActionImpl";

	public DeleteOrStopRecordingActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public DeleteOrStopRecordingActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, Recording recording, IScheduleFlowListener scheduleFlowListener, Object isOnePass)
	{
		super(EmptyObject.EMPTY);
		DeleteOrStopRecordingActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_DeleteOrStopRecordingActionImpl(this, actionType, isEnabled, postExecuteAction, recording, scheduleFlowListener, isOnePass);
	}

	/**
	 * isOnePass is boxed; null counts as false.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_DeleteOrStopRecordingActionImpl(DeleteOrStopRecordingActionImpl __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, Recording recording, IScheduleFlowListener scheduleFlowListener, Object isOnePass)
	{
		// The base gets null as its last argument.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isEnabled, postExecuteAction, null);
		__hx_this.mRecording = recording;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mIsOnePass = ( isOnePass != null ) && Runtime.toBool(isOnePass);
		// The current device is read once, here, and kept in mDevice.
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}

	public static Object __hx_createEmpty()
	{
		return new DeleteOrStopRecordingActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Index 5 stays boxed, so a null there reaches the constructor and becomes a false OnePass
		// flag.
		return new DeleteOrStopRecordingActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((Recording) (arr.__get(3)) ), ((IScheduleFlowListener) (arr.__get(4)) ), arr.__get(5));
	}

	public Recording mRecording;

	public IScheduleFlowListener mScheduleFlowListener;

	/**
	 * False when the constructor got null.
	 */
	public boolean mIsOnePass;

	public DeviceInternal mDevice;

	/**
	 * The running request; destroyQuery releases it and sets it to null, so repeated calls do
	 * nothing.
	 */
	public IQueryQuestionAnswer mQuery;

	/**
	 * The prompt action that this action's type stands for.
	 */
	public DeletePromptActionType getDeletePromptActionType()
	{
		// For example, STOP_AND_DELETE_RECORDING maps to the prompt action of the same name, while
		// DELETE_RECORDING and every type not listed fall to DELETE_RECORDING.
		switch (this.getActionType())
		{
			case STOP_RECORDING: return DeletePromptActionType.STOP_RECORDING;
			case STOP_AND_DELETE_RECORDING: return DeletePromptActionType.STOP_AND_DELETE_RECORDING;
			case CANCEL_RECORDING: return DeletePromptActionType.CANCEL_RECORDING;
			case REPLACE_RECORDING_WITH_STREAMING_VIDEO: return DeletePromptActionType.DELETE_RECORDINGS_AND_REPLACE_WITH_STREAMING;
			default: return DeletePromptActionType.DELETE_RECORDING;
		}
	}

	/**
	 * Asks the user through a delete prompt when a schedule flow listener is there; otherwise the
	 * request goes out at once.
	 */
	@Override
	public void executeAction()
	{
		DeletePromptActionType promptActionType = this.getDeletePromptActionType();
		if (this.mScheduleFlowListener == null)
		{
			this.onExecuteDeleteAction(promptActionType);
			return;
		}
		// The prompt title is the value at the recording's field 143 as a string; a null recording
		// leaves the title unset, and a missing value sets it to null.
		TivoTitleModelImpl titleModel = new TivoTitleModelImpl();
		if (this.mRecording != null)
		{
			Object title = this.mRecording.mFields.get(143);
			titleModel.setTitle(title == null ? null : Runtime.toString(title));
		}
		DeletePromptModelImpl deletePromptModel = new DeletePromptModelImpl(titleModel, null, null, null, null);
		// Prompt type by action type: CANCEL_RECORDING gives CANCEL_RECORDING, STOP_RECORDING
		// gives DELETE_SINGLE_SHOW, and anything else gives DELETE_RECORDING. For example,
		// STOP_AND_DELETE_RECORDING shows a DELETE_RECORDING prompt whose action is
		// STOP_AND_DELETE_RECORDING.
		deletePromptModel.setDeleteType(this.getActionType() == ActionType.CANCEL_RECORDING ? DeletePromptType.CANCEL_RECORDING : ( this.getActionType() == ActionType.STOP_RECORDING ? DeletePromptType.DELETE_SINGLE_SHOW : DeletePromptType.DELETE_RECORDING ));
		deletePromptModel.addAction(new DeletePromptActionImpl(new Closure(this, "onExecuteDeleteAction"), promptActionType));
		this.mScheduleFlowListener.onDeletePrompt(deletePromptModel);
	}

	/**
	 * The user's choice in the delete prompt; the request is built and sent on the core thread.
	 */
	public void onExecuteDeleteAction(DeletePromptActionType deletePromptActionType)
	{
		if (this.mScheduleFlowListener != null)
		{
			// CANCEL_RECORDING shows CANCELING progress; every other type shows DELETING.
			this.mScheduleFlowListener.onShowProgress(this.getActionType() == ActionType.CANCEL_RECORDING ? ScheduleFlowState.CANCELING : ScheduleFlowState.DELETING, -1);
		}
		// The chosen prompt action travels with this action to the core thread.
		CoreThread.transferToCoreThread(new DeleteOrStopRecordingActionImpl_onExecuteDeleteAction_262__Fun(deletePromptActionType, this));
	}

	public ITrioObject getDeleteRecordingRequest(Id bodyId, Id recordingId)
	{
		// The single recording id is wrapped in a one-element array.
		return CommonRequestBuilder.createDeleteRecordingRequest(bodyId, new Array<Id>(new Id[]{recordingId}));
	}

	/**
	 * A cloud recording is cancelled by removing its subscription; any other by a recordingUpdate.
	 */
	public ITrioObject getCancelRecordingRequest(Id bodyId, Id recordingId, Id subscriptionId)
	{
		// A non-null subscription id selects the unsubscribe request, and the recording id is then
		// unused.
		if (subscriptionId != null)
		{
			return RecordingOverlayRequestBuilder.createUnsubscribeRequest(bodyId, subscriptionId);
		}
		return CommonRequestBuilder.createCancelRecording(bodyId, new Array<Id>(new Id[]{recordingId}));
	}

	/**
	 * Routes the query to the body that holds the recording when that is not the device's own.
	 */
	public QueryHeaders createQueryHeaders(Id bodyId, Id headerId)
	{
		// Null, meaning no extra headers, is returned when either id is null or both are equal;
		// otherwise X_DESTINATION_BODY_ID is set to headerId's string form.
		if (headerId == null || bodyId == null || headerId.isEqual(bodyId))
		{
			return null;
		}
		QueryHeaders headers = new QueryHeaders(Runtime.toString(null));
		headers.get_queryHeadersDict().set(RpcHeaderStrings.X_DESTINATION_BODY_ID, headerId.toString());
		return headers;
	}

	public void logOnePassDeletion(DeletePromptActionType deletePromptActionType)
	{
		// Std.string turns the prompt action into text for the info line.
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DeleteOrStopRecordingActionImpl.TAG, "OnePass recording " + Std.string(deletePromptActionType)}));
	}

	public void handleRecordingDeleteResponse(DeletePromptActionType deletePromptActionType)
	{
		// The query is released and nulled before any callback runs.
		this.destroyQuery();
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
			// The confirmation type comes from getConfirmType for the chosen prompt action.
			this.mScheduleFlowListener.onSubscribeConfirmed(new SubscribeConfirmModelBase(null, DeleteOrStopRecordingActionImpl.getConfirmType(deletePromptActionType)));
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionPassed(this.getActionType());
		}
	}

	public static SubscribeConfirmType getConfirmType(DeletePromptActionType deletePromptActionType)
	{
		// For example, STOP_RECORDING_AND_REPLACE_WITH_BOOKMARK gives
		// RECORDING_DELETE_SHOW_REPLACE_BOOKMARK, while DELETE_RECORDING and unlisted values give
		// RECORDING_DELETE.
		switch (deletePromptActionType)
		{
			case STOP_RECORDING: return SubscribeConfirmType.RECORDING_STOP;
			case STOP_AND_DELETE_RECORDING: return SubscribeConfirmType.RECORDING_STOP_AND_DELETE;
			case CANCEL_RECORDING: return SubscribeConfirmType.RECORDING_CANCEL;
			case DELETE_RECORDINGS_AND_REPLACE_WITH_STREAMING:
			case STOP_RECORDING_AND_REPLACE_WITH_BOOKMARK:
			case DELETE_AND_REPLACE_WITH_BOOKMARKS:
				return SubscribeConfirmType.RECORDING_DELETE_SHOW_REPLACE_BOOKMARK;
			default: return SubscribeConfirmType.RECORDING_DELETE;
		}
	}

	public void handleError()
	{
		// The response is read before doHandleError destroys the query. The message carries it as
		// text, or "no response" when there is no query or no response, and the code is always
		// INTERNAL_ERROR.
		Object response = this.mQuery == null ? null : this.mQuery.get_response();
		String message = response == null ? "no response" : Std.string(response);
		this.doHandleError(new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "Delete or stop recording failed: " + message, ""));
	}

	public void doHandleError(ModelError error)
	{
		// The error's debug message is logged at ERROR after the query is released.
		this.destroyQuery();
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, DeleteOrStopRecordingActionImpl.TAG, error.getDebugMessage()}));
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
			// Failure hides progress and then reports onError with this action's type in place of
			// a confirmation.
			this.mScheduleFlowListener.onError(error, this.getActionType());
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionFailed(this.getActionType());
		}
	}

	public void destroyQuery()
	{
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
	}

	/**
	 * Exposes the five fields and the four handlers by name; other names go to the base.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecording": return this.mRecording;
			case "mScheduleFlowListener": return this.mScheduleFlowListener;
			case "mIsOnePass": return this.mIsOnePass;
			case "mDevice": return this.mDevice;
			case "mQuery": return this.mQuery;
			case "onExecuteDeleteAction":
			case "handleRecordingDeleteResponse":
			case "handleError":
			case "doHandleError":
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
			// Each handler that takes an argument reads dynargs element 0 directly, with no length
			// check.
			case "onExecuteDeleteAction": this.onExecuteDeleteAction(((DeletePromptActionType) (dynargs.__get(0)) )); return null;
			case "handleRecordingDeleteResponse": this.handleRecordingDeleteResponse(((DeletePromptActionType) (dynargs.__get(0)) )); return null;
			case "handleError": this.handleError(); return null;
			case "doHandleError": this.doHandleError(((ModelError) (dynargs.__get(0)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
