/*
 * Defines only the constructors and the two factory hooks the Haxe runtime uses to create
 * instances; the class has no fields and no other methods, so every instance is empty and has no
 * behaviour.
 */
package com.torvatro.core.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class PerformanceLogger extends HxObject
{


	public PerformanceLogger(EmptyObject empty)
	{
	}


	public PerformanceLogger()
	{
		com.torvatro.core.util.PerformanceLogger.__hx_ctor_com_torvatro_core_util_PerformanceLogger(this);
	}


	/**
	 * Empty initializer, so instances from either constructor are identical.
	 */
	public static   void __hx_ctor_com_torvatro_core_util_PerformanceLogger(com.torvatro.core.util.PerformanceLogger logger)
	{
	}


	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.PerformanceLogger(EmptyObject.EMPTY);
	}


	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.PerformanceLogger();
	}


}
