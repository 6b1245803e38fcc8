/*
 * Callback for a failed SLS endpoint search. It takes a ModelError as its single argument, logs a
 * fixed error message, and calls onSlsModelReadyOrError with false so the manager takes the
 * failure path.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_startSlsServiceLoginEndpointSearch_3815__Fun extends Function 
{
	public ManagedStreamerSignInManager_startSlsServiceLoginEndpointSearch_3815__Fun(ManagedStreamerSignInManager signInManager) 
	{
		super(1, 0);
		this.signInManager = signInManager;
	}
	
	@Override
	public Object __hx_invoke1_o(double numberArg, Object dynamicArg) 
	{
		{
			// A model error can arrive in either argument slot, so both are checked before the
			// value is cast.
			com.torvatro.shared.common.ModelError error = ((dynamicArg == haxe.lang.Runtime.undefined) ? ((com.torvatro.shared.common.ModelError) (Object) Double.valueOf(numberArg)) : ((com.torvatro.shared.common.ModelError) (dynamicArg) ));
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, ManagedStreamerSignInManager.TAG, "SlsServiceLoginEndpointSearch failed. Falling back to hardcoded default environment."}));
			signInManager.onSlsModelReadyOrError(false);
		}
		
		return null;
	}
	
	public ManagedStreamerSignInManager signInManager;
	
}
