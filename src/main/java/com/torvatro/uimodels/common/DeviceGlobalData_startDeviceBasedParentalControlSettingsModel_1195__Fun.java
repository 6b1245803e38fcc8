/*
 * One-argument callback for the parental control settings model's error signal. It logs at ERROR,
 * clears the listener on mParentalControlSettingsModel, and reports completion with the same tag
 * as the ready callback, so the error does not stop startup.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelError;

import haxe.lang.Function;
import haxe.root.Array;

public class DeviceGlobalData_startDeviceBasedParentalControlSettingsModel_1195__Fun extends Function {
	public  DeviceGlobalData_startDeviceBasedParentalControlSettingsModel_1195__Fun(DeviceGlobalData deviceGlobalData) {
		super(1, 0);
		this.deviceGlobalData = deviceGlobalData;
	}
	
	@Override public java.lang.Object __hx_invoke1_o(double floatValue, java.lang.Object dynamicValue) {
		// If dynamicValue is the runtime's undefined marker, the value is taken from the float
		// slot, boxed and cast to ModelError.
		ModelError error = (ModelError) (dynamicValue == haxe.lang.Runtime.undefined ? ((java.lang.Object) (floatValue) ) : ((java.lang.Object) (dynamicValue) ));
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, "DeviceGlobalData", "DeviceBasedParentalControlSettingsModel signalled error.  Continuing startup."}));
		this.deviceGlobalData.mParentalControlSettingsModel.setListener(null);
		// After an error, startup resumes through postParseResponse exactly as it would after
		// success.
		this.deviceGlobalData.postParseResponse("PARENTAL_CONTROLS_SETTINGS_MODEL");
		return null;
	}
	
	
	
	public DeviceGlobalData deviceGlobalData;
}
