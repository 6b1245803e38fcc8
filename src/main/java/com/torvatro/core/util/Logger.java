/*
 * Holds one process-wide ILogger in the static gLogger and hands it out through get(), which
 * installs a TraceLogger on first use when nothing has been set. set() replaces the current
 * logger; if one was already installed, it traces a warning and also logs it through the outgoing
 * logger before swapping. TESTONLY_clear() empties the field, so the next get() builds the default
 * again. Other classes, such as ObjectAnchor, call Logger.get() and then invoke "log" dynamically
 * on the result.
 */
package com.torvatro.core.util;

import haxe.Log;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public final class Logger extends HxObject
{
	/**
	 * Leaves the object uninitialized; __hx_createEmpty uses this path, and here it ends in the
	 * same state as the no-argument constructor because the initializer is empty.
	 */
	public Logger(EmptyObject empty)
	{
	}


	public Logger()
	{
		com.torvatro.core.util.Logger.__hx_ctor_com_torvatro_core_util_Logger(this);
	}


	public static void __hx_ctor_com_torvatro_core_util_Logger(com.torvatro.core.util.Logger logger)
	{
	}


	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.Logger(EmptyObject.EMPTY);
	}


	public static java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.Logger();
	}


	public static   void TESTONLY_clear()
	{
		com.torvatro.core.util.Logger.gLogger = null;
	}


	/**
	 * Null until set() or the first get(); every caller of get() shares this one instance.
	 */
	public static  com.torvatro.core.util.ILogger gLogger;
	
	public static   com.torvatro.core.util.ILogger get()
	{
		// Lazy default: the first get() with nothing installed traces a warning and creates a
		// TraceLogger, which later calls keep reusing.
		if (com.torvatro.core.util.Logger.gLogger == null)
		{
			Log.trace.__hx_invoke2_o(0.0, "WARNING: Using Trace Logger", 0.0, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.util.Logger", "Logger.hx", "get"}, new String[]{"lineNumber"}, new double[]{28.0}));
			com.torvatro.core.util.Logger.gLogger = new TraceLogger();
			if (com.torvatro.core.util.Logger.gLogger == null)
			{
				Log.trace.__hx_invoke2_o(0.0, "WARNING: Using NULL Logger", 0.0, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.util.Logger", "Logger.hx", "get"}, new String[]{"lineNumber"}, new double[]{35.0}));
				com.torvatro.core.util.Logger.gLogger = new NullLogger();
			}
		}
		
		return com.torvatro.core.util.Logger.gLogger;
	}


	public static   void set(com.torvatro.core.util.ILogger logger)
	{
		// A null argument is reported through Asserts.INTERNAL_fail; if that call returns, the
		// method exits and leaves the current logger in place.
		if (logger == null)
		{
			Asserts.INTERNAL_fail(false, false, "false", "Can't set a null Singleton", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.util.Logger", "Logger.hx", "set"}, new String[]{"lineNumber"}, new double[]{51.0}));
			return ;
		}
		
		// The outgoing logger records the change itself; log is a dynamic field, so it is called
		// through Runtime.callField with an argument array of level, tag and message.
		if (com.torvatro.core.util.Logger.gLogger != null)
		{
			Log.trace.__hx_invoke2_o(0.0, "WARNING: Changing logger implementation", 0.0, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.util.Logger", "Logger.hx", "set"}, new String[]{"lineNumber"}, new double[]{58.0}));
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.gLogger, "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, "Logger", "Changing logger implementation"}));
		}
		
		// Passing the instance already installed still takes the warning branch above, because
		// only null is compared.
		com.torvatro.core.util.Logger.gLogger = logger;
	}


}
