/*
 * Cancels a server-side sign-in by shutting down the manager's context and marking the shared
 * sign-in state cancelled, but only while that state is one of four SERVER sub-states. Any other
 * state is only logged and left untouched. It runs as a zero-argument callable that holds the
 * manager it acts on.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class CancelServerSignInFunction extends Function {
	public CancelServerSignInFunction(  DefaultSignInManager signInManager ) {
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		// Type.enumEq compares both constructor and parameter, so SERVER with any other
		// ServerState takes this early return.
		if ( !Runtime.toBool(Type.enumEq(signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN))) && !Runtime.toBool(Type.enumEq(signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN_SOFT_TSN))) && !Runtime.toBool(Type.enumEq(signInManager.mSignInState, SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO))) && !Runtime.toBool(Type.enumEq(signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE))) ) {
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, ("DefaultSignInManager - cancelServerSignIn, returning.. signInState: " + Std.string(signInManager.mSignInState))}));
				
			
			return null;
		}
		
		// The context is shut down before the state becomes SIGN_IN_CANCELLED.
		signInManager.shutdownContext();
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - cancelServerSignIn"}));
		signInManager.mSignInState = SignInState.SIGN_IN_CANCELLED;
		
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
}
