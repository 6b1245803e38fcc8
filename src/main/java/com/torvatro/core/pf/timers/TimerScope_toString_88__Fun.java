/*
 * Acts as the step function of a fold that turns a scope's timers into one comma-separated string,
 * taking the text built so far and the next timer. A single shared instance is kept in
 * __hx_current.
 */
package com.torvatro.core.pf.timers;

import haxe.lang.Function;
import haxe.root.Std;

/**
 * Appends the description of a timer to a comma separated list of timer descriptions.
 */
public class TimerScope_toString_88__Fun extends Function
{
	public TimerScope_toString_88__Fun() { super(2, 0); }

	
	public Object __hx_invoke2_o(double timerNum, Object timerObj, double prefixNum, Object prefixObj) {
		// Each argument arrives in a numeric slot and an object slot; undefined in the object slot
		// means the value was passed in the numeric slot.
		String prefix = (prefixObj == haxe.lang.Runtime.undefined) ? ( haxe.lang.Runtime.toString((java.lang.Object) prefixNum) ) : (haxe.lang.Runtime.toString(prefixObj));
		
		ITimer timer = (timerObj == haxe.lang.Runtime.undefined) ? ( (ITimer) (java.lang.Object) timerNum ) : ((com.torvatro.core.pf.timers.ITimer) (timerObj) );
		
		// An empty prefix means this is the first timer, so no separator is added: "" then A gives
		// "A", and "A" then B gives "A, B".
		if (prefix.length() > 0) {
			prefix = ( prefix + ", " );
		}
		
		return ( prefix + Std.string(timer) );
	}


	/**
	 * Shared instance.
	 */
	public static TimerScope_toString_88__Fun __hx_current;
}
