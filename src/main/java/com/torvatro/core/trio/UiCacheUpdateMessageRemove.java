// Trio struct "uiCacheUpdateMessageRemove" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiCacheUpdateMessageRemove extends TrioObject
{
	public static String STRUCT_NAME = "uiCacheUpdateMessageRemove";
	// Unlike the neighbouring structs numbered in the 7800s and 7900s, this one is 2467; the
	// registry call and the constructor helper both read it from here.
	public static int STRUCT_NUM = 2467;
	public static boolean initialized = TrioObjectRegistry.register("uiCacheUpdateMessageRemove", STRUCT_NUM, UiCacheUpdateMessageRemove.class, "");
	public UiCacheUpdateMessageRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiCacheUpdateMessageRemove(this); }
	// Leaves the struct number unset, because the TrioObject constructor is not called; only
	// __hx_createEmpty reaches it.
	public UiCacheUpdateMessageRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiCacheUpdateMessageRemove(UiCacheUpdateMessageRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiCacheUpdateMessageRemove(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; every call yields a fully constructed instance stamped with 2467.
	public static Object __hx_create(haxe.root.Array arr) { return new UiCacheUpdateMessageRemove(); }
}
