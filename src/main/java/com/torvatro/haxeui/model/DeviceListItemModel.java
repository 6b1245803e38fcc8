/*
 * Declares a device list entry: its device, display name and compatibility flag.
 */
package com.torvatro.haxeui.model;

import haxe.lang.IHxObject;

import unnamed.Device;

public interface DeviceListItemModel extends IHxObject {
	public Device getDevice();
	public String getFriendlyName();
	public boolean isCompatible();
}
