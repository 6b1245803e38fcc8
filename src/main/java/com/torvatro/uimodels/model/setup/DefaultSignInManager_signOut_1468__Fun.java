/*
 * No-argument callback that shuts down the manager's context and then clears the recorded SAML
 * service info.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_signOut_1468__Fun extends Function
{
	public DefaultSignInManager_signOut_1468__Fun(DefaultSignInManager obj)
    {
        super((int)(0), (int)(0));
        this.signInManager = obj;
    }
	
	public DefaultSignInManager signInManager = null;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		signInManager.shutdownContext();
		// With this null, the next saved-token login builds a new SAML context.
		signInManager.mLastSamlContextServiceInfo = null;
		return null;
	}
	
	
}
