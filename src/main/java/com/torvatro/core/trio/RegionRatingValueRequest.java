// Trio struct "regionRatingValueRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RegionRatingValueRequest extends TrioObject
{
	public static String STRUCT_NAME = "regionRatingValueRequest";
	// Read by register on the next line and by the helper on every full construction; its value
	// here is 7708.
	public static int STRUCT_NUM = 7708;
	// Registers the name literal, the number and the Class with an empty field descriptor.
	public static boolean initialized = TrioObjectRegistry.register("regionRatingValueRequest", STRUCT_NUM, RegionRatingValueRequest.class, "");
	public RegionRatingValueRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RegionRatingValueRequest(this); }
	public RegionRatingValueRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RegionRatingValueRequest(RegionRatingValueRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the helper; the caller receives a bare Object built without its struct number being
	// passed to TrioObject.
	public static Object __hx_createEmpty() { return new RegionRatingValueRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RegionRatingValueRequest(); }
}
