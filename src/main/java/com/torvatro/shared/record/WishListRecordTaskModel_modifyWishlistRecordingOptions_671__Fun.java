/*
 * When run with no arguments, this callback passes a fixed false to onWishlistSubscribed; it holds
 * no model, so it changes no model state itself.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class WishListRecordTaskModel_modifyWishlistRecordingOptions_671__Fun extends Function {
	public WishListRecordTaskModel_modifyWishlistRecordingOptions_671__Fun(Function onWishlistSubscribed) {
		super(0, 0);
		this.onWishlistSubscribed = onWishlistSubscribed;
	}

	public Function onWishlistSubscribed;

	@Override
	public Object __hx_invoke0_o() { this.onWishlistSubscribed.__hx_invoke1_o(0, false); return null; }
}
