/*
 * Callback that takes a sign-in listener as its single argument and tells it that the sign-in was
 * canceled. It captures no state.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_serverSignInProcessBodyAuthenticateResponse_2386__Fun extends Function 
{
	public ManagedStreamerSignInManager_serverSignInProcessBodyAuthenticateResponse_2386__Fun() 
	{
		super(1, 0);
	}
	
	@Override
	public Object __hx_invoke1_o(double numberArg, Object dynamicArg) 
	{
		{
			// The listener arrives in the dynamic slot unless it was passed as a number
			ISignInListener listener = ((dynamicArg == haxe.lang.Runtime.undefined) ? ((ISignInListener) (Object) Double.valueOf(numberArg)) : ((ISignInListener) (dynamicArg) ));
			((ISignInListener) (listener) ).onSignInCanceled();
		}
		
		return null;
	}
	
	
	/**
	 * One shared instance can serve every call, since the callback holds no fields.
	 */
	public static ManagedStreamerSignInManager_serverSignInProcessBodyAuthenticateResponse_2386__Fun __hx_current;
	
}
