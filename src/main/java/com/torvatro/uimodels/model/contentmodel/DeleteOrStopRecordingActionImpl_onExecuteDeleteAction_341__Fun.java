/*
 * Argument-free callback that the onExecuteDeleteAction_262 callback attaches to the delete
 * query's response signal. It keeps the prompt type captured when the request was built, so
 * handleRecordingDeleteResponse learns whether the response belongs to a delete, stop or cancel
 * variant.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;

import haxe.lang.Function;

public class DeleteOrStopRecordingActionImpl_onExecuteDeleteAction_341__Fun
	extends Function
{
		public DeletePromptActionType deletePromptActionType;
		public DeleteOrStopRecordingActionImpl action;

		public DeleteOrStopRecordingActionImpl_onExecuteDeleteAction_341__Fun(DeletePromptActionType deletePromptActionType, DeleteOrStopRecordingActionImpl action)
		{
			super(0, 0);
			this.deletePromptActionType = deletePromptActionType;
			this.action = action;
		}

		@Override
		public Object __hx_invoke0_o()
		{
			this.action.handleRecordingDeleteResponse(this.deletePromptActionType);
			return null;
		}
}
