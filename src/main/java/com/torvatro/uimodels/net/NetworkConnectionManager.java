package com.torvatro.uimodels.net;

import haxe.lang.IHxObject;

/**
 * A central point to get at network-level information, primarily given transport-level issues
 * (TLS failure, etc). Answer general questions about whether the network may not be working.
 * Listen for changes in network state.
 * Note: Do NOT try to use this as a substitute for dealing with specific event-driven failures. 
 * Just because the device is connected to the network does not mean that the server is reachable.
 */
public interface NetworkConnectionManager extends IHxObject {
    /*
	 * Returns true if your platform implementation supports offline mode.
     */
    boolean hasOfflineMode();

    /*
	 * Returns true if the network is connected and functioning.
     */
    boolean checkConnection();

    /*
	 * Returns true if a LAN connection is available and functioning.
     */
    boolean checkLanConnection();

    /**
     * notifyNetworkLost passes a null name and type -1 to clear the stored connection.
     */
    void setNetworkConnection(String connectionName, int connectionType);

    /**
     * Reports an availability change for one connection type.
     */
    void updateNetworkConnection(int connectionType, boolean isAvailable);

    /**
     * Raises a lost-network event for listeners.
     */
    void fireLostNetwork();

    /*
	 * Check if the network is in stable state using this method
     */
    boolean isNetworkStable();
}
