/*
 * Provides empty network information: no interfaces, an empty Wi-Fi SSID, and listener
 * registration calls that do nothing with their callback.
 */
package com.torvatro.platform.network;

public  class NetworkInfoStub extends haxe.lang.HxObject
{
	public    NetworkInfoStub()
	{
		com.torvatro.platform.network.NetworkInfoStub.__hx_ctor_com_torvatro_platform_network_NetworkInfoStub(this);
	}
	
	
	/**
	 * Skips the constructor helper; __hx_createEmpty uses it to get an instance without running
	 * it.
	 */
	public    NetworkInfoStub(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_network_NetworkInfoStub(com.torvatro.platform.network.NetworkInfoStub __hx_this)
	{
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.platform.network.NetworkInfoStub(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.network.NetworkInfoStub();
	}
	
	
	/**
	 * The callback is not stored, so it is never invoked.
	 */
	public static   void addNetworkInterfaceConnectionEventListener(haxe.lang.Function callback)
	{
	}
	
	
	public static   haxe.root.Array<com.torvatro.platform.network.NetworkInterface> getNetworkInterfaces()
	{
		// Builds a new empty array on each call, so a caller's changes don't reach later results.
		return new haxe.root.Array<com.torvatro.platform.network.NetworkInterface>(new com.torvatro.platform.network.NetworkInterface[]{});
	}
	
	
	public static   java.lang.String getWifiSsid()
	{
		return "";
	}
	
	
	public static   void removeNetworkInterfaceConnectionEventListener(haxe.lang.Function callback)
	{
	}
	
	
}
