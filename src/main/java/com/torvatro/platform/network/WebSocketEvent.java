/*
 * A three-case WebSocket event: OPEN is a shared parameterless constant, MESSAGE wraps a Message,
 * and CLOSED carries a reason string.
 */
package com.torvatro.platform.network;

public  class WebSocketEvent extends haxe.lang.ParamEnum
{
	public    WebSocketEvent(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	public static  com.torvatro.platform.network.WebSocketEvent CLOSED(java.lang.String reason)
	{
		return new com.torvatro.platform.network.WebSocketEvent(2, new java.lang.Object[]{reason});
	}
	
	
	/**
	 * Index 1; the wrapped Message itself tells text from binary.
	 */
	public static  com.torvatro.platform.network.WebSocketEvent MESSAGE(com.torvatro.platform.network.Message message)
	{
		return new com.torvatro.platform.network.WebSocketEvent(1, new java.lang.Object[]{message});
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return __hx_constructs[index];
	}
	
	
	public static final com.torvatro.platform.network.WebSocketEvent OPEN = new com.torvatro.platform.network.WebSocketEvent(0, null);
	
	/**
	 * getTag depends on this order: OPEN 0, MESSAGE 1, CLOSED 2.
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"OPEN", "MESSAGE", "CLOSED"};
	
	
}
