// Trio struct "caption" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Caption extends TrioObject
{
	public static String STRUCT_NAME = "caption";
	public static int STRUCT_NUM = 7097;
	// Registered under "caption" and 7097 when the class initializes.
	public static boolean initialized = TrioObjectRegistry.register("caption", STRUCT_NUM, Caption.class, "");
	// Tags each default-constructed instance with 7097 through the static helper, after
	// super(EMPTY).
	public Caption() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Caption(this); }
	public Caption(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Caption(Caption __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Built through the EMPTY path only, so the 7097 helper is skipped.
	public static Object __hx_createEmpty() { return new Caption(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored, so the result is the same as new Caption().
	public static Object __hx_create(haxe.root.Array arr) { return new Caption(); }
}
