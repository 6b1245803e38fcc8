// Trio struct "typedCanadaRating" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Has no fields or accessors; the descriptor handed to register is the empty string, so the
 * registry entry lists nothing for it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TypedCanadaRating extends TrioObject
{
	public static String STRUCT_NAME = "typedCanadaRating";
	public static int STRUCT_NUM = 7887;
	public static boolean initialized = TrioObjectRegistry.register("typedCanadaRating", STRUCT_NUM, TypedCanadaRating.class, "");
	// Full construction: super receives the EMPTY marker, then the static helper runs the
	// TrioObject constructor with 7887.
	public TypedCanadaRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TypedCanadaRating(this); }
	public TypedCanadaRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TypedCanadaRating(TypedCanadaRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TypedCanadaRating(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored; the result is the same as calling new TypedCanadaRating().
	public static Object __hx_create(haxe.root.Array arr) { return new TypedCanadaRating(); }
}
