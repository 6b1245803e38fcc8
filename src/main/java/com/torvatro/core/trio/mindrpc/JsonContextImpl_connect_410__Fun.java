/*
 * Zero-argument callback bound to one JsonContextImpl; invoking it calls that owner's
 * authorizationComplete with null and returns null.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.Function;

public class JsonContextImpl_connect_410__Fun extends haxe.lang.Function {
  
  	public JsonContextImpl_connect_410__Fun(com.torvatro.core.trio.mindrpc.JsonContextImpl owner) {
		super(0, 0);
		this.owner = owner;
	}
	
	
	public java.lang.Object __hx_invoke0_o() {
		this.owner.authorizationComplete(null);
		return null;
	}
	public com.torvatro.core.trio.mindrpc.JsonContextImpl owner;
}
