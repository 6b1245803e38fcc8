// Trio struct "regionRatingStatesResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingStatesResponse extends TrioObject
{
	// Must match the literal given to register below; the two are not linked.
	public static String STRUCT_NAME = "regionRatingStatesResponse";
	public static int STRUCT_NUM = 7706;
	public static boolean initialized = TrioObjectRegistry.register("regionRatingStatesResponse", STRUCT_NUM, RegionRatingStatesResponse.class, "");
	// Calls the EmptyObject super constructor first, then the helper that passes 7706 to
	// TrioObject's initializer.
	public RegionRatingStatesResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingStatesResponse(this); }
	public RegionRatingStatesResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingStatesResponse(RegionRatingStatesResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RegionRatingStatesResponse(haxe.lang.EmptyObject.EMPTY); }
	// The array argument plays no part; each call returns a new fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingStatesResponse(); }
}
