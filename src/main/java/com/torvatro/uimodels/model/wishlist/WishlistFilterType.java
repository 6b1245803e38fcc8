package com.torvatro.uimodels.model.wishlist;

/**
 * Which wishlists the wishlist list shows.
 * Each constant's index is its position in __hx_constructs.
 */
public  class WishlistFilterType extends haxe.lang.Enum
{
	public WishlistFilterType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.wishlist.WishlistFilterType ALL = new com.torvatro.uimodels.model.wishlist.WishlistFilterType(0);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.wishlist.WishlistFilterType.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"ALL"};

}
