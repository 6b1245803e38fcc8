/*
 * Zero-argument callback that reports a successful SLS endpoint search by calling
 * onSlsModelReadyOrError with true.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_startSlsServiceLoginEndpointSearch_3811__Fun extends Function
{
	public ManagedStreamerSignInManager_startSlsServiceLoginEndpointSearch_3811__Fun(ManagedStreamerSignInManager signInManager) 
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke0_o() 
	{
		{
			signInManager.onSlsModelReadyOrError(true);
		}
		
		return null;
	}
	
	public ManagedStreamerSignInManager signInManager;
	
}
