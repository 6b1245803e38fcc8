/*
 * No-argument callback that hands control to the manager's
 * parseAuthenticationConfigurationResponse, capturing only the manager and passing no arguments.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_startAuthenticationConfigurationQuery_3080__Fun extends Function
{
	public DefaultSignInManager_startAuthenticationConfigurationQuery_3080__Fun(DefaultSignInManager obj)
	{
		super((int)(0), (int)(0));
		this.signInManager = obj;
	}
	
	public DefaultSignInManager signInManager = null;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		signInManager.parseAuthenticationConfigurationResponse();
		return null;
	}
	
	
}
