/*
 * Callback contract for a device scan: separate start signals for device and transcoder scans,
 * then one callback per discovered device.
 */
package com.torvatro.uimodels.net;

import com.torvatro.shared.util.Device;

import haxe.lang.IHxObject;

/**
 * Listener interface for device discovery messages.
 *
 */
public interface INetworkScanListener extends IHxObject {
    public void onDeviceScanStart();

    public void onTranscoderScanStart();

    public void onTransCoderDiscovered(Device device);

    public void onDeviceDiscovered(Device device);


}
