/*
 * Deferred connect-success handler: for a matching socket id it sets connected, clears
 * reconnecting, dispatches CONNECT_SUCCESS, then installs a new RpcHeaderParser.
 */
package com.torvatro.shim.net;

import com.torvatro.core.trio.mindrpc._PlatformRpcSocket.RpcHeaderParser;
import com.torvatro.platform.network.SocketEvent;

import haxe.lang.Function;

public  class MindRpcSocketController_onConnectSuccess_237__Fun extends Function
{
	@Override
	public java.lang.Object __hx_invoke0_o () 
	{
		if (( this.socketId != this.owner.mSockId )) 
		{
			return null;
		}
		
		this.owner.connected = true;
		this.owner.reconnecting = false;
		this.owner.get_socketEventSignal().dispatch(SocketEvent.CONNECT_SUCCESS);
		// Created after the dispatch, so listeners reacting at once to CONNECT_SUCCESS still see
		// the previous mRpcHeaderParser; the new parser carries no state from an earlier
		// connection.
		this.owner.mRpcHeaderParser = new RpcHeaderParser();
		
		return null;
	}
	
	
	public MindRpcSocketController_onConnectSuccess_237__Fun (int socketId, MindRpcSocketController owner) 
	{
		super(0, 0);
		this.socketId = socketId;
		this.owner = owner;
	}
	
	
	public int socketId;
	
	public MindRpcSocketController owner;
	
}
