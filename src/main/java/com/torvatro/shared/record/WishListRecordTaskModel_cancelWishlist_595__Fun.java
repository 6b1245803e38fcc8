/*
 * When run with no arguments, this callback passes a fixed false to the stored onWishlistCanceled
 * function and returns null; it keeps no other state.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class WishListRecordTaskModel_cancelWishlist_595__Fun extends Function {
	public WishListRecordTaskModel_cancelWishlist_595__Fun(Function onWishlistCanceled) {
		super(0, 0);
		this.onWishlistCanceled = onWishlistCanceled;
	}

	public Function onWishlistCanceled;

	@Override
	public Object __hx_invoke0_o() {
		this.onWishlistCanceled.__hx_invoke1_o(0, false);
		return null;
	}
}
