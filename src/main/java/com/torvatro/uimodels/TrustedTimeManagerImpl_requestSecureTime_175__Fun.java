/*
 * Callback bound to a TrustedTimeManagerImpl and a sync listener; when invoked it hands the stored
 * listener to the manager's handleErrorResponse, the counterpart of the callback that calls
 * handleResponse.
 */
package com.torvatro.uimodels;

import haxe.lang.Function;

public class TrustedTimeManagerImpl_requestSecureTime_175__Fun extends Function
{
	public TrustedTimeManagerImpl_requestSecureTime_175__Fun(com.torvatro.uimodels.TrustedTimeSyncStatusListener syncStatusListener, com.torvatro.uimodels.TrustedTimeManagerImpl impl) 
	{
		super(0, 0);
		this.syncStatusListener = syncStatusListener;
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o() 
	{
		impl.handleErrorResponse(this.syncStatusListener);
		return null;
	}
	
	
	public com.torvatro.uimodels.TrustedTimeSyncStatusListener syncStatusListener;
	public com.torvatro.uimodels.TrustedTimeManagerImpl impl;
	
}
