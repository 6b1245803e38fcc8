/*
 * A no-argument callback with the same effect as the collection variant: it cleans up the model's
 * precursory query, then marks the offer query done with false.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_doPrecursoryQueryForContent_454__Fun extends Function {
	public RecordingTaskModel_doPrecursoryQueryForContent_454__Fun(RecordingTaskModel model) {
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
