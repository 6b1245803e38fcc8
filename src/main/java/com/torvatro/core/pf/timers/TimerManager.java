package com.torvatro.core.pf.timers;

import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Type;

/**
 * Holds the ITimerManager singleton used by the whole program and lets tests swap in a mock.
 */
public class TimerManager extends HxObject
{
	public TimerManager() {
		TimerManager.__hx_ctor_com_torvatro_core_pf_timers_TimerManager(this);
	}

	public TimerManager(haxe.lang.EmptyObject empty) {
	}

	public static Object __hx_createEmpty() {
		return new TimerManager(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr) {
		return new TimerManager();
	}

	public static void __hx_ctor_com_torvatro_core_pf_timers_TimerManager(TimerManager manager) {
	}


	/**
	 * Set by TESTONLY_clear and TESTONLY_set and cleared only by TESTONLY_useRealSingleton. While
	 * it is set, get() reports an assertion before it builds a real instance.
	 */
	public static boolean gPossiblyMocked;
	public static ITimerManager gTimerManager;
	public static void TESTONLY_clear() {
		// Setting the flag makes a later get() report an assertion instead of silently building
		// the real manager.
		TimerManager.gPossiblyMocked = true;
		TimerManager.gTimerManager = null;
	}

	
	/**
	 * only to be used by tests: use this method to supply a mock ITimerManager singleton for your test.
	 */
	public static void TESTONLY_set( ITimerManager mock ) {
		TimerManager.gPossiblyMocked = true;
		TimerManager.gTimerManager = mock;
	}

	
	/**
	 * only to be used by tests: resets the singleton so that get() creates
	 * the real TimerManagerImpl, even if it earlier was mocked.
	 */
	public static void TESTONLY_useRealSingleton() {
		TimerManager.gTimerManager = null;
		TimerManager.gPossiblyMocked = false;
	}

	
	/**
	 * Provides access to the TimerManager. The real TimerManagerImpl is created on the first call
	 * unless a test has supplied a mock.
	 */
	public static ITimerManager get() {
		if (gTimerManager == null) {
			if (gPossiblyMocked) {
				boolean val = false;
				Asserts.INTERNAL_fail(val, false, "!gPossiblyMocked", "TimerManager.get() called when this singleton possibly was mocked before, which might mean we're using a real singleton in a test and not a mock!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.pf.timers.TimerManager", "TimerManager.hx", "get"}, new java.lang.String[]{"lineNumber"}, new double[]{31.0}));
			}
			
			// Looks up the implementation by class name at run time and builds it with no
			// arguments. This line also runs when the assertion above returns, so a real instance
			// is still created.
			gTimerManager = ( (ITimerManager) (Type.createInstance(Type.resolveClass("com.torvatro.core.pf.timers.TimerManagerImpl"), new haxe.root.Array<Object>(new java.lang.Object[]{}))) );
		}
		
		return TimerManager.gTimerManager;
	}


}
