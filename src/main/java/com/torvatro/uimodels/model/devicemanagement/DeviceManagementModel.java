/*
 * Declares three string getters: a device management URL, a client state and getCaDeviceId.
 */
package com.torvatro.uimodels.model.devicemanagement;

import haxe.lang.IHxObject;

public interface DeviceManagementModel extends IHxObject {

	String getDeviceManagementURL();
	
	String getClientState();
	
	String getCaDeviceId();
	

}
