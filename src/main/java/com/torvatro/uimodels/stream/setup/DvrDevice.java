/*
 * Adds DVR operations to DeviceRequests. Four of its six methods return a Promise: the daily and
 * test service calls yield OK, the LAN address yields a String, and the out-of-home proxy request
 * yields proxy info for the given dvr string. isDailyCallInProgress and isCurrentDvrLocal answer
 * directly.
 */
package com.torvatro.uimodels.stream.setup;

/**
 * Common behaviors for dvr device extensions.
 * 
*/
public interface DvrDevice extends haxe.lang.IHxObject, com.torvatro.uimodels.stream.setup.DeviceRequests {
	
			boolean isDailyCallInProgress();
		
	
			com.torvatro.uimodels.stream.setup.Promise<java.lang.String> get_dvrLanIpAddress();
		
	
			com.torvatro.uimodels.stream.setup.Promise<com.torvatro.uimodels.stream.setup.impl.OK> requestDailyServiceCall();
		
	
	
			com.torvatro.uimodels.stream.setup.Promise<com.torvatro.uimodels.stream.setup.impl.OK> requestTestServiceCall();
		
	
			boolean isCurrentDvrLocal();
		
	
			com.torvatro.uimodels.stream.setup.Promise<com.torvatro.core.trio.OutOfHomeStreamingProxyInfo> requestOutOfHomeProxyInfo(java.lang.String dvr);
		
	
}
