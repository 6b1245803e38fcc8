/*
 * Zero-argument callable that holds a sign-in manager; invoking it only calls fireLostNetwork on
 * that manager and returns null.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class CheckNetworkLostNetworkFunction extends Function {
	public CheckNetworkLostNetworkFunction(  DefaultSignInManager signInManager ) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		signInManager.fireLostNetwork();
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
