package com.torvatro.core.trio.mindrpc;

/**
 * Context Listener used for receiving critical hooks from the context.
 */
public interface IContextListener extends haxe.lang.IHxObject
{
	
	
	/**
	 * Called when the context initialization is complete
	 */
	public abstract void onContextReady(com.torvatro.core.trio.BodyAuthenticateResponse response);
	
	
	/**
	 * Called when the context reports an error.
	 */
	public abstract void onContextError(com.torvatro.core.trio.mindrpc.ContextErrorEnum errorType);
	
	
}
