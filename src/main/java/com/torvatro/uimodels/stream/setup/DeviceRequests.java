/*
 * Exposes a device together with its tsn, body id and friendly name as plain getters.
 */
package com.torvatro.uimodels.stream.setup;

/**
 * Common behaviors for device requests.
 * 
*/
public interface DeviceRequests extends haxe.lang.IHxObject {
	
	
			com.torvatro.shared.util.Device get_device();
		
	
	
			String get_tsn();
		
	
	
			String get_bodyId();
		
	
	
			String get_friendlyName();
		
	
}
