// Trio struct "socuSetting" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SocuSetting extends TrioObject
{
	public static String STRUCT_NAME = "socuSetting";
	public static int STRUCT_NUM = 7778;
	// Passes an empty descriptor, so no field numbers are declared for this struct; the name
	// literal repeats STRUCT_NAME instead of referring to it, so the two must be kept equal by
	// hand.
	public static boolean initialized = TrioObjectRegistry.register("socuSetting", STRUCT_NUM, SocuSetting.class, "");
	public SocuSetting() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SocuSetting(this); }
	public SocuSetting(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Applies STRUCT_NUM 7778 through TrioObject's static init; only the no-arg constructor calls
	// it.
	public static void __hx_ctor_com_torvatro_core_trio_SocuSetting(SocuSetting __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SocuSetting(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SocuSetting(); }
}
