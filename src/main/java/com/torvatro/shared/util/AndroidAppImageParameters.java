/*
 * Holds a URL and an integer width and height. The three-argument constructor sets them together
 * through its static initializer; the EmptyObject constructor and __hx_createEmpty leave them at
 * null and 0.
 */
package com.torvatro.shared.util;

/**
 * The parts of an "androidbitmap://<url>/<width>/<height>" image URL, as
 * MdoUtil.parseAndroidAppImageUrl splits it.
 */
public class AndroidAppImageParameters extends haxe.lang.HxObject
{
	public AndroidAppImageParameters(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public AndroidAppImageParameters(java.lang.String url, int width, int height)
	{
		com.torvatro.shared.util.AndroidAppImageParameters.__hx_ctor_com_torvatro_shared_util_AndroidAppImageParameters(this, url, width, height);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_AndroidAppImageParameters(com.torvatro.shared.util.AndroidAppImageParameters __hx_this, java.lang.String url, int width, int height)
	{
		__hx_this.url = url;
		__hx_this.width = width;
		__hx_this.height = height;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.AndroidAppImageParameters(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Reads the array by position: element 0 becomes the URL as a string, and elements 1 and 2
		// become width and height, converted to int.
		return new com.torvatro.shared.util.AndroidAppImageParameters(haxe.lang.Runtime.toString(arr.__get(0)), ((int) (haxe.lang.Runtime.toInt(arr.__get(1))) ), ((int) (haxe.lang.Runtime.toInt(arr.__get(2))) ));
	}
	
	
	public java.lang.String url;
	
	public int width;
	
	public int height;
	
}
