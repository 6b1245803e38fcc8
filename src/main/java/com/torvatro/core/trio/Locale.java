// Trio struct "locale" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers locale as struct 7414 with an empty descriptor, so it declares no fields and exposes
 * no accessors.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Locale extends TrioObject
{
	public static String STRUCT_NAME = "locale";
	public static int STRUCT_NUM = 7414;
	public static boolean initialized = TrioObjectRegistry.register("locale", STRUCT_NUM, Locale.class, "");
	public Locale() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Locale(this); }
	public Locale(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Locale(Locale __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the EmptyObject constructor, which runs no TrioObject setup with the struct
	// number.
	public static Object __hx_createEmpty() { return new Locale(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Locale(); }
}
