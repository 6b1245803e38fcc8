// Trio struct "deviceStatus" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceStatus extends TrioObject
{
	public static String STRUCT_NAME = "deviceStatus";
	public static int STRUCT_NUM = 7224;
	// Registers 7224; the literal name duplicates STRUCT_NAME and must be kept in step with it.
	public static boolean initialized = TrioObjectRegistry.register("deviceStatus", STRUCT_NUM, DeviceStatus.class, "");
	public DeviceStatus() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceStatus(this); }
	public DeviceStatus(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// In this class only the no-argument constructor reaches this helper; the EmptyObject
	// constructor and __hx_createEmpty bypass it.
	public static void __hx_ctor_com_torvatro_core_trio_DeviceStatus(DeviceStatus __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DeviceStatus(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceStatus(); }
}
