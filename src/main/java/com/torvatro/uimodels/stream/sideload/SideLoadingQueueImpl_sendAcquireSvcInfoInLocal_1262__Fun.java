/*
 * Success callback for the local service-info acquire request. It keeps the task and queue and
 * passes the one response argument, together with that task, to the queue's
 * onAcquireSvcInfoInLocalResponse.
 */
package com.torvatro.uimodels.stream.sideload;

import haxe.lang.Function;

public class SideLoadingQueueImpl_sendAcquireSvcInfoInLocal_1262__Fun extends Function
{
	public SideLoadingQueueImpl_sendAcquireSvcInfoInLocal_1262__Fun( ISideLoadingScheduleTask task, SideLoadingQueueImpl queue )
	{
		super(1, 0);
		this.task = task;
		this.queue = queue;
	}
	
	@Override
	public Object __hx_invoke1_o(double numericArg, Object response)
	{
		// When the runtime supplies the value only as a number, the object slot is undefined, so
		// the double is boxed and used as the response.
		if ( response == haxe.lang.Runtime.undefined )
		{
			response = Double.valueOf( numericArg );
		}
		
		queue.onAcquireSvcInfoInLocalResponse( response, task );
		return null;
	}
	
	public SideLoadingQueueImpl queue;
	public ISideLoadingScheduleTask task;
}
