/*
 * Switches the captured manager from its current context to a SAML token login, then clears
 * mShouldRetryOnNoSoftTsnFound.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_checkIfSoftTsnMode_2198__Fun extends Function
{
	public ManagedStreamerSignInManager_checkIfSoftTsnMode_2198__Fun( ManagedStreamerSignInManager signInManager )
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		this.signInManager.shutdownContext();
		this.signInManager.samlTokenLogin();
		// The flag is reset only after samlTokenLogin returns, so if that call throws, the flag
		// stays set.
		this.signInManager.mShouldRetryOnNoSoftTsnFound = false;
		return null;
	}
	
	
	public ManagedStreamerSignInManager signInManager;
	
}
