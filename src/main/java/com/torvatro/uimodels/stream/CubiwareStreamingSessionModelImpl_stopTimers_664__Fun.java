/*
 * Deferred callback that stops both of the model's timers on each invocation, the keep-alive timer
 * first and then the bookmark update timer, and returns null.
 */
package com.torvatro.uimodels.stream;

public  class CubiwareStreamingSessionModelImpl_stopTimers_664__Fun extends haxe.lang.Function
{
	public    CubiwareStreamingSessionModelImpl_stopTimers_664__Fun(com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl model)
	{
		super(0, 0);
		this.model = model;
	}
	
	
	public  com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl model;
	
	@Override public   Object __hx_invoke0_o()
	{
		this.model.stopKeepAliveTimer();
		
		this.model.stopBookmarkUpdateTimer();
		
		return null;
	}
	
	
}
