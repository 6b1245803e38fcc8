// Trio struct "idSet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "idSet", number 7353, registered with the single field promotionalId and no
 * accessors.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IdSet extends TrioObject
{
	public static String STRUCT_NAME = "idSet";
	public static int STRUCT_NUM = 7353;
	public static boolean initialized = TrioObjectRegistry.register("idSet", STRUCT_NUM, IdSet.class, "g460promotionalId");
	public IdSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IdSet(this); }
	public IdSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IdSet(IdSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Hands out an instance that skipped TrioObject's STRUCT_NUM setup.
	public static Object __hx_createEmpty() { return new IdSet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IdSet(); }
}
