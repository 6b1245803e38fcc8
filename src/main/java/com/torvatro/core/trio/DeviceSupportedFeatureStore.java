// Trio struct "deviceSupportedFeatureStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceSupportedFeatureStore extends TrioObject
{
	public static String STRUCT_NAME = "deviceSupportedFeatureStore";
	public static int STRUCT_NUM = 7229;
	// Registers 7229; it must remain after STRUCT_NUM, because a register call ahead of it would
	// read the default 0.
	public static boolean initialized = TrioObjectRegistry.register("deviceSupportedFeatureStore", STRUCT_NUM, DeviceSupportedFeatureStore.class, "");
	public DeviceSupportedFeatureStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceSupportedFeatureStore(this); }
	public DeviceSupportedFeatureStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Gives TrioObject's helper this class's number; in this class it is reached only from the
	// no-argument constructor.
	public static void __hx_ctor_com_torvatro_core_trio_DeviceSupportedFeatureStore(DeviceSupportedFeatureStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DeviceSupportedFeatureStore(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns an instance with its struct number set by the helper, unlike
	// __hx_createEmpty.
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceSupportedFeatureStore(); }
}
