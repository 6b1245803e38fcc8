package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

/**
 * One-argument callback that tells the listener no DVR was found after server sign-in.
 */
public class ManagedStreamerSignInManager_serverSignInDone_2503__Fun extends Function 
{
	public ManagedStreamerSignInManager_serverSignInDone_2503__Fun() 
	{
		super(1, 0);
	}
	
	@Override
	public Object __hx_invoke1_o(double numberArg, Object dynamicArg) 
	{
		{
			// The listener arrives in the dynamic slot unless it was passed as a number
			ISignInListener listener = ((dynamicArg == haxe.lang.Runtime.undefined) ? ((ISignInListener) (Object) Double.valueOf(numberArg)) : ((ISignInListener) (dynamicArg) ));
			((ISignInListener) (listener) ).noDvrFound();
		}
		
		return null;
	}
	
	
	public static ManagedStreamerSignInManager_serverSignInDone_2503__Fun __hx_current;
	
}
