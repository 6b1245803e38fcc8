package com.torvatro.core.pf.timers;

import haxe.lang.Function;

/**
 * Callback of the zero delay timer created by TimerManagerImpl.callMe: stops the timer,
 * calls the callback and then destroys the timer.
 */
public class TimerManagerImpl_callMe_87__Fun extends Function
{
	public TimerManagerImpl_callMe_87__Fun(ITimer[] zeroMsTimer, Function cb, com.torvatro.core.pf.timers.TimerManagerImpl impl) {
		// Invoked with one argument, the timer that fired.
		super(1, 0);
		// A one-element holder shared with the creator. Slot 0 is read when the timer fires and is
		// cleared after the timer is destroyed.
		this.zeroMsTimer = zeroMsTimer;
		this.callback = cb;
		this.timerManagerImpl = impl;
	}

	
	/**
	 * The order is stop, then cb, then destroy. If cb throws, the timer stays stopped but is
	 * neither destroyed nor cleared from slot 0.
	 */
	public Object __hx_invoke1_o( double timerNum, Object timerObj ) {
		// unwrap the timer argument
		ITimer finishedTimer = (timerObj == haxe.lang.Runtime.undefined) ? ( (ITimer) (java.lang.Object) timerNum ) : ((com.torvatro.core.pf.timers.ITimer) (timerObj) );
		
		// stop the timer
		this.zeroMsTimer[0].stop();
		
		// call the callback
		this.callback.__hx_invoke0_o();
		
		// then destroy the 0ms timer
		this.timerManagerImpl.destroyTimer(this.zeroMsTimer[0]);
		// Drops the reference this callback holds to the destroyed timer.
		this.zeroMsTimer[0] = null;
		
		return null;
	}


	public Function callback;
	public TimerManagerImpl timerManagerImpl;
	public ITimer[] zeroMsTimer;

}
