package com.torvatro.shared.common;

import haxe.lang.IHxObject;

/**
 * Listener for network connectivity events
 */
public interface NetworkConnectivityListener extends IHxObject
{
	/**
	 * Called when there's an airplane mode event
	 */
	public void onAirplaneMode();
	
	/**
	 * Called when the network has changed
	 */
	public void onNetworkChanged();

	/**
	 * Called when the internet connection is lost
	 */
	public void onLostInternetConnection();

	/**
	 * Called when the server connectivity is lost
	 */
	public void onLostServerConnectivity();
}
