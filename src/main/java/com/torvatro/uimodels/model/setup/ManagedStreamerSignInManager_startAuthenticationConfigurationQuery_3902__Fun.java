/*
 * Zero-argument callback that hands control back to the captured sign-in manager to parse the
 * authentication configuration response. It holds no other state.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_startAuthenticationConfigurationQuery_3902__Fun extends Function 
{
	public ManagedStreamerSignInManager_startAuthenticationConfigurationQuery_3902__Fun(ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke0_o() 
	{
		signInManager.parseAuthenticationConfigurationResponse();
		return null;
	}
	
	public ManagedStreamerSignInManager signInManager;
	
}
