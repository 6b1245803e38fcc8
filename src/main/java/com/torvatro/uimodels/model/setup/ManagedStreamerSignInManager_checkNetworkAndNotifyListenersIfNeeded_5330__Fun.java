/*
 * Zero-argument callback that has the captured manager fire its lost-network notification through
 * fireLostNetwork. It holds no state beyond the manager reference.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_checkNetworkAndNotifyListenersIfNeeded_5330__Fun extends Function
{
	public ManagedStreamerSignInManager_checkNetworkAndNotifyListenersIfNeeded_5330__Fun( ManagedStreamerSignInManager signInManager )
	{
		super(0, 0);
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		this.signInManager.fireLostNetwork();
		return null;
	}
	
	
	/**
	 * Set only by the constructor. It must be non-null, or the invocation throws a
	 * NullPointerException.
	 */
	public ManagedStreamerSignInManager signInManager;
	
}
