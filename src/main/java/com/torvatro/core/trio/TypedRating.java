// Trio struct "typedRating" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers as struct 7890 with an empty descriptor and adds nothing beyond the construction hooks
 * below.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TypedRating extends TrioObject
{
	public static String STRUCT_NAME = "typedRating";
	public static int STRUCT_NUM = 7890;
	public static boolean initialized = TrioObjectRegistry.register("typedRating", STRUCT_NUM, TypedRating.class, "");
	public TypedRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TypedRating(this); }
	// The EmptyObject path leaves the struct number unset; __hx_createEmpty is its caller in this
	// class.
	public TypedRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TypedRating(TypedRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TypedRating(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance stamped with 7890.
	public static Object __hx_create(haxe.root.Array arr) { return new TypedRating(); }
}
