/*
 * A no-argument callback that just calls onQueryDone with no arguments, leaving the model's stored
 * subscription id untouched.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_executeIdSequenceSubscriptionSearch_1740__Fun extends Function {
	public RecordingTaskModel_executeIdSequenceSubscriptionSearch_1740__Fun(Function onQueryDone) {
		super(0, 0);
		this.onQueryDone = onQueryDone;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.onQueryDone.__hx_invoke0_o();
		return null;
	}
	
	
	public Function onQueryDone;
}
