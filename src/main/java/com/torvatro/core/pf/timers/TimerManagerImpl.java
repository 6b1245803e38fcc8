/*
 * Creates timers into three TimerScope objects chosen by TimerScopeEnum, and ends whole scopes at
 * lifecycle points. createStoppedTimer builds each Timer here and registers it with its scope, and
 * createRunningTimer and callMe build on it and then start the timer. Screen lifetime is tracked
 * with numbered TimerCookie values: screenEntered issues a new one, and screenExited acts only
 * when handed the current one. Task lifetime is a counter raised by taskStarted and lowered by
 * taskStopped. shutdown empties all three scopes and clears both kinds of state.
 */
package com.torvatro.core.pf.timers;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The real ITimerManager, built by TimerManager.get(). It keeps one scope per TimerScopeEnum:
 * the APP scope lasts until shutdown, the SCREEN scope is emptied whenever a screen is entered
 * or the current screen is exited, the TASK scope when the last started task stops.
 */
public class TimerManagerImpl extends HxObject implements com.torvatro.core.pf.timers.ITimerManager
{
	public TimerManagerImpl(EmptyObject empty)
	{
	}
	
	
	public TimerManagerImpl()
	{
		com.torvatro.core.pf.timers.TimerManagerImpl.__hx_ctor_com_torvatro_core_pf_timers_TimerManagerImpl(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_pf_timers_TimerManagerImpl(com.torvatro.core.pf.timers.TimerManagerImpl manager)
	{
		// The scope objects are made once and kept for the manager's life; destroyAll empties them
		// without replacing them. The screen scope starts with an empty name, which screenEntered
		// overwrites.
		manager.mAppScope = new com.torvatro.core.pf.timers.TimerScope(com.torvatro.core.pf.timers.TimerScopeEnum.APP, "app");
		manager.mScreenScope = new com.torvatro.core.pf.timers.TimerScope(com.torvatro.core.pf.timers.TimerScopeEnum.SCREEN, "");
		manager.mTaskScope = new com.torvatro.core.pf.timers.TimerScope(com.torvatro.core.pf.timers.TimerScopeEnum.TASK, "tasks");
		// Cookie numbers start at 1 and grow by one on each screenEntered, so each screen entry
		// gets a number no earlier entry had.
		manager.mNextCookieNumber = 1;
		manager.mTaskCount = 0;
		manager.mScreenCookie = null;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.pf.timers.TimerManagerImpl(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.pf.timers.TimerManagerImpl();
	}
	
	
	public  com.torvatro.core.pf.timers.TimerScope mAppScope;
	
	public  com.torvatro.core.pf.timers.TimerScope mScreenScope;
	
	public  com.torvatro.core.pf.timers.TimerScope mTaskScope;
	
	public  com.torvatro.core.pf.timers.TimerCookie mScreenCookie;
	
	public  int mNextCookieNumber;
	
	public  int mTaskCount;
	
	public   com.torvatro.core.pf.timers.TimerScope scopeFor(com.torvatro.core.pf.timers.TimerScopeEnum scopeEnum)
	{
		// Any value other than SCREEN and TASK, null included, falls through to the APP scope.
		if (scopeEnum == com.torvatro.core.pf.timers.TimerScopeEnum.SCREEN)
		{
			return this.mScreenScope;
		}
		
		if (scopeEnum == com.torvatro.core.pf.timers.TimerScopeEnum.TASK)
		{
			return this.mTaskScope;
		}
		
		return this.mAppScope;
	}
	
	
	/**
	 * data is the repeat count: how many times the action runs before the timer stops; null or 0
	 * repeats until the timer is stopped.
	 */
	public   com.torvatro.core.pf.timers.ITimer createStoppedTimer(com.torvatro.core.pf.timers.TimerScopeEnum scopeEnum, Function action, boolean foreground, java.lang.String purpose, double delayMs, java.lang.Object data)
	{
		com.torvatro.core.pf.timers.TimerScope scope = this.scopeFor(scopeEnum);
		// For example, data 3 gives a timer that runs its action three times, while null maps to
		// 0, a timer that repeats until stopped.
		int repeatCount = ( data == null ) ? ( 0 ) : ( haxe.lang.Runtime.toInt(data) );
		com.torvatro.core.pf.timers.Timer timer = new com.torvatro.core.pf.timers.Timer(scope, action, foreground, purpose, delayMs, repeatCount);
		// Registering at once means a later destroyAll on this scope reaches the timer even if it
		// is never started. addTimer ignores a timer it already holds.
		scope.addTimer(timer);
		return timer;
	}
	
	
	public   com.torvatro.core.pf.timers.ITimer createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum scopeEnum, Function action, boolean foreground, java.lang.String purpose, double delayMs, java.lang.Object data)
	{
		com.torvatro.core.pf.timers.ITimer timer = this.createStoppedTimer(scopeEnum, action, foreground, purpose, delayMs, data);
		// The timer is already in its scope when it starts.
		timer.start();
		return timer;
	}
	
	
	public   void destroyTimer(com.torvatro.core.pf.timers.ITimer timer)
	{
		// A null timer is ignored. The cast needs an object that also implements ITimerInternal,
		// as every Timer built here does.
		if (timer != null)
		{
			((com.torvatro.core.pf.timers.ITimerInternal) (timer) ).destroy();
		}
		
	}
	
	
	/**
	 * Runs cb once, from a 0 ms APP timer, after the current call stack is done.
	 */
	public   void callMe(Function cb, java.lang.String purpose)
	{
		// A one-element array lets the callback object reach the timer, which is created only
		// after the callback is built.
		com.torvatro.core.pf.timers.ITimer[] zeroMsTimer = new com.torvatro.core.pf.timers.ITimer[]{null};
		// A delay of 0 and a repeat count of 1 make the timer fire once and then stop itself.
		// Being in the APP scope, it outlives screen and task changes.
		zeroMsTimer[0] = this.createStoppedTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new com.torvatro.core.pf.timers.TimerManagerImpl_callMe_87__Fun(zeroMsTimer, cb, this), true, purpose, 0.0, 1);
		zeroMsTimer[0].start();
	}
	
	
	public   com.torvatro.core.pf.timers.TimerCookie get_screenCookie()
	{
		return this.mScreenCookie;
	}
	
	
	public   com.torvatro.core.pf.timers.TimerCookie set_screenCookie(com.torvatro.core.pf.timers.TimerCookie value)
	{
		this.mScreenCookie = value;
		return value;
	}
	
	
	/**
	 * Ends the timers of the previous screen and gives the new screen its own cookie.
	 */
	public   void screenEntered(java.lang.String screenName)
	{
		// Destroying before the name and cookie change ends the previous screen's timers even if
		// that screen never called screenExited.
		this.mScreenScope.destroyAll();
		this.mScreenScope.mName = screenName;
		// The post-increment hands out the current number and then advances it. With
		// mNextCookieNumber at 4, the new screen gets cookie 4 and the next entry gets 5.
		this.set_screenCookie(new com.torvatro.core.pf.timers.TimerCookie(this.mNextCookieNumber++));
	}
	
	
	/**
	 * Only the cookie of the current screen ends its timers; a stale cookie is ignored.
	 */
	public   void screenExited(com.torvatro.core.pf.timers.TimerCookie screenCookie)
	{
		// Cookies are compared by number, not by identity. A cookie from an earlier screen has a
		// smaller number and fails this test, so a late exit cannot end the timers of the screen
		// now shown. A null argument, or no current screen, does nothing.
		if (screenCookie != null && this.mScreenCookie != null && screenCookie.mNumber == this.mScreenCookie.mNumber)
		{
			this.mScreenScope.destroyAll();
			// Clearing the cookie makes a second screenExited with the same cookie do nothing.
			this.set_screenCookie(null);
		}
		
	}
	
	
	public   void taskStarted()
	{
		this.mTaskCount++;
	}
	
	
	public   void taskStopped()
	{
		// The guard keeps the count from going below 0 when stops outnumber starts. After 2 starts
		// and 3 stops, the third stop is ignored.
		if (this.mTaskCount > 0)
		{
			this.mTaskCount--;
			if (this.mTaskCount == 0)
			{
				// Task timers live while any started task has not stopped. After two starts, the
				// first stop leaves them running and the second ends them.
				this.mTaskScope.destroyAll();
			}
			
		}
		
	}
	
	
	public   void shutdown()
	{
		this.mScreenScope.destroyAll();
		this.mTaskScope.destroyAll();
		this.mAppScope.destroyAll();
		this.mTaskCount = 0;
		// With the count at 0 and no cookie, taskStopped and screenExited do nothing until
		// taskStarted or screenEntered runs again.
		this.set_screenCookie(null);
	}
	
	
	/**
	 * Reads the fields and the screenCookie property by name; a method name gives a Closure bound
	 * to this manager.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mAppScope":
				return this.mAppScope;
			case "mScreenScope":
				return this.mScreenScope;
			case "mTaskScope":
				return this.mTaskScope;
			case "mScreenCookie":
				return this.mScreenCookie;
			case "mNextCookieNumber":
				return this.mNextCookieNumber;
			case "mTaskCount":
				return this.mTaskCount;
			case "screenCookie":
				return this.get_screenCookie();
			case "scopeFor":
			case "createStoppedTimer":
			case "createRunningTimer":
			case "destroyTimer":
			case "callMe":
			case "get_screenCookie":
			case "set_screenCookie":
			case "screenEntered":
			case "screenExited":
			case "taskStarted":
			case "taskStopped":
			case "shutdown":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mScreenCookie":
				this.mScreenCookie = ((com.torvatro.core.pf.timers.TimerCookie) (value) );
				return value;
			case "screenCookie":
				this.set_screenCookie(((com.torvatro.core.pf.timers.TimerCookie) (value) ));
				return value;
			case "mNextCookieNumber":
				this.mNextCookieNumber = haxe.lang.Runtime.toInt(value);
				return value;
			case "mTaskCount":
				this.mTaskCount = haxe.lang.Runtime.toInt(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	/**
	 * Arguments are taken from dynargs in declared order. data, at index 5, is passed on
	 * unconverted so createStoppedTimer can do its own null check.
	 */
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "scopeFor":
				return this.scopeFor(((com.torvatro.core.pf.timers.TimerScopeEnum) (dynargs.__get(0)) ));
			case "createStoppedTimer":
				return this.createStoppedTimer(((com.torvatro.core.pf.timers.TimerScopeEnum) (dynargs.__get(0)) ), ((Function) (dynargs.__get(1)) ), haxe.lang.Runtime.toBool(dynargs.__get(2)), haxe.lang.Runtime.toString(dynargs.__get(3)), haxe.lang.Runtime.toDouble(dynargs.__get(4)), dynargs.__get(5));
			case "createRunningTimer":
				return this.createRunningTimer(((com.torvatro.core.pf.timers.TimerScopeEnum) (dynargs.__get(0)) ), ((Function) (dynargs.__get(1)) ), haxe.lang.Runtime.toBool(dynargs.__get(2)), haxe.lang.Runtime.toString(dynargs.__get(3)), haxe.lang.Runtime.toDouble(dynargs.__get(4)), dynargs.__get(5));
			case "destroyTimer":
				this.destroyTimer(((com.torvatro.core.pf.timers.ITimer) (dynargs.__get(0)) ));
				return null;
			case "callMe":
				this.callMe(((Function) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)));
				return null;
			case "get_screenCookie":
				return this.get_screenCookie();
			case "set_screenCookie":
				return this.set_screenCookie(((com.torvatro.core.pf.timers.TimerCookie) (dynargs.__get(0)) ));
			case "screenEntered":
				this.screenEntered(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "screenExited":
				this.screenExited(((com.torvatro.core.pf.timers.TimerCookie) (dynargs.__get(0)) ));
				return null;
			case "taskStarted":
				this.taskStarted();
				return null;
			case "taskStopped":
				this.taskStopped();
				return null;
			case "shutdown":
				this.shutdown();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mTaskCount");
		baseArr.push("mNextCookieNumber");
		baseArr.push("mScreenCookie");
		baseArr.push("mTaskScope");
		baseArr.push("mScreenScope");
		baseArr.push("mAppScope");
		super.__hx_getFields(baseArr);
	}
	
	
}
