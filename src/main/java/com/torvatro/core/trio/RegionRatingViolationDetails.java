// Trio struct "regionRatingViolationDetails" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingViolationDetails extends TrioObject
{
	public static String STRUCT_NAME = "regionRatingViolationDetails";
	// Not final, so it is a plain static field; it is set before initialized below only because it
	// comes first in the file.
	public static int STRUCT_NUM = 7710;
	public static boolean initialized = TrioObjectRegistry.register("regionRatingViolationDetails", STRUCT_NUM, RegionRatingViolationDetails.class, "");
	public RegionRatingViolationDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingViolationDetails(this); }
	// The helper is not called, so STRUCT_NUM is not passed to TrioObject; __hx_createEmpty below
	// is the only caller shown.
	public RegionRatingViolationDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingViolationDetails(RegionRatingViolationDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RegionRatingViolationDetails(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingViolationDetails(); }
}
