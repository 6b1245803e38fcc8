// Trio struct "typedSpainTvRating" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TypedSpainTvRating extends TrioObject
{
	public static String STRUCT_NAME = "typedSpainTvRating";
	public static int STRUCT_NUM = 7891;
	// Registers name, number 7891, class and an empty descriptor. Static order matters: STRUCT_NUM
	// must already hold 7891 when this initializer runs, or 0 would be registered.
	public static boolean initialized = TrioObjectRegistry.register("typedSpainTvRating", STRUCT_NUM, TypedSpainTvRating.class, "");
	// After super gets the EMPTY marker, the static helper runs the TrioObject constructor with
	// 7891.
	public TypedSpainTvRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TypedSpainTvRating(this); }
	public TypedSpainTvRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TypedSpainTvRating(TypedSpainTvRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TypedSpainTvRating(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TypedSpainTvRating(); }
}
