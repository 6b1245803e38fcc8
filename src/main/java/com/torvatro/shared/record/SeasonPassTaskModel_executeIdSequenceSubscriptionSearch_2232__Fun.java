/*
 * Failure callback for the subscription ID search. It cleans up the model's mSubscriptionQuery,
 * then reports false to onQueryDone and leaves mObjectIdAndType untouched.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class SeasonPassTaskModel_executeIdSequenceSubscriptionSearch_2232__Fun extends Function
{
	public Function onQueryDone;
	public SeasonPassTaskModel model;

	public SeasonPassTaskModel_executeIdSequenceSubscriptionSearch_2232__Fun(Function onQueryDone, SeasonPassTaskModel model)
	{
		super(0, 0);
		this.onQueryDone = onQueryDone;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		this.model.cleanupQuery(this.model.mSubscriptionQuery);
		this.onQueryDone.__hx_invoke1_o((double)0.0,  (Object)false);
		return null;
	}
}
