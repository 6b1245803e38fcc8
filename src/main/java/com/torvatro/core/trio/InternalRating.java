// Trio struct "internalRating" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class InternalRating extends TrioObject
{
	public static String STRUCT_NAME = "internalRating";
	public static int STRUCT_NUM = 7369;
	// Registers two fields, ratingTypeId and ratingValue. This class has no factory or accessor
	// for either.
	public static boolean initialized = TrioObjectRegistry.register("internalRating", STRUCT_NUM, InternalRating.class, "K1329ratingTypeId K1330ratingValue");
	public InternalRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_InternalRating(this); }
	public InternalRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7369 to TrioObject's helper. Skipping it, as the EMPTY constructor does, leaves out
	// that step.
	public static void __hx_ctor_com_torvatro_core_trio_InternalRating(InternalRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new InternalRating(haxe.lang.EmptyObject.EMPTY); }
	// Builds a full InternalRating; the array argument is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new InternalRating(); }
}
