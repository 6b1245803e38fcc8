/*
 * A no-argument callback that cleans up the model's collection search query, then reports the
 * collection query to the query group tracker as done with false.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_collectionSearchByCollectionId_2413__Fun extends Function {
	public RecordingTaskModel_collectionSearchByCollectionId_2413__Fun(RecordingTaskModel model) {
		super(0, 0);
		this.model = model;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		RecordingTaskModel model = this.model;
		model.cleanupQuery(model.mCollectionSearchQuery);
		model.mQueryGroupTracker.markCollectionQueryDone(false);
		return null;
	}
	
	
	public RecordingTaskModel model;
}
