/*
 * Zero-argument callback that hands control back to the captured sign-in manager so it can parse
 * the authentication token response.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_startAuthenticationTokenGet_3925__Fun extends Function 
{
	public ManagedStreamerSignInManager_startAuthenticationTokenGet_3925__Fun(ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke0_o() 
	{
		signInManager.parseAuthenticationTokenGetResponse();
		return null;
	}
	
	public ManagedStreamerSignInManager signInManager;
	
}
