/*
 * Passes the stored sign-in response to signInFailed on the one listener given as its argument.
 * The same response is delivered to each listener the callable is invoked with.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class HandleLoginFailureFunction extends Function {
	public HandleLoginFailureFunction(  SignInManagerResponse response ) {
		super(1, 0);
		this.response = response;
	}
	
	
	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynamicArg) {
		((dynamicArg == Runtime.undefined) ? ((ISignInListener) ((Object) (floatArg))) : ((ISignInListener) (dynamicArg))).signInFailed(response);
		
		return null;
	}
	
	
	public SignInManagerResponse response;
	
}
