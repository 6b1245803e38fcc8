package com.torvatro.shim.stream;

public class ShimStreamingConnectionType extends haxe.lang.Enum
{
	/**
	 * Used when any connection is allowed
	 */
	public static final ShimStreamingConnectionType ANY = new ShimStreamingConnectionType(0);
	
	/**
	 * Used when a wan connection is required e.g. 4g on mobile
	 */
	public static final ShimStreamingConnectionType WAN = new ShimStreamingConnectionType(1);
	
	/**
	 * Used when a wifi connection is required I.e. Local area network
	 */
	public static final ShimStreamingConnectionType WIFI = new ShimStreamingConnectionType(2);
	
	/**
	 * getTag indexes this array by enum index, so the names must stay in constructor index order:
	 * ANY 0, WAN 1, WIFI 2.
	 */
	public static final String[] __hx_constructs = new String[]{ "ANY", "WAN", "WIFI"};
	
	public ShimStreamingConnectionType(int index)
	{
		super(index);
	}
	
	public String getTag()
	{
		return ShimStreamingConnectionType.__hx_constructs[this.index];
	}
}
