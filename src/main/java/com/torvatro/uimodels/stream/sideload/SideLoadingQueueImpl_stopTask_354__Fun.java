/*
 * Stops a task when invoked, taking one of two paths based on the task's state in the database. A
 * task that is IN_PROGRESS is stopped through the active side-loading object and any open session
 * and content transactions are ended. Any other task gets the new state written to the database
 * and is removed from the queue. Its files are deleted for DELETE, or its playlist closed
 * otherwise, and every listener is told the new state.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.Function;
import haxe.root.Array;

public class SideLoadingQueueImpl_stopTask_354__Fun extends Function
{
	public SideLoadingQueueImpl_stopTask_354__Fun( int taskId, SideLoadingProgressState state, SideLoadingQueueImpl queue )
	{
		super(0, 0);
		this.taskId = taskId;
		this.state = state;
		this.queue = queue;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		// For an in-progress task this path neither writes the state, removes the task nor
		// notifies listeners.
		if ( SideLoadingDataBaseTable.getStateForSideLoadingItem( taskId, queue.mDBHelper ) == SideLoadingProgressState.IN_PROGRESS )
		{
			queue.mVideoSideLoading.stopSideLoading( taskId, state );
			ISideLoadingScheduleTask task = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById( taskId, queue.mDBHelper );
			
			if ( queue.mDownloadSessionTransaction != null )
			{
				// The session transaction is ended before the content transaction; each is cleared
				// so a later call cannot end it twice.
				DiagnosticLoggerJava.transactionEnd( queue.mDownloadSessionTransaction, queue.buildDetailsMap( task, 0, null, "stopTask" ) );
				queue.mDownloadSessionTransaction = null;
			}
			
			if ( queue.mDownloadContentTransaction != null )
			{
				DiagnosticLoggerJava.transactionEnd( queue.mDownloadContentTransaction, queue.buildDetailsMap( task, 0, null, "stopTask" ) );
				queue.mDownloadContentTransaction = null;
			}
		}
		else
		{
			SideLoadingDataBaseTable.updateStateForSideLoadingItem( taskId, state, queue.mDBHelper );
			queue.removeTaskById( taskId );
			
			// Example: DELETE removes the side-loaded files, while any other state, such as a
			// plain stop, only closes the playlist.
			if (state == SideLoadingProgressState.DELETE)
			{
				queue.removeSideloadedFiles(taskId);
			}
			else
			{
				SideLoadingFileUtils.getInstance().closePlayList( taskId );
			}
			
			int i = 0;
			Array listeners = queue.mQueueListeners;
			while ( i < listeners.length )
			{
				ISideLoadingQueueListener listener = (ISideLoadingQueueListener) listeners.__get( i );
				++i;
				listener.onSideLoadingStateChanged( taskId, state, -1.0  );
			}
		}
		
		return null;
	}
	
	public SideLoadingQueueImpl queue;
	public SideLoadingProgressState state;
	public int taskId;
}
