// Trio struct "deviceStatusUpdateNotification" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceStatusUpdateNotification extends BodyNotification
{
	public static String STRUCT_NAME = "deviceStatusUpdateNotification";
	public static int STRUCT_NUM = 7225;
	// One field, deviceStatus, numbered 1112; this class defines no setter or create method, so
	// nothing in it writes that field.
	public static boolean initialized = TrioObjectRegistry.register("deviceStatusUpdateNotification", STRUCT_NUM, DeviceStatusUpdateNotification.class, "T1112deviceStatus");
	public DeviceStatusUpdateNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceStatusUpdateNotification(this); }
	public DeviceStatusUpdateNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The number passed is this class's own 7225, read from its own static field even though the
	// class extends BodyNotification; this helper is reached only from the no-argument
	// constructor.
	public static void __hx_ctor_com_torvatro_core_trio_DeviceStatusUpdateNotification(DeviceStatusUpdateNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DeviceStatusUpdateNotification(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceStatusUpdateNotification(); }
}
