/*
 * Error callback for the acquire request sent for a task. It casts the argument to a
 * TranscoderHttpRequestError and passes it, with the captured task, to the queue's onAcquireError.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;

import haxe.lang.Function;

public class SideLoadingQueueImpl_sendAcquire_540__Fun extends Function
{
	public SideLoadingQueueImpl_sendAcquire_540__Fun( ISideLoadingScheduleTask task, SideLoadingQueueImpl queue )
	{
		super(1, 0);
		this.task = task;
		this.queue = queue;
	}
	
	@Override
	public Object __hx_invoke1_o(double numericArg, Object error)
	{
		// An undefined object slot means the value arrived as the numeric argument, so the boxed
		// double takes its place.
		if ( error == haxe.lang.Runtime.undefined )
		{
			error = Double.valueOf( numericArg );
		}
		
		queue.onAcquireError( (TranscoderHttpRequestError) error, task );
		return null;
	}
	
	public SideLoadingQueueImpl queue;
	public ISideLoadingScheduleTask task;
}
