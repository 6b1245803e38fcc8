/*
 * Callback bound to a TrustedTimeManagerImpl and a sync listener; when invoked it hands the stored
 * listener to the manager's handleResponse, the counterpart of the callback that calls
 * handleErrorResponse.
 */
package com.torvatro.uimodels;

import haxe.lang.Function;

public class TrustedTimeManagerImpl_requestSecureTime_174__Fun extends Function
{
	public TrustedTimeManagerImpl_requestSecureTime_174__Fun(com.torvatro.uimodels.TrustedTimeSyncStatusListener syncStatusListener, com.torvatro.uimodels.TrustedTimeManagerImpl impl) 
	{
		super(0, 0);
		this.syncStatusListener = syncStatusListener;
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o() 
	{
		impl.handleResponse(this.syncStatusListener);
		return null;
	}
	
	
	public com.torvatro.uimodels.TrustedTimeSyncStatusListener syncStatusListener;
	public com.torvatro.uimodels.TrustedTimeManagerImpl impl;
	
}
