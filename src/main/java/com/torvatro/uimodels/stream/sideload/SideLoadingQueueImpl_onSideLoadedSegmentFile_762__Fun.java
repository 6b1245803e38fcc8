/*
 * Zero-argument callback that records progress after a segment is side loaded. It rereads the task
 * from the database and logs a mediaHealthEvent diagnostic, adding amount, duration and remaining
 * values to the task's detail map. It then stores the four progress values back to the database
 * and forwards them to every queue listener.
 */
package com.torvatro.uimodels.stream.sideload;

import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;

import haxe.ds.StringMap;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class SideLoadingQueueImpl_onSideLoadedSegmentFile_762__Fun extends Function
{
	public SideLoadingQueueImpl_onSideLoadedSegmentFile_762__Fun (int taskId, double sideLoadingRemainingTime, double sideLoadingPercentComplete, double sideLoadedDuration, double sideLoadedAmount, SideLoadingQueueImpl queue)
	{
		super(0, 0);
		this.taskId = taskId;
		this.sideLoadingRemainingTime = sideLoadingRemainingTime;
		this.sideLoadingPercentComplete = sideLoadingPercentComplete;
		this.sideLoadedDuration = sideLoadedDuration;
		this.sideLoadedAmount = sideLoadedAmount;
		this.queue = queue;
	}
	
	
	@Override public Object __hx_invoke0_o ()
	{
		ISideLoadingScheduleTask sideLoadedTask = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById(this.taskId, this.queue.mDBHelper);
		// The standard task detail map is the base; the three download keys are added as strings
		// through Std.string.
		StringMap<java.lang.String> details = this.queue.buildDetailsMap(sideLoadedTask, 0, null, null);
		details.set("downloadAmount", Std.string(this.sideLoadedAmount));
		details.set("downloadDuration", Std.string(this.sideLoadedDuration));
		details.set("downloadRemaining", Std.string(this.sideLoadingRemainingTime));
		DiagnosticLoggerJava.logEvent(DiagnosticLogLevel.INFO, "mediaHealthEvent", details);
		// The database row is updated before listeners run, so a listener that rereads it sees
		// these values.
		SideLoadingDataBaseTable.updateSideLoadedAmount(this.taskId, this.sideLoadedAmount, this.sideLoadedDuration, this.sideLoadingRemainingTime, this.sideLoadingPercentComplete, this.queue.mDBHelper);
		Array listeners = this.queue.mQueueListeners;
		int i = 0;
		while (i < listeners.length)
		{
			ISideLoadingQueueListener listener = ( (ISideLoadingQueueListener) (listeners.__get(i)) );
			i++;
			// Order here is amount, remaining time, duration, then percent complete, matching the
			// listener's parameter order rather than the constructor's.
			listener.onSegmentSideLoaded(this.taskId, this.sideLoadedAmount, this.sideLoadingRemainingTime, this.sideLoadedDuration, this.sideLoadingPercentComplete);
		}
		
		return null;
	}
	
	
	public int taskId;
	
	public double sideLoadingRemainingTime;
	
	public double sideLoadingPercentComplete;
	
	public double sideLoadedDuration;
	
	public double sideLoadedAmount;
	
	public SideLoadingQueueImpl queue;
	
}
