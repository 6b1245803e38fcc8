// Trio struct "regionRatingDimensionValue" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The suppression covers the raw haxe.root.Array parameter of __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingDimensionValue extends TrioObject
{
	public static String STRUCT_NAME = "regionRatingDimensionValue";
	public static int STRUCT_NUM = 7701;
	// Static initializers run top to bottom, so STRUCT_NUM is already 7701 when register reads it;
	// the empty descriptor declares no fields.
	public static boolean initialized = TrioObjectRegistry.register("regionRatingDimensionValue", STRUCT_NUM, RegionRatingDimensionValue.class, "");
	public RegionRatingDimensionValue() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingDimensionValue(this); }
	public RegionRatingDimensionValue(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Takes the object under construction and forwards it, with this class's STRUCT_NUM, to
	// TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingDimensionValue(RegionRatingDimensionValue __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RegionRatingDimensionValue(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingDimensionValue(); }
}
