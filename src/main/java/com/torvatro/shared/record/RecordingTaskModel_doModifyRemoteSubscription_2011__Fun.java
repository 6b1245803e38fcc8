/*
 * A no-argument callback that reports failure by calling onModifyDone with false; a null
 * onModifyDone throws, since nothing checks it first.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_doModifyRemoteSubscription_2011__Fun extends Function {
	public RecordingTaskModel_doModifyRemoteSubscription_2011__Fun(Function onModifyDone) {
		super(0, 0);
		this.onModifyDone = onModifyDone;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		this.onModifyDone.__hx_invoke1_o(((double) (0) ), (new java.lang.Boolean(false)));
		return null;
	}
	
	
	public Function onModifyDone;
}
