/*
 * Holds a scope's timers in one array. addTimer appends to it without duplicates, and removeTimer
 * drops an entry. Timer.destroy calls removeTimer on its own scope, so destroyAll walks a copy of
 * the array while each destroy shrinks the original, and then sets a fresh empty array. mName is
 * the label toString shows, and TimerManagerImpl renames the screen scope on each screen entry.
 */
package com.torvatro.core.pf.timers;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The timers of one scope, in the order they were added.
 */
public class TimerScope extends HxObject implements com.torvatro.core.pf.timers.ITimerScope
{
	public TimerScope(EmptyObject empty)
	{
	}
	
	
	public TimerScope(com.torvatro.core.pf.timers.TimerScopeEnum scopeEnum, java.lang.String name)
	{
		com.torvatro.core.pf.timers.TimerScope.__hx_ctor_com_torvatro_core_pf_timers_TimerScope(this, scopeEnum, name);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_pf_timers_TimerScope(com.torvatro.core.pf.timers.TimerScope scope, com.torvatro.core.pf.timers.TimerScopeEnum scopeEnum, java.lang.String name)
	{
		scope.mTimerScopeEnum = scopeEnum;
		scope.mName = name;
		scope.mTimers = new Array<com.torvatro.core.pf.timers.ITimer>();
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.pf.timers.TimerScope(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.pf.timers.TimerScope(((com.torvatro.core.pf.timers.TimerScopeEnum) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)));
	}
	
	
	public  com.torvatro.core.pf.timers.TimerScopeEnum mTimerScopeEnum;
	
	public  java.lang.String mName;
	
	public  Array<com.torvatro.core.pf.timers.ITimer> mTimers;
	
	public   void addTimer(com.torvatro.core.pf.timers.ITimer timer)
	{
		// indexOf with a null start searches the whole array. Because a timer is never held twice,
		// the single removal in removeTimer takes it out fully.
		if (this.mTimers.indexOf(timer, null) < 0)
		{
			this.mTimers.push(timer);
		}
		
	}
	
	
	public   void removeTimer(com.torvatro.core.pf.timers.ITimer timer)
	{
		// Removing a timer the scope does not hold changes nothing.
		this.mTimers.remove(timer);
	}
	
	
	public   int get_size()
	{
		return this.mTimers.length;
	}
	
	
	public   com.torvatro.core.pf.timers.TimerScopeEnum get_timerScopeEnum()
	{
		return this.mTimerScopeEnum;
	}
	
	
	/**
	 * Stops and destroys every timer of the scope; the scope is empty afterwards.
	 */
	public   void destroyAll()
	{
		// The copy matters because each destroy calls back into removeTimer on this array. Walking
		// the original would shift the entries still to visit and skip every second timer.
		Array<com.torvatro.core.pf.timers.ITimer> timers = this.mTimers.copy();
		int i = 0;
		while (i < timers.length)
		{
			com.torvatro.core.pf.timers.ITimer timer = timers.__get(i);
			i++;
			((com.torvatro.core.pf.timers.ITimerInternal) (timer) ).destroy();
		}
		
		// Replacing the array leaves the scope empty whatever the destroy calls did to the old
		// one.
		this.mTimers = new Array<com.torvatro.core.pf.timers.ITimer>();
	}
	
	
	/**
	 * "SCREEN Home: [timer A, timer B]"
	 */
	@Override public   java.lang.String toString()
	{
		// The folding function is kept in a static field and built only the first time toString
		// runs.
		com.torvatro.core.pf.timers.TimerScope_toString_88__Fun fold = com.torvatro.core.pf.timers.TimerScope_toString_88__Fun.__hx_current;
		if (fold == null)
		{
			fold = new com.torvatro.core.pf.timers.TimerScope_toString_88__Fun();
			com.torvatro.core.pf.timers.TimerScope_toString_88__Fun.__hx_current = fold;
		}
		
		// Lambda.fold starts from the empty string and passes each timer, with the text so far, to
		// the folding function. Std.string gives the enum tag, such as SCREEN.
		return ( haxe.root.Std.string(this.mTimerScopeEnum) + " " + this.mName + ": [" + haxe.lang.Runtime.toString(haxe.root.Lambda.fold(this.mTimers, fold, "")) + "]" );
	}
	
	
	/**
	 * Reads the fields and the size and timerScopeEnum properties by name; a method name gives a
	 * Closure bound to this scope.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mTimerScopeEnum":
				return this.mTimerScopeEnum;
			case "mName":
				return this.mName;
			case "mTimers":
				return this.mTimers;
			case "size":
				return this.get_size();
			case "timerScopeEnum":
				return this.get_timerScopeEnum();
			case "addTimer":
			case "removeTimer":
			case "get_size":
			case "get_timerScopeEnum":
			case "destroyAll":
			case "toString":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "addTimer":
				this.addTimer(((com.torvatro.core.pf.timers.ITimer) (dynargs.__get(0)) ));
				return null;
			case "removeTimer":
				this.removeTimer(((com.torvatro.core.pf.timers.ITimer) (dynargs.__get(0)) ));
				return null;
			case "get_size":
				return this.get_size();
			case "get_timerScopeEnum":
				return this.get_timerScopeEnum();
			case "destroyAll":
				this.destroyAll();
				return null;
			case "toString":
				return this.toString();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mTimers");
		baseArr.push("mName");
		baseArr.push("mTimerScopeEnum");
		super.__hx_getFields(baseArr);
	}
	
	
}
