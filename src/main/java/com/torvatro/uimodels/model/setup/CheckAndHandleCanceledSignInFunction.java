/*
 * Notifies the one sign-in listener passed as its argument that sign-in was cancelled.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class CheckAndHandleCanceledSignInFunction extends Function {
	public CheckAndHandleCanceledSignInFunction() {
		super(1, 0);
	}
	
	
	/**
	 * The listener is read from dynamicArg, or from floatArg when dynamicArg is Runtime.undefined.
	 */
	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynamicArg) {
		((dynamicArg == Runtime.undefined) ? ((ISignInListener) ((Object) (floatArg))) : ((ISignInListener) (dynamicArg))).onSignInCanceled();
		
		return null;
	}
	
	
	public static CheckAndHandleCanceledSignInFunction current;
	
}
