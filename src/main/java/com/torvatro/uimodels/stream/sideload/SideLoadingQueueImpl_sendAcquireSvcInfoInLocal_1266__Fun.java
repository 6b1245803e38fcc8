/*
 * Error callback for the local service-info acquire request. It casts the one argument to a
 * TranscoderHttpRequestError and hands it, with the captured task, to the queue's
 * onAcquireSvcInfoInLocalError.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;

import haxe.lang.Function;

public class SideLoadingQueueImpl_sendAcquireSvcInfoInLocal_1266__Fun extends Function
{
	public SideLoadingQueueImpl_sendAcquireSvcInfoInLocal_1266__Fun( ISideLoadingScheduleTask task, SideLoadingQueueImpl queue )
	{
		super(1, 0);
		this.task = task;
		this.queue = queue;
	}
	
	@Override
	public Object __hx_invoke1_o(double numericArg, Object error)
	{
		// An undefined object slot means the value came in the numeric slot, so the boxed double
		// replaces it before the cast.
		if ( error == haxe.lang.Runtime.undefined )
		{
			error = Double.valueOf( numericArg );
		}
		
		queue.onAcquireSvcInfoInLocalError( (TranscoderHttpRequestError) error, task );
		return null;
	}
	
	public SideLoadingQueueImpl queue;
	public ISideLoadingScheduleTask task;
}
