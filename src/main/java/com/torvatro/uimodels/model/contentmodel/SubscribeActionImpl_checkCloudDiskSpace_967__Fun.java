/*
 * One-argument function object holding _g; given a disk-space result it builds the option model,
 * starts scheduling, or hides progress, depending on that result and on _g's
 * mCheckCloudDiskpaceBeforeShowingRecordingOptions flag.
 */
package com.torvatro.uimodels.model.contentmodel;

public class SubscribeActionImpl_checkCloudDiskSpace_967__Fun extends haxe.lang.Function
{
	public SubscribeActionImpl_checkCloudDiskSpace_967__Fun(com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl _g)
	{
		super(1, 0);
		this._g = _g;
	}
	
	
	@Override public  java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object diskSpaceAvailable)
	{
		// An undefined object argument means the value was passed in the float slot
		if (( (diskSpaceAvailable == haxe.lang.Runtime.undefined) ? haxe.lang.Runtime.toBool(java.lang.Double.valueOf(floatArg)) : haxe.lang.Runtime.toBool(diskSpaceAvailable) ))
		{
			// When the flag is set, options come first through createOptionModel(true); otherwise
			// progress is shown in the SCHEDULING state and scheduleIt runs at once.
			if (this._g.mCheckCloudDiskpaceBeforeShowingRecordingOptions)
			{
				this._g.createOptionModel(true);
			}
			else
			{
				this._g.mScheduleFlowListener.onShowProgress(com.torvatro.uimodels.model.scheduling.ScheduleFlowState.SCHEDULING, -1);
				this._g.scheduleIt();
			}
			
		}
		else
		{
			// No space available: only the progress indicator is hidden and nothing is scheduled.
			this._g.mScheduleFlowListener.onHideProgress();
		}
		
		return null;
	}
	
	
	public  com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl _g;
	
}
