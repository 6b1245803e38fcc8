// Trio struct "bodyFavoriteStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyFavoriteStore extends TrioObject
{
	public static String STRUCT_NAME = "bodyFavoriteStore";
	// STRUCT_NUM must be assigned before initialized runs; keeping it above gives register 7063.
	public static int STRUCT_NUM = 7063;
	// Registers with an empty field description on first class initialization; the literal
	// duplicates STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("bodyFavoriteStore", STRUCT_NUM, BodyFavoriteStore.class, "");
	public BodyFavoriteStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyFavoriteStore(this); }
	public BodyFavoriteStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM to TrioObject's helper, so each publicly constructed instance carries
	// 7063.
	public static void __hx_ctor_com_torvatro_core_trio_BodyFavoriteStore(BodyFavoriteStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyFavoriteStore(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyFavoriteStore(); }
}
