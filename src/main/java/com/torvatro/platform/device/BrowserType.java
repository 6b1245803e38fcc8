/*
 * Classifies a browser by user-agent string. Both cases carry the agent string as their only
 * argument, at index 0 and 1, and getTag returns the name at that index from __hx_constructs.
 */
package com.torvatro.platform.device;

public class BrowserType extends haxe.lang.ParamEnum
{

	public BrowserType(int index, java.lang.Object[] p)
	{
		super(index, p);
	}


	public static com.torvatro.platform.device.BrowserType Mozilla(java.lang.String userAgent)
	{
		return new com.torvatro.platform.device.BrowserType(0, new java.lang.Object[]{userAgent});
	}


	public static com.torvatro.platform.device.BrowserType Unknown(java.lang.String userAgent)
	{
		return new com.torvatro.platform.device.BrowserType(1, new java.lang.Object[]{userAgent});
	}


	@Override
	public java.lang.String getTag()
	{
		return com.torvatro.platform.device.BrowserType.__hx_constructs[index];
	}


	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"Mozilla", "Unknown"};

}
