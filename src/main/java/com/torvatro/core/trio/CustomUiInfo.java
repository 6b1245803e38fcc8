// Trio struct "customUiInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Holds no accessors of its own, only the construction and registration members that every struct
 * here shares.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CustomUiInfo extends TrioObject
{
	public static String STRUCT_NAME = "customUiInfo";
	public static int STRUCT_NUM = 7210;
	// Runs once during class initialization. The struct name is given as a literal, not as
	// STRUCT_NAME, so changing one does not change the other.
	public static boolean initialized = TrioObjectRegistry.register("customUiInfo", STRUCT_NUM, CustomUiInfo.class, "");
	public CustomUiInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CustomUiInfo(this); }
	public CustomUiInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CustomUiInfo(CustomUiInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Used where an instance is wanted without the STRUCT_NUM tagging that the public constructor
	// does.
	public static Object __hx_createEmpty() { return new CustomUiInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CustomUiInfo(); }
}
