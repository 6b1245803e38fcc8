package com.torvatro.core.trio.mindrpc;

/**
 * Internal interface for the Context Manager that packages do not need to export.
 * Implementation details should be hidden in the implementation.
 */
public interface ContextManagerInternal extends haxe.lang.IHxObject, com.torvatro.core.trio.mindrpc.ContextManager
{
	
	
	/// A valid context, or null if one hasn't reached the 'ready' state yet.
	public abstract com.torvatro.core.trio.mindrpc.IContext get_currentContext();
	
	
	/**
	 * Returns the current context typed as Context rather than IContext.
	 */
	public abstract com.torvatro.core.trio.mindrpc.Context get_currentContext_new();
	
	
}
