/*
 * Zero-argument callback that tears down a deleted task. It releases the task's session and
 * removes its side loaded files. It then announces DELETE to every queue listener, drops the task
 * from the queue and starts the next one.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.Function;
import haxe.root.Array;

public class SideLoadingQueueImpl_onDeleteInProgessSideLoading_746__Fun extends Function
{
	public SideLoadingQueueImpl_onDeleteInProgessSideLoading_746__Fun (int taskId, SideLoadingQueueImpl queue)
	{
		super(0, 0);
		this.taskId = taskId;
		this.queue = queue;
	}
	
	
	@Override public Object __hx_invoke0_o ()
	{
		this.queue.requestSessionReleaseById(this.taskId, 0, "deleted");
		this.queue.removeSideloadedFiles(this.taskId);
		{
			Array listeners = this.queue.mQueueListeners;
			int i = 0;
			while (i < listeners.length)
			{
				ISideLoadingQueueListener listener = ( (ISideLoadingQueueListener) (listeners.__get(i)) );
				i++;
				listener.onSideLoadingStateChanged(this.taskId, SideLoadingProgressState.DELETE, ( - 1.0 ));
			}
			
		}
		
		this.queue.removeTaskById(this.taskId);
		// The queue moves on only after this task is removed and all listeners are told.
		this.queue.processNextTask();
		return null;
	}
	
	
	public int taskId;
	
	public SideLoadingQueueImpl queue;
	
}
