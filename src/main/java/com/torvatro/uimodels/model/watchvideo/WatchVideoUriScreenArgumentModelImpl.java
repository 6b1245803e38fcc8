/*
 * Holds the two strings a URI screen argument carries and makes them reachable by name: the
 * constructor stores uri and srcId, and __hx_getField, __hx_setField and __hx_getFields read,
 * write and list the same two names, handing any other name to the base class.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Opens the video screen on content named by a URI; srcId is the id of the source it came from.
 */
public class WatchVideoUriScreenArgumentModelImpl extends WatchVideoScreenArgumentModelBase implements WatchVideoUriScreenArgumentModel
{
	/**
	 * Builds an instance with both fields left null; __hx_createEmpty relies on this to make a
	 * blank object.
	 */
	public WatchVideoUriScreenArgumentModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public WatchVideoUriScreenArgumentModelImpl(String uri, String srcId)
	{
		super(EmptyObject.EMPTY);
		WatchVideoUriScreenArgumentModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoUriScreenArgumentModelImpl(this, uri, srcId);
	}
	
	
	/**
	 * Runs the base initialiser first, then stores both arguments as given, so a null argument
	 * stays null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoUriScreenArgumentModelImpl(WatchVideoUriScreenArgumentModelImpl __hx_this, String uri, String srcId)
	{
		WatchVideoScreenArgumentModelBase.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchVideoScreenArgumentModelBase(__hx_this);
		__hx_this.mUri = uri;
		__hx_this.mSrcId = srcId;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WatchVideoUriScreenArgumentModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Element 0 is the URI and element 1 the source id; an element that is not a String fails
		// its cast with a ClassCastException.
		return new WatchVideoUriScreenArgumentModelImpl(((String) (arr.__get(0)) ), ((String) (arr.__get(1)) ));
	}
	
	
	public String mUri;
	
	public String mSrcId;
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mUri":
				return this.mUri;
			case "mSrcId":
				return this.mSrcId;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mUri":
				// The stored field gets the converted string, but the caller gets back the value
				// it passed in, not the converted one.
				this.mUri = haxe.lang.Runtime.toString(value);
				return value;
			case "mSrcId":
				this.mSrcId = haxe.lang.Runtime.toString(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// This class's names are pushed before the base class adds its own, so they come first in
		// baseArr.
		baseArr.push("mUri");
		baseArr.push("mSrcId");
		super.__hx_getFields(baseArr);
	}
	
	
}
