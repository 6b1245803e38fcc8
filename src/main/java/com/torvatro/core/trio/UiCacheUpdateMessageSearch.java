// Trio struct "uiCacheUpdateMessageSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiCacheUpdateMessageSearch extends TrioObject
{
	public static String STRUCT_NAME = "uiCacheUpdateMessageSearch";
	// 2468 follows the Remove struct's 2467 rather than the sequence of the surrounding files;
	// both registration and construction take it from this field.
	public static int STRUCT_NUM = 2468;
	public static boolean initialized = TrioObjectRegistry.register("uiCacheUpdateMessageSearch", STRUCT_NUM, UiCacheUpdateMessageSearch.class, "");
	public UiCacheUpdateMessageSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiCacheUpdateMessageSearch(this); }
	// Skips the TrioObject constructor, so no struct number is stamped; this is the path
	// __hx_createEmpty uses.
	public UiCacheUpdateMessageSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiCacheUpdateMessageSearch(UiCacheUpdateMessageSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiCacheUpdateMessageSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new UiCacheUpdateMessageSearch(); }
}
