/*
 * Zero-argument callback for the app global data model's ready signal. It logs, detaches any
 * listener from DeviceGlobalData.mAppGlobalDataModel, then invokes the captured func to continue
 * startup.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Function;
import haxe.root.Array;

public class DeviceGlobalData_startAppGlobalDataSearch_706__Fun extends Function {
	public  DeviceGlobalData_startAppGlobalDataSearch_706__Fun(Function func, DeviceGlobalData deviceGlobalData) {
		super(0, 0);
		this.func = func;
		this.deviceGlobalData = deviceGlobalData;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, "DeviceGlobalData", "AppGlobalDataModel signalled ready.  Continuing startup."}));
		// Clearing the listener first means later signals from the model no longer reach this
		// path.
		this.deviceGlobalData.mAppGlobalDataModel.setListener(null);
		this.func.__hx_invoke0_o();
		return null;
	}
	
	
	public Function func;
	public DeviceGlobalData deviceGlobalData;
}
