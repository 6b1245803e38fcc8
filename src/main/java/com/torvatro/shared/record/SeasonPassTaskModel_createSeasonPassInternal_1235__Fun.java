/*
 * Success callback for creating a season pass. It reads the query's SubscribeResult, keeps any
 * returned subscription on the model and stores field 1886 in either mConflicts or
 * mDryRunConflicts. It reports true to onSeasonPassSubscribed even when conflicts came back, so
 * callers must inspect the stored conflicts to tell a clean subscribe from a conflicted one.
 */
package com.torvatro.shared.record;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.SubscribeResult;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionConflicts;

import haxe.lang.Function;

public class SeasonPassTaskModel_createSeasonPassInternal_1235__Fun extends Function
{
	public IQueryQuestionAnswer query;
	public Function onSeasonPassSubscribed;
	public boolean dryRun;
	public SeasonPassTaskModel model;

	public SeasonPassTaskModel_createSeasonPassInternal_1235__Fun(IQueryQuestionAnswer query, Function onSeasonPassSubscribed, boolean dryRun, SeasonPassTaskModel model)
	{
		super(0, 0);
		this.query = query;
		this.onSeasonPassSubscribed = onSeasonPassSubscribed;
		this.dryRun = dryRun;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		SubscribeResult result = (SubscribeResult) this.query.get_response();
		Object conflictsField = result.mFields.get(1886);
		SubscriptionConflicts conflictsRm;
		// A missing field 1886 gives null, and storing that null later clears any conflicts kept
		// from an earlier call.
		if (conflictsField == null)  conflictsRm = null;
		else conflictsRm = ((SubscriptionConflicts)conflictsField );
		result.mHasCalled.set(128 , true);
		boolean subscriptionIsPresent = (result.mFields.get(128) != null);
		// With no subscription in the response, mNewSubscription keeps whatever value it held
		// before.
		if (subscriptionIsPresent)
		{
			// keep the newly created subscription
			result.mDescriptor.auditGetValue( (int)128 /* subscription */ , (boolean)result.mHasCalled.exists( ((int)128) ) , (boolean)result.mFields.exists( ((int)128) ) );
			Subscription sub = (Subscription)result.mFields.get(128);
			this.model.mNewSubscription = sub;
		}
		
		// store the conflicts depending on whether this is a dry run
		if (!this.dryRun)
		{
			this.model.mConflicts = conflictsRm;
		}
		else
		{
			this.model.mDryRunConflicts = conflictsRm;
		}
		
		this.onSeasonPassSubscribed.__hx_invoke1_o((double)0.0,  (Object)true);
		// Logs only a real subscribe that returned no conflicts; the log runs after the
		// callback.
		if( !this.dryRun && conflictsRm == null )
		{
			// log the scheduled season pass
			this.model.doSeasonPassSubscribedModifiedArmLog();
		}
		return null;
	}
}
