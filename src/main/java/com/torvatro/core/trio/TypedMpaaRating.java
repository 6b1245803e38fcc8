// Trio struct "typedMpaaRating" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TypedMpaaRating extends TrioObject
{
	public static String STRUCT_NAME = "typedMpaaRating";
	public static int STRUCT_NUM = 7889;
	// Holds the boolean that register returns; assigning it in a static initializer is what makes
	// registration happen when the class is first initialized.
	public static boolean initialized = TrioObjectRegistry.register("typedMpaaRating", STRUCT_NUM, TypedMpaaRating.class, "");
	public TypedMpaaRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TypedMpaaRating(this); }
	public TypedMpaaRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Only the no-argument constructor calls this; it forwards the new object and 7889 to the
	// TrioObject constructor.
	public static void __hx_ctor_com_torvatro_core_trio_TypedMpaaRating(TypedMpaaRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TypedMpaaRating(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, so every call yields a fresh, fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new TypedMpaaRating(); }
}
