/*
 * One-argument callback that handles a failed service-login endpoint search. It logs the failure
 * at ERROR level and clears the manager's mSlsModelListener. It then restarts through
 * startSamlSignInWhenReady, which, as the log line states, proceeds with the default environment.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Function;
import haxe.root.Array;

public class DefaultSignInManager_startSlsServiceLoginEndpointSearch_4583__Fun extends Function {
	public DefaultSignInManager_startSlsServiceLoginEndpointSearch_4583__Fun(DefaultSignInManager signInManager) {
		super(1, 0);
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object error) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, DefaultSignInManager.TAG, DefaultSignInManager.TAG + ": SlsServiceLoginEndpointSearch failed. Falling back to hardcoded default environment."}));
		// The listener is cleared before the restart, so the manager holds no listener from the
		// failed search while startSamlSignInWhenReady runs.
		this.signInManager.mSlsModelListener = null;
		this.signInManager.startSamlSignInWhenReady();
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
