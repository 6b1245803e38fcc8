/*
 * When run, this callback calls model.wishlistUnsubscribed(true) and returns null; the model
 * reference is the only state it holds.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class WishListRecordTaskModel_modifyWishlistRecordingOptions_662__Fun extends Function {
	public WishListRecordTaskModel_modifyWishlistRecordingOptions_662__Fun(WishListRecordTaskModel model) {
		super(0, 0);
		this.model = model;
	}

	public WishListRecordTaskModel model;

	@Override
	public Object __hx_invoke0_o() { this.model.wishlistUnsubscribed(true); return null; }
}
