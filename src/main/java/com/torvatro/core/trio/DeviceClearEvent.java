// Trio struct "deviceClearEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Has no accessors, plus a create factory that returns a plain tagged instance.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceClearEvent extends TrioObject
{
	public static String STRUCT_NAME = "deviceClearEvent";
	public static int STRUCT_NUM = 7219;
	// Registration runs at class initialization, so it has already happened by the time create
	// returns its first instance.
	public static boolean initialized = TrioObjectRegistry.register("deviceClearEvent", STRUCT_NUM, DeviceClearEvent.class, "");
	public DeviceClearEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceClearEvent(this); }
	public DeviceClearEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceClearEvent(DeviceClearEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Equivalent to new DeviceClearEvent(); it takes no arguments, so no field is set.
	public static DeviceClearEvent create() { DeviceClearEvent me = new DeviceClearEvent(); return me; }
	public static Object __hx_createEmpty() { return new DeviceClearEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and gives the same result as create.
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceClearEvent(); }
}
