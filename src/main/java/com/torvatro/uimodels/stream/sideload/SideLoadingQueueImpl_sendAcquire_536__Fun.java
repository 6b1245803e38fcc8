/*
 * Success callback for the acquire request sent for a task. It passes the response, together with
 * the captured task, to the queue's onAcquireResponse.
 */
package com.torvatro.uimodels.stream.sideload;

import haxe.lang.Function;

public class SideLoadingQueueImpl_sendAcquire_536__Fun extends Function
{
	public SideLoadingQueueImpl_sendAcquire_536__Fun( ISideLoadingScheduleTask task, SideLoadingQueueImpl queue )
	{
		super(1, 0);
		this.task = task;
		this.queue = queue;
	}
	
	@Override
	public Object __hx_invoke1_o(double numericArg, Object response)
	{
		// When the runtime passes the value in the numeric slot, the object slot is undefined and
		// the boxed double is used instead.
		if ( response == haxe.lang.Runtime.undefined )
		{
			response = Double.valueOf( numericArg );
		}
		
		queue.onAcquireResponse( response, task );
		return null;
	}
	
	public SideLoadingQueueImpl queue;
	public ISideLoadingScheduleTask task;
}
