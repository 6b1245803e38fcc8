/*
 * Deferred close handler: when run, it marks the owning controller disconnected and dispatches
 * CONNECTION_CLOSED, but only if the socket id captured at creation still equals the owner's
 * mSockId.
 */
package com.torvatro.shim.net;

import com.torvatro.platform.network.SocketEvent;

import haxe.lang.Function;

public  class MindRpcSocketController_onClose_428__Fun extends Function
{
	@Override
	public java.lang.Object __hx_invoke0_o () 
	{
		// On a mismatch nothing changes and no event is sent.
		if (( this.socketId == this.owner.mSockId )) 
		{
			this.owner.connected = false;
			this.owner.mSocketEventSignal.dispatch(SocketEvent.CONNECTION_CLOSED(null));
		}
		
		return null;
	}
	
	
	public MindRpcSocketController_onClose_428__Fun (int socketId, MindRpcSocketController owner) 
	{
		super(0, 0);
		this.socketId = socketId;
		this.owner = owner;
	}
	
	
	public int socketId;
	
	public MindRpcSocketController owner;
	
}
