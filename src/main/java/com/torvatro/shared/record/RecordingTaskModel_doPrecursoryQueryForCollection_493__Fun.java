/*
 * A no-argument callback that cleans up the model's precursory query, then reports the offer query
 * to the query group tracker as done with false.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_doPrecursoryQueryForCollection_493__Fun extends Function {
	public RecordingTaskModel_doPrecursoryQueryForCollection_493__Fun(RecordingTaskModel model) {
		super(0, 0);
		this.model = model;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		RecordingTaskModel model = this.model;
		model.cleanupQuery(model.mPrecursoryQuery);
		model.mQueryGroupTracker.markOfferQueryDone(false);
		return null;
	}
	
	
	public RecordingTaskModel model;
}
