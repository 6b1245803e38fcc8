// Trio struct "deviceAdParamsGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares no accessors; only the members needed to construct it and register it under 7216.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceAdParamsGet extends TrioObject
{
	public static String STRUCT_NAME = "deviceAdParamsGet";
	public static int STRUCT_NUM = 7216;
	public static boolean initialized = TrioObjectRegistry.register("deviceAdParamsGet", STRUCT_NUM, DeviceAdParamsGet.class, "");
	// Runs the static __hx_ctor helper after the superclass constructor, tagging the instance with
	// STRUCT_NUM.
	public DeviceAdParamsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceAdParamsGet(this); }
	public DeviceAdParamsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceAdParamsGet(DeviceAdParamsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DeviceAdParamsGet(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr, so any constructor arguments are ignored and the result equals new
	// DeviceAdParamsGet().
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceAdParamsGet(); }
}
