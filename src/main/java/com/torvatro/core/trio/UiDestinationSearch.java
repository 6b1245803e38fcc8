// Trio struct "uiDestinationSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiDestinationSearch extends TrioObject
{
	public static String STRUCT_NAME = "uiDestinationSearch";
	public static int STRUCT_NUM = 7906;
	// Registers 7906 with an empty descriptor, so this class declares no fields of its own.
	public static boolean initialized = TrioObjectRegistry.register("uiDestinationSearch", STRUCT_NUM, UiDestinationSearch.class, "");
	public UiDestinationSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiDestinationSearch(this); }
	// Skips the TrioObject constructor, so no struct number is stamped.
	public UiDestinationSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiDestinationSearch(UiDestinationSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiDestinationSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance stamped with 7906.
	public static Object __hx_create(haxe.root.Array arr) { return new UiDestinationSearch(); }
}
