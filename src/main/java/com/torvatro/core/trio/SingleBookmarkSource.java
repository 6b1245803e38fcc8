// Trio struct "singleBookmarkSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SingleBookmarkSource extends TrioObject
{
	public static String STRUCT_NAME = "singleBookmarkSource";
	public static int STRUCT_NUM = 7762;
	// STRUCT_NUM sits above this line, so it already holds 7762 when register reads it. Moving it
	// below would pass 0, its default.
	public static boolean initialized = TrioObjectRegistry.register("singleBookmarkSource", STRUCT_NUM, SingleBookmarkSource.class, "");
	// Runs the static helper, and the EmptyObject constructor next to it does not.
	public SingleBookmarkSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SingleBookmarkSource(this); }
	public SingleBookmarkSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SingleBookmarkSource(SingleBookmarkSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SingleBookmarkSource(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new SingleBookmarkSource(); }
}
