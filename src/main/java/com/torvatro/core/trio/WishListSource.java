// Trio struct "wishListSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WishListSource extends IdSetSource implements IWishlistFields
{
	public static String STRUCT_NAME = "wishListSource";
	public static int STRUCT_NUM = 7980;
	// The number in each entry is the mFields key of the matching accessor below, for example 143
	// for title. Entries with the ":ThemeOp" suffix are the ones whose accessors return
	// Array<ThemeOp>. Entry 759 has no accessor in this class.
	public static boolean initialized = TrioObjectRegistry.register("wishListSource", STRUCT_NUM, WishListSource.class, "g265categoryId c753categoryOp:ThemeOp p241credit c754creditOp:ThemeOp T759field759 o327keyword c755keywordOp:ThemeOp S143title o284titleKeyword c756titleKeywordOp:ThemeOp A6164titledByUser K758wishlistId T6165wishlistNoteContainer");
	// Passes STRUCT_NUM 7980 on through the __hx_ctor helper below.
	public WishListSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_WishListSource(this); }
	public WishListSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls the TrioObject constructor directly with STRUCT_NUM, not any IdSetSource constructor.
	public static void __hx_ctor_com_torvatro_core_trio_WishListSource(WishListSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets no field. Compare Wishlist.create, which must have a subscriptionId.
	public static WishListSource create() { WishListSource me = new WishListSource(); return me; }
	public static Object __hx_createEmpty() { return new WishListSource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new WishListSource(); }
	// The cast is unchecked: element types are erased, so a wrong element type only fails when an
	// element is used. An unset key yields what mFields returns for absent fields, the same null
	// that the has* methods test for.
	public final haxe.root.Array<Id> get_categoryId() { return (haxe.root.Array<Id>) this.mFields.get(265); }
	// Stores the given array reference and returns v, so the call can be used as an expression.
	// The same pattern holds for every setter here.
	public final haxe.root.Array<Id> set_categoryId(haxe.root.Array<Id> v) { this.mFields.set(265, (Object) v); return v; }
	// The four Op getters (753 to 756) read separate keys from their companion lists. Setting one
	// list never touches its Op array.
	public final haxe.root.Array<ThemeOp> get_categoryOp() { return (haxe.root.Array<ThemeOp>) this.mFields.get(753); }
	public final haxe.root.Array<ThemeOp> set_categoryOp(haxe.root.Array<ThemeOp> v) { this.mFields.set(753, (Object) v); return v; }
	public final haxe.root.Array<Credit> get_credit() { return (haxe.root.Array<Credit>) this.mFields.get(241); }
	public final haxe.root.Array<Credit> set_credit(haxe.root.Array<Credit> v) { this.mFields.set(241, (Object) v); return v; }
	public final haxe.root.Array<ThemeOp> get_creditOp() { return (haxe.root.Array<ThemeOp>) this.mFields.get(754); }
	public final haxe.root.Array<ThemeOp> set_creditOp(haxe.root.Array<ThemeOp> v) { this.mFields.set(754, (Object) v); return v; }
	public final haxe.root.Array<String> get_keyword() { return (haxe.root.Array<String>) this.mFields.get(327); }
	public final haxe.root.Array<String> set_keyword(haxe.root.Array<String> v) { this.mFields.set(327, (Object) v); return v; }
	public final haxe.root.Array<ThemeOp> get_keywordOp() { return (haxe.root.Array<ThemeOp>) this.mFields.get(755); }
	public final haxe.root.Array<ThemeOp> set_keywordOp(haxe.root.Array<ThemeOp> v) { this.mFields.set(755, (Object) v); return v; }
	// Falls back only when key 143 holds nothing. For example, with title unset,
	// getTitleOrDefault("x") returns "x". A stored value is converted with Runtime.toString.
	public final String getTitleOrDefault(String def) { Object v = this.mFields.get(143); return v != null ? haxe.lang.Runtime.toString(v) : def; }
	// Offers no fallback. Call hasTitle first when an unset title must be told apart from a set
	// one.
	public final String get_title() { return haxe.lang.Runtime.toString(this.mFields.get(143)); }
	public final boolean hasTitle() { return this.mFields.get(143) != null; }
	public final String set_title(String v) { this.mFields.set(143, (Object) v); return v; }
	public final haxe.root.Array<String> get_titleKeyword() { return (haxe.root.Array<String>) this.mFields.get(284); }
	public final haxe.root.Array<String> set_titleKeyword(haxe.root.Array<String> v) { this.mFields.set(284, (Object) v); return v; }
	public final haxe.root.Array<ThemeOp> get_titleKeywordOp() { return (haxe.root.Array<ThemeOp>) this.mFields.get(756); }
	public final haxe.root.Array<ThemeOp> set_titleKeywordOp(haxe.root.Array<ThemeOp> v) { this.mFields.set(756, (Object) v); return v; }
	// Reads key 6164 through Runtime.toBool. hasTitledByUser is the only way to tell an unset flag
	// from a stored one.
	public final boolean get_titledByUser() { return haxe.lang.Runtime.toBool(this.mFields.get(6164)); }
	public final boolean hasTitledByUser() { return this.mFields.get(6164) != null; }
	// The primitive is boxed before it is stored.
	public final boolean set_titledByUser(boolean v) { this.mFields.set(6164, (Object) v); return v; }
	// Casts without checking, so a non-Id value under key 758 throws ClassCastException. Only an
	// absent value returns def.
	public final Id getWishlistIdOrDefault(Id def) { Object v = this.mFields.get(758); return v != null ? (Id) v : def; }
	public final Id get_wishlistId() { return (Id) this.mFields.get(758); }
	public final boolean hasWishlistId() { return this.mFields.get(758) != null; }
	public final Id set_wishlistId(Id v) { this.mFields.set(758, (Object) v); return v; }
	// A cast read of key 6165, returned as stored.
	public final WishlistNoteContainer get_wishlistNoteContainer() { return (WishlistNoteContainer) this.mFields.get(6165); }
	public final boolean hasWishlistNoteContainer() { return this.mFields.get(6165) != null; }
	// Replaces the stored container reference and returns the argument.
	public final WishlistNoteContainer set_wishlistNoteContainer(WishlistNoteContainer v) { this.mFields.set(6165, (Object) v); return v; }
}
