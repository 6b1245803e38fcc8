package com.torvatro.uimodels.model.scheduling;

/**
 * Implemented by models that report flow steps to an IScheduleFlowListener.
 */
public interface ScheduleFlowListenerClient extends haxe.lang.IHxObject
{
/** 
	 * Use this method to set the IScheduleFlowListener property
	 **/
	public  void setScheduleFlowListener(com.torvatro.uimodels.model.scheduling.IScheduleFlowListener listener);
}
