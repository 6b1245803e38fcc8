/*
 * Deferred callback that restarts the model's connection check timer: it stops the existing one,
 * resets mConnectionCheckTimerCount to 0, then creates an app-scoped running timer that calls
 * onConnectionCheckTimerFired, passing CONNECTION_CHECK_TICK_PERIOD and CONNECTION_CHECK_TRIES.
 */
package com.torvatro.uimodels.stream;

public  class IpStreamingSessionModel_createRunningTimer_628__Fun extends haxe.lang.Function
{
	public    IpStreamingSessionModel_createRunningTimer_628__Fun(com.torvatro.uimodels.stream.IpStreamingSessionModel model)
	{
		super(0, 0);
		this.model = model;
	}
	
	
	public  com.torvatro.uimodels.stream.IpStreamingSessionModel model;
	
	@Override public   Object __hx_invoke0_o()
	{
		// Runs before mConnectionCheckTimer is overwritten below.
		this.model.stopNetworkConnectionTimer();
		
		// Reset before the new timer starts, so its fired handler counts from zero.
		this.model.mConnectionCheckTimerCount = 0;
		
		this.model.mConnectionCheckTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this.model, "onConnectionCheckTimerFired"), false, "Connection Check Timer", com.torvatro.uimodels.stream.IpStreamingSessionModel.CONNECTION_CHECK_TICK_PERIOD, com.torvatro.uimodels.stream.IpStreamingSessionModel.CONNECTION_CHECK_TRIES);
		
		return null;
	}
	
	
}
