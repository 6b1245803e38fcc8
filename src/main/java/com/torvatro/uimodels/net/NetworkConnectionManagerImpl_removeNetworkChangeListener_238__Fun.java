/*
 * A zero-argument callable that removes the captured listener from the owner's
 * mNetworkChangeListeners; Haxe Array.remove drops only the first matching entry, so a listener
 * pushed twice stays registered once.
 */
package com.torvatro.uimodels.net;

import com.torvatro.shared.common.NetworkConnectivityListener;

import haxe.lang.Function;

public class NetworkConnectionManagerImpl_removeNetworkChangeListener_238__Fun extends Function {
    public  NetworkConnectionManagerImpl_removeNetworkChangeListener_238__Fun(NetworkConnectivityListener listener, NetworkConnectionManagerImpl owner) { 
		super(0, 0);
		this.listener = listener;
		this.owner = owner;
	}
	
	
    @Override public Object __hx_invoke0_o() { 
		this.owner.mNetworkChangeListeners.remove(this.listener);
		return null;
	}
	
	
    public NetworkConnectivityListener listener;

    public NetworkConnectionManagerImpl owner;

}
