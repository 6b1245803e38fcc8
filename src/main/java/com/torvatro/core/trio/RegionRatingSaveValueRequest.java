// Trio struct "regionRatingSaveValueRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingSaveValueRequest extends TrioObject
{
	// Only a public copy of the name; register below is given its own literal, so a rename must
	// change both.
	public static String STRUCT_NAME = "regionRatingSaveValueRequest";
	// Public and not final: reassigning it later changes what new instances pass to TrioObject,
	// but not the number already registered.
	public static int STRUCT_NUM = 7702;
	public static boolean initialized = TrioObjectRegistry.register("regionRatingSaveValueRequest", STRUCT_NUM, RegionRatingSaveValueRequest.class, "");
	public RegionRatingSaveValueRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingSaveValueRequest(this); }
	public RegionRatingSaveValueRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingSaveValueRequest(RegionRatingSaveValueRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RegionRatingSaveValueRequest(haxe.lang.EmptyObject.EMPTY); }
	// The array is unused; the result is a fully constructed instance carrying 7702.
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingSaveValueRequest(); }
}
