/*
 * Merges two optional string maps into a fresh StringMap, copying the first and then the second,
 * so the second map's value wins on any shared key; neither input is changed.
 */
package com.torvatro.core.util;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class MapExtension extends HxObject
{


	public MapExtension(EmptyObject empty)
	{
	}


	public MapExtension()
	{
		com.torvatro.core.util.MapExtension.__hx_ctor_com_torvatro_core_util_MapExtension(this);
	}


	public static   void __hx_ctor_com_torvatro_core_util_MapExtension(com.torvatro.core.util.MapExtension extension)
	{
	}


	/**
	 * Either argument may be null and is then skipped; both null gives an empty map. Example: f =
	 * {a:1, b:2}, s = {b:3} gives {a:1, b:3}.
	 */
	public static  StringMap<String> merge_String_String(StringMap<String> f, StringMap<String> s)
	{
		StringMap<String> newMap = new StringMap<String>();
		if (f != null)
		{
			// keys() returns an iterator object, so hasNext and next are reached through dynamic
			// runtime calls rather than a typed Java Iterator.
			java.lang.Object it = f.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
			{
				String curr = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(it, "next", null));
				newMap.set( curr, haxe.lang.Runtime.toString(f.get(curr)) );
			}
			
		}
		
		// entries of the second map override those of the first
		if (s != null)
		{
			java.lang.Object it = s.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(it, "hasNext", null)))
			{
				String curr = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(it, "next", null));
				newMap.set( curr, haxe.lang.Runtime.toString(s.get(curr)) );
			}
			
		}
		
		return newMap;
	}


	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.MapExtension(EmptyObject.EMPTY);
	}


	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.MapExtension();
	}


}
