package com.torvatro.core.pf.timers;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A timer made by TimerManagerImpl. While running, it calls its action with itself as the only
 * argument every delay milliseconds; with a repeat count above 0 it stops after that many calls
 * (0 repeats until stopped). The wait runs through the platform runtime
 * (RuntimeJava.callBackLater, which takes seconds); a call that comes back after the timer was
 * stopped, reset or destroyed is ignored.
 */
public class Timer extends HxObject implements com.torvatro.core.pf.timers.ITimer, com.torvatro.core.pf.timers.ITimerInternal
{
	public Timer(EmptyObject empty)
	{
	}
	
	
	public Timer(com.torvatro.core.pf.timers.ITimerScope scope, Function action, boolean foreground, java.lang.String purpose, double delayMs, int repeatCount)
	{
		com.torvatro.core.pf.timers.Timer.__hx_ctor_com_torvatro_core_pf_timers_Timer(this, scope, action, foreground, purpose, delayMs, repeatCount);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_pf_timers_Timer(com.torvatro.core.pf.timers.Timer timer, com.torvatro.core.pf.timers.ITimerScope scope, Function action, boolean foreground, java.lang.String purpose, double delayMs, int repeatCount)
	{
		timer.mTimerScope = scope;
		timer.mAction = action;
		timer.mForeground = foreground;
		timer.mPurpose = purpose;
		timer.mDelay = delayMs;
		timer.mRepeatCount = repeatCount;
		timer.mCurrentCount = 0;
		timer.mRunning = false;
		timer.mDestroyed = false;
		timer.mGeneration = 0;
		timer.mCallBackId = -1;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.pf.timers.Timer(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.pf.timers.Timer(((com.torvatro.core.pf.timers.ITimerScope) (arr.__get(0)) ), ((Function) (arr.__get(1)) ), haxe.lang.Runtime.toBool(arr.__get(2)), haxe.lang.Runtime.toString(arr.__get(3)), haxe.lang.Runtime.toDouble(arr.__get(4)), haxe.lang.Runtime.toInt(arr.__get(5)));
	}
	
	
	public  com.torvatro.core.pf.timers.ITimerScope mTimerScope;
	
	public  Function mAction;
	
	public  boolean mForeground;
	
	public  java.lang.String mPurpose;
	
	public  double mDelay;
	
	public  int mRepeatCount;
	
	/**
	 * Calls made since the last start or reset.
	 */
	public  int mCurrentCount;
	
	public  boolean mRunning;
	
	public  boolean mDestroyed;
	
	/**
	 * Bumped on every schedule and stop; a platform callback carries the value it was scheduled
	 * with, and fires only if it still matches.
	 */
	public  int mGeneration;
	
	public  int mCallBackId;
	
	public   double get_delay()
	{
		return this.mDelay;
	}
	
	
	/**
	 * A new delay applies from the next wait on.
	 */
	public   double set_delay(double value)
	{
		this.mDelay = value;
		return value;
	}
	
	
	public   boolean get_foreground()
	{
		return this.mForeground;
	}
	
	
	public   java.lang.String get_purpose()
	{
		return this.mPurpose;
	}
	
	
	public   int get_repeatCount()
	{
		return this.mRepeatCount;
	}
	
	
	public   int set_repeatCount(int value)
	{
		this.mRepeatCount = value;
		return value;
	}
	
	
	public   boolean get_running()
	{
		return this.mRunning;
	}
	
	
	public   com.torvatro.core.pf.timers.TimerScopeEnum get_timerScopeEnum()
	{
		return ( this.mTimerScope == null ) ? ( null ) : ( this.mTimerScope.get_timerScopeEnum() );
	}
	
	
	public   com.torvatro.core.pf.timers.ITimerScope get_timerScope()
	{
		return this.mTimerScope;
	}
	
	
	public   void start()
	{
		if (this.mDestroyed || this.mRunning)
		{
			return ;
		}
		
		this.mRunning = true;
		this.mCurrentCount = 0;
		this.schedule();
	}
	
	
	public   void stop()
	{
		if (this.mRunning)
		{
			this.mRunning = false;
			this.cancelPending();
		}
		
	}
	
	
	/**
	 * Stops the timer and sets its count of calls back to 0; start() begins a full cycle again.
	 */
	public   void reset()
	{
		this.stop();
		this.mCurrentCount = 0;
	}
	
	
	public   void destroy()
	{
		this.stop();
		this.mDestroyed = true;
		if (this.mTimerScope != null)
		{
			this.mTimerScope.removeTimer(this);
		}
		
		this.mAction = null;
	}
	
	
	public   void schedule()
	{
		this.mGeneration++;
		this.mCallBackId = com.torvatro.platform.runtime.RuntimeJava.callBackLater(new haxe.lang.Closure(this, "onCallBack"), ( ( this.mDelay < 0 ) ? ( 0.0 ) : ( this.mDelay ) ) / 1000.0, this.mGeneration);
	}
	
	
	public   void cancelPending()
	{
		this.mGeneration++;
		if (this.mCallBackId >= 0)
		{
			com.torvatro.platform.runtime.RuntimeJava.cancelCallBack(this.mCallBackId);
			this.mCallBackId = -1;
		}
		
	}
	
	
	/**
	 * The platform's callback; param is the generation the wait was scheduled with.
	 */
	public   void onCallBack(java.lang.Object param)
	{
		if (!this.mRunning || this.mDestroyed || haxe.lang.Runtime.toInt(param) != this.mGeneration)
		{
			return ;
		}
		
		this.mCallBackId = -1;
		this.mCurrentCount++;
		if (this.mRepeatCount > 0 && this.mCurrentCount >= this.mRepeatCount)
		{
			this.mRunning = false;
		}
		
		int generation = this.mGeneration;
		this.mAction.__hx_invoke1_o(0.0, this);
		// The action may have stopped, reset, restarted or destroyed this timer; only a timer
		// left untouched and still running waits again.
		if (this.mRunning && !this.mDestroyed && generation == this.mGeneration)
		{
			this.schedule();
		}
		
	}
	
	
	@Override public   java.lang.String toString()
	{
		return ( "Timer(" + this.mPurpose + ", " + this.mDelay + "ms, " + ( ( this.mRunning ) ? ( "running" ) : ( "stopped" ) ) + ")" );
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "delay":
				return this.get_delay();
			case "foreground":
				return this.get_foreground();
			case "purpose":
				return this.get_purpose();
			case "repeatCount":
				return this.get_repeatCount();
			case "running":
				return this.get_running();
			case "timerScopeEnum":
				return this.get_timerScopeEnum();
			case "timerScope":
				return this.get_timerScope();
			case "get_delay":
			case "set_delay":
			case "get_foreground":
			case "get_purpose":
			case "get_repeatCount":
			case "set_repeatCount":
			case "get_running":
			case "get_timerScopeEnum":
			case "get_timerScope":
			case "start":
			case "stop":
			case "reset":
			case "destroy":
			case "onCallBack":
			case "toString":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "delay":
				this.set_delay(haxe.lang.Runtime.toDouble(value));
				return value;
			case "repeatCount":
				this.set_repeatCount(haxe.lang.Runtime.toInt(value));
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "get_delay":
				return this.get_delay();
			case "set_delay":
				return this.set_delay(haxe.lang.Runtime.toDouble(dynargs.__get(0)));
			case "get_foreground":
				return this.get_foreground();
			case "get_purpose":
				return this.get_purpose();
			case "get_repeatCount":
				return this.get_repeatCount();
			case "set_repeatCount":
				return this.set_repeatCount(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "get_running":
				return this.get_running();
			case "get_timerScopeEnum":
				return this.get_timerScopeEnum();
			case "get_timerScope":
				return this.get_timerScope();
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "reset":
				this.reset();
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "onCallBack":
				this.onCallBack(( dynargs.length > 0 ) ? ( dynargs.__get(0) ) : ( null ));
				return null;
			case "toString":
				return this.toString();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
}
