/*
 * One-argument callback that casts the value it is called with to ISignInListener and tells that
 * listener a sign-in attempt has started.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_startSamlSignIn_683__Fun extends Function {
	public DefaultSignInManager_startSamlSignIn_683__Fun() {
		super(1, 0);
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object listener) {
		((ISignInListener) (listener) ).onSignInAttemptStarted();
		return null;
	}
	
	
	public static DefaultSignInManager_startSamlSignIn_683__Fun __hx_current;
	
}
