/*
 * No-argument callback that tears down the context, drops the domain token, restarts SAML token
 * login and finally clears the retry flag.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_onContextError_3586__Fun extends Function
{
	public DefaultSignInManager_onContextError_3586__Fun(DefaultSignInManager obj)
    {
        super((int)(0), (int)(0));
        this.signInManager = obj;
    }
	
	
	public DefaultSignInManager signInManager;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		signInManager.shutdownContext();
		signInManager.clearDomainToken();
		signInManager.samlTokenLogin();
		// Set after samlTokenLogin returns, so the login it starts was begun with the flag still
		// in its prior state.
		signInManager.mShouldRetryOnCreditialFailed = false;
		return null;
	}
	
	
}
