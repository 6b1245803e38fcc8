/*
 * Cancels whichever sign-in is running by trying the SAML, server and device cancel paths in that
 * order, then sets the state to SIGN_IN_CANCELLED.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;

import haxe.lang.Function;

public class CancelSignInFunction extends Function {
	public CancelSignInFunction(  DefaultSignInManager signInManager ) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		if ( signInManager.isInSamlState() ) {
			signInManager.cancelSamlSignIn();
		} else if ( signInManager.isInServerState() ) {
			signInManager.cancelServerSignIn();
		} else if ( signInManager.isInMiddleOfSignIn() ) {
			signInManager.cancelDeviceSignIn(false);
		}
		
		// This is set even when no branch matched, so a manager with no sign-in in progress also
		// ends up cancelled.
		signInManager.mSignInState = SignInState.SIGN_IN_CANCELLED;
		
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
