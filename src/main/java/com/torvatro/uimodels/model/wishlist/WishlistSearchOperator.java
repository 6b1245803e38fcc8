package com.torvatro.uimodels.model.wishlist;

/**
 * How a wishlist search term combines with the others; the wishlist store sends it as the term's ThemeOp (REQUIRED, OPTIONAL or NOT).
 * Each constant's index is its position in __hx_constructs.
 */
public  class WishlistSearchOperator extends haxe.lang.Enum
{
	public WishlistSearchOperator(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.wishlist.WishlistSearchOperator REQUIRED = new com.torvatro.uimodels.model.wishlist.WishlistSearchOperator(0);

	public static final com.torvatro.uimodels.model.wishlist.WishlistSearchOperator OPTIONAL = new com.torvatro.uimodels.model.wishlist.WishlistSearchOperator(1);

	public static final com.torvatro.uimodels.model.wishlist.WishlistSearchOperator NOT = new com.torvatro.uimodels.model.wishlist.WishlistSearchOperator(2);


	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.wishlist.WishlistSearchOperator.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"REQUIRED", "OPTIONAL", "NOT"};

}
