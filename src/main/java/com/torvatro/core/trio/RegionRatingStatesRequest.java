// Trio struct "regionRatingStatesRequest" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The raw haxe.root.Array use in __hx_create is why rawtypes is suppressed.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingStatesRequest extends TrioObject
{
	public static String STRUCT_NAME = "regionRatingStatesRequest";
	public static int STRUCT_NUM = 7705;
	// register is handed the Class object itself, together with the name literal, number 7705 and
	// an empty field descriptor.
	public static boolean initialized = TrioObjectRegistry.register("regionRatingStatesRequest", STRUCT_NUM, RegionRatingStatesRequest.class, "");
	public RegionRatingStatesRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingStatesRequest(this); }
	public RegionRatingStatesRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingStatesRequest(RegionRatingStatesRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds without the helper, so the instance has not passed STRUCT_NUM to TrioObject; the
	// return type is plain Object.
	public static Object __hx_createEmpty() { return new RegionRatingStatesRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingStatesRequest(); }
}
