// Trio struct "regionRatingValueResponse" of the wire protocol.
package com.torvatro.core.trio;

/**
 * rawtypes and unchecked are suppressed for the untyped haxe.root.Array parameter of __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingValueResponse extends TrioObject
{
	public static String STRUCT_NAME = "regionRatingValueResponse";
	public static int STRUCT_NUM = 7709;
	// Runs once per class initialization; the empty descriptor gives struct 7709 no declared
	// fields.
	public static boolean initialized = TrioObjectRegistry.register("regionRatingValueResponse", STRUCT_NUM, RegionRatingValueResponse.class, "");
	// Builds via the EmptyObject super call, then the helper, so TrioObject receives 7709 for this
	// instance.
	public RegionRatingValueResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingValueResponse(this); }
	public RegionRatingValueResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingValueResponse(RegionRatingValueResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RegionRatingValueResponse(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingValueResponse(); }
}
