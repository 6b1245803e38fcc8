/*
 * Declares the timer contract: reading and setting delay and repeat count, reading running,
 * foreground, purpose and scope, and controlling the timer through start, stop and reset.
 */
package com.torvatro.core.pf.timers;

import haxe.lang.IHxObject;

public interface ITimer extends IHxObject
{

	public double get_delay();

	public boolean get_foreground() ;

	public String get_purpose() ;

	public int get_repeatCount() ;

	public boolean get_running() ;

	public TimerScopeEnum get_timerScopeEnum() ;

	public void reset() ;

	public double set_delay( double value ) ;

	public int set_repeatCount( int value ) ;

	public void start() ;

	public void stop() ;

	public String toString() ;

}
