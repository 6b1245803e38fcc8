package com.torvatro.uimodels.net;

import com.torvatro.shared.common.NetworkConnectivityListener;

import haxe.lang.IHxObject;

/**
 * The interfaces and methods that this root UI model, a dynamically instantiated (per-platform)
 * component, publishes for internal UI model use. 
 * These should generally be internal only.
 */
public interface NetworkConnectionManagerInternal extends IHxObject, NetworkConnectionManager {
    void addNetworkChangeListener(NetworkConnectivityListener notifier);

    void markNetworkChangedSignalUnprocessed();

    String getLanIpAddress();

    /**
     * Each call drops one occurrence, so pair each add with exactly one remove.
     */
    void removeNetworkChangeListener(NetworkConnectivityListener notifier);
}
