/*
 * Handles a lost network connection for one task when invoked with no arguments, using the task id
 * and owning queue captured at construction. It pauses the active side-loading with the ERROR
 * state and logs a pausedLostNetwork diagnostic event. Then, for a non-negative id whose task is
 * not complete in the database, it records a lost-connection error for that task, reports it to
 * every queue listener and closes the task's playlist.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.Function;
import haxe.root.Array;

public class SideLoadingQueueImpl_pauseTaskOnLostNetwork_326__Fun extends Function
{
	public SideLoadingQueueImpl_pauseTaskOnLostNetwork_326__Fun( int taskId, SideLoadingQueueImpl queue )
	{
		super(0, 0);
		this.taskId = taskId;
		this.queue = queue;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		// The pause always runs, even for a negative id or a finished task; only the database and
		// listener work below is guarded.
		queue.mVideoSideLoading.pauseSideLoading( SideLoadingProgressState.ERROR );
		ISideLoadingScheduleTask task = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById( taskId, queue.mDBHelper );
		
		DiagnosticLoggerJava.logEvent( DiagnosticLogLevel.INFO, "pausedLostNetwork", queue.buildDetailsMap( task, 0, null, null ) );
		
		// A negative id, or a task already marked complete, skips the error record, the listener
		// calls and the playlist close, so the pause and log above are the only effects.
		if ( ( taskId >= 0  ) && ( !SideLoadingDataBaseTable.isTaskComplete( taskId, queue.mDBHelper ) ) )
		{
			SideLoadingDataBaseTable.updateErrorSideLoadingInfo( taskId, -1.0, -1.0, StreamErrorEnum.LOST_NETWORK_CONNECTION
												, SideLoadingErrorCodes.LOST_CONNECTION, queue.mDBHelper );
			int i = 0;
			Array listeners = queue.mQueueListeners;
			while ( i < listeners.length )
			{
				ISideLoadingQueueListener listener = (ISideLoadingQueueListener) listeners.__get( i );
				++i;
				listener.onSideLoadingError( taskId, StreamErrorEnum.LOST_NETWORK_CONNECTION, SideLoadingErrorCodes.LOST_CONNECTION  );
			}
			// The task is not removed from the queue here, so it stays queued with its error
			// recorded.
			SideLoadingFileUtils.getInstance().closePlayList( taskId );
		}
		
		return null;
	}
	
	public SideLoadingQueueImpl queue;
	public int taskId;
}
