/*
 * Callback that reports a failed sign-in to the listener it is invoked with; the
 * SignInManagerResponse captured at construction is passed to every listener it is called for.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_onDeviceUnavailable_2566__Fun extends Function
{
	public  DefaultSignInManager_onDeviceUnavailable_2566__Fun(SignInManagerResponse register)
	{
		super((int)(1), (int)(0));
		
		this.response = register;
	}
	
	
	public SignInManagerResponse response;
	
	@Override
	public  Object __hx_invoke1_o(double floatArg, Object listenerArg)
	{
		// When the object slot is Runtime.undefined, the listener comes from the numeric slot
		// boxed as a Double.
		ISignInListener listener= (listenerArg == haxe.lang.Runtime.undefined ) ? ((ISignInListener) (Object) Double.valueOf(floatArg) ) : ((ISignInListener) (listenerArg) );
		listener.signInFailed( response );
		return null;
	}
	
	
}
