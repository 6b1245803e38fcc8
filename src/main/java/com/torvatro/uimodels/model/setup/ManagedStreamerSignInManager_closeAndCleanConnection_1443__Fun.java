/*
 * Resets the captured manager's sign-in state once a connection is closed, then passes control to
 * enterDisconnectedStateIfNeeded.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Type;

public class ManagedStreamerSignInManager_closeAndCleanConnection_1443__Fun extends Function
{
	public ManagedStreamerSignInManager_closeAndCleanConnection_1443__Fun( ManagedStreamerSignInManager signInManager )
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "closeAndCleanConnection()"}));
		// Any state other than SIGN_OUT becomes SIGN_IN_CANCELLED here and READY in the next step.
		// SIGN_OUT is kept, so the net result is READY unless the manager is signing out.
		if (!(Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SIGN_OUT))))
		{
			this.signInManager.mSignInState = SignInState.SIGN_IN_CANCELLED;
		}
		// Comparing by reference works because SIGN_IN_CANCELLED is a parameterless constructor
		// read from the same static field that was assigned just above.
		if (this.signInManager.mSignInState == SignInState.SIGN_IN_CANCELLED)
		{
			this.signInManager.mSignInState = SignInState.READY;
		}
		// Runs with READY or SIGN_OUT as the current state, and that method may wrap the state in
		// DISCONNECTED.
		this.signInManager.enterDisconnectedStateIfNeeded();
		return null;
	}
	
	
	public ManagedStreamerSignInManager signInManager;
	
}
