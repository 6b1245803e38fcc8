// Trio struct "callerIdInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CallerIdInfo extends TrioObject
{
	public static String STRUCT_NAME = "callerIdInfo";
	public static int STRUCT_NUM = 7090;
	// The descriptor lists name and timeString among its fields. Unlike CallbackSeconds, this
	// class has no create helper to fill them.
	public static boolean initialized = TrioObjectRegistry.register("callerIdInfo", STRUCT_NUM, CallerIdInfo.class, "S592field592 S178name F605timeString");
	// Default construction tags the instance with 7090 through the static helper after
	// super(EMPTY).
	public CallerIdInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CallerIdInfo(this); }
	public CallerIdInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CallerIdInfo(CallerIdInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips that helper, so 7090 is not passed to TrioObject.
	public static Object __hx_createEmpty() { return new CallerIdInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CallerIdInfo(); }
}
