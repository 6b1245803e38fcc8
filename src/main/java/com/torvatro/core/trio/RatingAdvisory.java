// Trio struct "ratingAdvisory" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingAdvisory extends TrioObject
{
	// Wire name matching the register call.
	public static String STRUCT_NAME = "ratingAdvisory";
	public static int STRUCT_NUM = 7650;
	// ratingTypeId is entry 1329 here, the same number RatingType and RatingValue register for
	// their ratingTypeId.
	public static boolean initialized = TrioObjectRegistry.register("ratingAdvisory", STRUCT_NUM, RatingAdvisory.class, "K1329ratingTypeId");
	// The helper call is what gives TrioObject the number 7650.
	public RatingAdvisory() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingAdvisory(this); }
	public RatingAdvisory(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingAdvisory(RatingAdvisory __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RatingAdvisory(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new RatingAdvisory(); }
}
