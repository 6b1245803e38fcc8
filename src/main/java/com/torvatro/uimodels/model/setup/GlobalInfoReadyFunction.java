/*
 * Reports a successful sign-in to one listener with the stored response. It reports a LAN success
 * when isLocal was true at construction and a WAN success otherwise.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class GlobalInfoReadyFunction extends Function {
	public GlobalInfoReadyFunction(  SignInManagerResponse response , boolean isLocal ) {
		super(1, 0);
		this.response = response;
		this.isLocal = isLocal;
	}
	
	
	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynamicArg) {
		// The listener comes from dynamicArg unless dynamicArg is Runtime.undefined, in which case
		// it comes from floatArg.
		ISignInListener listener = ( (( dynamicArg == Runtime.undefined )) ? (((ISignInListener) ((Object) (floatArg))) ) : (((ISignInListener) (dynamicArg))) );
		if ( isLocal ) {
			listener.signInLanSuccessful(response);
		} else {
			listener.signInWanSuccessful(response);
		}
		
		
		return null;
	}
	
	
	public SignInManagerResponse response;
	
	public boolean isLocal;
	
}
