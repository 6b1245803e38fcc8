/*
 * Delayed-connect callback that captures a socket id and its PlatformRpcSocket owner. It
 * reconnects to the owner's stored host and port only if that id still equals the owner's current
 * id.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.Function;

public class PlatformRpcSocket_onDelayConnectionTimer_471__Fun extends haxe.lang.Function {
  
  	public PlatformRpcSocket_onDelayConnectionTimer_471__Fun(int socketId, com.torvatro.core.trio.mindrpc.PlatformRpcSocket owner) {
		super(0, 0);
		this.socketId = socketId;
		this.owner = owner;
	}
	
	
	public java.lang.Object __hx_invoke0_o() {
		// A mismatch means the owner's socket id changed after this callback was made; for
		// example, captured 4 against current 5, so the stale callback does nothing.
		if (( this.socketId == this.owner.mSocketId )) this.owner.connect(this.owner.mHost, this.owner.mPort);
		return null;
	}
	public int socketId;
	public com.torvatro.core.trio.mindrpc.PlatformRpcSocket owner;
}
