/*
 * Zero-argument callback with the same body as the 3112 variant: when invoked, it reads the
 * current response of mServiceLoginQuery and passes it to parseServiceLoginResponse.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_startServiceLogin_3115__Fun extends Function {
	public DefaultSignInManager_startServiceLogin_3115__Fun(DefaultSignInManager signInManager) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.signInManager.parseServiceLoginResponse(this.signInManager.mServiceLoginQuery.get_response());
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
