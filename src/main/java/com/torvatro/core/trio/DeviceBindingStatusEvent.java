// Trio struct "deviceBindingStatusEvent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Carries a single deviceStatus value at field 1112, which create sets.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceBindingStatusEvent extends TrioObject
{
	public static String STRUCT_NAME = "deviceBindingStatusEvent";
	public static int STRUCT_NUM = 7218;
	// "81112deviceStatus" splits into tag 8 and number 1112, the key that create writes.
	public static boolean initialized = TrioObjectRegistry.register("deviceBindingStatusEvent", STRUCT_NUM, DeviceBindingStatusEvent.class, "81112deviceStatus");
	public DeviceBindingStatusEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceBindingStatusEvent(this); }
	public DeviceBindingStatusEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceBindingStatusEvent(DeviceBindingStatusEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the argument under 1112 without a null check; this class defines no getter for it.
	public static DeviceBindingStatusEvent create(DeviceStatus deviceStatus) { DeviceBindingStatusEvent me = new DeviceBindingStatusEvent(); me.mFields.set(1112, (Object) deviceStatus); return me; }
	public static Object __hx_createEmpty() { return new DeviceBindingStatusEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, so unlike create it never sets deviceStatus.
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceBindingStatusEvent(); }
}
