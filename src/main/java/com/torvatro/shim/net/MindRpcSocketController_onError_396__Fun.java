/*
 * Deferred I/O-error handler: for a matching socket id it marks the owner disconnected and
 * reconnecting, adds one to mConnectRetries, dispatches IO_ERROR, and reconnects to mHost and
 * mPort only while mSocketActive is true.
 */
package com.torvatro.shim.net;

import com.torvatro.platform.network.SocketEvent;

import haxe.lang.Function;

public  class MindRpcSocketController_onError_396__Fun extends Function
{
	@Override
	public java.lang.Object __hx_invoke0_o () 
	{
		if (( this.socketId != this.owner.mSockId )) 
		{
			return null;
		}
		
		this.owner.reconnecting = true;
		this.owner.connected = false;
		this.owner.mConnectRetries++;
		this.owner.get_socketEventSignal().dispatch(SocketEvent.IO_ERROR(null));
		// If inactive, the flags and counter stay updated but no connect starts.
		if (( ! (this.owner.mSocketActive) )) 
		{
			return null;
		}
		
		this.owner.connect(this.owner.mHost, this.owner.mPort);
		
		return null;
	}
	
	
	public MindRpcSocketController_onError_396__Fun (int socketId, MindRpcSocketController owner) 
	{
		super(0, 0);
		this.socketId = socketId;
		this.owner = owner;
	}
	
	
	public int socketId;
	
	public MindRpcSocketController owner;
	
}
