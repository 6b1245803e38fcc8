/*
 * Zero-argument callable that holds a sign-in manager; invoking it only calls fireAirplaneMode on
 * that manager and returns null.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class CheckNetworkAirplaneModeFunction extends Function {
	public CheckNetworkAirplaneModeFunction(  DefaultSignInManager signInManager ) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		signInManager.fireAirplaneMode();
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
