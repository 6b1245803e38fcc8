// Trio struct "hdrSettingGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HdrSettingGet extends TrioObject
{
	public static String STRUCT_NAME = "hdrSettingGet";
	// Must precede initialized, or register would receive 0 instead of 7320.
	public static int STRUCT_NUM = 7320;
	// Fires once, when the class loads. The descriptor is an empty string, and there is no
	// factory.
	public static boolean initialized = TrioObjectRegistry.register("hdrSettingGet", STRUCT_NUM, HdrSettingGet.class, "");
	// Runs TrioObject's setup with STRUCT_NUM through the static helper.
	public HdrSettingGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HdrSettingGet(this); }
	// The bare form without that setup, reached through __hx_createEmpty.
	public HdrSettingGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HdrSettingGet(HdrSettingGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HdrSettingGet(haxe.lang.EmptyObject.EMPTY); }
	// Builds through the full constructor and leaves arr unread.
	public static Object __hx_create(haxe.root.Array arr) { return new HdrSettingGet(); }
}
