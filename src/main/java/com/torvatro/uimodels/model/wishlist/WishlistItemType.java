package com.torvatro.uimodels.model.wishlist;

/**
 * Kind of a top-level wishlist row: a header, a wishlist, or an upcoming showing of one.
 * Each constant's index is its position in __hx_constructs.
 */
public  class WishlistItemType extends haxe.lang.Enum
{
	public WishlistItemType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.wishlist.WishlistItemType HEADER = new com.torvatro.uimodels.model.wishlist.WishlistItemType(0);

	public static final com.torvatro.uimodels.model.wishlist.WishlistItemType WISHLIST = new com.torvatro.uimodels.model.wishlist.WishlistItemType(1);

	public static final com.torvatro.uimodels.model.wishlist.WishlistItemType UPCOMING = new com.torvatro.uimodels.model.wishlist.WishlistItemType(2);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.wishlist.WishlistItemType.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"HEADER", "WISHLIST", "UPCOMING"};

}
