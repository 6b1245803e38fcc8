// Trio struct "regionRatingTableExistRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingTableExistRequest extends TrioObject
{
	public static String STRUCT_NAME = "regionRatingTableExistRequest";
	// The number is 2180, unlike the 77xx numbers around it; the registry and the helper both read
	// this field, so both see the same number.
	public static int STRUCT_NUM = 2180;
	// Registration with an empty descriptor runs during class initialization, after STRUCT_NUM is
	// set.
	public static boolean initialized = TrioObjectRegistry.register("regionRatingTableExistRequest", STRUCT_NUM, RegionRatingTableExistRequest.class, "");
	public RegionRatingTableExistRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingTableExistRequest(this); }
	// Skips the helper, so STRUCT_NUM is never passed to TrioObject for objects built this way.
	public RegionRatingTableExistRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingTableExistRequest(RegionRatingTableExistRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RegionRatingTableExistRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingTableExistRequest(); }
}
