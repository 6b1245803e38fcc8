/*
 * Failure callback for the recording search after a subscription. It first cleans up
 * mRecordingSearchForSubscriptionQuery, then reports false to onSubscribeDone.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_startRecordingSearchForCreatedSubscription_971__Fun extends Function
{
	public RecordingTaskModel_startRecordingSearchForCreatedSubscription_971__Fun(Function onSubscribeDone, RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.onSubscribeDone = onSubscribeDone;
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		// The cleanup comes before the callback, so onSubscribeDone runs after this query has been
		// released.
		taskModel.cleanupQuery(taskModel.mRecordingSearchForSubscriptionQuery);
		onSubscribeDone.__hx_invoke1_o(0, false);
		return null;
	}
	
	public Function onSubscribeDone;
	public RecordingTaskModel taskModel;
}
