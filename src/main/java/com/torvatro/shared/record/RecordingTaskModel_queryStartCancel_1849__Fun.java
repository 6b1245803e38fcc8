/*
 * Runs when the cancel query returns. It marks that this completion fired and stores in
 * mIsCancelDone whether the response type equals "success". It then either moves on to the delete
 * step or reports the outcome through mOnCancelDoneFunction.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

@SuppressWarnings("rawtypes")
public class RecordingTaskModel_queryStartCancel_1849__Fun extends Function
{
	public RecordingTaskModel_queryStartCancel_1849__Fun(RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		taskModel.mHasCancelCompleteQueryFired = true;
		Object responseType = taskModel.mCancelQuery.get_response().get_type();
		
		if (haxe.lang.Runtime.valEq(responseType, "success"))
		{
			taskModel.mIsCancelDone = true;
			// With mIsCancel false, this is cancel followed by delete: the UI callback is given
			// mRecording, then queryStartDelete starts the delete.
			if (taskModel.mIsCancel == false)
			{
				// Not a plain cancel: go on and delete the recording.
				if (taskModel.mCancelDeleteUiCallback != null)
				{
					taskModel.mCancelDeleteUiCallback.__hx_invoke1_o(0, taskModel.mRecording);
				}

				taskModel.queryStartDelete();
				// Returning here skips the call below, so mOnCancelDoneFunction is left to the
				// delete callbacks and fires once.
				return null;
			}
			
			taskModel.mOnCancelDoneFunction.__hx_invoke1_o(0, true);
		}
		else
		{
			taskModel.mIsCancelDone = false;
			taskModel.mOnCancelDoneFunction.__hx_invoke1_o(0, false);
		}
		return null;
	}
	
	public RecordingTaskModel taskModel;
}
