/*
 * A no-argument callback that stores the add-to-My-Shows query's response on the model as its
 * content locator, then calls onAddToMyShowsDone with true.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.ContentLocator;

import haxe.lang.Function;

public class RecordingTaskModel_doAddToMyShows_2760__Fun extends Function {
	public RecordingTaskModel_doAddToMyShows_2760__Fun(Function onAddToMyShowsDone, RecordingTaskModel model) {
		super(0, 0);
		this.onAddToMyShowsDone = onAddToMyShowsDone;
		this.model = model;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		RecordingTaskModel model = this.model;
		ContentLocator response = ((ContentLocator) (model.mAddToMyShowsQuery.get_response()) );
		// Set first so the callback can read the new locator; the response must be a
		// ContentLocator or the cast throws.
		model.mLocator = ((ContentLocator) (response) );
		onAddToMyShowsDone.__hx_invoke1_o(((double) (0) ), (new java.lang.Boolean(true)));
		return null;
	}
	
	
	public Function onAddToMyShowsDone;
	public RecordingTaskModel model;
}
