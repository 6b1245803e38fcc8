/*
 * Zero-argument callback that reports a temporary server error to the manager's sign-in listeners
 * while provisioning is pending. It builds one response carrying the waiting-for-provisioning
 * customer service code. It then hands that response to notifySignInListeners wrapped in the 1833
 * callback, which calls signInFailed with it.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_startSlsBodyEndpointSearch_1825__Fun extends Function {
	public DefaultSignInManager_startSlsBodyEndpointSearch_1825__Fun(DefaultSignInManager signInManager) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		SignInManagerResponseImpl response = new SignInManagerResponseImpl(SignInResponseCode.TEMPORARY_SERVER_ERROR, "Sign-in waiting for provisioning", "slsBodyCurrentEndpointSearch is waiting for a valid response, will retry.", SignInCustomerServiceCode.WAITING_FOR_PROVISIONING);
		this.signInManager.notifySignInListeners(new DefaultSignInManager_startSlsBodyEndpointSearch_1833__Fun(response));
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
