/*
 * One-argument adapter for a boolean online flag. It converts the argument with Runtime.toBool,
 * then runs restoredNetworkFunc whether the flag is true or false.
 */
package com.torvatro.uimodels.common;

import haxe.lang.Function;

public class FeatureAvailabilityModelImpl_init_276__Fun extends Function {
	public  FeatureAvailabilityModelImpl_init_276__Fun(Function restoredNetworkFunc) {
		super(1, 0);
		this.restoredNetworkFunc = restoredNetworkFunc;
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double floatValue, java.lang.Object dynamicValue) {
		// toBool is applied to whichever slot holds the value: floatValue when dynamicValue is
		// undefined.
		boolean userOnline = (boolean) (dynamicValue == haxe.lang.Runtime.undefined ? haxe.lang.Runtime.toBool(floatValue) : haxe.lang.Runtime.toBool(dynamicValue));
		this.restoredNetworkFunc.__hx_invoke0_o();
		return null;
	}
	
	
	public Function restoredNetworkFunc;
}
