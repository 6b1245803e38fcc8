/*
 * Declares nine debugging operations: starting and ending query failures, adding and removing drop
 * types, setting a session id, clearing a cache, tagging audits, simulating a request with a
 * listener, and returning a string from logRecentTraffic.
 */
package com.torvatro.uimodels.utils;

public interface MindContextDebugController extends haxe.lang.IHxObject
{
	public  void startQueryFailures() ;
	public  void endQueryFailures() ;
	public  void addQueryDropTypes(java.lang.String keys) ;
	public  void removeQueryDropTypes(java.lang.String keys) ;
	public  void setContextSessionId(java.lang.String sid) ;
	public  void clearContextCache() ;
	public  void tagMonitoringQueryAudit(boolean enabled, java.lang.String tag) ;
	public  void simulateIncomingRequest(java.lang.String path, com.torvatro.uimodels.utils.IMindContextDebugControllerListener callback) ;
	public  java.lang.String logRecentTraffic() ;
}
