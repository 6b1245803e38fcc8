/*
 * Runs the action that deletes a recording for good. Without a listener, executeAction deletes at
 * once. With one, it builds a delete prompt titled from the recording, and the prompt's only
 * action calls back into onExecutePermanentlyDeleteAction. That method shows progress and queues
 * the request on the core thread. Each outcome handler releases the query before the listener and
 * the post-execute action hear the result.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.model.scheduling.DeletePromptModelImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Permanently deletes a recording from the recently-deleted folder (PERMANENTLY_DELETE_RECORDING).
 * With a schedule flow listener the user confirms in a delete prompt first; then a recordingUpdate
 * is sent to the device. The outcome goes to the post-execute action and the listener.
 */
public class PermanentlyDeleteActionImpl extends ActionImpl
{
	public static String TAG = "PermanentlyDeleteAction";

	public PermanentlyDeleteActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public PermanentlyDeleteActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute postExecute, Recording recording, IScheduleFlowListener scheduleFlowListener)
	{
		super(EmptyObject.EMPTY);
		PermanentlyDeleteActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_PermanentlyDeleteActionImpl(this, actionType, isEnabled, postExecute, recording, scheduleFlowListener);
	}

	/**
	 * The base setup runs first with the given action type; the recording and listener are stored
	 * after it, and mQuery starts null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_PermanentlyDeleteActionImpl(PermanentlyDeleteActionImpl __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecute, Recording recording, IScheduleFlowListener scheduleFlowListener)
	{
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isEnabled, postExecute, null);
		__hx_this.mRecording = recording;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
	}

	public static Object __hx_createEmpty()
	{
		return new PermanentlyDeleteActionImpl(EmptyObject.EMPTY);
	}

	/**
	 * Reflective creation: action type, enabled flag, post-execute, recording and listener at
	 * indexes 0 to 4.
	 */
	public static Object __hx_create(Array arr)
	{
		return new PermanentlyDeleteActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((Recording) (arr.__get(3)) ), ((IScheduleFlowListener) (arr.__get(4)) ));
	}

	public Recording mRecording;

	public IScheduleFlowListener mScheduleFlowListener;

	public IQueryQuestionAnswer mQuery;

	@Override
	public void executeAction()
	{
		// With no listener there is nobody to confirm, so the deletion goes ahead without a
		// prompt.
		if (this.mScheduleFlowListener == null)
		{
			this.onExecutePermanentlyDeleteAction(DeletePromptActionType.PERMANENTLY_DELETE_RECORDING);
			return;
		}
		TivoTitleModelImpl titleModel = new TivoTitleModelImpl();
		if (this.mRecording != null)
		{
			// Field 143 gives the title. With a null recording no title is set on the prompt's
			// title model.
			Object title = this.mRecording.mFields.get(143);
			titleModel.setTitle(title == null ? null : Runtime.toString(title));
		}
		DeletePromptModelImpl deletePromptModel = new DeletePromptModelImpl(titleModel, null, null, null, null);
		deletePromptModel.setDeleteType(DeletePromptType.PERMANENTLY_DELETE_RECORDING);
		// The prompt's action holds a closure that names onExecutePermanentlyDeleteAction as a
		// string. Renaming that method therefore also means changing its __hx_getField and
		// __hx_invokeField entries. The call arrives with the PERMANENTLY_DELETE_RECORDING type.
		deletePromptModel.addAction(new DeletePromptActionImpl(new Closure(this, "onExecutePermanentlyDeleteAction"), DeletePromptActionType.PERMANENTLY_DELETE_RECORDING));
		this.mScheduleFlowListener.onDeletePrompt(deletePromptModel);
	}

	/**
	 * The prompt type argument is not read, so the direct path and the prompt path behave the same
	 * from here on.
	 */
	public void onExecutePermanentlyDeleteAction(DeletePromptActionType deletePromptActionType)
	{
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.DELETING, -1);
		}
		CoreThread.transferToCoreThread(new PermanentlyDeleteActionImpl_onExecutePermanentlyDeleteAction_71__Fun(this));
	}

	public void handlePermanentlyRecordingDeleteResponse()
	{
		// The query is released first; destroyQuery does nothing when mQuery is already null.
		this.destroyQuery();
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
			this.mScheduleFlowListener.onSubscribeConfirmed(new SubscribeConfirmModelBase(null, SubscribeConfirmType.RECORDING_DELETED_PERMANENTLY));
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionPassed(this.getActionType());
		}
	}

	public void handlePermanentlyRecordingDeleteError()
	{
		// The response must be read before destroyQuery clears mQuery. A null response gives the
		// text "no response"; otherwise Std.string renders it.
		Object response = this.mQuery == null ? null : this.mQuery.get_response();
		this.destroyQuery();
		// Every failure maps to INTERNAL_ERROR with an empty user message. The detail goes only to
		// the debug message, which is logged.
		ModelErrorImpl error = new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "Permanently delete failed: " + ( response == null ? "no response" : Std.string(response) ), "");
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, error.getDebugMessage()}));
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
			this.mScheduleFlowListener.onError(error, this.getActionType());
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionFailed(this.getActionType());
		}
	}

	/**
	 * Clearing the field after destroy makes any later call a no-op, so the query is destroyed at
	 * most once.
	 */
	public void destroyQuery()
	{
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
	}

	/**
	 * Name-based access: the three fields are returned by value and the four methods as closures.
	 * The prompt's closure resolves through here.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecording": return this.mRecording;
			case "mScheduleFlowListener": return this.mScheduleFlowListener;
			case "mQuery": return this.mQuery;
			case "onExecutePermanentlyDeleteAction":
			case "handlePermanentlyRecordingDeleteResponse":
			case "handlePermanentlyRecordingDeleteError":
			case "destroyQuery":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * Name-based calls; onExecutePermanentlyDeleteAction takes its prompt action type from dynargs
	 * index 0.
	 */
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onExecutePermanentlyDeleteAction": this.onExecutePermanentlyDeleteAction(((DeletePromptActionType) (dynargs.__get(0)) )); return null;
			case "handlePermanentlyRecordingDeleteResponse": this.handlePermanentlyRecordingDeleteResponse(); return null;
			case "handlePermanentlyRecordingDeleteError": this.handlePermanentlyRecordingDeleteError(); return null;
			case "destroyQuery": this.destroyQuery(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
