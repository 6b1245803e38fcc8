/*
 * Maps each TivoStreamSessionType value to a fixed name string and back. Both directions read one
 * static EnumValueMap, built in the static initializer. toString is a direct lookup. fromString
 * scans the keys and compares each stored name with the input. The class keeps no per-instance
 * state.
 */
package com.torvatro.sodi;

public class TivoStreamSessionTypeUtil extends haxe.lang.HxObject
{
	public TivoStreamSessionTypeUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public TivoStreamSessionTypeUtil()
	{
		com.torvatro.sodi.TivoStreamSessionTypeUtil.__hx_ctor_com_torvatro_sodi_TivoStreamSessionTypeUtil(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_sodi_TivoStreamSessionTypeUtil(com.torvatro.sodi.TivoStreamSessionTypeUtil util)
	{
	}
	
	
	/**
	 * Returns the first key whose name equals s under Runtime.valEq, or null if none does. For
	 * example, "inHomeStreaming" gives TIVOSTREAMSESSIONTYPE_inHomeStreaming, while a name outside
	 * the eight entries gives null.
	 */
	public static   com.torvatro.sodi.TivoStreamSessionType fromString(java.lang.String s)
	{
		// Reverse lookup: scan the keys for the one whose name matches
		java.lang.Object iterator = com.torvatro.sodi.TivoStreamSessionTypeUtil.map.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(iterator, "hasNext", null)))
		{
			com.torvatro.sodi.TivoStreamSessionType k = ((com.torvatro.sodi.TivoStreamSessionType) (haxe.lang.Runtime.callField(iterator, "next", null)) );
			if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(com.torvatro.sodi.TivoStreamSessionTypeUtil.map.get(k)), s))
			{
				return k;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * One map get, then Runtime.toString on the stored name. For any value in the table,
	 * fromString reverses it.
	 */
	public static   java.lang.String toString(com.torvatro.sodi.TivoStreamSessionType k)
	{
		return haxe.lang.Runtime.toString(com.torvatro.sodi.TivoStreamSessionTypeUtil.map.get(k));
	}
	
	
	/**
	 * The single table behind both lookups. It is public and not final, so reassigning it affects
	 * toString and fromString together.
	 */
	public static  haxe.ds.EnumValueMap<com.torvatro.sodi.TivoStreamSessionType, java.lang.String> map;
	static
	{
		// The eight names cover the in-home and out-of-home variants of downloading and streaming,
		// each with a premium-content form. Each name is the constant's suffix after the
		// TIVOSTREAMSESSIONTYPE_ prefix, which keeps the names unique.
		haxe.ds.EnumValueMap<com.torvatro.sodi.TivoStreamSessionType, java.lang.String> tmp = new haxe.ds.EnumValueMap<com.torvatro.sodi.TivoStreamSessionType, java.lang.String>();
		tmp.set(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomeDownloading, "inHomeDownloading");
		tmp.set(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomeStreaming, "inHomeStreaming");
		tmp.set(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomeDownloading, "outOfHomeDownloading");
		tmp.set(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomeStreaming, "outOfHomeStreaming");
		tmp.set(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomePremiumContentDownloading, "inHomePremiumContentDownloading");
		tmp.set(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomePremiumContentDownloading, "outOfHomePremiumContentDownloading");
		tmp.set(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomePremiumContentStreaming, "inHomePremiumContentStreaming");
		tmp.set(com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomePremiumContentStreaming, "outOfHomePremiumContentStreaming");
		com.torvatro.sodi.TivoStreamSessionTypeUtil.map = tmp;
	}
	
	
	/**
	 * Creates an instance without running the constructor hook, while __hx_create runs the normal
	 * constructor and ignores its argument. The hook is empty, so the two results do not differ.
	 */
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.sodi.TivoStreamSessionTypeUtil(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.sodi.TivoStreamSessionTypeUtil();
	}
	
	
}
