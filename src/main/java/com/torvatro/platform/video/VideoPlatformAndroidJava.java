/*
 * Static entry points for the video platform. createVideoPlayer and getVideoInputsProvider each
 * build a mock object on their first call, cache it in a static field, and hand out that same
 * instance on every later call. getDrmDetails reads the device's unique identifier and wraps it in
 * the VideoPlatformDrmDetails variant that matches the requested type. The player name and version
 * are fixed strings.
 */
package com.torvatro.platform.video;

public class VideoPlatformAndroidJava extends haxe.lang.HxObject
{
	public   VideoPlatformAndroidJava()
	{
		com.torvatro.platform.video.VideoPlatformAndroidJava.__hx_ctor_com_torvatro_platform_video_VideoPlatformAndroidJava(this);
	}
	
	
	public   VideoPlatformAndroidJava(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_video_VideoPlatformAndroidJava(com.torvatro.platform.video.VideoPlatformAndroidJava __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.video.VideoPlatformAndroidJava();
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.video.VideoPlatformAndroidJava(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Cache for the single player; it is null until the first createVideoPlayer call and is only
	 * ever set there.
	 */
	public static   com.torvatro.platform.video.IVideoPlayer gPlayer;
	public static   com.torvatro.platform.video.IVideoPlayer createVideoPlayer()
	{
		// Lazy creation means the first caller triggers construction and every later caller gets
		// the same player, along with any state it has built up.
		if (com.torvatro.platform.video.VideoPlatformAndroidJava.gPlayer == null)
		{
			com.torvatro.platform.video.VideoPlatformAndroidJava.gPlayer = new com.torvatro.platform.video.mock.MockVideoPlayer();
		}
		
		return com.torvatro.platform.video.VideoPlatformAndroidJava.gPlayer;
	}
	
	
	public static   java.lang.String getVideoPlayerName()
	{
		return "VISUAL_ON_PLAYER";
	}
	
	
	public static   java.lang.String getVideoPlayerVersion()
	{
		return "3.27.3-B106374/release";
	}
	
	
	/**
	 * Returns null in two cases: when the device identifier is unavailable, and when the DRM type
	 * has no matching case.
	 */
	public static   com.torvatro.platform.video.VideoPlatformDrmDetails getDrmDetails(com.torvatro.platform.video.VideoPlatformDrmType drmType)
	{
		java.lang.String hwId = com.torvatro.platform.device.DeviceAndroidJava.getDeviceUniqueIdentifier();
		// Covers both a null and an empty identifier; without this check a variant would be built
		// carrying an empty security id.
		if (((hwId == null) || (hwId.length() == 0) ))
		{
			return null;
		}
		
		// A Java switch on an enum throws NullPointerException if drmType is null, so callers must
		// pass a value. Each listed constant maps to the VideoPlatformDrmDetails constructor of
		// the same name, passing the device id through unchanged.
		switch (drmType)
		{
			case PLAY_READY:
			{
				return com.torvatro.platform.video.VideoPlatformDrmDetails.PLAY_READY(hwId);
			}
			
			
			case TIVO:
			{
				return com.torvatro.platform.video.VideoPlatformDrmDetails.TIVO(hwId);
			}
			
			
			case VERIMATRIX:
			{
				return com.torvatro.platform.video.VideoPlatformDrmDetails.VERIMATRIX(hwId);
			}
			
			
			case WIDEVINE:
			{
				return com.torvatro.platform.video.VideoPlatformDrmDetails.WIDEVINE(hwId);
			}
			
			
			case WINDOWS_MEDIA:
			{
				return com.torvatro.platform.video.VideoPlatformDrmDetails.WINDOWS_MEDIA(hwId);
			}
			
			
			// Reached by any VideoPlatformDrmType constant not listed above.
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * Cache for the inputs provider, filled on the first getVideoInputsProvider call in the same
	 * way as gPlayer.
	 */
	public static   IVideoInputsProvider gInputsProvider;
	public static   IVideoInputsProvider getVideoInputsProvider()
	{
		if (com.torvatro.platform.video.VideoPlatformAndroidJava.gInputsProvider == null)
		{
			com.torvatro.platform.video.VideoPlatformAndroidJava.gInputsProvider = new com.torvatro.platform.video.mock.MockVideoInputsProvider();
		}
		
		return com.torvatro.platform.video.VideoPlatformAndroidJava.gInputsProvider;
	}
	
	
	
}
