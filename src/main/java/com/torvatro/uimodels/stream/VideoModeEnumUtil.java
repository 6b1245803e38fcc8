/*
 * Static facade for reading and saving the video mode preference. Both calls forward to the single
 * VideoModeEnumUtilInternal held in gVideoModeEnumUtil. setVideoModeEnumUtilInstance must run
 * before readFromSharedPref or saveToSharedPref; otherwise the field is null and those calls throw
 * NullPointerException.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
* Wrapper that forwards calls to the VideoModeEnumUtilInternal implementation
* registered through setVideoModeEnumUtilInstance.
**/
public class VideoModeEnumUtil extends HxObject
{
	public  VideoModeEnumUtil()
	{
		VideoModeEnumUtil.__hx_ctor_com_torvatro_uimodels_stream_VideoModeEnumUtil(this);
	}
	

	public  VideoModeEnumUtil(EmptyObject empty)
	{
	}
	

	public static Object __hx_createEmpty()
	{
		return new VideoModeEnumUtil(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	

	public static Object __hx_create(haxe.root.Array<Object> arr)
	{
		return new VideoModeEnumUtil();
	}
	

	public static void __hx_ctor_com_torvatro_uimodels_stream_VideoModeEnumUtil(VideoModeEnumUtil util)
	{
	}
	
	
	public static VideoModeEnumUtilInternal gVideoModeEnumUtil;
	public static VideoModeEnum readFromSharedPref(boolean override)
	{
		return VideoModeEnumUtil.gVideoModeEnumUtil.readFromSharedPref(override);
	}
	
	
	public static void saveToSharedPref(VideoModeEnum videoModeEnum, boolean override)
	{
		VideoModeEnumUtil.gVideoModeEnumUtil.saveToSharedPref(videoModeEnum, override);
	}
	
	
	public static void setVideoModeEnumUtilInstance(VideoModeEnumUtilInternal videoModeEnumUtil)
	{
		// A later call replaces the earlier instance, so the last one set serves every caller.
		VideoModeEnumUtil.gVideoModeEnumUtil = videoModeEnumUtil;
	}
	
	
}
