/*
 * A zero-argument callable that stops the owner's lost-network timer, requests an IP address when
 * the static session-auth-API flag is set, then calls onNetworkChanged on each non-null listener.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.NetworkConnectivityListener;

import haxe.lang.Function;
import haxe.root.Array;

public class NetworkConnectionManagerImpl_fireNetworkChanged_246__Fun extends Function {
    public  NetworkConnectionManagerImpl_fireNetworkChanged_246__Fun(NetworkConnectionManagerImpl owner) { 
		super(0, 0);
		this.owner = owner;
	}
	
	
    @Override public Object __hx_invoke0_o() { 
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel._DEBUG, "NetworkConnectionManager", " fireNetworkChanged "}));
		this.owner.stopNetworkLostTimer();
		if (NetworkConnectionManagerImpl.gIsTivoStreamSessionAuthApi) {
			this.owner.requestIpAddress();
		}
		if (this.owner.mNetworkChangeListeners != null && this.owner.mNetworkChangeListeners.length > 0) {
			Array allNotifiers = this.owner.mNetworkChangeListeners;
			{
				int i = 0;
				while (i < allNotifiers.length) {
					NetworkConnectivityListener notifier = ( (NetworkConnectivityListener) (allNotifiers.__get(i)) );
					++i;
					// checkConnection is asked again for every listener, so listeners hear of the
					// change only while the network reads as connected; if it drops mid-loop, the
					// rest are skipped.
					if (notifier != null && this.owner.checkConnection()) {
						notifier.onNetworkChanged();
					}
				}
			}
		}
		return null;
	}
	
	
    public NetworkConnectionManagerImpl owner;

}
