// Trio struct "idSetSource" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "idSetSource", number 7354, registered with the field collectionId. The
 * class keeps no state of its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IdSetSource extends TrioObject
{
	public static String STRUCT_NAME = "idSetSource";
	public static int STRUCT_NUM = 7354;
	// This runs once, when the class is initialized. Until then, the registry has no entry for
	// idSetSource.
	public static boolean initialized = TrioObjectRegistry.register("idSetSource", STRUCT_NUM, IdSetSource.class, "L219collectionId");
	public IdSetSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IdSetSource(this); }
	public IdSetSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IdSetSource(IdSetSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IdSetSource(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IdSetSource(); }
}
