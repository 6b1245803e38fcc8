/*
 * Failure callback for the cancel query. It reports false through mOnCancelDoneFunction and leaves
 * mIsCancelDone and mHasCancelCompleteQueryFired unchanged.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_queryStartCancel_1885__Fun extends Function
{
	public RecordingTaskModel_queryStartCancel_1885__Fun(RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		taskModel.mOnCancelDoneFunction.__hx_invoke1_o(0, false);
		return null;
	}
	
	public RecordingTaskModel taskModel;
}
