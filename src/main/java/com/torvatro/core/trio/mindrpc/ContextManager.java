package com.torvatro.core.trio.mindrpc;

/**
 * Context Manager manages all of the appmodel's contexts.
 */
public interface ContextManager extends haxe.lang.IHxObject
{
	
	
	/**
	 * Add a listener that is notified when a context changes.
	 * @param listener
	 * @param owner
	 */
	public abstract void addListener(com.torvatro.core.trio.mindrpc.ContextManagerListener listener, java.lang.Object owner);
	
	
	/**
	 * Remove a listener so it wont get notified when a context changes.
	 * @param listener
	 */
	public abstract void removeListener(com.torvatro.core.trio.mindrpc.ContextManagerListener listener);
	
	
}
