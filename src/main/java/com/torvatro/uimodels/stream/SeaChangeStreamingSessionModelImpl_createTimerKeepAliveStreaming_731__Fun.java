/*
 * Starts the model's keep-alive timer when invoked with no arguments. It creates an APP-scope
 * running timer named "Stream Session Keep Alive" that calls the model's onKeepAliveTimerFired,
 * passes KEEP_ALIVE_PERIOD, and stores the timer on the model.
 */
package com.torvatro.uimodels.stream;

public  class SeaChangeStreamingSessionModelImpl_createTimerKeepAliveStreaming_731__Fun extends haxe.lang.Function
{
	public SeaChangeStreamingSessionModelImpl_createTimerKeepAliveStreaming_731__Fun(com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl model)
	{
		super(0, 0);
		this.model = model;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		// The null check means repeated calls leave the existing timer in place instead of
		// starting a second one.
		if (this.model.mKeepAliveStreamingTimer == null)
		{
			{
				com.torvatro.core.pf.timers.ITimerManager timerManager = com.torvatro.core.pf.timers.TimerManager.get();
				this.model.mKeepAliveStreamingTimer = timerManager.createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this.model, "onKeepAliveTimerFired"), false, "Stream Session Keep Alive", com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl.KEEP_ALIVE_PERIOD, 0);
			}
			
		}
		
		return null;
	}
	
	
	public  com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl model;
	
}
