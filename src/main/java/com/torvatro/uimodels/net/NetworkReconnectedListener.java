package com.torvatro.uimodels.net;

import haxe.lang.IHxObject;

/**
 * Network Reconnected Listener Callback - Optional interface if the caller need to be notified of the network reconnected events.
 */
public interface NetworkReconnectedListener extends IHxObject
{
    /**
     * Called to notify the caller when the network reconnect state changes.
     * @param state Changed Network Reconnect Connection State
     */
    void onNetworkReconnectionStateChanged(NetworkReconnectState state);

}
