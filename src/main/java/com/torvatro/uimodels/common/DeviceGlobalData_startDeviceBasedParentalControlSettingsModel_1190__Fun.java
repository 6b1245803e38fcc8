/*
 * Zero-argument callback for the parental control settings model's ready signal. It logs, clears
 * the listener on mParentalControlSettingsModel, and reports completion to postParseResponse.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Function;
import haxe.root.Array;

public class DeviceGlobalData_startDeviceBasedParentalControlSettingsModel_1190__Fun extends Function {
	public  DeviceGlobalData_startDeviceBasedParentalControlSettingsModel_1190__Fun(DeviceGlobalData deviceGlobalData) {
		super(0, 0);
		this.deviceGlobalData = deviceGlobalData;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, "DeviceGlobalData", "DeviceBasedParentalControlSettingsModel signalled ready.  Continuing startup."}));
		this.deviceGlobalData.mParentalControlSettingsModel.setListener(null);
		// Passes the same tag that the error callback passes, so success and failure reach
		// postParseResponse the same way.
		this.deviceGlobalData.postParseResponse("PARENTAL_CONTROLS_SETTINGS_MODEL");
		return null;
	}
	
	
	public DeviceGlobalData deviceGlobalData;
}
