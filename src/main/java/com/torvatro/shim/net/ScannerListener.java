package com.torvatro.shim.net;

import haxe.lang.IHxObject;

/**
 * Stores the callback functions needed when a scan starts and then stops.
 *
 */
public interface ScannerListener extends IHxObject
{
	/**
	 * Get notified when the scan ends
	 * @param numDevices
	 */
	void onScanEnd(int numDevices);

	/**
	 * Get notified that a scan has just started.
	 */
	void onScanStart();
}
