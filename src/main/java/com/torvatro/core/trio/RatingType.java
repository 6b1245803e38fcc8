// Trio struct "ratingType" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingType extends TrioObject
{
	public static String STRUCT_NAME = "ratingType";
	public static int STRUCT_NUM = 7657;
	// Three entries: ratingTypeId 1329, sortKeyB 58 and name 178. name is also number 178 in
	// RatingValue.
	public static boolean initialized = TrioObjectRegistry.register("ratingType", STRUCT_NUM, RatingType.class, "K1329ratingTypeId A58sortKeyB S178name");
	// Forwards 7657 to TrioObject after the superclass marker constructor.
	public RatingType() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingType(this); }
	// Leaves out that forwarding.
	public RatingType(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingType(RatingType __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new RatingType(haxe.lang.EmptyObject.EMPTY); }
	// Ignores the array.
	public static Object __hx_create(haxe.root.Array arr) { return new RatingType(); }
}
