// Trio struct "hlsStreamUserActivitySet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hlsStreamUserActivitySet", number 7342, with an empty descriptor string and
 * no accessors. Instances are built by the two constructors or by the static factories below.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HlsStreamUserActivitySet extends TrioObject
{
	public static String STRUCT_NAME = "hlsStreamUserActivitySet";
	public static int STRUCT_NUM = 7342;
	public static boolean initialized = TrioObjectRegistry.register("hlsStreamUserActivitySet", STRUCT_NUM, HlsStreamUserActivitySet.class, "");
	public HlsStreamUserActivitySet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HlsStreamUserActivitySet(this); }
	public HlsStreamUserActivitySet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// This helper is the only place where the instance is tied to STRUCT_NUM. The EmptyObject
	// constructor bypasses it.
	public static void __hx_ctor_com_torvatro_core_trio_HlsStreamUserActivitySet(HlsStreamUserActivitySet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HlsStreamUserActivitySet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HlsStreamUserActivitySet(); }
}
