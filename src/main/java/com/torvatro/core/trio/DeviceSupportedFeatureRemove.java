// Trio struct "deviceSupportedFeatureRemove" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceSupportedFeatureRemove extends TrioObject
{
	// Only descriptive within this class: the register call below repeats the name as a literal
	// instead of reading this field.
	public static String STRUCT_NAME = "deviceSupportedFeatureRemove";
	public static int STRUCT_NUM = 7227;
	public static boolean initialized = TrioObjectRegistry.register("deviceSupportedFeatureRemove", STRUCT_NUM, DeviceSupportedFeatureRemove.class, "");
	public DeviceSupportedFeatureRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceSupportedFeatureRemove(this); }
	public DeviceSupportedFeatureRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Receives the instance from the no-argument constructor and passes it with 7227 to
	// TrioObject's helper; the EmptyObject path never gets here.
	public static void __hx_ctor_com_torvatro_core_trio_DeviceSupportedFeatureRemove(DeviceSupportedFeatureRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Used where an instance is wanted without the helper's setup.
	public static Object __hx_createEmpty() { return new DeviceSupportedFeatureRemove(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceSupportedFeatureRemove(); }
}
