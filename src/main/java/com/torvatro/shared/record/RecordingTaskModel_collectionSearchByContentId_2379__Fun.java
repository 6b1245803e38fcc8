/*
 * A no-argument callback that reports the collection query to the model's query group tracker as
 * done with false, without cleaning up any query first.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_collectionSearchByContentId_2379__Fun extends Function {
	public RecordingTaskModel_collectionSearchByContentId_2379__Fun(RecordingTaskModel model) {
		super(0, 0);
		this.model = model;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.model.mQueryGroupTracker.markCollectionQueryDone(false);
		return null;
	}
	
	
	public RecordingTaskModel model;
}
