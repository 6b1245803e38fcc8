/*
 * Reads the reply to model.mConflictsSubscribeQuery as a SubscribeResult and checks whether field
 * 1886 is present. When it is present, the callback stores that value in model.mConflicts and
 * passes true to onQueryDone; otherwise it passes false.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.SubscribeResult;
import com.torvatro.core.trio.SubscriptionConflicts;

import haxe.lang.Function;

public class SeasonPassTaskModel_startQueryForSeasonPassConflictsOverlay_2714__Fun extends Function {
	public SeasonPassTaskModel_startQueryForSeasonPassConflictsOverlay_2714__Fun(Function onQueryDone, SeasonPassTaskModel model) {
		super(0, 0);
		this.onQueryDone = onQueryDone;
		this.model = model;
	}

	public Function onQueryDone;
	public SeasonPassTaskModel model;

	@Override
	public Object __hx_invoke0_o() {
		boolean hasFLConflicts;
		boolean hasConflicts;
		SubscribeResult resp = ((SubscribeResult) (model.mConflictsSubscribeQuery.get_response()));
		// mark the conflicts field as read
		resp.mHasCalled.set(1886, true);
		// Only presence is tested, so a stored value counts as having conflicts whatever its
		// contents hold.
		if ((resp.mFields.get(1886)) != null)
			hasFLConflicts = true;
		else
			hasFLConflicts = false;
		hasConflicts = hasFLConflicts;
		if (hasConflicts) {
            resp.mDescriptor.auditGetValue(1886, resp.mHasCalled.exists(1886), resp.mFields.exists(1886));
			SubscriptionConflicts o = (SubscriptionConflicts) (resp.mFields.get(1886));
			// mConflicts changes only on this path; when the field is absent, the model keeps the
			// conflicts it held before.
			model.mConflicts = o;
			this.onQueryDone.__hx_invoke1_o(0, hasConflicts);
		} else {
			this.onQueryDone.__hx_invoke1_o(0, false);
		}
		return null;
	}
}
