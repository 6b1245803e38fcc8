/*
 * Defers a one-argument call: on invocation it passes the stored argument to the stored callback
 * through its one-argument invoke and returns null.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class SeaChangeStreamingSessionModelImpl_onSessionAuthorizeResponse_253__Fun extends Function {
	public SeaChangeStreamingSessionModelImpl_onSessionAuthorizeResponse_253__Fun(Function callback, Function argument) {
		super(0, 0);
		this.callback = callback;
		this.argument = argument;
	}


	@Override
	public java.lang.Object __hx_invoke0_o() {
		this.callback.__hx_invoke1_o(0.0, this.argument);
		return null;
	}


	public Function callback;
	public Function argument;
}
