// Trio struct "hdrSettingSet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HdrSettingSet extends TrioObject
{
	public static String STRUCT_NAME = "hdrSettingSet";
	// Kept above initialized so textual order delivers 7321 to register.
	public static int STRUCT_NUM = 7321;
	// Class loading triggers this registration, which passes an empty descriptor string.
	public static boolean initialized = TrioObjectRegistry.register("hdrSettingSet", STRUCT_NUM, HdrSettingSet.class, "");
	// Passes STRUCT_NUM into TrioObject's setup through the static helper.
	public HdrSettingSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HdrSettingSet(this); }
	// Skips that setup; it is the constructor __hx_createEmpty calls.
	public HdrSettingSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HdrSettingSet(HdrSettingSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HdrSettingSet(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully set-up instance; arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new HdrSettingSet(); }
}
