package com.torvatro.core.util;

/**
 * Handle of a debug environment switch. The classes that hold one keep it in a static field
 * (gDebugEnv) that starts out null; it carries no members of its own.
 */
public class DebugEnv extends haxe.lang.HxObject
{
	public DebugEnv(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public DebugEnv()
	{
		com.torvatro.core.util.DebugEnv.__hx_ctor_com_torvatro_core_util_DebugEnv(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_DebugEnv(com.torvatro.core.util.DebugEnv __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.DebugEnv(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.util.DebugEnv();
	}
	
	
}
