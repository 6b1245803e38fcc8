// Trio struct "multiRoomBodySearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MultiRoomBodySearch extends TrioObject
{
	public static String STRUCT_NAME = "multiRoomBodySearch";
	public static int STRUCT_NUM = 7473;
	// Struct 7473 is registered with an empty descriptor, so this class declares no field numbers.
	public static boolean initialized = TrioObjectRegistry.register("multiRoomBodySearch", STRUCT_NUM, MultiRoomBodySearch.class, "");
	// The no-argument constructor is the only one that runs the helper handing 7473 to TrioObject.
	public MultiRoomBodySearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MultiRoomBodySearch(this); }
	public MultiRoomBodySearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MultiRoomBodySearch(MultiRoomBodySearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MultiRoomBodySearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance, unlike __hx_createEmpty.
	public static Object __hx_create(haxe.root.Array arr) { return new MultiRoomBodySearch(); }
}
