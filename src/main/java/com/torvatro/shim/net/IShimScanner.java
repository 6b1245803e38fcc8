package com.torvatro.shim.net;

public interface IShimScanner
{
	/**
	 * Listeners can only be added here; this interface offers no way to remove them.
	 */
	void addDeviceDiscoveredListener(DeviceDiscoveredListener listener);

	void addScannerListener(ScannerListener listener);

	/**
	 * Clears the cache of tuners and devices and clears the SSID too.
	 */
	void clear();

	/**
	 * Returns the SSID that clear() also resets.
	 */
	String getSsid();

	/**
	 * Prepares the scanner before a scan is started.
	 */
	void prepareForScan();

	/**
	 * Start the scan process.
	 * @param reset
	 * @param retries
	 */
	void startProbe(boolean reset, int retries);

	/**
	 * Perform a faster scan test where we only check to see if the device is reachable.
	 */
	void startProbeToCheckReachability();

	/**
	 * Stop probing.
	 */
	void stopProbe();
}
