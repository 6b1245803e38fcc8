/*
 * Each host kind is one constant with a fixed index; getTag turns that index into the constant's
 * name.
 */
package com.torvatro.uimodels.model.myshows._KnownHostListItemModelImpl;

/**
 * What kind of host a known-host item is: a DVR, or a PC running the connect software.
 */
public  class KnownHostPlatformType extends haxe.lang.Enum
{
	public KnownHostPlatformType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.uimodels.model.myshows._KnownHostListItemModelImpl.KnownHostPlatformType Dvr_Platform = new com.torvatro.uimodels.model.myshows._KnownHostListItemModelImpl.KnownHostPlatformType(0);
	
	public static final com.torvatro.uimodels.model.myshows._KnownHostListItemModelImpl.KnownHostPlatformType Pc_Platform = new com.torvatro.uimodels.model.myshows._KnownHostListItemModelImpl.KnownHostPlatformType(1);
	
	
	@Override public  java.lang.String getTag()
	{
		// The name is looked up by index, for example Pc_Platform, index 1, gives "Pc_Platform".
		return com.torvatro.uimodels.model.myshows._KnownHostListItemModelImpl.KnownHostPlatformType.__hx_constructs[this.index];
	}
	
	
	/**
	 * The names must stay in the order of the constants' indexes, or getTag returns the wrong
	 * name.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"Dvr_Platform", "Pc_Platform"};
	
}
