// Trio struct "deviceBindingRemove" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares no accessors; construction and registration under 7217 are all it defines.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceBindingRemove extends TrioObject
{
	public static String STRUCT_NAME = "deviceBindingRemove";
	public static int STRUCT_NUM = 7217;
	// Registration is a side effect of this static initializer, so it happens once, when the class
	// is first initialized, not once per instance.
	public static boolean initialized = TrioObjectRegistry.register("deviceBindingRemove", STRUCT_NUM, DeviceBindingRemove.class, "");
	// Calls super with EmptyObject, then tags the instance itself through __hx_ctor with
	// STRUCT_NUM.
	public DeviceBindingRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceBindingRemove(this); }
	public DeviceBindingRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceBindingRemove(DeviceBindingRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DeviceBindingRemove(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceBindingRemove(); }
}
