/*
 * Reports a side-loading session error for one task when invoked. It logs the error type, code and
 * message as a sessionError event and pauses the active side-loading if one exists. It informs
 * every listener and cancels any open download-content transaction. mLastErrorType decides whether
 * the task is dropped and the queue advances. The task's playlist is closed in every case.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;

import haxe.ds.StringMap;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class SideLoadingQueueImpl_processError_813__Fun extends Function
{
	public SideLoadingQueueImpl_processError_813__Fun( int taskId, int sideLoadingErrorCode, StreamErrorEnum errorType, String errorReason, SideLoadingQueueImpl queue )
	{
		super(0, 0);
		this.taskId = taskId;
		this.sideLoadingErrorCode = sideLoadingErrorCode;
		this.errorType = errorType;
		this.errorReason = errorReason;
		this.queue = queue;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		// Holds the three error details for the diagnostic event; the code is turned into a string
		// through its boxed Integer.
		StringMap<String> tivoMap = new StringMap<String>();
		tivoMap.set( "errorType", Std.string( errorType ) );
		tivoMap.set( "errorCode", Std.string( Integer.valueOf( sideLoadingErrorCode ) ) );
		tivoMap.set( "errorMsg", errorReason );
		
		DiagnosticLoggerJava.logEvent( DiagnosticLogLevel.ERROR, "sessionError", tivoMap );
		
		// mVideoSideLoading is null-checked here, so an error can be processed even when no
		// side-loading object is set.
		if ( queue.mVideoSideLoading != null )
		{
			queue.mVideoSideLoading.pauseSideLoadingOnError();
		}
		int i = 0;
		Array listeners = queue.mQueueListeners;
		while ( i < listeners.length )
		{
			ISideLoadingQueueListener listener = (ISideLoadingQueueListener) listeners.__get( i );
			++i;
		
			listener.onSideLoadingError( taskId, errorType, sideLoadingErrorCode );
		}
		
		if ( queue.mDownloadContentTransaction != null )
		{
			ISideLoadingScheduleTask task = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById( taskId, queue.mDBHelper );
			DiagnosticLoggerJava.transactionCancel( queue.mDownloadContentTransaction
						, errorReason
						, queue.buildDetailsMap( task, sideLoadingErrorCode
								, Std.string( errorType ), errorReason ) );
			queue.mDownloadContentTransaction = null;
		}
		
		// A new error type removes the task and starts the next one. The same type twice in a row
		// resets mLastErrorType to NONE and keeps the task queued. Example: LOST, LOST, LOST gives
		// remove, keep, then remove again.
		if ( queue.mLastErrorType != errorType )
		{
			queue.mLastErrorType = errorType;
			queue.removeTaskById( taskId );
			queue.processNextTask();
		}
		else
		{
			queue.mLastErrorType = StreamErrorEnum.NONE;
		}
		
		// Closing the playlist is outside the branch, so it happens whether or not the task was
		// removed.
		SideLoadingFileUtils.getInstance().closePlayList(taskId);
		
		return null;
	}
	
	public SideLoadingQueueImpl queue;
	public String errorReason;
	public StreamErrorEnum errorType;
	public int sideLoadingErrorCode;
	public int taskId;
}
