/*
 * Starts a full device scan. It sets up the scanner, notifies the scan listener, and clears the
 * device and transcoder maps. If a scanner exists, it assigns a new scan id, registers and
 * notifies the caller's state listener under that id, and starts the probe with the same id.
 */
package com.torvatro.uimodels.net;

import haxe.lang.Function;

public class NetworkScanManagerMobileImpl_startDeviceScan_245__Fun extends Function {
    public  NetworkScanManagerMobileImpl_startDeviceScan_245__Fun( IScanStateListener scanStateListener1, NetworkScanManagerMobileImpl manager ) {
        super(0, 0);
        this.scanStateListener = scanStateListener1;
        this.manager = manager;
    }

    public NetworkScanManagerMobileImpl manager;

    public IScanStateListener scanStateListener;

    @Override
    public Object __hx_invoke0_o() {
        // Setup underlying scanner
        manager.setupScanner();

        if (( this.manager.mNetworkScannerListener != null )) {
            this.manager.mNetworkScannerListener.onDeviceScanStart();
        }

        // Clear Maps
        this.manager.clearDeviceMaps();
        this.manager.clearTranscoderMaps();

        // Without a scanner no new id is assigned, and the given listener is neither stored nor
        // told that a scan started.
        if (( NetworkScanManagerMobileImpl.mScanner != null )) {
            ++this.manager.mScanId;

            IScanStateListener scanStateListener = this.scanStateListener;
            if (( scanStateListener != null )) {
                this.manager.mScanStateListeners.set(this.manager.mScanId, scanStateListener);

                scanStateListener.onScanStart();
            }

            // Forward probe request to scanner
            NetworkScanManagerMobileImpl.mScanner.startProbe(false, this.manager.mScanId);
        }
        return null;
    }

}
