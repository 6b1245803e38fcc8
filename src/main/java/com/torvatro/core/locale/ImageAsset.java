/*
 * Holds four public fields that are set by the constructor or by name through __hx_setField, with
 * no checks. width and height are typed Object, so each may be null or any boxed number, and
 * readers must handle both.
 */
package com.torvatro.core.locale;

/**
 * An image by its URL and, when known, its size in pixels. The fourth value travels with the
 * image untouched; the app's callers pass null for it.
 */
public class ImageAsset extends haxe.lang.HxObject
{
	public ImageAsset(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ImageAsset(java.lang.String url, java.lang.Object width, java.lang.Object height, java.lang.Object data)
	{
		com.torvatro.core.locale.ImageAsset.__hx_ctor_com_torvatro_core_locale_ImageAsset(this, url, width, height, data);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_locale_ImageAsset(com.torvatro.core.locale.ImageAsset __hx_this, java.lang.String url, java.lang.Object width, java.lang.Object height, java.lang.Object data)
	{
		__hx_this.url = url;
		// The size values are stored exactly as passed; nothing here converts them to int.
		__hx_this.width = width;
		__hx_this.height = height;
		__hx_this.data = data;
	}
	
	
	public  java.lang.String url;
	
	public  java.lang.Object width;
	
	public  java.lang.Object height;
	
	public  java.lang.Object data;
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "url":
				return this.url;
			case "width":
				return this.width;
			case "height":
				return this.height;
			case "data":
				return this.data;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "url":
				// Only url is converted, with Runtime.toString; width, height and data are stored
				// as the caller's object.
				this.url = haxe.lang.Runtime.toString(value);
				return value;
			case "width":
				this.width = value;
				return value;
			case "height":
				this.height = value;
				return value;
			case "data":
				this.data = value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Names are pushed in reverse declaration order, then the superclass's names follow.
		baseArr.push("data");
		baseArr.push("height");
		baseArr.push("width");
		baseArr.push("url");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.locale.ImageAsset(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The array order is url, width, height, data, matching the constructor.
		return new com.torvatro.core.locale.ImageAsset(haxe.lang.Runtime.toString(arr.__get(0)), arr.__get(1), arr.__get(2), arr.__get(3));
	}
	
	
}
