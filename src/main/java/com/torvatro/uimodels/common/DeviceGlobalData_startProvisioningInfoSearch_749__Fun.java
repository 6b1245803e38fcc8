/*
 * Zero-argument callback that forwards the captured bodyId and isExtraGlobalInfo flag to
 * processProvisioningInfoSearchErrorResponse. A failed search thus reaches the same body and
 * search kind as a successful one.
 */
package com.torvatro.uimodels.common;

import haxe.lang.Function;

public class DeviceGlobalData_startProvisioningInfoSearch_749__Fun extends Function {
	public  DeviceGlobalData_startProvisioningInfoSearch_749__Fun(boolean isExtraGlobalInfo, String bodyId, DeviceGlobalData deviceGlobalData) {
		super(0, 0);
		this.isExtraGlobalInfo = isExtraGlobalInfo;
		this.bodyId = bodyId;
		this.deviceGlobalData = deviceGlobalData;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.deviceGlobalData.processProvisioningInfoSearchErrorResponse(this.bodyId, this.isExtraGlobalInfo);
		return null;
	}
	
	
	public boolean isExtraGlobalInfo;
	public String bodyId;
	public DeviceGlobalData deviceGlobalData;
}
