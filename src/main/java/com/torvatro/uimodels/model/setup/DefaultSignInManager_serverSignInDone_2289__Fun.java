/*
 * Callback that calls noDvrFound on the listener it is invoked with and carries no state of its
 * own.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class DefaultSignInManager_serverSignInDone_2289__Fun extends Function
{
	public DefaultSignInManager_serverSignInDone_2289__Fun()
	{
		super((int)(1), (int)(0));
	}
	
	public static DefaultSignInManager_serverSignInDone_2289__Fun __hx_current;
	
	@Override
	public  Object __hx_invoke1_o(double floatArg, Object listenerArg)
	{
		// If the object argument is Runtime.undefined, the numeric argument boxed as a Double
		// stands in as the listener.
		ISignInListener listener= (listenerArg == haxe.lang.Runtime.undefined ) ? ((ISignInListener) (Object) Double.valueOf(floatArg) ) : ((ISignInListener) (listenerArg) );
		listener.noDvrFound();
		return null;
	}
	
	
}
