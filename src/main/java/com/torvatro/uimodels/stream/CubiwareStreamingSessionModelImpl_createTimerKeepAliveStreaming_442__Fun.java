/*
 * Deferred no-argument callback that starts the model's keep-alive timer: when invoked it creates
 * an app-scoped running timer that calls the model's onKeepAliveStreamingTimerFired, passing
 * mTimerDelay, and stores it in mKeepAliveStreamingTimer.
 */
package com.torvatro.uimodels.stream;

public  class CubiwareStreamingSessionModelImpl_createTimerKeepAliveStreaming_442__Fun extends haxe.lang.Function
{
	public    CubiwareStreamingSessionModelImpl_createTimerKeepAliveStreaming_442__Fun(CubiwareStreamingSessionModelImpl model)
	{
		super(0, 0);
		this.model = model;
	}
	
	
	public  com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl model;
	
	@Override public   Object __hx_invoke0_o()
	{
		// The null check means repeated invocations never replace or duplicate a timer that is
		// already set.
		if (( this.model.mKeepAliveStreamingTimer == null )) 
		{
			this.model.mKeepAliveStreamingTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this.model, "onKeepAliveStreamingTimerFired"), false, "Keep Alive Streaming", this.model.mTimerDelay, 0);
		}
		
		return null;
	}
	
	
}
