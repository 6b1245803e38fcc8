/*
 * One-argument callback for the app global data model's error signal. It logs at ERROR, detaches
 * the listener from mAppGlobalDataModel and still invokes the captured func, so startup continues
 * after an error just as it does after the ready callback.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelError;

import haxe.lang.Function;
import haxe.root.Array;

public class DeviceGlobalData_startAppGlobalDataSearch_711__Fun extends Function {
	public  DeviceGlobalData_startAppGlobalDataSearch_711__Fun(Function func, DeviceGlobalData deviceGlobalData) {
		super(1, 0);
		this.func = func;
		this.deviceGlobalData = deviceGlobalData;
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double floatValue, java.lang.Object dynamicValue) {
		// The argument arrives in either floatValue or dynamicValue. When dynamicValue is the
		// runtime's undefined marker, the float slot is boxed and cast instead.
		ModelError error = (ModelError) (dynamicValue == haxe.lang.Runtime.undefined ? ((java.lang.Object) (floatValue) ) : ((java.lang.Object) (dynamicValue) ));
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, "DeviceGlobalData", "AppGlobalDataModel signalled error.  Continuing startup."}));
		this.deviceGlobalData.mAppGlobalDataModel.setListener(null);
		this.func.__hx_invoke0_o();
		return null;
	}
	
	
	
	public Function func;
	public DeviceGlobalData deviceGlobalData;
}
