// Trio struct "wishlistList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WishlistList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "wishlistList";
	public static int STRUCT_NUM = 7983;
	// 2420 is the key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("wishlistList", STRUCT_NUM, WishlistList.class, "p2420wishlist");
	public WishlistList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WishlistList(this); }
	public WishlistList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WishlistList(WishlistList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new WishlistList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new WishlistList(); }
	// Hands back the raw value under key 2420 for ITrioObjectList callers. The caller must cast
	// it, and nothing is there until that key is set.
	public Object get_elements() { return this.mFields.get(2420); }
}
