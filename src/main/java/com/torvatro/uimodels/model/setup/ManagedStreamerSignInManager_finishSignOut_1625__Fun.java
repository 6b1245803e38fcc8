/*
 * Completes sign-out by calling the captured manager's enterDisconnectedStateIfNeeded, which may
 * wrap the state in DISCONNECTED and always shuts the context down.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_finishSignOut_1625__Fun extends Function
{
	public ManagedStreamerSignInManager_finishSignOut_1625__Fun( ManagedStreamerSignInManager signInManager )
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		this.signInManager.enterDisconnectedStateIfNeeded();
		return null;
	}
	
	
	public ManagedStreamerSignInManager signInManager;
	
}
