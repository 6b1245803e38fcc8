/*
 * A no-argument callback that calls onModifyDone with false, or does nothing when no callback was
 * given; it reads no model state.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_doModifyRecording_2182__Fun extends Function {
	public RecordingTaskModel_doModifyRecording_2182__Fun(Function onModifyDone) {
		super(0, 0);
		this.onModifyDone = onModifyDone;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		if (( this.onModifyDone != null )) {
			this.onModifyDone.__hx_invoke1_o(((double) (0) ), (new java.lang.Boolean(false)));
		}
		return null;
	}
	
	
	public Function onModifyDone;
}
