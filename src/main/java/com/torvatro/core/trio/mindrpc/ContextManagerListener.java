package com.torvatro.core.trio.mindrpc;

/**
 * Listener of the Context Manager for getting event from Context.
 */
public interface ContextManagerListener extends haxe.lang.IHxObject
{
	
	
	/**
	 * Called when the current context from context manager changes.
	 */
	public abstract void onContextChanged();
	
	
}
