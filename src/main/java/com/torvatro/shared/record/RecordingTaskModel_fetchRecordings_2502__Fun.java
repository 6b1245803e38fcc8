/*
 * Failure callback for the recordings fetch. It only reports the recording query to
 * mQueryGroupTracker as unsuccessful, with no query cleanup.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_fetchRecordings_2502__Fun extends Function
{
	public RecordingTaskModel_fetchRecordings_2502__Fun(RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		taskModel.mQueryGroupTracker.markRecordingQueryDone(false);
		return null;
	}
	
	public RecordingTaskModel taskModel;
}
