/*
 * No-argument callback that shuts down the context, clears the recorded SAML service info, then
 * cancels any active sign-in.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_onContextError_3616__Fun extends Function
{
	public DefaultSignInManager_onContextError_3616__Fun(DefaultSignInManager obj)
    {
        super((int)(0), (int)(0));
        this.signInManager = obj;
    }
	
	
	public DefaultSignInManager signInManager;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		signInManager.shutdownContext();
		signInManager.mLastSamlContextServiceInfo = null;
		
		// Cancellation comes last, once the context is shut down and the SAML service info is
		// already null.
		signInManager.cancelSignInIfActive();
		
		return null;
	}
	
	
}
