package com.torvatro.uimodels.model.wishlist;

/**
 * Which field of a wishlist a search term list edits: keywords, title keywords, people (credits) or categories.
 * Each constant's index is its position in __hx_constructs.
 */
public  class WishlistFieldType extends haxe.lang.Enum
{
	public WishlistFieldType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.wishlist.WishlistFieldType KEYWORD = new com.torvatro.uimodels.model.wishlist.WishlistFieldType(0);

	public static final com.torvatro.uimodels.model.wishlist.WishlistFieldType TITLE_KEYWORD = new com.torvatro.uimodels.model.wishlist.WishlistFieldType(1);

	public static final com.torvatro.uimodels.model.wishlist.WishlistFieldType CREDIT = new com.torvatro.uimodels.model.wishlist.WishlistFieldType(2);

	public static final com.torvatro.uimodels.model.wishlist.WishlistFieldType CATEGORY = new com.torvatro.uimodels.model.wishlist.WishlistFieldType(3);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.wishlist.WishlistFieldType.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"KEYWORD", "TITLE_KEYWORD", "CREDIT", "CATEGORY"};

}
