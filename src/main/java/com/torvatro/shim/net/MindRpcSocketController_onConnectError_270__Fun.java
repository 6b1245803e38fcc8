/*
 * Deferred connect-error handler that retries: if the captured socket id still equals the owner's
 * mSockId, it calls connect again with the owner's stored mHost and mPort; otherwise it does
 * nothing.
 */
package com.torvatro.shim.net;

import haxe.lang.Function;

public  class MindRpcSocketController_onConnectError_270__Fun extends Function
{
	@Override
	public java.lang.Object __hx_invoke0_o () 
	{
		if (( this.socketId != this.owner.mSockId )) 
		{
			return null;
		}
		
		this.owner.connect(this.owner.mHost, this.owner.mPort);
		
		return null;
	}
	
	
	public MindRpcSocketController_onConnectError_270__Fun (int socketId, MindRpcSocketController owner) 
	{
		super(0, 0);
		this.socketId = socketId;
		this.owner = owner;
	}
	
	
	public int socketId;
	
	public MindRpcSocketController owner;
	
}
