/*
 * Zero-argument callback that calls onRatingInstructionsResponse on the captured DeviceGlobalData.
 * It carries no payload of its own.
 */
package com.torvatro.uimodels.common;

import haxe.lang.Function;

public class DeviceGlobalData_startRatingInstructionsQuery_1213__Fun extends Function {
	public  DeviceGlobalData_startRatingInstructionsQuery_1213__Fun(DeviceGlobalData deviceGlobalData) {
		super(0, 0);
		this.deviceGlobalData = deviceGlobalData;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.deviceGlobalData.onRatingInstructionsResponse();
		return null;
	}
	
	
	public DeviceGlobalData deviceGlobalData;
}
