/*
 * Tears down the manager's connection. It cancels any active sign-in, clears the SLS model's
 * current request data, turns a cancelled state into READY, and then lets the manager decide
 * whether to enter a disconnected state.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

public class CloseAndCleanConnectionFunction extends Function {
	public CloseAndCleanConnectionFunction(  DefaultSignInManager signInManager ) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		signInManager.cancelSignInIfActive();
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - closeAndCleanConnection"}));
		CoreImpl.getInstanceInternal().getSlsModel().cleanSlsBodyCurrentRequestData();
		// A cancelled state becomes READY before enterDisconnectedStateIfNeeded runs, so that call
		// sees READY and not SIGN_IN_CANCELLED.
		if ( signInManager.mSignInState == SignInState.SIGN_IN_CANCELLED ) {
			signInManager.mSignInState = SignInState.READY;
		}
		
		signInManager.enterDisconnectedStateIfNeeded();
		
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
