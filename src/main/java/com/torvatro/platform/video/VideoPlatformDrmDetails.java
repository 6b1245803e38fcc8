/*
 * DRM details as five variants, each wrapping one security id string. Indices 0 to 4 follow the
 * order of __hx_constructs, so getTag returns the variant's name.
 * VideoPlatformAndroidJava.getDrmDetails fills the security id with the device's unique
 * identifier. Each call builds a new instance, so two details with equal ids are still distinct
 * objects.
 */
package com.torvatro.platform.video;

public class VideoPlatformDrmDetails extends haxe.lang.ParamEnum
{
	public   VideoPlatformDrmDetails(int _hx_index, java.lang.Object[] _hx_params)
	{
		super(_hx_index, _hx_params);
	}
	
	
	/**
	 * Index 0 must stay paired with entry 0 of __hx_constructs; the other four constructors use
	 * indices 1 to 4 in the same way.
	 */
	public static   com.torvatro.platform.video.VideoPlatformDrmDetails PLAY_READY(java.lang.String securityId)
	{
		return new com.torvatro.platform.video.VideoPlatformDrmDetails(0, new java.lang.Object[]{securityId});
	}
	
	
	public static   com.torvatro.platform.video.VideoPlatformDrmDetails TIVO(java.lang.String securityId)
	{
		return new com.torvatro.platform.video.VideoPlatformDrmDetails(1, new java.lang.Object[]{securityId});
	}
	
	
	public static   com.torvatro.platform.video.VideoPlatformDrmDetails VERIMATRIX(java.lang.String securityId)
	{
		return new com.torvatro.platform.video.VideoPlatformDrmDetails(2, new java.lang.Object[]{securityId});
	}
	
	
	public static   com.torvatro.platform.video.VideoPlatformDrmDetails WIDEVINE(java.lang.String securityId)
	{
		return new com.torvatro.platform.video.VideoPlatformDrmDetails(3, new java.lang.Object[]{securityId});
	}
	
	
	public static   com.torvatro.platform.video.VideoPlatformDrmDetails WINDOWS_MEDIA(java.lang.String securityId)
	{
		return new com.torvatro.platform.video.VideoPlatformDrmDetails(4, new java.lang.Object[]{securityId});
	}
	
	
	/**
	 * Reordering these names without also changing the indices in the constructors would make
	 * getTag report the wrong variant.
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"PLAY_READY", "TIVO", "VERIMATRIX", "WIDEVINE", "WINDOWS_MEDIA"};
	@Override
	public   java.lang.String getTag()
	{
		return com.torvatro.platform.video.VideoPlatformDrmDetails.__hx_constructs[this.index];
	}
	
	
}
