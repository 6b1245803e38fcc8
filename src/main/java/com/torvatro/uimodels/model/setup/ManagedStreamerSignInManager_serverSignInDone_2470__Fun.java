/*
 * Callback that takes a sign-in listener as its single argument and reports a successful server
 * sign-in to it.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_serverSignInDone_2470__Fun extends Function 
{
	public ManagedStreamerSignInManager_serverSignInDone_2470__Fun() 
	{
		super(1, 0);
	}
	
	@Override
	public Object __hx_invoke1_o(double numberArg, Object dynamicArg) 
	{
		{
			// The listener arrives in the dynamic slot unless it was passed as a number
			ISignInListener listener = ((dynamicArg == haxe.lang.Runtime.undefined) ? ((ISignInListener) (Object) Double.valueOf(numberArg)) : ((ISignInListener) (dynamicArg) ));
			// The response carries the SUCCESS code, an empty second field, a fixed message and
			// null.
			SignInManagerResponseImpl response = new SignInManagerResponseImpl(((SignInResponseCode) (SignInResponseCode.SUCCESS) ), "", "Successfully sign in", null);
			((ISignInListener) (listener) ).signInServerSuccessful(response);
		}
		
		return null;
	}
	
	
	/**
	 * Static slot for one shared instance. The callback captures no state, so a single instance
	 * can serve every call.
	 */
	public static ManagedStreamerSignInManager_serverSignInDone_2470__Fun __hx_current;
	
}
