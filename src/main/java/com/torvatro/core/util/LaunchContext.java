/*
 * Map of string keys to string values for launch data. Both constructors pass EMPTY to the
 * StringMap superclass, so the map is set up only through __hx_ctor. The no-argument constructor
 * calls that hook, and the EmptyObject constructor skips it. The static factories build a
 * SysLaunchContext from the serialized value after converting it with Runtime.toString.
 */
package com.torvatro.core.util;

public class LaunchContext extends haxe.ds.StringMap<java.lang.String>
{
	public LaunchContext(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public LaunchContext()
	{
		// Passing EMPTY skips the superclass's own setup, so the hook on the next line is what
		// initialises the map.
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.util.LaunchContext.__hx_ctor_com_torvatro_core_util_LaunchContext(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_LaunchContext(com.torvatro.core.util.LaunchContext __hx_this)
	{
		haxe.ds.StringMap.__hx_ctor_haxe_ds_StringMap(__hx_this);
	}
	
	
	public static   Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.util.LaunchContext();
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.LaunchContext(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Converts the argument with Runtime.toString and passes null for the argument list; the
	 * result is a SysLaunchContext typed as LaunchContext.
	 */
	public static   com.torvatro.core.util.LaunchContext getLaunchContext(Object serializedString)
	{
		return new com.torvatro.core.util.SysLaunchContext(haxe.lang.Runtime.toString(serializedString), ((haxe.root.Array<java.lang.String>) (null) ));
	}
	
	
	/**
	 * Same conversion as getLaunchContext, but it forwards the caller's args and returns the
	 * SysLaunchContext type directly.
	 */
	public static   com.torvatro.core.util.SysLaunchContext TESTONLY_getSysContext(Object serializedString, haxe.root.Array<java.lang.String> args)
	{
		return new com.torvatro.core.util.SysLaunchContext(haxe.lang.Runtime.toString(serializedString), args);
	}
	
	
}
