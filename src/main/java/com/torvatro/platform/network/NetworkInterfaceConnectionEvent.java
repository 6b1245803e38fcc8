/*
 * A two-case event reporting that a network interface was connected or disconnected; each case
 * carries the NetworkInterfaceType of the device, and getTag returns the case name by index.
 */
package com.torvatro.platform.network;

public  class NetworkInterfaceConnectionEvent extends haxe.lang.ParamEnum
{
	public    NetworkInterfaceConnectionEvent(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	public static  com.torvatro.platform.network.NetworkInterfaceConnectionEvent CONNECTED(com.torvatro.platform.network.NetworkInterfaceType device)
	{
		return new com.torvatro.platform.network.NetworkInterfaceConnectionEvent(0, new java.lang.Object[]{device});
	}
	
	
	public static  com.torvatro.platform.network.NetworkInterfaceConnectionEvent DISCONNECTED(com.torvatro.platform.network.NetworkInterfaceType device)
	{
		return new com.torvatro.platform.network.NetworkInterfaceConnectionEvent(1, new java.lang.Object[]{device});
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return __hx_constructs[index];
	}
	
	
	/**
	 * Names are indexed by case, CONNECTED at 0 and DISCONNECTED at 1, matching the factories.
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"CONNECTED", "DISCONNECTED"};
	
	
}
