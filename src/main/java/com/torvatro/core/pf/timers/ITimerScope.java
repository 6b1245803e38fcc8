package com.torvatro.core.pf.timers;

import haxe.lang.IHxObject;

/**
 * Represents a collection of timers.
 */
public interface ITimerScope extends IHxObject
{

	/**
	 * Timers added here count toward get_size until removed with removeTimer.
	 */
	public void addTimer( ITimer timer ) ;

	public int get_size() ;

	public TimerScopeEnum get_timerScopeEnum() ;

	/**
	 * Remove the specified timer from the list.
	 */
	public void removeTimer( ITimer timer ) ;

	public String toString() ;

}
