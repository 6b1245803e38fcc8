/*
 * Stops the probe on the shared static scanner when called with no arguments, and does nothing if
 * no scanner exists.
 */
package com.torvatro.uimodels.net;

import haxe.lang.Function;

public class NetworkScanManagerMobileImpl_stopProbe_314__Fun extends Function
{
	public NetworkScanManagerMobileImpl_stopProbe_314__Fun()
	{
		super(0, 0);
	}
	
	
	public Object __hx_invoke0_o()
	{

        if(com.torvatro.uimodels.net.NetworkScanManagerMobileImpl.mScanner != null)
        {
            com.torvatro.uimodels.net.NetworkScanManagerMobileImpl.mScanner.stopProbe();
        }

		return null;
	}
	
	
	public static NetworkScanManagerMobileImpl_stopProbe_314__Fun __hx_current;
	
}
