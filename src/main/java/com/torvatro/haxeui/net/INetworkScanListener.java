/*
 * Callbacks that mark the start of device and transcoder scans and report each Device found.
 */
package com.torvatro.haxeui.net;

import unnamed.Device;

public interface INetworkScanListener {
	public void onDeviceScanStart();

	public void onDeviceDiscovered(Device device);

	public void onTranscoderScanStart();

	public void onTransCoderDiscovered(Device device);
}
