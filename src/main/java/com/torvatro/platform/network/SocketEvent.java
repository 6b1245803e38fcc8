/*
 * A six-case socket event value. CONNECT_SUCCESS is one shared constant without parameters; the
 * other five are built per call with a single parameter, a string for the error and close cases
 * and an untyped object for the two readiness cases.
 */
package com.torvatro.platform.network;

public  class SocketEvent extends haxe.lang.ParamEnum
{
	public    SocketEvent(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	public static  com.torvatro.platform.network.SocketEvent CONNECTION_CLOSED(java.lang.String reason)
	{
		return new com.torvatro.platform.network.SocketEvent(5, new java.lang.Object[]{reason});
	}
	
	
	public static  com.torvatro.platform.network.SocketEvent CONNECT_ERROR(java.lang.String errorMsg)
	{
		return new com.torvatro.platform.network.SocketEvent(1, new java.lang.Object[]{errorMsg});
	}
	
	
	public static  com.torvatro.platform.network.SocketEvent IO_ERROR(java.lang.String errorMsg)
	{
		return new com.torvatro.platform.network.SocketEvent(4, new java.lang.Object[]{errorMsg});
	}
	
	
	/**
	 * Index 2; the parameter is an untyped object, not limited to strings.
	 */
	public static  com.torvatro.platform.network.SocketEvent READY_TO_READ(java.lang.Object errorMsg)
	{
		return new com.torvatro.platform.network.SocketEvent(2, new java.lang.Object[]{errorMsg});
	}
	
	
	public static  com.torvatro.platform.network.SocketEvent READY_TO_WRITE(java.lang.Object errorMsg)
	{
		return new com.torvatro.platform.network.SocketEvent(3, new java.lang.Object[]{errorMsg});
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return __hx_constructs[index];
	}
	
	
	public static final com.torvatro.platform.network.SocketEvent CONNECT_SUCCESS = new com.torvatro.platform.network.SocketEvent(0, null);
	
	/**
	 * Index order runs 0 to 5: success, connect error, read, write, I/O error, closed; getTag
	 * relies on it.
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"CONNECT_SUCCESS", "CONNECT_ERROR", "READY_TO_READ", "READY_TO_WRITE", "IO_ERROR", "CONNECTION_CLOSED"};
	
	
}
