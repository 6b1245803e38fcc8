/*
 * Runs when the recordings fetch succeeds and passes the raw response of mFetchRecordingQuery to
 * taskModel.onFetchRecordingsResponse, which does all the processing.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_fetchRecordings_2498__Fun extends Function
{
	public RecordingTaskModel_fetchRecordings_2498__Fun(RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		taskModel.onFetchRecordingsResponse(taskModel.mFetchRecordingQuery.get_response());
		return null;
	}
	
	public RecordingTaskModel taskModel;
}
