/*
 * A zero-argument callable that logs, then tells each non-null listener in the owner's
 * mNetworkChangeListeners that server connectivity was lost.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.NetworkConnectivityListener;

import haxe.lang.Function;
import haxe.root.Array;

public class NetworkConnectionManagerImpl_fireLostNetworkConnectivity_293__Fun extends Function {
    public  NetworkConnectionManagerImpl_fireLostNetworkConnectivity_293__Fun(NetworkConnectionManagerImpl owner) { 
		super(0, 0);
		this.owner = owner;
	}
	
	
    @Override public Object __hx_invoke0_o() { 
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel._DEBUG, "NetworkConnectionManager", " fireLostNetworkConnectivity "}));
		// A null or empty list makes the call do nothing beyond the log line.
		if (this.owner.mNetworkChangeListeners != null && this.owner.mNetworkChangeListeners.length > 0) {
			Array allNotifiers = this.owner.mNetworkChangeListeners;
			{
				int i = 0;
				// The length is read on each pass and the index advanced before the callback, so a
				// listener pushed onto the same array during the loop is also notified.
				while (i < allNotifiers.length) {
					NetworkConnectivityListener notifier = ( (NetworkConnectivityListener) (allNotifiers.__get(i)) );
					++i;
					if (notifier != null) {
						notifier.onLostServerConnectivity();
					}
				}
			}
		}
		return null;
	}
	
	
    public NetworkConnectionManagerImpl owner;

}
