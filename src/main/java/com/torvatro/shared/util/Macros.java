/*
 * Routes log messages to the shared Logger with the caller's class name as a prefix, and offers a
 * checked cast that yields null instead of throwing. Both helpers are static, and instances carry
 * no state.
 */
package com.torvatro.shared.util;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;

public class Macros extends HxObject
{
	public Macros(EmptyObject empty)
	{
	}
	public Macros()
	{
		com.torvatro.shared.util.Macros.__hx_ctor_com_torvatro_shared_util_Macros(this);
	}
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.Macros(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.Macros();
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_Macros(com.torvatro.shared.util.Macros macros)
	{
	}
	
	
	/**
	 * Does nothing when msgString is null. Otherwise a trailing Impl is cut from callingClass, so
	 * FooImpl with hello logs Foo: hello, passed along with the level and the trimmed name.
	 */
	public static void feedLogger(LogLevel level, String callingClass, String msgString)
	{
		if ( msgString != null)
		{
			if ( callingClass.endsWith("Impl") )
			{
				callingClass = StringExt.substr(callingClass, 0, (callingClass).length()-4);
			}
			String msg = "" + callingClass + ": " + msgString;

			// Logger.log is resolved dynamically
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{level, callingClass, msg}));
		}
	}
	
	
	public static  int MAX_LOG_MSG_LENGTH = 3800;
	
	
	/**
	 * Returns o as T when Std.is accepts it as an instance of c, otherwise null.
	 */
	public static  <T> T tryCast(Object o, Class<?> c)
	{
		if (Std.is(o, c))
		{
			return ( (T) (o) );
		}
		
		return null;
	}
	
	
}
