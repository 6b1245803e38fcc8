/*
 * Callback bound to a JsonContextImpl that restarts its activity. It starts the delayed-processing
 * timer with the owner's response delay, then reconnects.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.Function;

@SuppressWarnings("rawtypes")
public class JsonContextImpl_resume_2208__Fun extends haxe.lang.Function {
  
  	public JsonContextImpl_resume_2208__Fun(com.torvatro.core.trio.mindrpc.JsonContextImpl owner) {
		super(0, 0);
		this.owner = owner;
	}
	
	
	public java.lang.Object __hx_invoke0_o() {
		{
			// When the owner's task collection is null, nothing is started: no timer and no
			// connection.
			if (this.owner.mTasks == null) return null;
			this.owner.createDelayedProcessingTimer(this.owner.RESPONSE_DELAY_MSEC);
			this.owner.connect();
			return null;
		}
		
	}
	public com.torvatro.core.trio.mindrpc.JsonContextImpl owner;
}
