package com.torvatro.uimodels.net;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

/**
 * Keeps track of the current network state
 * and notifies listeners on a transition to connected from non-connected.
 */
public interface NetworkReconnectModel extends IHxObject, IModel {
    NetworkReconnectState getNetworkState();

    /**
     * Listeners are called on a move into the connected state, not while it stays connected.
     */
    void addNetworkReconnectedListener(NetworkReconnectedListener notifier);

    void removeNetworkReconnectedListener(NetworkReconnectedListener notifier);
}
