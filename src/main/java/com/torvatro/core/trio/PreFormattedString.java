// Trio struct "preFormattedString" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "preFormattedString", number 7627. Instances come from the no-arg constructor,
 * __hx_create or __hx_createEmpty, and only the last skips tagging.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PreFormattedString extends TrioObject
{
	public static String STRUCT_NAME = "preFormattedString";
	public static int STRUCT_NUM = 7627;
	public static boolean initialized = TrioObjectRegistry.register("preFormattedString", STRUCT_NUM, PreFormattedString.class, "");
	// Java requires the super call to come first, so the tagging is done afterwards through the
	// static helper rather than through a super argument.
	public PreFormattedString() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PreFormattedString(this); }
	public PreFormattedString(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PreFormattedString(PreFormattedString __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PreFormattedString(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PreFormattedString(); }
}
