// Trio struct "wishlistDelete" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WishlistDelete extends TrioObject
{
	public static String STRUCT_NAME = "wishlistDelete";
	public static int STRUCT_NUM = 7982;
	// The descriptor string is empty, and no accessors follow.
	public static boolean initialized = TrioObjectRegistry.register("wishlistDelete", STRUCT_NUM, WishlistDelete.class, "");
	public WishlistDelete() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WishlistDelete(this); }
	// Skips the TrioObject setup and leaves STRUCT_NUM unapplied. It exists for __hx_createEmpty.
	public WishlistDelete(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WishlistDelete(WishlistDelete __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new WishlistDelete(haxe.lang.EmptyObject.EMPTY); }
	// arr plays no part, and the result equals new WishlistDelete().
	public static Object __hx_create(haxe.root.Array arr) { return new WishlistDelete(); }
}
