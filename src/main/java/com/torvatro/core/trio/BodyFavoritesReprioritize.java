// Trio struct "bodyFavoritesReprioritize" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyFavoritesReprioritize extends TrioObject
{
	public static String STRUCT_NAME = "bodyFavoritesReprioritize";
	// Declared above initialized because static fields initialize top to bottom; register
	// therefore sees 7064, and after a swap it would see 0.
	public static int STRUCT_NUM = 7064;
	// Registration fires once, when the class is first initialized, with an empty field
	// description.
	public static boolean initialized = TrioObjectRegistry.register("bodyFavoritesReprioritize", STRUCT_NUM, BodyFavoritesReprioritize.class, "");
	public BodyFavoritesReprioritize() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyFavoritesReprioritize(this); }
	// Leaves the struct number unset, which is why only __hx_createEmpty uses it.
	public BodyFavoritesReprioritize(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyFavoritesReprioritize(BodyFavoritesReprioritize __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyFavoritesReprioritize(haxe.lang.EmptyObject.EMPTY); }
	// Returns the same object as new BodyFavoritesReprioritize(); arr plays no part.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyFavoritesReprioritize(); }
}
