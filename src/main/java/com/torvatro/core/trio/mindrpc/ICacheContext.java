package com.torvatro.core.trio.mindrpc;

/**
 * This allows clearing of cache for a certain request or a whole block.
 */
public interface ICacheContext extends haxe.lang.IHxObject, com.torvatro.core.trio.mindrpc.IContext
{
	
	
	/**
	 * This method differs from clear() in that when provided with a key, it checks the cache and removes the cache for that request.
	 */
	public abstract void clearByKey(java.lang.String requestKey);
	
	
	/**
	 * This method differs from clearByKey() in that when this is called, it clears the entire cache of any requests held.
	 */
	public abstract void clear();
	
	
}
