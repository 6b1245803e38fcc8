/*
 * Failure path for the offer fetch. It cleans up mPrecursoryQuery and then reports the offer query
 * to mQueryGroupTracker as unsuccessful.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

@SuppressWarnings("rawtypes")
public class RecordingTaskModel_fetchOffers_2343__Fun extends Function
{
	public RecordingTaskModel_fetchOffers_2343__Fun(RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		taskModel.cleanupQuery(taskModel.mPrecursoryQuery);
		taskModel.mQueryGroupTracker.markOfferQueryDone(false);
		return null;
	}
	
	public RecordingTaskModel taskModel;
}
