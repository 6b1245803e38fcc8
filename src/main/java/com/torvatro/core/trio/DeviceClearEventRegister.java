// Trio struct "deviceClearEventRegister" of the wire protocol.
package com.torvatro.core.trio;

/**
 * No accessors; only construction and registration under 5743.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceClearEventRegister extends TrioObject
{
	public static String STRUCT_NAME = "deviceClearEventRegister";
	// register reads it once at class initialization, and __hx_ctor reads it on every no-argument
	// construction. Both therefore see 5743 unless the non-final field is reassigned.
	public static int STRUCT_NUM = 5743;
	// Depends on STRUCT_NUM being declared above it. Static initializers run in order, so a later
	// declaration would hand register 0.
	public static boolean initialized = TrioObjectRegistry.register("deviceClearEventRegister", STRUCT_NUM, DeviceClearEventRegister.class, "");
	public DeviceClearEventRegister() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceClearEventRegister(this); }
	public DeviceClearEventRegister(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceClearEventRegister(DeviceClearEventRegister __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an untagged instance through the EmptyObject constructor.
	public static Object __hx_createEmpty() { return new DeviceClearEventRegister(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceClearEventRegister(); }
}
