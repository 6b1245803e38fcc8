/*
 * Static facade whose methods forward each call by reflection to whatever class is held in cls,
 * looking up a static method by name and passing the arguments as a Haxe Array. By default cls is
 * the RuntimeJava class in the runtimeimpl package, and setMockApi can swap it for the RuntimeMock
 * class. Because every method reads cls at the moment it is called, a swap takes effect on the
 * next call without touching any caller. Methods that return a value convert the reflective result
 * with haxe.lang.Runtime.toInt or toBool.
 */
package com.torvatro.platform.runtime;

public class RuntimeJava extends haxe.lang.HxObject
{
	public RuntimeJava()
	{
		com.torvatro.platform.runtime.RuntimeJava.__hx_ctor_com_torvatro_platform_runtime_RuntimeJava(this);
	}
	
	
	public RuntimeJava(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_runtime_RuntimeJava(com.torvatro.platform.runtime.RuntimeJava __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.runtime.RuntimeJava();
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.runtime.RuntimeJava(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Looks up "runtimeAssert" rather than "assert" on the target class, matching the native name
	 * that the static block records for assert in __meta__.
	 */
	public static   void _assert(boolean condition, java.lang.String msg)
	{
		java.lang.Class cls = com.torvatro.platform.runtime.RuntimeJava.cls;
		haxe.root.Reflect.callMethod(cls, haxe.lang.Runtime.getField(cls, "runtimeAssert", false), new haxe.root.Array(new java.lang.Object[]{condition, msg}));
	}
	
	
	public static   void cancelCallBack(int id)
	{
		java.lang.Class cls = com.torvatro.platform.runtime.RuntimeJava.cls;
		haxe.root.Reflect.callMethod(cls, haxe.lang.Runtime.getField(cls, "cancelCallBack", false), new haxe.root.Array(new java.lang.Object[]{id}));
	}
	
	
	/**
	 * Returns the int the target's callBackOnMainThread produces, passed through Runtime.toInt;
	 * callBackLater and callBack follow the same pattern, and cancelCallBack takes the same kind
	 * of int id.
	 */
	public static   int callBackOnMainThread(haxe.lang.Function callback, java.lang.Object param)
	{
		java.lang.Class cls = com.torvatro.platform.runtime.RuntimeJava.cls;
		return ((int) (haxe.lang.Runtime.toInt(haxe.root.Reflect.callMethod(cls, haxe.lang.Runtime.getField(cls, "callBackOnMainThread", false), new haxe.root.Array(new java.lang.Object[]{callback, param})))) );
	}
	
	
	public static   int callBackLater(haxe.lang.Function callback, double interval, java.lang.Object param)
	{
		java.lang.Class cls = com.torvatro.platform.runtime.RuntimeJava.cls;
		return ((int) (haxe.lang.Runtime.toInt(haxe.root.Reflect.callMethod(cls, haxe.lang.Runtime.getField(cls, "callBackLater", false), new haxe.root.Array(new java.lang.Object[]{callback, interval, param})))) );
	}
	
	
	public static   int callBack(haxe.lang.Function callback, java.lang.Object param)
	{
		java.lang.Class cls = com.torvatro.platform.runtime.RuntimeJava.cls;
		return ((int) (haxe.lang.Runtime.toInt(haxe.root.Reflect.callMethod(cls, haxe.lang.Runtime.getField(cls, "callBack", false), new haxe.root.Array(new java.lang.Object[]{callback, param})))) );
	}
	
	
	public static   boolean isInCoreThread()
	{
		java.lang.Class cls = com.torvatro.platform.runtime.RuntimeJava.cls;
		return haxe.lang.Runtime.toBool(haxe.root.Reflect.callMethod(cls, haxe.lang.Runtime.getField(cls, "isInCoreThread", false), new haxe.root.Array(new java.lang.Object[]{})));
	}
	
	
	/**
	 * Picks the class by name: true selects the RuntimeMock class in this package and false
	 * restores the default runtimeimpl class. Type.resolveClass yields null when no class of that
	 * name is loaded.
	 */
	public static   void setMockApi(boolean mock)
	{
		com.torvatro.platform.runtime.RuntimeJava.cls = ((java.lang.Class) (haxe.root.Type.resolveClass(((java.lang.String) (mock ? "com.torvatro.platform.runtime.RuntimeMock" : "com.torvatro.platform.runtimeimpl.RuntimeJava") ))) );
	}
	
	
	public static java.lang.Object __meta__;
	/**
	 * Target class for every forwarded call; it is read fresh on each call and replaced only by
	 * setMockApi or the static initializer.
	 */
	public static java.lang.Class cls;
	public static int MOCK_ID;
	static
	{
		// Builds the metadata as statics.assert.native = ["runtimeAssert"], which records that the
		// assert member maps to the native name runtimeAssert that _assert uses.
		haxe.lang.DynamicObject dyn = new haxe.lang.DynamicObject(new java.lang.String[]{"native"}, new java.lang.Object[]{new haxe.root.Array(new java.lang.Object[]{"runtimeAssert"})}, new java.lang.String[]{}, new double[]{});
		haxe.lang.DynamicObject dyn1 = new haxe.lang.DynamicObject(new java.lang.String[]{"assert"}, new java.lang.Object[]{dyn}, new java.lang.String[]{}, new double[]{});
		com.torvatro.platform.runtime.RuntimeJava.__meta__ = new haxe.lang.DynamicObject(new java.lang.String[]{"statics"}, new java.lang.Object[]{dyn1}, new java.lang.String[]{}, new double[]{});
		// Starts with the runtimeimpl class, so calls go there until setMockApi(true) is called.
		com.torvatro.platform.runtime.RuntimeJava.cls = ((java.lang.Class) (haxe.root.Type.resolveClass("com.torvatro.platform.runtimeimpl.RuntimeJava")) );
		com.torvatro.platform.runtime.RuntimeJava.MOCK_ID = 1;
	}
	
	
}
