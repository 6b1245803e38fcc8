// Trio struct "bodyFavoriteRemove" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyFavoriteRemove extends TrioObject
{
	public static String STRUCT_NAME = "bodyFavoriteRemove";
	// Static initialization order places 7061 in STRUCT_NUM before the registration line reads it.
	public static int STRUCT_NUM = 7061;
	// Registration is a side effect of class initialization; the name literal must stay equal to
	// STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("bodyFavoriteRemove", STRUCT_NUM, BodyFavoriteRemove.class, "");
	public BodyFavoriteRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyFavoriteRemove(this); }
	// This constructor skips the call to the STRUCT_NUM helper, producing the bare object that
	// __hx_createEmpty returns.
	public BodyFavoriteRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyFavoriteRemove(BodyFavoriteRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyFavoriteRemove(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the instance is fully tagged.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyFavoriteRemove(); }
}
