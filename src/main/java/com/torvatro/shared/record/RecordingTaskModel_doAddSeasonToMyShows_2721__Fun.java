/*
 * A no-argument callback that stores the add-to-My-Shows query's response on the model as its
 * subscription, then calls onAddToMyShowsDone with true.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.Subscription;

import haxe.lang.Function;

public class RecordingTaskModel_doAddSeasonToMyShows_2721__Fun extends Function {
	public RecordingTaskModel_doAddSeasonToMyShows_2721__Fun(Function onAddToMyShowsDone, RecordingTaskModel model) {
		super(0, 0);
		this.onAddToMyShowsDone = onAddToMyShowsDone;
		this.model = model;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		RecordingTaskModel model = this.model;
		Subscription response = ((Subscription) (model.mAddToMyShowsQuery.get_response()) );
		// Stored before the callback runs, so the callback already sees the new subscription; a
		// response of another type fails the cast.
		model.mSubscription = ((Subscription) (response) );
		onAddToMyShowsDone.__hx_invoke1_o(((double) (0) ), (new java.lang.Boolean(true)));
		return null;
	}
	
	
	public Function onAddToMyShowsDone;
	public RecordingTaskModel model;
}
