package com.torvatro.shim.net;

import haxe.lang.IHxObject;

/**
 * Stores the callback functions needed when a device is discovered.
 *
 */
public interface DeviceDiscoveredListener extends IHxObject
{
	/**
	 * Get notified when a TiVo device is discovered on the network.
	 * @param addr - This can be an IP address or a hostname depending upon how the service registers.
	 * @param platform - The platform name reported by the device.
	 * @param swVersion - This is the software version as a string.
	 */
	void foundDvrDevice(String addr, String platform, String swVersion);

	/**
	 * Same arguments as foundDvrDevice, reported when the discovered device is a transcoder rather
	 * than a DVR.
	 */
	void foundTranscoderDevice(String addr, String platform, String swVersion);
}
