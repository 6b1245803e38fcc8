/*
 * No-argument callback that calls parseAuthenticationConfigurationResponse on the manager it was
 * built with, passing nothing and returning null.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_startAuthenticationConfigurationQuery_3083__Fun extends Function
{
	public DefaultSignInManager_startAuthenticationConfigurationQuery_3083__Fun(DefaultSignInManager obj)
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
