/*
 * One-argument callback that casts the value it is called with to ISignInListener and calls
 * signInFailed with the captured response. A non-null value of any other type makes the cast throw
 * ClassCastException.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_startSlsBodyEndpointSearch_1833__Fun extends Function {
	public DefaultSignInManager_startSlsBodyEndpointSearch_1833__Fun(SignInManagerResponseImpl response) {
		super(1, 0);
		this.response = response;
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object listener) {
		((ISignInListener) (listener) ).signInFailed(this.response);
		return null;
	}
	
	
	public SignInManagerResponseImpl response;
	
}
