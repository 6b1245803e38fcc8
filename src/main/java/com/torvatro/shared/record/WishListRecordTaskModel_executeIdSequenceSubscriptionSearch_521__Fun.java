/*
 * The failure path of the id-sequence search first cleans up model.mSubscriptionQuery and then
 * passes false to onQueryDone, leaving mObjectIdAndType as it was; the order is the reverse of the
 * success callback.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class WishListRecordTaskModel_executeIdSequenceSubscriptionSearch_521__Fun extends Function {
	public WishListRecordTaskModel_executeIdSequenceSubscriptionSearch_521__Fun(Function onQueryDone, WishListRecordTaskModel model) {
		super(0, 0);
		this.onQueryDone = onQueryDone;
		this.model = model;
	}

	public Function onQueryDone;
	public WishListRecordTaskModel model;

	@Override
	public Object __hx_invoke0_o() {
		this.model.cleanupQuery(this.model.mSubscriptionQuery);
		// failed
		this.onQueryDone.__hx_invoke1_o(0, false);
		return null;
	}
}
