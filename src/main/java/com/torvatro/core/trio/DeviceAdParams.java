// Trio struct "deviceAdParams" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Has no accessors; the registry knows the struct by the literal "deviceAdParams" and the number
 * 7215.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceAdParams extends TrioObject
{
	public static String STRUCT_NAME = "deviceAdParams";
	public static int STRUCT_NUM = 7215;
	// Executed at class initialization, which also means a class that is never loaded is never
	// registered.
	public static boolean initialized = TrioObjectRegistry.register("deviceAdParams", STRUCT_NUM, DeviceAdParams.class, "");
	public DeviceAdParams() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceAdParams(this); }
	public DeviceAdParams(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceAdParams(DeviceAdParams __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds an instance through the EmptyObject constructor, skipping __hx_ctor and therefore the
	// STRUCT_NUM tag.
	public static Object __hx_createEmpty() { return new DeviceAdParams(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceAdParams(); }
}
