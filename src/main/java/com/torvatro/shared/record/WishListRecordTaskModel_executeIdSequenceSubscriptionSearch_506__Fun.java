/*
 * Finishes an id-sequence search by reading model.mSubscriptionQuery's reply as an IdSequence.
 * When field 644 holds a non-empty array, the callback stores the first entry in
 * model.mObjectIdAndType and passes true to onQueryDone; otherwise it passes false. Anything
 * thrown while fetching or casting the reply is recorded with Exceptions.setException and handled
 * as if there were no result.
 */
package com.torvatro.shared.record;

import com.torvatro.core.ds.Long;
import com.torvatro.core.trio.IdSequence;

import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.root.Array;

public class WishListRecordTaskModel_executeIdSequenceSubscriptionSearch_506__Fun extends Function {
	public WishListRecordTaskModel_executeIdSequenceSubscriptionSearch_506__Fun(Function onQueryDone, WishListRecordTaskModel model) {
		super(0, 0);
		this.onQueryDone = onQueryDone;
		this.model = model;
	}

	public Function onQueryDone;
	public WishListRecordTaskModel model;

	@Override
	public Object __hx_invoke0_o() {
		IdSequence idSeq = null;
		boolean hasIdSeq = false;
		boolean hasIds = false;
		boolean result = false;

		// A failing get_response, or a reply of another type through ClassCastException, ends up
		// here and gives the same outcome as an empty sequence.
		try {
			idSeq = ((IdSequence) (model.mSubscriptionQuery.get_response()));
		} catch (Throwable e) {
			Exceptions.setException(e);

			if (e instanceof HaxeException) {
				Object error = ((HaxeException) e).obj;
			}
			// failed
			idSeq = null;
		}
		hasIdSeq = idSeq != null;
		if (hasIdSeq) {

            idSeq.mDescriptor.auditGetValue(644, idSeq.mHasCalled.exists(644), idSeq.mFields.exists(644));
			// For example, an array of three ids has length 3 > 0, so hasIds is true, but only
			// index 0 is kept below.
			hasIds = ((Array<Long>)(idSeq.mFields.get(644))).length > 0;

		} else {
			hasIds = false;
		}
		if (hasIdSeq && hasIds) {
			// take first objId of sequence...
            idSeq.mDescriptor.auditGetValue(644, idSeq.mHasCalled.exists(644), idSeq.mFields.exists(644));
			Array<Long> a = (Array<Long>) (idSeq.mFields.get(644));
            model.mObjectIdAndType = (Long) (a.__get(0));
			result = true;
			this.onQueryDone.__hx_invoke1_o(0, result);
		} else {
			// nothing found
			result = false;
			this.onQueryDone.__hx_invoke1_o(0, result);
		}
		// The query is cleaned up only after onQueryDone has returned, in both branches.
		this.model.cleanupQuery(this.model.mSubscriptionQuery);
		return null;
	}
}
