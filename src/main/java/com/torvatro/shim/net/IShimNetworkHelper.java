package com.torvatro.shim.net;

import com.torvatro.shim.stream.ShimStreamingConnectionType;

public interface IShimNetworkHelper
{
	int getNetworkSignalStrength();

	boolean hasWiFi();

	boolean isConnectedToInternet();

	/**
	 * Queried separately from isConnectedToInternet, so a caller needing both conditions has to
	 * check each.
	 */
	boolean isConnectedToCellularData();

	/**
	 * @return {String} - returns the currently connected Wi-Fi or Ethernet adapter's IP address.
	 */
	String getLanIpAddress();

	/**
	 * Network connection speed.
	 */
	String getNetworkSpeed();

	/**
	 * Network connection type.
	 */
	ShimStreamingConnectionType getShimStreamingConnectionType();
}
