/*
 * Scanner contract: init takes a SideLoadingConfig, setScannerListener registers the scan
 * callbacks, the two start methods begin device or transcoder scans with a state listener, and
 * stopProbe halts probing.
 */
package com.torvatro.haxeui.net;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;

import unnamed.SideLoadingConfig;
import unnamed.Device;

public interface NetworkScanManager extends IHxObject {
	void init(SideLoadingConfig paramNetScanConfigSpec);

	void stopProbe();

	StringMap<Device> getTranscoderMap();

	void setScannerListener(INetworkScanListener paramINetworkScanListener);

	void startDeviceScan(IScanStateListener paramIScanStateListener,
			boolean paramBoolean);

	void startTranscoderScan(IScanStateListener paramIScanStateListener);

}
