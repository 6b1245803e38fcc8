// Trio struct "deviceClearNotification" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceClearNotification extends BodyNotification
{
	// Only informational: register below takes the name as its own literal, so keep this field and
	// that literal equal when renaming.
	public static String STRUCT_NAME = "deviceClearNotification";
	public static int STRUCT_NUM = 7220;
	// Static fields initialize in textual order, so this call must stay below STRUCT_NUM; placed
	// above it, the call would register the default 0 instead of 7220.
	public static boolean initialized = TrioObjectRegistry.register("deviceClearNotification", STRUCT_NUM, DeviceClearNotification.class, "");
	public DeviceClearNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceClearNotification(this); }
	public DeviceClearNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes this class's own STRUCT_NUM, 7220, straight to TrioObject's constructor helper.
	public static void __hx_ctor_com_torvatro_core_trio_DeviceClearNotification(DeviceClearNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DeviceClearNotification(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceClearNotification(); }
}
