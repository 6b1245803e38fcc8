/*
 * Zero-argument callback whose only action, when invoked, is to call onSlsModelReady on the
 * captured manager.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_startSlsServiceLoginEndpointSearch_4579__Fun extends Function {
	public DefaultSignInManager_startSlsServiceLoginEndpointSearch_4579__Fun(DefaultSignInManager signInManager) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.signInManager.onSlsModelReady();
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
