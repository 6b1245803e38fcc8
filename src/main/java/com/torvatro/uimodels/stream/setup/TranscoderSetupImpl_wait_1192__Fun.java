/*
 * Zero-argument callback that returns the value captured at construction on every invocation.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.Function;

public class TranscoderSetupImpl_wait_1192__Fun<T> extends Function {
	public TranscoderSetupImpl_wait_1192__Fun(T rv) {
		super(0, 0);
		this.returnValue = rv;
	}


	@Override
	public Object __hx_invoke0_o() {
		return this.returnValue;
	}

	public T returnValue;
}
