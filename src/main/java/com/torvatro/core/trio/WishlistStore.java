// Trio struct "wishlistStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WishlistStore extends TrioObject
{
	public static String STRUCT_NAME = "wishlistStore";
	public static int STRUCT_NUM = 7986;
	// Key 16 is filled only by create. Key 757 appears here but not in Wishlist, which uses 6164
	// instead. None of these keys has an accessor in this class.
	public static boolean initialized = TrioObjectRegistry.register("wishlistStore", STRUCT_NUM, WishlistStore.class, ".16bodyId g265categoryId c753categoryOp:ThemeOp p241credit c754creditOp:ThemeOp o327keyword c755keywordOp:ThemeOp S143title A757titleIsUserNamed o284titleKeyword c756titleKeywordOp:ThemeOp K758wishlistId");
	public WishlistStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WishlistStore(this); }
	public WishlistStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_WishlistStore(WishlistStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes bodyId under key 16 exactly as passed. This factory is the only code here that fills
	// a field.
	public static WishlistStore create(Id bodyId) { WishlistStore me = new WishlistStore(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new WishlistStore(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new WishlistStore(); }
}
