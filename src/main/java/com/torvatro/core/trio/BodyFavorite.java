// Trio struct "bodyFavorite" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyFavorite extends TrioObject
{
	public static String STRUCT_NAME = "bodyFavorite";
	// STRUCT_NUM must stay above initialized, which reads 7059 during class initialization.
	public static int STRUCT_NUM = 7059;
	// The registry receives the name, number and class along with an empty field description. This
	// call fires on first use of the class.
	public static boolean initialized = TrioObjectRegistry.register("bodyFavorite", STRUCT_NUM, BodyFavorite.class, "");
	public BodyFavorite() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyFavorite(this); }
	// Leaves the struct number unset, unlike the public constructor.
	public BodyFavorite(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyFavorite(BodyFavorite __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyFavorite(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the result is the same as the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyFavorite(); }
}
