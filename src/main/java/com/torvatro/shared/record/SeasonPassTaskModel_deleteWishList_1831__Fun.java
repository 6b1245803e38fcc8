/*
 * Zero-argument failure callback for deleting a wish list. It reports false to onWishListDeleted
 * and changes no model state.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class SeasonPassTaskModel_deleteWishList_1831__Fun extends Function
{
	public Function onWishListDeleted;

	public SeasonPassTaskModel_deleteWishList_1831__Fun(Function onWishListDeleted)
	{
		super(0, 0);
		this.onWishListDeleted = onWishListDeleted;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		this.onWishListDeleted.__hx_invoke1_o((double)0.0,  (Object)false);
		return null;
	}
}
