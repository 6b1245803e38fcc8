/*
 * Starts a transcoder scan on the captured manager when called with no arguments. It first sets up
 * the scanner, tells the manager's scanner listener that the scan has started, and clears the
 * transcoder maps. Only when the shared static scanner exists does it take a new scan id, register
 * and notify the optional state listener under that id, and start the probe.
 */
package com.torvatro.uimodels.net;

import haxe.lang.Function;

public class NetworkScanManagerMobileImpl_startTranscoderScan_213__Fun extends Function
{
	public NetworkScanManagerMobileImpl_startTranscoderScan_213__Fun(IScanStateListener scanStateListener, com.torvatro.uimodels.net.NetworkScanManagerMobileImpl mgr)
	{
		super(0, 0);
		this.scanStateListener = scanStateListener;
		this.mgr = mgr;
	}
	
	
	public Object __hx_invoke0_o()
	{

        this.mgr.setupScanner();

        if(this.mgr.mNetworkScannerListener != null)
        {
            this.mgr.mNetworkScannerListener.onTranscoderScanStart();
        }

        this.mgr.clearTranscoderMaps();

        if(com.torvatro.uimodels.net.NetworkScanManagerMobileImpl.mScanner != null)
        {
            // The id is incremented before use, so each probe gets a fresh id; for example, id 4
            // becomes 5, and both the listener map entry and startProbe use 5.
            this.mgr.mScanId++;
            if(this.scanStateListener != null)
            {
                this.mgr.mScanStateListeners.set(this.mgr.mScanId, this.scanStateListener);
                this.scanStateListener.onScanStart();
            }

            com.torvatro.uimodels.net.NetworkScanManagerMobileImpl.mScanner.startProbe(false, this.mgr.mScanId);

        }

		return null;
	}
	
	
	public com.torvatro.uimodels.net.NetworkScanManagerMobileImpl mgr;
	
	public IScanStateListener scanStateListener;
	
}
