package com.torvatro.platform.video;

/**
 * Closed-caption presentation settings of a player
 * (IVideoPlayerState.closedCaptioningParameters). No code in this tree reads or sets one of its
 * fields, so none is listed.
 */
public class VideoClosedCaptioningParameters extends haxe.lang.HxObject
{
	public VideoClosedCaptioningParameters(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public VideoClosedCaptioningParameters()
	{
		com.torvatro.platform.video.VideoClosedCaptioningParameters.__hx_ctor_com_torvatro_platform_video_VideoClosedCaptioningParameters(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_video_VideoClosedCaptioningParameters(com.torvatro.platform.video.VideoClosedCaptioningParameters __hx_this)
	{
	}
	
	

	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.video.VideoClosedCaptioningParameters(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.video.VideoClosedCaptioningParameters();
	}
	
	
}
