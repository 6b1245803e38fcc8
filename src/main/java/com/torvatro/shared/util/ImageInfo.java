/*
 * Holds the four values of one image in public fields and hands them out through the IImageInfo
 * getters. An instance comes from the four-argument constructor, from __hx_create with an argument
 * array, or empty from __hx_createEmpty.
 */
package com.torvatro.shared.util;

/**
 * One image of a trio image list, as MdoUtil.getImageInfosFromImages reads it: its width, height,
 * URL and display rank (the lowest rank is the preferred image in MdoUtil.findBestImageUrl).
 */
public class ImageInfo extends haxe.lang.HxObject implements com.torvatro.shared.util.IImageInfo
{
	/**
	 * Leaves every field at its Java default (0 or null); __hx_createEmpty uses this constructor.
	 */
	public ImageInfo(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ImageInfo(int width, int height, java.lang.String url, int displayRank)
	{
		com.torvatro.shared.util.ImageInfo.__hx_ctor_com_torvatro_shared_util_ImageInfo(this, width, height, url, displayRank);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_ImageInfo(com.torvatro.shared.util.ImageInfo __hx_this, int width, int height, java.lang.String url, int displayRank)
	{
		__hx_this.mWidth = width;
		__hx_this.mHeight = height;
		__hx_this.mUrl = url;
		__hx_this.mDisplayRank = displayRank;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.ImageInfo(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Reads the array by position: 0 is the width, 1 the height, 2 the url and 3 the display
		// rank, each converted to int or string first. For example, [640, 360, "u", 2] gives a
		// 640x360 image of rank 2.
		return new com.torvatro.shared.util.ImageInfo(((int) (haxe.lang.Runtime.toInt(arr.__get(0))) ), ((int) (haxe.lang.Runtime.toInt(arr.__get(1))) ), haxe.lang.Runtime.toString(arr.__get(2)), ((int) (haxe.lang.Runtime.toInt(arr.__get(3))) ));
	}
	
	
	public int mWidth;
	
	public int mHeight;
	
	public java.lang.String mUrl;
	
	public int mDisplayRank;
	
	@Override public java.lang.String getUrl()
	{
		return this.mUrl;
	}
	
	
	@Override public int getWidth()
	{
		return this.mWidth;
	}
	
	
	@Override public int getHeight()
	{
		return this.mHeight;
	}
	
	
	@Override public int getDisplayRank()
	{
		return this.mDisplayRank;
	}
	
	
}
