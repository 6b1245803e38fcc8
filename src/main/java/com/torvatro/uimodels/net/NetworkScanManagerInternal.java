package com.torvatro.uimodels.net;

import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.uimodels.model.DeviceInternal;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;

/**
 * An internal interface that supports the {@link NetworkScanManager}.
 */
public interface NetworkScanManagerInternal extends IHxObject, NetworkScanManager
{
    /**
     * Initializes the Network Scan Manager with an SQLiteHelper.
     */
    public void init(IShimSqLiteDataBaseHelper dh);

    /**
     * Sets the passed-in listener.
     */
    void setScannerListener(INetworkScanListener networkScanListener);

    /**
     * Starts a device scan that checks the reachability of known devices.
     */
    void startDeviceScanForReachabilityCheck();

    /**
     * Returns the transcoder device map.
     */
    StringMap<DeviceInternal> getTranscoderMap();

    /**
     * Clears an existing device from the reported devices.
     */
    void clearReportedDevice(DeviceInternal deviceInternal);

    /**
     * Starts a scan of the network for transcoder devices.
     */
    void startTranscoderScan(IScanStateListener scanStateListener);

    /**
     * Adds a host address to be probed.
     */
    void addHost(String hostIP);
}
