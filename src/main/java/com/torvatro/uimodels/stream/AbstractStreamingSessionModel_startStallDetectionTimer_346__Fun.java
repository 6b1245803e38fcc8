/*
 * Starts a stall-detection timer on the session model when called with no arguments, unless one is
 * already running. The new timer is app-scoped and calls the model's onStallDetected after
 * MAX_BUFFERING_TIME. It is stored in mVideoStallDetectorTimer, where the stop callable can find
 * it.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Closure;
import haxe.lang.Function;

public class AbstractStreamingSessionModel_startStallDetectionTimer_346__Fun extends Function
{
	public AbstractStreamingSessionModel_startStallDetectionTimer_346__Fun(com.torvatro.uimodels.stream.AbstractStreamingSessionModel sessionModel)
	{
		super(0, 0);
		this.sessionModel = sessionModel;
	}
	
	
	public Object __hx_invoke0_o()
	{

		// A running timer is left alone, so repeated calls don't reset its countdown; a held timer
		// that is not running is replaced with a new one.
		if(this.sessionModel.mVideoStallDetectorTimer != null && this.sessionModel.mVideoStallDetectorTimer.get_running())
		{
		
			return null;
		}
		
		this.sessionModel.mVideoStallDetectorTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new Closure(this.sessionModel, "onStallDetected"), false, "Stall detector Timeout", com.torvatro.uimodels.stream.AbstractStreamingSessionModel.MAX_BUFFERING_TIME, 1);
		return null;
	}
	
	
	public com.torvatro.uimodels.stream.AbstractStreamingSessionModel sessionModel;
	
}
