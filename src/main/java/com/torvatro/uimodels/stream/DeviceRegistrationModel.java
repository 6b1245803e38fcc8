/*
 * Exposes a device registration URL and whether streaming device registration should show.
 */
package com.torvatro.uimodels.stream;

public abstract interface DeviceRegistrationModel extends haxe.lang.IHxObject
{
	public abstract  String getDeviceRegistrationUrl();
	
	public abstract  boolean showStreamingDeviceRegistration();
	
	
}
