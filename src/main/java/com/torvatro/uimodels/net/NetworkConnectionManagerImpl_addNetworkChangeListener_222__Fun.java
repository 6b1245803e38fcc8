/*
 * A zero-argument callable that, when invoked, appends the captured listener to the owner's
 * mNetworkChangeListeners; a listener added twice is held twice, as push does no duplicate check.
 */
package com.torvatro.uimodels.net;

import com.torvatro.shared.common.NetworkConnectivityListener;

import haxe.lang.Function;

public class NetworkConnectionManagerImpl_addNetworkChangeListener_222__Fun extends Function {
    public  NetworkConnectionManagerImpl_addNetworkChangeListener_222__Fun(NetworkConnectivityListener listener, NetworkConnectionManagerImpl owner) { 
		super(0, 0);
		this.listener = listener;
		this.owner = owner;
	}
	
	
    @Override public Object __hx_invoke0_o() { 
		this.owner.mNetworkChangeListeners.push(this.listener);
		return null;
	}
	
	
    public NetworkConnectivityListener listener;

    public NetworkConnectionManagerImpl owner;

}
