package com.torvatro.core.pf.timers;

import haxe.lang.Function;
import haxe.lang.IHxObject;

/**
 * Creates and destroys timers and tracks the timer scope of the current screen.
 */
public interface ITimerManager extends IHxObject
{

	/**
	 * Calls cb when next possible.
	 */
	public void callMe( Function cb, String purpose ) ;

	/**
	 * Create a timer that is already running.
	 */
	public ITimer createRunningTimer( TimerScopeEnum scopeEnum, Function action, boolean foreground, String purpose, double delayMs, Object data ) ;

	/**
	 * Create a timer that is stopped, but can be started later through timer.start()
	 */
	public ITimer createStoppedTimer( TimerScopeEnum scopeEnum, Function action, boolean foreground, String purpose, double delayMs, Object data ) ;

	/**
	 * Counterpart of createRunningTimer and createStoppedTimer. The callback of the callMe timer
	 * calls this on its own timer once the callback has run.
	 */
	public void destroyTimer( ITimer timer ) ;

	public TimerCookie get_screenCookie() ;

	public void screenEntered( String screenName ) ;

	/**
	 * Takes the cookie, not a screen name, to identify which screen's timer scope is being left.
	 */
	public void screenExited( TimerCookie screenCookie ) ;

	public TimerCookie set_screenCookie( TimerCookie value ) ;

	public void shutdown() ;

	public void taskStarted() ;

	public void taskStopped() ;

}
