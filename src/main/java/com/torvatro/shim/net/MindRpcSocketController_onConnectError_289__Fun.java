/*
 * Deferred connect-error handler that reports instead of retrying: for a matching socket id it
 * dispatches IO_ERROR through get_socketEventSignal(), and leaves the connected flag and retry
 * counter untouched.
 */
package com.torvatro.shim.net;

import com.torvatro.platform.network.SocketEvent;

import haxe.lang.Function;

public  class MindRpcSocketController_onConnectError_289__Fun extends Function
{
	@Override
	public java.lang.Object __hx_invoke0_o () 
	{
		// A mismatched id returns before any event.
		if (( this.socketId1 != this.owner.mSockId )) 
		{
			return null;
		}
		
		this.owner.get_socketEventSignal().dispatch(SocketEvent.IO_ERROR(null));
		
		return null;
	}
	
	
	public MindRpcSocketController_onConnectError_289__Fun (int socketId1, MindRpcSocketController owner) 
	{
		super(0, 0);
		this.socketId1 = socketId1;
		this.owner = owner;
	}
	
	
	public int socketId1;
	
	public MindRpcSocketController owner;
	
}
