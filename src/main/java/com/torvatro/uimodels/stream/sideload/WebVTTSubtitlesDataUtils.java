/*
 * Reads and updates subtitles progress data: a dynamic object whose subtitleProgressItems array
 * holds one entry per language, each with a langId and a sideloadedDuration. Reads return 0 when
 * data is missing. Writes create the container when it is null, and the caller has to keep the
 * returned object.
 */
package com.torvatro.uimodels.stream.sideload;

public class WebVTTSubtitlesDataUtils extends haxe.lang.HxObject
{
	public    WebVTTSubtitlesDataUtils(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    WebVTTSubtitlesDataUtils()
	{
		com.torvatro.uimodels.stream.sideload.WebVTTSubtitlesDataUtils.__hx_ctor_com_torvatro_uimodels_stream_sideload_WebVTTSubtitlesDataUtils(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_WebVTTSubtitlesDataUtils(com.torvatro.uimodels.stream.sideload.WebVTTSubtitlesDataUtils utils)
	{
	}
	
	
	/**
	 * Returns the duration of the first entry whose langId matches. For example, with entries {en,
	 * 12.5} and {fr, 4}, the lookup "fr" returns 4. Null data, a null array or no match returns 0.
	 */
	public static double getSideloadedDurationForLang(java.lang.String langId, java.lang.Object subtitlesData)
	{
		if (( subtitlesData != null ))
		{
			haxe.root.Array<java.lang.Object> d = ((haxe.root.Array) (haxe.lang.Runtime.getField(subtitlesData, "subtitleProgressItems", true)) );
			{
				int index = 0;
				while (( (d != null) && (index < d.length) ))
				{
					java.lang.Object a = d.__get(index);
					++ index;
					// Both sides are compared as strings after the runtime's toString conversion.
					if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(a, "langId", true)), langId))
					{
						return haxe.lang.Runtime.getField_f(a, "sideloadedDuration", true);
					}
					
				}
				
			}
			
		}
		
		
		return 0;
	}
	
	
	/**
	 * Sets the duration on every entry that matches langId, or appends a new entry if none
	 * matches. For example, on an empty list, adding ("en", 30) gives [{en, 30}]; adding ("en",
	 * 45) afterwards changes that entry to 45.
	 */
	public static java.lang.Object addSideloadedDurationForLang(java.lang.String langId, double duration, java.lang.Object subtitlesData)
	{
		java.lang.Object data = subtitlesData;
		if (( data == null ))
		{
			data = com.torvatro.uimodels.stream.sideload.WebVTTSubtitlesDataUtils.createWebVTTSubtitlesData();
		}
		
		// A container without the array is logged as an error and returned unchanged, with no
		// entry added.
		haxe.root.Array<java.lang.Object> arr = ((haxe.root.Array) (haxe.lang.Runtime.getField(data, "subtitleProgressItems", true)) );
		if (( arr == null ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "WebVTTSubtitlesDataUtils", "WebVTTSubtitlesDataUtils: error in subtitles data"}));
			return data;
		}
		
		boolean found = false;
		{
			haxe.root.Array<java.lang.Object> items = arr;
			int index = 0;
			while (( (index < items.length) ))
			{
				java.lang.Object a = items.__get(index);
				++ index;
				// There is no break here, so duplicate entries for one language are all updated.
				if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(a, "langId", true)), langId))
				{
					haxe.lang.Runtime.setField_f(a, "sideloadedDuration", duration);
					found = true;
				}
				
			}
			
		}
		
		if (( found == false ))
		{
			arr.push(new haxe.lang.DynamicObject(new java.lang.String[]{"langId"}, new java.lang.Object[]{langId}, new java.lang.String[]{"sideloadedDuration"}, new double[]{duration}));
		}
		
		return data;
	}
	
	
	/**
	 * Builds a container with an empty progress array and no numeric fields; callers then fill it
	 * through addSideloadedDurationForLang.
	 */
	public static java.lang.Object createWebVTTSubtitlesData()
	{
		haxe.root.Array<java.lang.Object> subtitleProgressItems = new haxe.root.Array<java.lang.Object>();
		return new haxe.lang.DynamicObject(new java.lang.String[]{"subtitleProgressItems"}, new java.lang.Object[]{subtitleProgressItems}, new java.lang.String[]{}, new double[]{});
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.sideload.WebVTTSubtitlesDataUtils(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.sideload.WebVTTSubtitlesDataUtils();
	}
	
	
}
