// Trio struct "hdrSetting" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HdrSetting extends TrioObject
{
	public static String STRUCT_NAME = "hdrSetting";
	// Static fields initialize top to bottom, so this line must stay above initialized for
	// register to see 7319.
	public static int STRUCT_NUM = 7319;
	// Registers on class load with an empty descriptor string.
	public static boolean initialized = TrioObjectRegistry.register("hdrSetting", STRUCT_NUM, HdrSetting.class, "");
	// Full construction, tying the instance to STRUCT_NUM.
	public HdrSetting() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HdrSetting(this); }
	// Skips the per-struct setup, as __hx_createEmpty requires.
	public HdrSetting(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HdrSetting(HdrSetting __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HdrSetting(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns the fully constructed form.
	public static Object __hx_create(haxe.root.Array arr) { return new HdrSetting(); }
}
