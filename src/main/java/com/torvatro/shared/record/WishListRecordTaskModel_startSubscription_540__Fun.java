/*
 * On a successful subscribe, this callback marks the model as subscribed and copies the result out
 * of model.mSubscribeQuery's reply before passing true to onSubscribeDone. The reply may be a
 * SubscribeResult or a Wishlist, and each shape updates different model fields.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.SubscribeResult;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.Wishlist;
import com.torvatro.shared.util.WishListUtil;

import haxe.lang.Function;

public class WishListRecordTaskModel_startSubscription_540__Fun extends Function {
	public WishListRecordTaskModel_startSubscription_540__Fun(Function onSubscribeDone, WishListRecordTaskModel model) {
		super(0, 0);
		this.onSubscribeDone = onSubscribeDone;
		this.model = model;
	}

	public Function onSubscribeDone;
	public WishListRecordTaskModel model;

	@Override
	public Object __hx_invoke0_o() {
		// success
		this.model.wishlistSubscribed(true);
		if (this.model.mSubscribeQuery.get_response() instanceof SubscribeResult) {
			// Field 128 may be absent; then mSubscription becomes null, and the cast is never
			// attempted.
			Object o = ((SubscribeResult) (this.model.mSubscribeQuery.get_response())).mFields.get(128);
			this.model.mSubscription = (o == null ? null : (Subscription)o);
		}
		else if (this.model.mSubscribeQuery.get_response() instanceof Wishlist) {
			if (this.model.mWishlist != null) {
				// just populate the existing instance
				WishListUtil.copyWishList(((Wishlist) (this.model.mSubscribeQuery.get_response())), this.model.mWishlist);
			} else {
				// populate our Wishlist object
				this.model.mWishlist = ((Wishlist) (this.model.mSubscribeQuery.get_response()));
			}
			// A Wishlist reply carries no subscription, so any earlier one is cleared; a reply of
			// neither type leaves both mSubscription and mWishlist unchanged.
			this.model.mSubscription = null;
		}
		this.onSubscribeDone.__hx_invoke1_o(0, true);
		return null;
	}
}
