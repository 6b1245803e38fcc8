/*
 * Notifies one ISignInListener, passed as the only argument, by calling its onSignInCanceled
 * method, then returns null. The function captures nothing, so the static __hx_current field can
 * hold one shared instance.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class ManagedStreamerSignInManager_checkAndHandleCanceledSignIn_6081__Fun extends Function
{
	public ManagedStreamerSignInManager_checkAndHandleCanceledSignIn_6081__Fun( ) {
		super(1, 0);
	}
	
	
	/**
	 * The resolved argument must be an ISignInListener. Any other value, including one passed as a
	 * double and boxed, fails the cast with a ClassCastException.
	 */
	@Override public java.lang.Object __hx_invoke1_o( double floatArg, java.lang.Object listener1 )
	{
		// an undefined object argument means the value was passed as a double
		java.lang.Object listener = (listener1 == Runtime.undefined) ? ((java.lang.Object) java.lang.Double.valueOf(floatArg)) : listener1;
		((ISignInListener) (listener)).onSignInCanceled();
		return null;
	}
	
	
	public static ManagedStreamerSignInManager_checkAndHandleCanceledSignIn_6081__Fun __hx_current;
	
}
