// Trio struct "unifiedItemSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UnifiedItemSearch extends TrioObject
{
	public static String STRUCT_NAME = "unifiedItemSearch";
	public static int STRUCT_NUM = 7922;
	// Seven fields are listed. bodyId carries 16 and keyword carries 9126, the two keys create
	// writes, while householdId, limit, zero, offset and count stay unset.
	public static boolean initialized = TrioObjectRegistry.register("unifiedItemSearch", STRUCT_NUM, UnifiedItemSearch.class, "K64householdId P657limit P376zero K16bodyId S9126keyword P319offset P562count");
	// Full construction, tagging the object with 7922.
	public UnifiedItemSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UnifiedItemSearch(this); }
	public UnifiedItemSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UnifiedItemSearch(UnifiedItemSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores bodyId under 16 and then keyword under 9126, so for example create(id, "news") sets
	// exactly those two keys.
	public static UnifiedItemSearch create(Id bodyId, String keyword) { UnifiedItemSearch me = new UnifiedItemSearch(); me.mFields.set(16, (Object) bodyId); me.mFields.set(9126, (Object) keyword); return me; }
	// Returns a bare instance without the setup that the helper performs.
	public static Object __hx_createEmpty() { return new UnifiedItemSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UnifiedItemSearch(); }
}
