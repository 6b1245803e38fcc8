/*
 * Zero-argument error callback for a remote subscribe. It passes the model's mSubscribeQuery to
 * cleanupQuery, then reports false to onSubscribeDone, so cleanup finishes before the caller hears
 * of the failure.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_startRemoteSubscription_845__Fun extends Function
{
	public Function onSubscribeDone;
	public RecordingTaskModel model;

	public RecordingTaskModel_startRemoteSubscription_845__Fun(Function onSubscribeDone, RecordingTaskModel model)
	{
		super(0, 0);
		this.onSubscribeDone = onSubscribeDone;
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		// some kind of error occurred
		this.model.cleanupQuery(this.model.mSubscribeQuery);
		this.onSubscribeDone.__hx_invoke1_o((double)0.0,  (Object)false);
		return null;
	}
}
