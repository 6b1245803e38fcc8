/*
 * One-argument adapter that lets the zero-argument restoredNetworkFunc be called where a
 * SignInManagerResponse callback is expected. Whatever the response holds, it invokes the captured
 * function.
 */
package com.torvatro.uimodels.common;

import com.torvatro.uimodels.model.setup.SignInManagerResponse;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_init_267__Fun extends Function {
	public  FeatureAvailabilityModelImpl_init_267__Fun(Function restoredNetworkFunc) {
		super(1, 0);
		this.restoredNetworkFunc = restoredNetworkFunc;
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double floatValue, java.lang.Object dynamicValue) {
		// The argument comes from floatValue when dynamicValue equals the runtime's undefined
		// marker, and otherwise from dynamicValue.
		SignInManagerResponse response = (SignInManagerResponse) (dynamicValue == haxe.lang.Runtime.undefined ? ((java.lang.Object) (floatValue) ) : ((java.lang.Object) (dynamicValue) ));
		this.restoredNetworkFunc.__hx_invoke0_o();
		return null;
	}
	
	
	public Function restoredNetworkFunc;
}
