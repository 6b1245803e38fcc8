// Trio struct "deviceBindingStatusEventRegister" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines no accessors. It is registered under 5723, a number outside the 7203 to 7219 run of its
 * neighbours.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceBindingStatusEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "deviceBindingStatusEventRegister";
	public static int STRUCT_NUM = 5723;
	// The literal name here and STRUCT_NAME are separate copies, so a rename has to touch both to
	// keep them equal.
	public static boolean initialized = TrioObjectRegistry.register("deviceBindingStatusEventRegister", STRUCT_NUM, DeviceBindingStatusEventRegister.class, "");
	// Tags the new instance through __hx_ctor after the superclass constructor returns.
	public DeviceBindingStatusEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceBindingStatusEventRegister(this); }
	public DeviceBindingStatusEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceBindingStatusEventRegister(DeviceBindingStatusEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DeviceBindingStatusEventRegister(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and yields a tagged instance, whereas __hx_createEmpty leaves out the tagging.
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceBindingStatusEventRegister(); }
}
