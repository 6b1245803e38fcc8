// Trio struct "typedBbfcRating" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares no fields or accessors of its own, and registers with an empty descriptor string; only
 * the construction hooks below exist.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TypedBbfcRating extends TrioObject
{
	public static String STRUCT_NAME = "typedBbfcRating";
	public static int STRUCT_NUM = 7886;
	// Registration runs once, when the class is first initialized. STRUCT_NUM must stay declared
	// above this line, because static fields initialize top to bottom and a later declaration
	// would hand 0 to register.
	public static boolean initialized = TrioObjectRegistry.register("typedBbfcRating", STRUCT_NUM, TypedBbfcRating.class, "");
	public TypedBbfcRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TypedBbfcRating(this); }
	// Skips the TrioObject constructor, so no struct number is stamped; only __hx_createEmpty uses
	// it here.
	public TypedBbfcRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TypedBbfcRating(TypedBbfcRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TypedBbfcRating(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TypedBbfcRating(); }
}
