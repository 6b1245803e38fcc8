/*
 * On a failed subscribe, this callback passes false to onSubscribeDone, without calling
 * wishlistSubscribed and without touching mSubscription or mWishlist.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class WishListRecordTaskModel_startSubscription_565__Fun extends Function {
	public WishListRecordTaskModel_startSubscription_565__Fun(Function onSubscribeDone) {
		super(0, 0);
		this.onSubscribeDone = onSubscribeDone;
	}

	public Function onSubscribeDone;

	@Override
	public Object __hx_invoke0_o() {
		// failed
		this.onSubscribeDone.__hx_invoke1_o(0, false);
		return null;
	}
}
