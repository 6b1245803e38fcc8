/*
 * One-argument callback that tells the listener it is invoked with that reconnection succeeded,
 * passing the local-mode flag fixed at construction.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_onContextReady_3316__Fun extends Function
{
	public DefaultSignInManager_onContextReady_3316__Fun(boolean isLocalMode)
	{
		super((int)(1), (int)(0));
		
		this.isLocalMode = isLocalMode;
		
	}
	
	
	public boolean isLocalMode = false;
	
	@Override
	public  Object __hx_invoke1_o(double floatArg, Object listenerArg)
	{
		// If the object slot is Runtime.undefined, the numeric argument boxed as a Double is used
		// as the listener instead.
		ISignInListener listener= (listenerArg == haxe.lang.Runtime.undefined ) ? ((ISignInListener) (Object) Double.valueOf(floatArg) ) : ((ISignInListener) (listenerArg) );

		listener.onReconnectingSuccessful(isLocalMode);
		return null;
	}
	
	
}
