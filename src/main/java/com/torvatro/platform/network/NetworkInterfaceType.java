/*
 * Kinds of network interface as a five-case value. WIFI is built anew on each call and carries its
 * SSID string, while the other four are each a single shared instance with no parameters.
 */
package com.torvatro.platform.network;

public  class NetworkInterfaceType extends haxe.lang.ParamEnum
{
	public    NetworkInterfaceType(int index, java.lang.Object[] p)
	{
		super(index, p);
	}
	
	
	/**
	 * Each call makes a new instance at index 1.
	 */
	public static  com.torvatro.platform.network.NetworkInterfaceType WIFI(java.lang.String SSID)
	{
		return new com.torvatro.platform.network.NetworkInterfaceType(1, new java.lang.Object[]{SSID});
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return __hx_constructs[index];
	}
	
	
	public static final com.torvatro.platform.network.NetworkInterfaceType ETHERNET = new com.torvatro.platform.network.NetworkInterfaceType(0, null);
	
	public static final com.torvatro.platform.network.NetworkInterfaceType CELLULAR = new com.torvatro.platform.network.NetworkInterfaceType(2, null);
	
	public static final com.torvatro.platform.network.NetworkInterfaceType LOOPBACK = new com.torvatro.platform.network.NetworkInterfaceType(3, null);
	
	public static final com.torvatro.platform.network.NetworkInterfaceType UNKNOWN = new com.torvatro.platform.network.NetworkInterfaceType(4, null);
	
	/**
	 * Position must equal each case's index, with WIFI at 1 between ETHERNET and CELLULAR.
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"ETHERNET", "WIFI", "CELLULAR", "LOOPBACK", "UNKNOWN"};
	
	
}
