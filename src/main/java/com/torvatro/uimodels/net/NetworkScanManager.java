package com.torvatro.uimodels.net;

import haxe.lang.IHxObject;

/**
 * A public interface that manages the network scan.
 */
public interface NetworkScanManager extends IHxObject
{
    /**
     * Returns the total number of saved IP addresses.
     */
    int getSavedIpAddressesSize();

    /**
     * Returns the saved IP address at the given index.
     */
    String getSavedIpAddressAt(int index);

    /**
     * Starts a scan of the network for devices.
     */
    void startDeviceScan(IScanStateListener scanStateListener, boolean restart);
    
    /**
     * Stops the network scan from probing.
     */
    void stopProbe();
}
