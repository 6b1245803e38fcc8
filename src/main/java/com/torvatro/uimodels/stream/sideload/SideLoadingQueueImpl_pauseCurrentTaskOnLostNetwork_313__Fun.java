/*
 * Zero-argument callback that pauses the in-progress task after network loss; a negative task id
 * means none is running, so nothing happens.
 */
package com.torvatro.uimodels.stream.sideload;

import haxe.lang.Function;

public class SideLoadingQueueImpl_pauseCurrentTaskOnLostNetwork_313__Fun extends Function
{
	public SideLoadingQueueImpl_pauseCurrentTaskOnLostNetwork_313__Fun (SideLoadingQueueImpl queue)
	{
		super(0, 0);
		this.queue = queue;
	}
	
	
	@Override public Object __hx_invoke0_o ()
	{
		int taskId = this.queue.getInProgressTaskId();
		if (taskId < 0)
		{
			return null;
		}
		
		this.queue.pauseTaskOnLostNetwork(taskId);
		return null;
	}
	
	
	public SideLoadingQueueImpl queue;
	
}
