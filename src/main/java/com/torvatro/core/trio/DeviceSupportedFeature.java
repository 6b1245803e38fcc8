// Trio struct "deviceSupportedFeature" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceSupportedFeature extends TrioObject
{
	public static String STRUCT_NAME = "deviceSupportedFeature";
	public static int STRUCT_NUM = 7226;
	// Runs on first class initialization and depends on STRUCT_NUM above it already holding 7226.
	public static boolean initialized = TrioObjectRegistry.register("deviceSupportedFeature", STRUCT_NUM, DeviceSupportedFeature.class, "");
	// Sets up through the helper below; use this rather than the EmptyObject constructor when the
	// instance needs its struct number.
	public DeviceSupportedFeature() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DeviceSupportedFeature(this); }
	public DeviceSupportedFeature(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DeviceSupportedFeature(DeviceSupportedFeature __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DeviceSupportedFeature(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the result matches the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new DeviceSupportedFeature(); }
}
