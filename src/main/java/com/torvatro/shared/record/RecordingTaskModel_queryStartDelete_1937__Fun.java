/*
 * Runs when the delete query returns. mIsDeleteDone becomes true only when the response type
 * equals "success", and that flag goes to mOnCancelDoneFunction, the same completion callback the
 * cancel step uses.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

@SuppressWarnings("rawtypes")
public class RecordingTaskModel_queryStartDelete_1937__Fun extends Function
{
	public RecordingTaskModel_queryStartDelete_1937__Fun(RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		Object responseType = taskModel.mDeleteQuery.get_response().get_type();
		taskModel.mIsDeleteDone = haxe.lang.Runtime.valEq(responseType, "success") ? true : false;
		taskModel.mOnCancelDoneFunction.__hx_invoke1_o(0, taskModel.mIsDeleteDone);
		return null;
	}
	
	public RecordingTaskModel taskModel;
}
