// Trio struct "typedColombiaRating" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TypedColombiaRating extends TrioObject
{
	public static String STRUCT_NAME = "typedColombiaRating";
	// 7888 is read both by the registry call below and by the constructor helper, so changing it
	// here moves the class to another wire number in both places.
	public static int STRUCT_NUM = 7888;
	public static boolean initialized = TrioObjectRegistry.register("typedColombiaRating", STRUCT_NUM, TypedColombiaRating.class, "");
	public TypedColombiaRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TypedColombiaRating(this); }
	public TypedColombiaRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TypedColombiaRating(TypedColombiaRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance whose TrioObject constructor never ran, unlike __hx_create, which builds
	// a fully constructed one.
	public static Object __hx_createEmpty() { return new TypedColombiaRating(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TypedColombiaRating(); }
}
