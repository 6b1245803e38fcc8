/*
 * Callback that tells the listener it is invoked with that sign-in was canceled by calling
 * onSignInCanceled; it has no instance fields.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_serverSignInProcessBodyAuthenticateResponse_2175__Fun extends Function
{
	public DefaultSignInManager_serverSignInProcessBodyAuthenticateResponse_2175__Fun()
	{
		 super((int)(1), (int)(0));
	}
	
	public static DefaultSignInManager_serverSignInProcessBodyAuthenticateResponse_2175__Fun __hx_current;
	
	@Override
	public  Object __hx_invoke1_o(double floatArg, Object listenerArg)
	{
		// When the object slot holds Runtime.undefined, the listener is taken from the numeric
		// slot boxed as a Double.
		ISignInListener listener= (listenerArg == haxe.lang.Runtime.undefined ) ? ((ISignInListener) (Object) Double.valueOf(floatArg) ) : ((ISignInListener) (listenerArg) );
		listener.onSignInCanceled();
		return null;
	}
	
	
}
