/*
 * No-argument callback that closes and cleans the manager's connection and then calls
 * reconnecting.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_onLostServerConnectivity_4032__Fun extends Function
{
	public DefaultSignInManager_onLostServerConnectivity_4032__Fun(DefaultSignInManager obj)
    {
        super((int)(0), (int)(0));
        this.signInManager = obj;
    }
	
	
	public DefaultSignInManager signInManager;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		// Cleanup runs first so reconnecting starts from a closed connection.
		signInManager.closeAndCleanConnection();
		signInManager.reconnecting();
		
		return null;
	}
	
	
}
