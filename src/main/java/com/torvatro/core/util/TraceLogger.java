/*
 * Turns a variadic log call into one trace line. The constructor stores in the public log field a
 * varargs wrapper around logArray, so a call log(level, tag, message, extras...) reaches logArray
 * with all its arguments in one array. The reflective overrides expose log for reading and writing
 * and logArray as a closure, so dynamic Haxe callers can reach both by name.
 */
package com.torvatro.core.util;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Reflect;
import haxe.root.Std;

/**
 * ILogger that writes each line through haxe.Log.trace. Logger.get() uses it until a real logger
 * is set.
 */
public class TraceLogger extends HxObject implements com.torvatro.core.util.ILogger
{
	public TraceLogger(EmptyObject empty)
	{
	}
	
	
	public TraceLogger()
	{
		com.torvatro.core.util.TraceLogger.__hx_ctor_com_torvatro_core_util_TraceLogger(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_TraceLogger(com.torvatro.core.util.TraceLogger logger)
	{
		// log(...) collects its arguments into an array and forwards them to logArray
		logger.log = Reflect.makeVarArgs(new Closure(logger, "logArray"));
	}
	
	
	public  java.lang.Object log;
	
	/**
	 * Traces "LEVEL tag: message extra1 extra2". Arguments after the message are appended with
	 * single spaces, as PlatformLogger does.
	 */
	public   void logArray(Array params)
	{
		// With fewer than three arguments the whole array is traced as one plain line, and nothing
		// is formatted.
		if (params.length < 3)
		{
			haxe.Log.trace.__hx_invoke2_o(0.0, ( "log() needs level, tag and message: " + Std.string(params) ), 0.0, null);
			return ;
		}
		
		// Index 2 is the message, and each argument from index 3 on follows after one space:
		// ["INFO", "net", "up", 3, true] gives "up 3 true".
		java.lang.String msg = Std.string(params.__get(2));
		{
			int i = 3;
			while (i < params.length)
			{
				msg = ( msg + " " + Std.string(params.__get(i)) );
				i++;
			}
			
		}
		
		// Level and tag go in front, so the example above traces "INFO net: up 3 true". Std.string
		// turns any argument, null included, into text.
		haxe.Log.trace.__hx_invoke2_o(0.0, ( Std.string(params.__get(0)) + " " + Std.string(params.__get(1)) + ": " + msg ), 0.0, null);
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		if (field.equals("log"))
		{
			return this.log;
		}
		
		if (field.equals("logArray"))
		{
			return new Closure(this, "logArray");
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		// Only log is listed as a field. logArray is a method, reached through __hx_getField and
		// __hx_invokeField.
		baseArr.push("log");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		if (field.equals("logArray"))
		{
			// The array built by the varargs wrapper arrives as the first dynamic argument.
			this.logArray((Array) dynargs.__get(0));
			return null;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		if (field.equals("log"))
		{
			this.log = value;
			return value;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.TraceLogger(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.TraceLogger();
	}
	
	
}
