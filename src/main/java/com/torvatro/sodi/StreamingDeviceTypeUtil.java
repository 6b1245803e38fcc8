/*
 * Maps each StreamingDeviceType value to a fixed name string and back again. A static EnumValueMap
 * is filled once in the static initializer, and both directions read it. toString looks a value up
 * directly, while fromString walks the keys until a stored name matches the given string.
 * Instances hold no state, and the constructors and create hooks do no work of their own.
 */
package com.torvatro.sodi;

public class StreamingDeviceTypeUtil extends haxe.lang.HxObject
{
	public StreamingDeviceTypeUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public StreamingDeviceTypeUtil()
	{
		com.torvatro.sodi.StreamingDeviceTypeUtil.__hx_ctor_com_torvatro_sodi_StreamingDeviceTypeUtil(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_sodi_StreamingDeviceTypeUtil(com.torvatro.sodi.StreamingDeviceTypeUtil util)
	{
	}
	
	
	/**
	 * Visits keys one at a time, so the cost grows with the table size. It returns the first key
	 * whose stored name equals s under Runtime.valEq, and null when no name matches. For example,
	 * fromString("none") returns STREAMINGDEVICETYPE_none rather than null, so a caller cannot
	 * read a null result as the "none" type.
	 */
	public static   com.torvatro.sodi.StreamingDeviceType fromString(java.lang.String s)
	{
		// Reverse lookup: scan the keys for the one whose name matches
		java.lang.Object iterator = com.torvatro.sodi.StreamingDeviceTypeUtil.map.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(iterator, "hasNext", null)))
		{
			com.torvatro.sodi.StreamingDeviceType k = ((com.torvatro.sodi.StreamingDeviceType) (haxe.lang.Runtime.callField(iterator, "next", null)) );
			if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(com.torvatro.sodi.StreamingDeviceTypeUtil.map.get(k)), s))
			{
				return k;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * A single map lookup. For every value in the table, fromString on the returned name gives
	 * back k.
	 */
	public static   java.lang.String toString(com.torvatro.sodi.StreamingDeviceType k)
	{
		return haxe.lang.Runtime.toString(com.torvatro.sodi.StreamingDeviceTypeUtil.map.get(k));
	}
	
	
	/**
	 * Both lookups read this table at call time. It is public and not final, so replacing it
	 * changes both directions at once.
	 */
	public static  haxe.ds.EnumValueMap<com.torvatro.sodi.StreamingDeviceType, java.lang.String> map;
	static
	{
		// Each name is the constant's suffix after the STREAMINGDEVICETYPE_ prefix. That keeps the
		// fourteen names distinct, so the first match fromString finds is the only match.
		haxe.ds.EnumValueMap<com.torvatro.sodi.StreamingDeviceType, java.lang.String> tmp = new haxe.ds.EnumValueMap<com.torvatro.sodi.StreamingDeviceType, java.lang.String>();
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_androidPhone, "androidPhone");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_androidTablet, "androidTablet");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_androidTv, "androidTv");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_androidTvSony, "androidTvSony");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_appleTv, "appleTv");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_fireTv, "fireTv");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_iPad, "iPad");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_iPhone, "iPhone");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_none, "none");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_roku, "roku");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_rokuTv, "rokuTv");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_stb, "stb");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_webPlayer, "webPlayer");
		tmp.set(com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_xbox, "xbox");
		com.torvatro.sodi.StreamingDeviceTypeUtil.map = tmp;
	}
	
	
	/**
	 * Builds an instance through the empty-object constructor, which skips the constructor hook.
	 * __hx_create below uses the normal constructor and ignores its argument array. Neither path
	 * has any setup to do, so both give equivalent objects.
	 */
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.sodi.StreamingDeviceTypeUtil(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.sodi.StreamingDeviceTypeUtil();
	}
	
	
}
