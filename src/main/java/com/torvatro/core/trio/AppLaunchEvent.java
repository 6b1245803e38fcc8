// Trio struct "appLaunchEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AppLaunchEvent extends LiveEvent
{
	public static String STRUCT_NAME = "appLaunchEvent";
	public static int STRUCT_NUM = 7018;
	// The four descriptor entries, 6003, 6000, 6001 and 6002, match the four keys that create
	// writes.
	public static boolean initialized = TrioObjectRegistry.register("appLaunchEvent", STRUCT_NUM, AppLaunchEvent.class, "76003appName /6000id 46001value '6002value2");
	public AppLaunchEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AppLaunchEvent(this); }
	public AppLaunchEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Although the class extends LiveEvent, this helper calls TrioObject's helper directly with
	// 7018.
	public static void __hx_ctor_com_torvatro_core_trio_AppLaunchEvent(AppLaunchEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes each argument under its own key: appName at 6003, id at 6000, value at 6001, boxed to
	// Integer by the Object cast, and value2 at 6002; for example, value 5 is stored as Integer 5.
	public static AppLaunchEvent create(String appName, Id id, int value, com.torvatro.core.ds.Long value2) { AppLaunchEvent me = new AppLaunchEvent(); me.mFields.set(6003, (Object) appName); me.mFields.set(6000, (Object) id); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new AppLaunchEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AppLaunchEvent(); }
}
