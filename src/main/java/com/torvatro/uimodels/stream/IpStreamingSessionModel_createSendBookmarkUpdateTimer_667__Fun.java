/*
 * Deferred callback that reschedules the bookmark update. It always stops the current bookmark
 * timer, then, only if delaySecs is positive, creates a running timer that calls
 * sendBookmarkUpdate with the delay converted to milliseconds.
 */
package com.torvatro.uimodels.stream;

public  class IpStreamingSessionModel_createSendBookmarkUpdateTimer_667__Fun extends haxe.lang.Function
{
	public    IpStreamingSessionModel_createSendBookmarkUpdateTimer_667__Fun(int delaySecs, com.torvatro.uimodels.stream.IpStreamingSessionModel model)
	{
		super(0, 0);
		this.delaySecs = delaySecs;
		this.model = model;
	}
	
	
	public  int delaySecs;
	
	public  com.torvatro.uimodels.stream.IpStreamingSessionModel model;
	
	@Override public   Object __hx_invoke0_o()
	{
		this.model.stopBookmarkUpdateTimer();
		
		// A zero or negative delay leaves the timer stopped, so delaySecs 0 simply cancels
		// bookmark updates.
		if (( this.delaySecs <= 0 )) 
		{
			return null;
		}
		
		// Seconds times 1000, e.g. delaySecs 30 gives 30000; the int product overflows above
		// 2147483 seconds.
		this.model.mBookmarkUpdateTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new haxe.lang.Closure(this.model, "sendBookmarkUpdate"), false, "Bookmark Update Timer", ( this.delaySecs * 1000 ), 0);
		
		return null;
	}
	
	
}
