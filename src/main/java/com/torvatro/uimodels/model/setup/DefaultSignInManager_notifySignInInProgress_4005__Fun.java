/*
 * One-argument callback that calls onNetworkChanged on the listener it is given and keeps no state
 * of its own.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_notifySignInInProgress_4005__Fun extends Function
{
	public static DefaultSignInManager_notifySignInInProgress_4005__Fun __hx_current;
	
	public DefaultSignInManager_notifySignInInProgress_4005__Fun()
	{
		super((int)(1), (int)(0));
	}
	
	
	@Override
	public  Object __hx_invoke1_o(double floatArg, Object listenerArg)
	{
		// When the object slot holds Runtime.undefined, the listener is taken from the numeric
		// slot instead, boxed as a Double.
		ISignInListener listener= (listenerArg == haxe.lang.Runtime.undefined ) ? ((ISignInListener) (Object) Double.valueOf(floatArg) ) : ((ISignInListener) (listenerArg) );
		listener.onNetworkChanged();
		return null;
	}
	
	
}
