// Trio struct "ratingValue" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingValue extends TrioObject
{
	public static String STRUCT_NAME = "ratingValue";
	public static int STRUCT_NUM = 7660;
	// Five entries: 1202, name 178, ratingTypeId 1329, ratingValue 1330 and secondOrder 1834. No
	// factory fills them, so callers write mFields directly.
	public static boolean initialized = TrioObjectRegistry.register("ratingValue", STRUCT_NUM, RatingValue.class, "P1202field1202 S178name K1329ratingTypeId K1330ratingValue P1834secondOrder");
	// Runs the helper so TrioObject gets 7660.
	public RatingValue() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingValue(this); }
	// Does not forward the struct number.
	public RatingValue(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingValue(RatingValue __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RatingValue(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new RatingValue(); }
}
