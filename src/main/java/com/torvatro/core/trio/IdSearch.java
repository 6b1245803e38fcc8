// Trio struct "idSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "idSearch", number 7351, registered with the fields objectId and
 * namespaceName. It defines no accessors or factory method.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IdSearch extends TrioObject
{
	public static String STRUCT_NAME = "idSearch";
	public static int STRUCT_NUM = 7351;
	// The literal here must match STRUCT_NAME, which it does not reference.
	public static boolean initialized = TrioObjectRegistry.register("idSearch", STRUCT_NUM, IdSearch.class, "K9114objectId S9115namespaceName");
	public IdSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IdSearch(this); }
	public IdSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IdSearch(IdSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IdSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IdSearch(); }
}
