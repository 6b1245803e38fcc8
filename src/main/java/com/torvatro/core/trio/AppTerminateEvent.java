// Trio struct "appTerminateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AppTerminateEvent extends LiveEvent
{
	public static String STRUCT_NAME = "appTerminateEvent";
	public static int STRUCT_NUM = 7019;
	// Uses the same four keys as AppLaunchEvent's descriptor string; the two differ in struct
	// name, number and registered class.
	public static boolean initialized = TrioObjectRegistry.register("appTerminateEvent", STRUCT_NUM, AppTerminateEvent.class, "76003appName /6000id 46001value '6002value2");
	public AppTerminateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AppTerminateEvent(this); }
	public AppTerminateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's helper with no LiveEvent-specific step and tags the event with 7019.
	public static void __hx_ctor_com_torvatro_core_trio_AppTerminateEvent(AppTerminateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores appName, id, value and value2 under 6003, 6000, 6001 and 6002; the int is autoboxed,
	// so create("x", id, 3, v2) stores Integer 3 at 6001.
	public static AppTerminateEvent create(String appName, Id id, int value, com.torvatro.core.ds.Long value2) { AppTerminateEvent me = new AppTerminateEvent(); me.mFields.set(6003, (Object) appName); me.mFields.set(6000, (Object) id); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new AppTerminateEvent(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new AppTerminateEvent(); }
}
