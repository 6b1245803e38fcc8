// Trio struct "wishlistSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WishlistSearch extends TrioObject
{
	public static String STRUCT_NAME = "wishlistSearch";
	public static int STRUCT_NUM = 7985;
	// Key 16 is the one create fills. The other three entries have no accessors in this class.
	public static boolean initialized = TrioObjectRegistry.register("wishlistSearch", STRUCT_NUM, WishlistSearch.class, ".16bodyId o501tivoUserId K758wishlistId A9117includeRecordings");
	public WishlistSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WishlistSearch(this); }
	public WishlistSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WishlistSearch(WishlistSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores the given id under key 16 before returning, so an instance built through create
	// always has that key written, even if null is passed. The no-argument constructor and
	// __hx_create leave it unset.
	public static WishlistSearch create(Id bodyId) { WishlistSearch me = new WishlistSearch(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new WishlistSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new WishlistSearch(); }
}
