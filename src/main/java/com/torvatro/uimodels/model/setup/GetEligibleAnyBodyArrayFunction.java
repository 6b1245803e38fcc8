/*
 * Shuts down the manager's context, starts a SAML token login, and clears
 * mShouldRetryOnNoSoftTsnFound only after the login call has been made.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class GetEligibleAnyBodyArrayFunction extends Function {
	public GetEligibleAnyBodyArrayFunction(  DefaultSignInManager signInManager ) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		signInManager.shutdownContext();
		signInManager.samlTokenLogin();
		signInManager.mShouldRetryOnNoSoftTsnFound = false;
		
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
