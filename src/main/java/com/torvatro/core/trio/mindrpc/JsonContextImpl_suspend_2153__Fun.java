/*
 * Callback bound to a JsonContextImpl that shuts it down in a fixed order. It stops the
 * delayed-processing and keep-alive timers, cancels pending queries, then closes the connection.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.Function;

@SuppressWarnings("rawtypes")
public class JsonContextImpl_suspend_2153__Fun extends haxe.lang.Function {
  
  	public JsonContextImpl_suspend_2153__Fun(com.torvatro.core.trio.mindrpc.JsonContextImpl owner) {
		super(0, 0);
		this.owner = owner;
	}
	
	
	public java.lang.Object __hx_invoke0_o() {
		{
			this.owner.destroyDelayedProcessingTimer();
			this.owner.destroyKeepAliveTimer();
			this.owner.cancelPendingQueries();
			this.owner.closeConnection();
			return null;
		}
		
	}
	public com.torvatro.core.trio.mindrpc.JsonContextImpl owner;
}
