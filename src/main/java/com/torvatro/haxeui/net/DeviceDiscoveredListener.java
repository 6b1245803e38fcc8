/*
 * Callback contract for reporting found DVR and transcoder devices by name, address and display
 * name, and for storing a Device.
 */
package com.torvatro.haxeui.net;

import haxe.lang.IHxObject;

import unnamed.Device;

public interface DeviceDiscoveredListener extends IHxObject{
	public void foundDvrDevice(String name, String address, String displayName);
	public void foundTranscoderDevice(String name, String address, String displayName);
	public void storeDevice(Device device);
}
