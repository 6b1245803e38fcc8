/*
 * Zero-argument callback that hands control to the captured sign-in manager to parse the service
 * login response.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_startServiceLogin_3953__Fun extends Function 
{
	public ManagedStreamerSignInManager_startServiceLogin_3953__Fun(ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke0_o() 
	{
		signInManager.parseServiceLoginResponse();
		return null;
	}
	
	public ManagedStreamerSignInManager signInManager;
	
}
