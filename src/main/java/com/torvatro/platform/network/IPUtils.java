/*
 * Checks whether a string is a dotted-quad IPv4 literal; it keeps no state and has no side
 * effects.
 */
package com.torvatro.platform.network;

/**
 * Helpers for IP address strings.
 */
public  class IPUtils extends haxe.lang.HxObject
{
	public    IPUtils()
	{
		com.torvatro.platform.network.IPUtils.__hx_ctor_com_torvatro_platform_network_IPUtils(this);
	}
	
	
	public    IPUtils(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_network_IPUtils(com.torvatro.platform.network.IPUtils __hx_this)
	{
	}
	
	
	/**
	 * True for a dotted-quad IPv4 literal: four decimal parts of 0 to 255.
	 */
	public static   boolean isIpv4Valid(java.lang.String ip)
	{
		if (( ip == null )) 
		{
			return false;
		}
		
		haxe.root.Array<java.lang.String> parts = haxe.lang.StringExt.split(ip, ".");
		// Any count other than four fails, so "1.2.3" and "1.2.3.4.5" are both rejected.
		if (( parts.length != 4 )) 
		{
			return false;
		}
		
		for (int i = 0; ( i < 4 ); i++)
		{
			java.lang.String part = parts.__get(i);
			// The three-digit cap is tested before parseInt, so the parse cannot overflow. Leading
			// zeros pass, so "010" counts as 10, while "256" fails the range check.
			if (( ( part.length() == 0 ) || ( part.length() > 3 ) || !part.matches("[0-9]+") || ( java.lang.Integer.parseInt(part) > 255 ) )) 
			{
				return false;
			}
		}
		
		return true;
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.platform.network.IPUtils(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.network.IPUtils();
	}
	
	
}
