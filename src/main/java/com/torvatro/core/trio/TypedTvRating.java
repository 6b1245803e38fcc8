// Trio struct "typedTvRating" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TypedTvRating extends TrioObject
{
	public static String STRUCT_NAME = "typedTvRating";
	// Read by both the registry call and the constructor helper at their own run times:
	// reassigning it after class initialization would change what new instances get, but not the
	// registration already made.
	public static int STRUCT_NUM = 7892;
	public static boolean initialized = TrioObjectRegistry.register("typedTvRating", STRUCT_NUM, TypedTvRating.class, "");
	public TypedTvRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TypedTvRating(this); }
	public TypedTvRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TypedTvRating(TypedTvRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skeleton factory: the returned object never gets a struct number.
	public static Object __hx_createEmpty() { return new TypedTvRating(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TypedTvRating(); }
}
