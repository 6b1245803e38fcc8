/*
 * Calls signOutDone on the one sign-in listener passed as its argument, read from dynamicArg, or
 * from floatArg when dynamicArg is Runtime.undefined.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class FireSignOutDoneFunction extends Function {
	public FireSignOutDoneFunction() {
		super(1, 0);
	}
	
	
	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynamicArg) {
		((dynamicArg == Runtime.undefined) ? ((ISignInListener) ((Object) (floatArg))) : ((ISignInListener) (dynamicArg))).signOutDone();
		
		return null;
	}
	
	
	public static FireSignOutDoneFunction current;
	
}
