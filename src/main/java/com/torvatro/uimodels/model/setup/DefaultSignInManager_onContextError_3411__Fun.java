/*
 * No-argument callback that shuts down the manager's context and then clears the recorded SAML
 * context service info.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_onContextError_3411__Fun extends Function
{
	public DefaultSignInManager_onContextError_3411__Fun(DefaultSignInManager obj)
    {
        super((int)(0), (int)(0));
        this.signInManager = obj;
    }
	
	
	public DefaultSignInManager signInManager;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		signInManager.shutdownContext();
		// With this null, a later saved-token login builds a new SAML context instead of only
		// restarting service login.
		signInManager.mLastSamlContextServiceInfo = null;
		return null;
	}
	
	
}
