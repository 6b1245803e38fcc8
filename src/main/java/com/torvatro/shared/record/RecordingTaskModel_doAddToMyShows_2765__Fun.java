/*
 * A no-argument callback that only calls onAddToMyShowsDone with false; since nothing checks the
 * callback first, a null one throws NullPointerException.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_doAddToMyShows_2765__Fun extends Function {
	public RecordingTaskModel_doAddToMyShows_2765__Fun(Function onAddToMyShowsDone) {
		super(0, 0);
		this.onAddToMyShowsDone = onAddToMyShowsDone;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.onAddToMyShowsDone.__hx_invoke1_o(((double) (0) ), (new java.lang.Boolean(false)));
		return null;
	}
	
	
	public Function onAddToMyShowsDone;
}
