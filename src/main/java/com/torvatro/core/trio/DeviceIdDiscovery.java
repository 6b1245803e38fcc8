// Trio struct "deviceIdDiscovery" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceIdDiscovery extends TrioObject
{
	public static String STRUCT_NAME = "deviceIdDiscovery";
	public static int STRUCT_NUM = 7222;
	// As a static initializer this runs only when the class is first initialized, so until then
	// 7222 is not registered by this line.
	public static boolean initialized = TrioObjectRegistry.register("deviceIdDiscovery", STRUCT_NUM, DeviceIdDiscovery.class, "");
	public DeviceIdDiscovery() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceIdDiscovery(this); }
	public DeviceIdDiscovery(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceIdDiscovery(DeviceIdDiscovery __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Goes through the EmptyObject constructor, which never calls the helper, so this path does
	// not hand STRUCT_NUM to TrioObject.
	public static Object __hx_createEmpty() { return new DeviceIdDiscovery(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceIdDiscovery(); }
}
