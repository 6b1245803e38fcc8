// Trio field group IWishlistFields of the wire protocol: the accessors its structs share.
package com.torvatro.core.trio;

/**
 * Declares the readable and writable accessors shared by wishlist structs. Each search array
 * (categoryId, credit, keyword, titleKeyword) has a matching ThemeOp array with its own getter and
 * setter. title, titledByUser, wishlistId and wishlistNoteContainer each have get_, has and set_
 * forms, and title and wishlistId also offer a fallback getter.
 */
public interface IWishlistFields extends ITrioObject
{
	public haxe.root.Array<Id> get_categoryId();
	public haxe.root.Array<Id> set_categoryId(haxe.root.Array<Id> v);
	/**
	 * categoryOp is a separate ThemeOp array paired by name with categoryId. Each of the two is
	 * set through its own setter.
	 */
	public haxe.root.Array<ThemeOp> get_categoryOp();
	public haxe.root.Array<ThemeOp> set_categoryOp(haxe.root.Array<ThemeOp> v);
	public haxe.root.Array<Credit> get_credit();
	public haxe.root.Array<Credit> set_credit(haxe.root.Array<Credit> v);
	public haxe.root.Array<ThemeOp> get_creditOp();
	public haxe.root.Array<ThemeOp> set_creditOp(haxe.root.Array<ThemeOp> v);
	public haxe.root.Array<String> get_keyword();
	public haxe.root.Array<String> set_keyword(haxe.root.Array<String> v);
	public haxe.root.Array<ThemeOp> get_keywordOp();
	public haxe.root.Array<ThemeOp> set_keywordOp(haxe.root.Array<ThemeOp> v);
	public String getTitleOrDefault(String def);
	public String get_title();
	public boolean hasTitle();
	/**
	 * The setter returns a String, the same type it takes, as every set_ in this group does.
	 */
	public String set_title(String v);
	public haxe.root.Array<String> get_titleKeyword();
	public haxe.root.Array<String> set_titleKeyword(haxe.root.Array<String> v);
	public haxe.root.Array<ThemeOp> get_titleKeywordOp();
	public haxe.root.Array<ThemeOp> set_titleKeywordOp(haxe.root.Array<ThemeOp> v);
	public boolean get_titledByUser();
	public boolean hasTitledByUser();
	public boolean set_titledByUser(boolean v);
	public Id getWishlistIdOrDefault(Id def);
	public Id get_wishlistId();
	public boolean hasWishlistId();
	public Id set_wishlistId(Id v);
	public WishlistNoteContainer get_wishlistNoteContainer();
	public boolean hasWishlistNoteContainer();
	public WishlistNoteContainer set_wishlistNoteContainer(WishlistNoteContainer v);
}
