/*
 * DRM configuration for the player, with two variants that each carry an identifier and a
 * string-to-string options map. The variants are built at indices 0 and 1, matching their order in
 * __hx_constructs for getTag.
 */
package com.torvatro.platform.video;

public class VideoPlayerDrm extends haxe.lang.ParamEnum
{
	public   VideoPlayerDrm(int _hx_index, java.lang.Object[] _hx_params)
	{
		super(_hx_index, _hx_params);
	}
	
	
	/**
	 * Stores the options map reference as it was passed in, so later changes a caller makes to
	 * that map can show through this value.
	 */
	public static   com.torvatro.platform.video.VideoPlayerDrm Verimatrix(java.lang.String identifier, haxe.ds.StringMap<java.lang.String> options)
	{
		return new com.torvatro.platform.video.VideoPlayerDrm(0, new java.lang.Object[]{identifier, options});
	}
	
	
	public static   com.torvatro.platform.video.VideoPlayerDrm Widevine(java.lang.String identifier, haxe.ds.StringMap<java.lang.String> options)
	{
		return new com.torvatro.platform.video.VideoPlayerDrm(1, new java.lang.Object[]{identifier, options});
	}
	
	
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"Verimatrix", "Widevine"};
	@Override
	public   java.lang.String getTag()
	{
		return com.torvatro.platform.video.VideoPlayerDrm.__hx_constructs[this.index];
	}
	
	
}
