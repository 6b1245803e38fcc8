/*
 * Zero-argument callback run when the local service info request fails. It pauses the running side
 * load in the RESUME state and releases the task's session. It then saves the task's session info
 * and tells every queue listener the task is in RESUME. Finally it reloads the task from the
 * database and sends a fresh acquire request for it.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.Function;
import haxe.root.Array;

public class SideLoadingQueueImpl_onAcquireSvcInfoInLocalError_1281__Fun extends Function
{
	public SideLoadingQueueImpl_onAcquireSvcInfoInLocalError_1281__Fun (ISideLoadingScheduleTask[] tasks, SideLoadingQueueImpl queue)
	{
		super(0, 0);
		this.tasks = tasks;
		this.queue = queue;
	}
	
	
	@Override public Object __hx_invoke0_o ()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, SideLoadingQueueImpl.TAG, ( SideLoadingQueueImpl.TAG + ": onAcquireSvcError: sendAcquireSvcInfoInLocal failed, must be away - pause, release session, update status, get new session and continue" )}));
		this.queue.mVideoSideLoading.pauseSideLoading(SideLoadingProgressState.RESUME);
		this.queue.requestSessionRelease(this.tasks[0], 0, "switching from local to away");
		SideLoadingDataBaseTable.updateSessionInfoById(this.tasks[0].get_id(), this.tasks[0].get_ssSessionId(), this.tasks[0].get_ssUrl(), this.tasks[0].get_isSideLoadLocal(), this.queue.mDBHelper);
		{
			Array listeners = this.queue.mQueueListeners;
			int i = 0;
			while (i < listeners.length)
			{
				ISideLoadingQueueListener listener = ( (ISideLoadingQueueListener) (listeners.__get(i)) );
				i++;
				listener.onSideLoadingStateChanged(this.tasks[0].get_id(), SideLoadingProgressState.RESUME, ( - 1.0 ));
			}
			
		}
		
		// The reloaded task replaces slot 0 in place, so sendAcquire and any other holder of this
		// array see the stored row.
		this.tasks[0] = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById(this.tasks[0].get_id(), this.queue.mDBHelper);
		this.queue.sendAcquire(this.tasks[0]);
		return null;
	}
	
	
	/**
	 * A one-element holder: only index 0 is ever read or written.
	 */
	public ISideLoadingScheduleTask[] tasks;
	
	public SideLoadingQueueImpl queue;
	
}
