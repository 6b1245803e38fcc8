/*
 * Callback that reports a successful server sign-in to the listener it is invoked with, building a
 * new response with code SUCCESS, an empty second field and a fixed message.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_serverSignInDone_2261__Fun extends Function
{
	public static DefaultSignInManager_serverSignInDone_2261__Fun __hx_current;
	
	public DefaultSignInManager_serverSignInDone_2261__Fun()
	{
		super((int)(1), (int)(0));
	}
	
	
	@Override
	public  Object __hx_invoke1_o(double floatArg, Object listenerArg)
	{
		// A Runtime.undefined object slot means the listener is taken from the numeric slot, boxed
		// as a Double.
		ISignInListener listener= (listenerArg == haxe.lang.Runtime.undefined ) ? ((ISignInListener) (Object) Double.valueOf(floatArg) ) : ((ISignInListener) (listenerArg) );
		listener.signInServerSuccessful(new SignInManagerResponseImpl(SignInResponseCode.SUCCESS , "" , "Successfully sign in", null));
		return null;
	}
	
	
}
