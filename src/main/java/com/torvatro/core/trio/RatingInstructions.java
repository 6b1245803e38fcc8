// Trio struct "ratingInstructions" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RatingInstructions extends TrioObject
{
	public static String STRUCT_NAME = "ratingInstructions";
	public static int STRUCT_NUM = 7654;
	// Two entries, dict under 762 and instruction under 1826.
	public static boolean initialized = TrioObjectRegistry.register("ratingInstructions", STRUCT_NUM, RatingInstructions.class, "#762dict T1826instruction");
	public RatingInstructions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RatingInstructions(this); }
	public RatingInstructions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RatingInstructions(RatingInstructions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Only dict is stored, under 762. instruction (1826) stays unset until a caller adds it
	// through mFields.
	public static RatingInstructions create(Dict dict) { RatingInstructions me = new RatingInstructions(); me.mFields.set(762, (Object) dict); return me; }
	// Skips the numbered initializer.
	public static Object __hx_createEmpty() { return new RatingInstructions(haxe.lang.EmptyObject.EMPTY); }
	// Builds a full instance with no fields set.
	public static Object __hx_create(haxe.root.Array arr) { return new RatingInstructions(); }
}
