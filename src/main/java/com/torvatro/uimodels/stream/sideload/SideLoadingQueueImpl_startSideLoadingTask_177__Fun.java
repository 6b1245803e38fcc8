/*
 * Starts downloading one queued task when invoked. It does nothing once the queue is destroyed and
 * pauses with a lost-network error when cellular streaming is not allowed. For a found task that
 * is not already IN_PROGRESS, it checks download restrictions for non-local tasks and opens a
 * download-content transaction. It marks the task IN_PROGRESS in the database, notifies listeners
 * and may request DRM info. Then it sets the local flag from localIp, opens the playlist and sends
 * the acquire request, whose callbacks continue the flow.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.trio.Id;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.uimodels.stream.DrmUtils;
import com.torvatro.uimodels.stream.TranscoderDownloadUtils;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class SideLoadingQueueImpl_startSideLoadingTask_177__Fun extends Function
{
	public SideLoadingQueueImpl_startSideLoadingTask_177__Fun( int taskId, SideLoadingQueueImpl queue )
	{
		super(0, 0);
		this.taskId = taskId;
		this.queue = queue;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		// A queue already destroyed ignores late start requests.
		if ( queue.mIsDestroyed )
		{
			return null;
		}
		
		if ( !CommonStreamingUtils.isStreamingAllowedOnCellularNetwork() )
		{
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array( new Object[]{ LogLevel.INFO, SideLoadingQueueImpl.TAG, "Cellular streaming not permitted, not proceeding with download" } ) );
			// pauseTaskOnLostNetwork records a lost-connection error for the task instead of
			// starting it.
			queue.pauseTaskOnLostNetwork( taskId );
			return null;
		}
				
		ISideLoadingScheduleTask task = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById( taskId, queue.mDBHelper );
		
		// A null task and one already IN_PROGRESS both fall through to the warning, so repeated
		// starts do not open a second transaction or send a second acquire.
		if ( task != null && ( task.get_sideLoadingState() != SideLoadingProgressState.IN_PROGRESS ) )
		{
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array( new Object[]{ LogLevel._DEBUG, SideLoadingQueueImpl.TAG, SideLoadingQueueImpl.TAG + " startSideLoadingTask - task.alreadyDownloadedDuration = " + haxe.lang.Runtime.toString( Double.valueOf( task.get_alreadyDownloadedDuration() ) ) } ) );
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array( new Object[]{ LogLevel._DEBUG, SideLoadingQueueImpl.TAG, SideLoadingQueueImpl.TAG + " startSideLoadingTask - update state to IN_PROGRESS from previous state = " + Std.string( task.get_sideLoadingState() ) + ", for taskId: " + taskId } ) );
			
			// This reads the flag stored before this run; it is reassigned from localIp further
			// down, only after the check.
			if ( !task.get_isSideLoadLocal() )
			{
				StreamErrorEnum err = TranscoderDownloadUtils.getDownloadingDisabledReasonForTask( task );
				if ( err != StreamErrorEnum.NONE )
				{
					// Returning here leaves the database state unchanged and opens no transaction
					// or playlist.
					queue.handleTaskError(task, err, SideLoadingErrorCodes.DOWNLOAD_NOT_PERMITTED, "download is disabled due to download restrictions");
				
					return null;
				}
			}
			
			// Started before the state change; processError cancels this transaction and stopTask
			// ends it, each then clearing the field.
			queue.mDownloadContentTransaction = DiagnosticLoggerJava.transactionStart( "downloadContentTransaction", queue.buildDetailsMap( task, 0, null, null ) );
			SideLoadingDataBaseTable.updateStateForSideLoadingItem( task.get_id(), SideLoadingProgressState.IN_PROGRESS, queue.mDBHelper );
			int i = 0;
			Array listeners = queue.mQueueListeners;
			while ( i < listeners.length )
			{
				ISideLoadingQueueListener listener = (ISideLoadingQueueListener) listeners.__get( i );
				++i;
				// The CGMS check is repeated for each listener, so each listener gets its DRM
				// request, if any, just before its IN_PROGRESS notice.
				if ( DrmUtils.hasCgms( task.get_cgms() ) == false)
				{
					//Request DRM info only when the task has no CGMS
					if ( task.get_recording() != null )
					{
						// field 199 of the recording holds its drm id
						Id drmId = (Id) task.get_recording().mFields.get( 199 );
						if ( drmId != null )
						{
							listener.onSideLoadingRequestDrmInfo( task.get_id(), task.get_dvrBodyId(), drmId.toString() );
						}
					}
				}
				
				listener.onSideLoadingStateChanged( task.get_id(), SideLoadingProgressState.IN_PROGRESS, -1.0  );
			}
			
			// A task with a localIp is treated as local; the flag is set before sendAcquire, which
			// receives this task object.
			if ( task.get_localIp() != null )
			{
				task.set_isSideLoadLocal(true);
			}
			else
			{
				task.set_isSideLoadLocal(false);
			}
			
			// The playlist is opened before the acquire request; the pause, error and stop paths
			// close it.
			SideLoadingFileUtils.getInstance().openPlayList( task.get_id() );
			queue.sendAcquire( task );
		}
		else
		{
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array( new Object[]{ LogLevel.WARNING, SideLoadingQueueImpl.TAG, SideLoadingQueueImpl.TAG + " startSideLoadingTask - task was null or already in progress for taskId = " + taskId } ) );
		}
		
		return null;
	}
	
	public SideLoadingQueueImpl queue;
	public int taskId;
}
