package com.torvatro.core.pf.timers;

import haxe.lang.IHxObject;

/**
 * Internal timer methods that are not part of ITimer.
 */
public interface ITimerInternal extends IHxObject
{

	/**
	 * Returns the timer scope this timer was added to.
	 */
	public ITimerScope  get_timerScope();

	/**
	 * Destroys the timer.
	 */
	public void destroy();

}
