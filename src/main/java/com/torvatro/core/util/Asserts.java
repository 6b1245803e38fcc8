package com.torvatro.core.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Where the assertion macros of the Haxe code end up. Every call site passes the two flags of its
 * macro, the condition as source text, an optional message and the position of the call:
 * (false, false, ...) is a plain assert, (true, false, ...) an assert after which the app must be
 * restarted, (false, true, ...) an external condition that is reported and then continued.
 * A failure is logged, noted in AssertTracker and handed to AssertionFailedEventDispatcher; the
 * call then returns, so the code after an assertion always runs.
 */
public class Asserts extends HxObject
{
	public Asserts(EmptyObject empty)
	{
	}
	
	
	public Asserts()
	{
		com.torvatro.core.util.Asserts.__hx_ctor_com_torvatro_core_util_Asserts(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_Asserts(com.torvatro.core.util.Asserts __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.Asserts(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.Asserts();
	}
	
	
	public static final java.lang.String ASSERT = "ASSERT";
	
	public static final java.lang.String ASSERT_AND_RESTART_APP = "ASSERT_AND_RESTART_APP";
	
	public static final java.lang.String ASSERT_EXTERNAL_CONDITION_AND_CONTINUE = "ASSERT_EXTERNAL_CONDITION_AND_CONTINUE";
	
	/**
	 * Set while a failure is being reported, so that an assertion raised by a logger or a callback
	 * during the report is not reported again in a loop.
	 */
	public static  boolean gReporting;
	
	public static   void INTERNAL_fail(boolean restartApp, boolean externalCondition, java.lang.String condition, java.lang.String message, java.lang.Object posInfos)
	{
		java.lang.String assertType = ( restartApp ) ? ( com.torvatro.core.util.Asserts.ASSERT_AND_RESTART_APP ) : ( ( externalCondition ) ? ( com.torvatro.core.util.Asserts.ASSERT_EXTERNAL_CONDITION_AND_CONTINUE ) : ( com.torvatro.core.util.Asserts.ASSERT ) );
		if (restartApp)
		{
			com.torvatro.core.util.AssertTracker.TESTONLY_assertAndRestartAppFired();
		}
		else if (externalCondition)
		{
			com.torvatro.core.util.AssertTracker.TESTONLY_assertExternalConditionAndContinueFired();
		}
		else
		{
			com.torvatro.core.util.AssertTracker.TESTONLY_assertFired();
		}
		
		if (com.torvatro.core.util.Asserts.gReporting)
		{
			return ;
		}
		
		com.torvatro.core.util.Asserts.gReporting = true;
		try
		{
			java.lang.String text = com.torvatro.core.util.Asserts.describe(assertType, condition, message, posInfos);
			// An external condition is not a bug of the app, so it is only a warning.
			com.torvatro.core.util.LogLevel level = ( restartApp ) ? ( com.torvatro.core.util.LogLevel.FATAL ) : ( ( externalCondition ) ? ( com.torvatro.core.util.LogLevel.WARNING ) : ( com.torvatro.core.util.LogLevel.ERROR ) );
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{level, "Asserts", text}));
			com.torvatro.core.util.AssertionFailedEventDispatcher.dispatch(assertType, text);
		}
		finally
		{
			com.torvatro.core.util.Asserts.gReporting = false;
		}
		
	}
	
	
	/**
	 * "ASSERT failed: (bodyId != null) bodyId is null at a.b.C.method (C.hx:98)"; the message and
	 * the position are left out when absent.
	 */
	public static   java.lang.String describe(java.lang.String assertType, java.lang.String condition, java.lang.String message, java.lang.Object posInfos)
	{
		java.lang.String text = ( assertType + " failed: (" + condition + ")" );
		if (message != null)
		{
			text = ( text + " " + message );
		}
		
		if (posInfos != null)
		{
			java.lang.Object className = haxe.lang.Runtime.getField(posInfos, "className", false);
			java.lang.Object methodName = haxe.lang.Runtime.getField(posInfos, "methodName", false);
			java.lang.Object fileName = haxe.lang.Runtime.getField(posInfos, "fileName", false);
			int lineNumber = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(posInfos, "lineNumber", false));
			text = ( text + " at " + haxe.root.Std.string(className) + "." + haxe.root.Std.string(methodName) + " (" + haxe.root.Std.string(fileName) + ":" + lineNumber + ")" );
		}
		
		return text;
	}
	
	
}
