package com.torvatro.core.trio.mindrpc;

/**
 * A logger extension of the context object. An injectable logger can be attached to the context
 * to get debug/trace information.
 * 
 * logRecentTraffic() provides a way to get the recent queries logged.
 */
public interface ContextLogger extends haxe.lang.IHxObject, com.torvatro.core.trio.mindrpc.Context
{
	
	
	/**
	 * Returns the recent calls made on the context
	 * @return Recent Queries
	 */
	public abstract java.lang.String logRecentTraffic();
	
	
	/**
	 * Toggle on/off saving full query traffic.
	 */
	public abstract void tagMonitoringQueryAudit(boolean value, java.lang.String tag);
	
	
}
