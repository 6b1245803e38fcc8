/*
 * When invoked with no arguments, runs the delete, stop or cancel of the action's mRecording. It
 * reads the recording's ids, validates them against the device and the action type, and builds the
 * request matching the captured DeletePromptActionType. It then starts a question-answer query
 * stored on the action's mQuery. Responses go to a
 * DeleteOrStopRecordingActionImpl_onExecuteDeleteAction_341__Fun carrying the same prompt type,
 * and errors go to the action's handleError. A failed check logs an ERROR and returns null before
 * any query is created, so each invocation starts at most one query.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;

public class DeleteOrStopRecordingActionImpl_onExecuteDeleteAction_262__Fun
	extends Function
{
		public DeletePromptActionType deletePromptActionType;
		public DeleteOrStopRecordingActionImpl action;

		public DeleteOrStopRecordingActionImpl_onExecuteDeleteAction_262__Fun(DeletePromptActionType deletePromptActionType, DeleteOrStopRecordingActionImpl action)
		{
			super(0, 0);
			this.deletePromptActionType = deletePromptActionType;
			this.action = action;
		}

		@Override
		public Object __hx_invoke0_o()
		{
			// This boxed Boolean serves both as the mark written into mHasCalled and as the first
			// QueryProperties argument.
			Boolean isTrue = true;
			// field 199 of the recording holds its recordingId
			boolean hasRecordingId = false;
			// Setting key 199 in mHasCalled first means the auditGetValue call below is told it
			// was requested. Without a recording, hasRecordingId stays false and the flow stops at
			// the recordingId check.
			if (this.action.mRecording != null)
			{
				Recording recording = this.action.mRecording;
				recording.mHasCalled.set(199, isTrue);
				hasRecordingId = recording.mFields.get(199) != null;
			}
			Id recordingId = null;
			if (hasRecordingId)
			{
				Recording recording = this.action.mRecording;
				recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
				recordingId = (Id) recording.mFields.get(199);
			}
			Id headerId = null;
			// The value under key 64 is read whenever a recording exists, even with no recording
			// id, and may stay null when it reaches createQueryHeaders.
			if (this.action.mRecording != null)
			{
				Recording recording = this.action.mRecording;
				recording.mDescriptor.auditGetValue(64, recording.mHasCalled.exists(64), recording.mFields.exists(64));
				headerId = (Id) recording.mFields.get(64);
			}
			// A missing recordingId or device is only logged; unlike the cloud checks below,
			// doHandleError is not called here.
			if (recordingId == null)
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, DeleteOrStopRecordingActionImpl.TAG, "Cannot delete or stop a recording without a recordingId"}));
				return null;
			}
			if (this.action.mDevice == null)
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, DeleteOrStopRecordingActionImpl.TAG, "Cannot delete or stop a recording without a device."}));
				return null;
			}
			// The device body id is converted to a string by the haxe runtime and wrapped in a new
			// Id, which every request builder below receives.
			Id bodyId = new Id(haxe.lang.Runtime.toString(this.action.mDevice.getBodyId()));
			Id subscriptionId = null;
			// Cloud checks use the action's getActionType, not the captured prompt type. For
			// example, a cloud id with STOP_RECORDING reports INTERNAL_ERROR and returns with no
			// query. With CANCEL_RECORDING and a subscription identifier holding key 141,
			// subscriptionId is filled in and the flow reaches the switch.
			if (MdoUtil.isCloudRecordingId(recordingId))
			{
				if (this.action.getActionType() == ActionType.CANCEL_RECORDING)
				{
					Recording recording = this.action.mRecording;
					recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
					// Only the first element of the list under key 631 is consulted.
					SubscriptionIdentifier identifier = (SubscriptionIdentifier) ((Array) recording.mFields.get(631)).__get(0);
					if (identifier != null)
					{
						identifier.mDescriptor.auditGetValue(141, identifier.mHasCalled.exists(141), identifier.mFields.exists(141));
						subscriptionId = (Id) identifier.mFields.get(141);
					}
					if (subscriptionId == null)
					{
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, DeleteOrStopRecordingActionImpl.TAG, "Cannot cancel a cloudRecording without a subscriptionId."}));
						this.action.doHandleError(new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "Cannot cancel a cloudRecording without a subscriptionId.", ""));
						return null;
					}
				}
				if (this.action.getActionType() == ActionType.STOP_RECORDING)
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, DeleteOrStopRecordingActionImpl.TAG, "Cannot stop a cloudRecording."}));
					this.action.doHandleError(new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "Cannot stop a cloudRecording.", ""));
					return null;
				}
			}
			ITrioObject request;
			// Five prompt types share one delete request, and STOP_RECORDING wraps the single id
			// in a one-element array. CANCEL_RECORDING passes subscriptionId, which stays null
			// unless the cloud cancel branch set it.
			switch (this.deletePromptActionType)
			{
				case DELETE_RECORDING:
				case STOP_AND_DELETE_RECORDING:
				case DELETE_RECORDINGS_AND_REPLACE_WITH_STREAMING:
				case STOP_RECORDING_AND_REPLACE_WITH_BOOKMARK:
				case DELETE_AND_REPLACE_WITH_BOOKMARKS:
					request = this.action.getDeleteRecordingRequest(bodyId, recordingId);
					break;

				case STOP_RECORDING:
					request = CommonRequestBuilder.createStopRecordingRequest(bodyId, new Array<>(new Id[]{recordingId}));
					break;

				case CANCEL_RECORDING:
					request = this.action.getCancelRecordingRequest(bodyId, recordingId, subscriptionId);
					break;

				// An unlisted prompt type ends here with no OnePass log and no query.
				default:
					return null;
			}
			// OnePass deletion is logged only once a request exists, so rejected input never logs
			// it.
			if (this.action.mIsOnePass)
			{
				this.action.logOnePassDeletion(this.deletePromptActionType);
			}
			// The new query overwrites whatever the action previously held in mQuery.
			this.action.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, DeleteOrStopRecordingActionImpl.TAG, null, new QueryProperties(isTrue, null, null));
			// Both handlers are attached before start is called, so they are in place before the
			// query can signal.
			this.action.mQuery.get_responseSignal().add(new DeleteOrStopRecordingActionImpl_onExecuteDeleteAction_341__Fun(this.deletePromptActionType, this.action), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DeleteOrStopRecordingActionImpl", "DeleteOrStopRecordingActionImpl.hx", "onExecuteDeleteAction"}, new String[]{"lineNumber"}, new double[]{341.0}));
			this.action.mQuery.get_errorSignal().add(new Closure(this.action, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.DeleteOrStopRecordingActionImpl", "DeleteOrStopRecordingActionImpl.hx", "onExecuteDeleteAction"}, new String[]{"lineNumber"}, new double[]{345.0}));
			this.action.mQuery.start(this.action.createQueryHeaders(bodyId, headerId), null);
			return null;
		}
}
