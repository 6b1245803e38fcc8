package com.torvatro.core.trio.mindrpc;

/**
 * A debug extension of the context object only available to developers.
 */
public interface DebugContext extends haxe.lang.IHxObject, com.torvatro.core.trio.mindrpc.ContextLogger
{
	
	
	/**
	 * starts blocking calls
	 */
	public abstract void startQueryFailures();
	
	
	/**
	 * ends blocking calls
	 */
	public abstract void endQueryFailures();
	
	
	/**
	 * passes along the request to the sendQuery method
	 */
	public abstract void simulateIncomingRequest(java.lang.String jsonString, haxe.lang.Function callback);
	
	
	/**
	 * Adds a new query type to be dropped
	 */
	public abstract void addQueryDropTypes(java.lang.String queryTypes);
	
	
	/**
	 * Removes a query type from being dropped
	 */
	public abstract void removeQueryDropTypes(java.lang.String queryType);
	
	
}
