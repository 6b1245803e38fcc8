/*
 * Callback that cleans up the task model's subscription query and then reports false to
 * onQueryDone. Unlike the path in
 * CollectionTaskModel_executeIdSequenceSubscriptionSearch_437__Fun, cleanup here runs before the
 * callback.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

@SuppressWarnings({"unchecked","rawtypes"})
public class CollectionTaskModel_executeIdSequenceSubscriptionSearch_452__Fun extends Function
{
	public CollectionTaskModel_executeIdSequenceSubscriptionSearch_452__Fun(Function onQueryDone, CollectionTaskModel taskModel)
	{
		super(0, 0);
		this.onQueryDone = onQueryDone;
		this.taskModel = taskModel;
	}
	
	
	public Function onQueryDone;
	public CollectionTaskModel taskModel;
	@Override public   Object __hx_invoke0_o()
	{
		this.taskModel.cleanupQuery(this.taskModel.mSubscriptionQuery);
		this.onQueryDone.__hx_invoke1_o(0.0, false);
		return null;
	}
	
	
}
