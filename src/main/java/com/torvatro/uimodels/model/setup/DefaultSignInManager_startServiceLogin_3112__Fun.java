/*
 * Zero-argument callback that passes the response currently held by the manager's
 * mServiceLoginQuery to parseServiceLoginResponse. The response is read when the callback runs,
 * not when it is built.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_startServiceLogin_3112__Fun extends Function {
	public DefaultSignInManager_startServiceLogin_3112__Fun(DefaultSignInManager signInManager) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.signInManager.parseServiceLoginResponse(this.signInManager.mServiceLoginQuery.get_response());
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
