package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

/**
 * One-argument callback that tells the listener a sign-in attempt has started.
 */
public class ManagedStreamerSignInManager_startSamlSignIn_758__Fun extends Function 
{
	public ManagedStreamerSignInManager_startSamlSignIn_758__Fun() 
	{
		super(1, 0);
	}
	
	@Override
	public Object __hx_invoke1_o(double numberArg, Object dynamicArg) 
	{
		{
			// The listener arrives in the dynamic slot unless it was passed as a number
			ISignInListener listener = ((dynamicArg == haxe.lang.Runtime.undefined) ? ((ISignInListener) (Object) Double.valueOf(numberArg)) : ((ISignInListener) (dynamicArg) ));
			((ISignInListener) (listener) ).onSignInAttemptStarted();
		}
		
		return null;
	}
	
	
	public static ManagedStreamerSignInManager_startSamlSignIn_758__Fun __hx_current;
	
}
