/*
 * Runs when the season pass conflicts subscribe query succeeds. It checks whether field 1886 of
 * the SubscribeResult is set, stores that field as mConflicts when it is, and passes the check
 * result to onQueryDone.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.SubscribeResult;
import com.torvatro.core.trio.SubscriptionConflicts;

import haxe.lang.Function;

public class RecordingTaskModel_startQueryForSeasonPassConflictsOverlay_1764__Fun extends Function
{
	public RecordingTaskModel_startQueryForSeasonPassConflictsOverlay_1764__Fun(Function onQueryDone, RecordingTaskModel taskModel)
	{
		super(0, 0);
		this.onQueryDone = onQueryDone;
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		SubscribeResult subscribeResult = (SubscribeResult) taskModel.mConflictsSubscribeQuery.get_response();
		// mark the conflicts field as queried before checking whether it is set
		subscribeResult.mHasCalled.set(1886, true);
		boolean result = subscribeResult.mFields.get(1886) != null;
		
		if (result == true)
		{
			// The audit call comes only after the presence check succeeds. When field 1886 is
			// absent, mConflicts keeps its previous value.
			subscribeResult.mDescriptor.auditGetValue(1886, subscribeResult.mHasCalled.exists(1886), subscribeResult.mFields.exists(1886));
			SubscriptionConflicts conflicts = (SubscriptionConflicts) subscribeResult.mFields.get(1886);
			taskModel.mConflicts = conflicts;
		}
		
		// onQueryDone gets false when there are no conflicts, so false here means nothing to show
		// rather than a failed query.
		onQueryDone.__hx_invoke1_o(0, result);
		return null;
	}
	
	public Function onQueryDone;
	public RecordingTaskModel taskModel;
}
