package com.torvatro.platform.network;

/**
 * One network interface of the device, as listed by getNetworkInterfaces. NetworkInfoStub lists
 * none, and no code in this tree reads a field of one.
 */
public class NetworkInterface extends haxe.lang.HxObject
{
	public NetworkInterface(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public NetworkInterface()
	{
		com.torvatro.platform.network.NetworkInterface.__hx_ctor_com_torvatro_platform_network_NetworkInterface(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_network_NetworkInterface(com.torvatro.platform.network.NetworkInterface __hx_this)
	{
	}
	
	

	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.network.NetworkInterface(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.network.NetworkInterface();
	}
	
	
}
