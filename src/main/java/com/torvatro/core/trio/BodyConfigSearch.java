// Trio struct "bodyConfigSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyConfigSearch extends TrioObject
{
	public static String STRUCT_NAME = "bodyConfigSearch";
	// This struct uses 246, not a number in the 7051–7074 range used by the other structs here. It
	// must still be declared before initialized reads it.
	public static int STRUCT_NUM = 246;
	// The description string lists four entries, including householdId under 64 and bodyId under
	// 16. No method in this class writes them, so callers fill mFields themselves.
	public static boolean initialized = TrioObjectRegistry.register("bodyConfigSearch", STRUCT_NUM, BodyConfigSearch.class, "K64householdId ?837includeSupportedOps p662responseTemplates K16bodyId");
	public BodyConfigSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyConfigSearch(this); }
	public BodyConfigSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the new instance with 246 through TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_BodyConfigSearch(BodyConfigSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// create sets no fields, so every search criterion starts unset.
	public static BodyConfigSearch create() { BodyConfigSearch me = new BodyConfigSearch(); return me; }
	public static Object __hx_createEmpty() { return new BodyConfigSearch(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the result is the same as new BodyConfigSearch().
	public static Object __hx_create(haxe.root.Array arr) { return new BodyConfigSearch(); }
}
