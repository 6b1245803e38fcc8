/*
 * Zero-argument callback that finishes a completed side load. It saves the current time in seconds
 * as the task's completion time in the security settings. On success it releases the session and
 * tells listeners the secure settings changed; on failure it reports an error instead. Either way,
 * listeners then get the final state and duration, and any open download diagnostic transaction is
 * ended with a Complete detail map. After that the task is removed, the last error type is reset
 * to NONE and the next task starts.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil;

import haxe.ds.StringMap;
import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

public class SideLoadingQueueImpl_onSideLoadingCompleted_695__Fun extends Function
{
	public SideLoadingQueueImpl_onSideLoadingCompleted_695__Fun (int taskId, SideLoadingProgressState state, double sideLoadedDuration, SideLoadingQueueImpl queue)
	{
		super(0, 0);
		this.taskId = taskId;
		this.state = state;
		this.sideLoadedDuration = sideLoadedDuration;
		this.queue = queue;
	}
	
	
	@Override public Object __hx_invoke0_o ()
	{
		try 
		{
			Date nowTime = DateUtilities.getNowTime();
			// the local calendar is created lazily from the UTC one
			if (nowTime.calendar == null)
			{
				nowTime.calendar = new GregorianCalendar();
				nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
			}
			
			// Milliseconds divided by 1000 give epoch seconds with the fraction kept, so 1500 ms
			// becomes 1.5, saved as its string form.
			double sideLoadingCompleteTime = ( haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()) / 1000.0 );
			// When the save fails, the session release and the onSecureSettingsChanged notice are
			// both skipped.
			if (! SideLoadingSettingsUtil.updateSideLoadingTime(this.taskId, null, Std.string(sideLoadingCompleteTime)))
			{
				this.queue.onSideLoadingError(this.taskId, StreamErrorEnum.STREAMING_NOT_AVAILABLE_ON_THIS_DEVICE, SideLoadingErrorCodes.FIALED_TO_ACCESS_SECURITY_SETTINGS, "Failed to save sideLoadingCompleteTime security setting");
			}
			else
			{
				this.queue.requestSessionReleaseById(this.taskId, 0, "complete");
				Array listeners = this.queue.mQueueListeners;
				int i = 0;
				while (i < listeners.length)
				{
					ISideLoadingQueueListener listener = ( (ISideLoadingQueueListener) (listeners.__get(i)) );
					i++;
					listener.onSecureSettingsChanged();
				}
				
			}
			
			{
				Array listeners1 = this.queue.mQueueListeners;
				int i1 = 0;
				while (i1 < listeners1.length)
				{
					ISideLoadingQueueListener listener1 = ( (ISideLoadingQueueListener) (listeners1.__get(i1)) );
					i1++;
					listener1.onSideLoadingStateChanged(this.taskId, this.state, this.sideLoadedDuration);
				}
				
			}
			
			// Nulling the transaction after it ends means it is ended at most once.
			if (this.queue.mDownloadContentTransaction != null)
			{
				ISideLoadingScheduleTask sideLoadedTask = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById(this.taskId, this.queue.mDBHelper);
				StringMap<java.lang.String> details = this.queue.buildDetailsMap(sideLoadedTask, 0, null, "Complete");
				DiagnosticLoggerJava.transactionEnd(this.queue.mDownloadContentTransaction, details);
				this.queue.mDownloadContentTransaction = null;
			}
			
			this.queue.removeTaskById(this.taskId);
			// The last error type is reset so the next task does not start with this task's error
			// recorded.
			this.queue.mLastErrorType = StreamErrorEnum.NONE;
			this.queue.processNextTask();
		}
		catch (java.lang.Throwable __temp_catchallException1433)
		{
			// Every throwable is caught, and a HaxeException is unwrapped to the value it carries.
			// Only a StreamErrorEnum is reported, as ACQUIRE_FAILED; anything else is wrapped and
			// rethrown.
			Exceptions.setException(__temp_catchallException1433);
			java.lang.Object e = __temp_catchallException1433;
			if (__temp_catchallException1433 instanceof HaxeException)
			{
				e = ( (HaxeException) (__temp_catchallException1433) ).obj;
			}
			
			if (e instanceof StreamErrorEnum)
			{
				StreamErrorEnum error = ( (StreamErrorEnum) (e) );
				this.queue.onSideLoadingError(this.taskId, error, SideLoadingErrorCodes.ACQUIRE_FAILED, "Can't load native player library.");
			}
			else
			{
				throw HaxeException.wrap(__temp_catchallException1433);
			}
			
		}
		
		DateUtilities.formatToHrMinSec(Date.fromTime(this.sideLoadedDuration));
		return null;
	}
	
	
	public int taskId;
	
	public SideLoadingProgressState state;
	
	public double sideLoadedDuration;
	
	public SideLoadingQueueImpl queue;
	
}
