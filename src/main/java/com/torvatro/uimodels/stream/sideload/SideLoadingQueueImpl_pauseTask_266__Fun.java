/*
 * Pauses a task when invoked, resolving the special id -1 to the queue's in-progress task first.
 * For a real id it pauses the active side-loading and logs a pausedByUser event. It asks the queue
 * to release the session, may write the new state to the database, tells each listener about the
 * state change and closes the playlist. Unless the state is AUTO_PAUSED or RESUME, it then removes
 * the task from the queue and moves on to the next task.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class SideLoadingQueueImpl_pauseTask_266__Fun extends Function
{
	/**
	 * taskIdRef is a one-element array shared with the creator, so the id resolved below can be
	 * seen by anyone holding the same array.
	 */
	public SideLoadingQueueImpl_pauseTask_266__Fun( int[] taskIdRef, SideLoadingProgressState state, SideLoadingQueueImpl queue )
	{
		super(0, 0);
		this.taskIdRef = taskIdRef;
		this.state = state;
		this.queue = queue;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		// -1 means "the task currently in progress"
		if ( taskIdRef[0] == -1 )
		{
			// If no task is in progress and this returns a negative id, everything after the debug
			// log is skipped.
			taskIdRef[0] = queue.getInProgressTaskId();
		}
		
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array( new Object[]{ LogLevel._DEBUG, SideLoadingQueueImpl.TAG,
						"SideLoadingQueue: pauseCurrentTask with Id: "
						+ taskIdRef[0] + " new state = " + Std.string( state )
						+ " mVideoSideLoading object: " + queue.mVideoSideLoading.get_dbKey() } ) );
		
		if ( taskIdRef[0] >= 0 )
		{
			queue.mVideoSideLoading.pauseSideLoading( state );
			
			ISideLoadingScheduleTask task = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById( taskIdRef[0], queue.mDBHelper );
			DiagnosticLoggerJava.logEvent( DiagnosticLogLevel.INFO, "pausedByUser", queue.buildDetailsMap( task, 0, null, null ) );
			queue.requestSessionReleaseById( taskIdRef[0], 0, "paused" );
			// The database state is written here only when the active side-loading object's dbKey
			// is negative.
			if ( queue.mVideoSideLoading.get_dbKey() < 0 )
			{
				SideLoadingDataBaseTable.updateStateForSideLoadingItem( taskIdRef[0], state, queue.mDBHelper );
			}
			int i = 0;
			Array listeners = queue.mQueueListeners;
			while ( i < listeners.length )
			{
				ISideLoadingQueueListener listener = (ISideLoadingQueueListener) listeners.__get( i );
				++i;
				// The -1.0 third argument is passed unchanged to every listener, the same value
				// the other state-change paths send.
				listener.onSideLoadingStateChanged( taskIdRef[0], state, -1.0  );
			}
			
			SideLoadingFileUtils.getInstance().closePlayList(taskIdRef[0]);
			
			// Example: with AUTO_PAUSED the task stays queued and no next task starts; with any
			// other state, such as a user pause, the task is removed and processNextTask runs.
			if ((state == SideLoadingProgressState.AUTO_PAUSED) || (state == SideLoadingProgressState.RESUME))
			{
				//We dont want to remove an auto paused or resuming task from queue
			}
			else
			{
				queue.removeTaskById(taskIdRef[0]);
				// Runs after the removal, so the next task is chosen from a queue that no longer
				// holds the paused one.
				queue.processNextTask();
			}
		}
		
		return null;
	}
	
	public SideLoadingQueueImpl queue;
	public SideLoadingProgressState state;
	public int[] taskIdRef;
}
