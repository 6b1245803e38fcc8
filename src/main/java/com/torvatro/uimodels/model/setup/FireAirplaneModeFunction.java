/*
 * Calls onAirplaneMode on the one sign-in listener passed as its argument, read from dynamicArg,
 * or from floatArg when dynamicArg is Runtime.undefined.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class FireAirplaneModeFunction extends Function {
	public FireAirplaneModeFunction() {
		super(1, 0);
	}
	
	
	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynamicArg) {
		((dynamicArg == Runtime.undefined) ? ((ISignInListener) ((Object) (floatArg))) : ((ISignInListener) (dynamicArg))).onAirplaneMode();
		
		return null;
	}
	
	
	public static FireAirplaneModeFunction current;
	
}
