// Trio struct "localApplicationDataSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers localApplicationDataSearch as struct 1502 with the fields bodyId and keyName. No
 * factory fills them, so a caller constructs the object and sets the fields afterwards.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocalApplicationDataSearch extends TrioObject
{
	public static String STRUCT_NAME = "localApplicationDataSearch";
	public static int STRUCT_NUM = 1502;
	// Shares field numbers 16 and 413 with LocalApplicationDataStore, whose descriptor adds field
	// 412 between them.
	public static boolean initialized = TrioObjectRegistry.register("localApplicationDataSearch", STRUCT_NUM, LocalApplicationDataSearch.class, ".16bodyId o413keyName");
	public LocalApplicationDataSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocalApplicationDataSearch(this); }
	public LocalApplicationDataSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LocalApplicationDataSearch(LocalApplicationDataSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LocalApplicationDataSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocalApplicationDataSearch(); }
}
