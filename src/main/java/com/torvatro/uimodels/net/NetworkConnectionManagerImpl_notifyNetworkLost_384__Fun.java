/*
 * A zero-argument callable that stops the owner's lost-network timer, clears its connection record
 * with a null name and type -1, then tells each listener either that airplane mode is on or that
 * the internet connection was lost.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.shared.common.NetworkConnectivityListener;

import haxe.lang.Function;
import haxe.root.Array;

public class NetworkConnectionManagerImpl_notifyNetworkLost_384__Fun extends Function {
    public  NetworkConnectionManagerImpl_notifyNetworkLost_384__Fun(NetworkConnectionManagerImpl owner) { 
		super(0, 0);
		this.owner = owner;
	}
	
	
    @Override public Object __hx_invoke0_o() { 
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel._DEBUG, "NetworkConnectionManager", " notifyNetworkLost "}));
		this.owner.stopNetworkLostTimer();
		this.owner.setNetworkConnection(null , (- 1));
		if (this.owner.mNetworkChangeListeners != null && this.owner.mNetworkChangeListeners.length > 0) {
			// Airplane mode is read once before the loop, so every listener gets the same one of
			// the two callbacks.
			boolean isInAirplaneMode = DeviceAndroidJava.isAirplaneModeOn();
			Array allNotifiers = this.owner.mNetworkChangeListeners;
			{
				int i = 0;
				while (i < allNotifiers.length) {
					NetworkConnectivityListener notifier = ( (NetworkConnectivityListener) (allNotifiers.__get(i)) );
					++i;
					if (isInAirplaneMode) {
						notifier.onAirplaneMode();
					} else {
						notifier.onLostInternetConnection();
					}
				}
			}
		}
		return null;
	}
	
	
    public NetworkConnectionManagerImpl owner;

}
