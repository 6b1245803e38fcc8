// Trio struct "guideRowSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class GuideRowSearch extends TrioObject
{
	public static String STRUCT_NAME = "guideRowSearch";
	// Declared ahead of initialized, so the registry gets 7314 and not the default 0.
	public static int STRUCT_NUM = 7314;
	// Six entries. Only 6001 and 6002 are set by create; keys 1269, 64, 1270 and 188 stay for
	// callers to fill.
	public static boolean initialized = TrioObjectRegistry.register("guideRowSearch", STRUCT_NUM, GuideRowSearch.class, "F1269end K64householdId F1270start g188stationId #6001value #6002value2");
	// Full construction, passing STRUCT_NUM to TrioObject.
	public GuideRowSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_GuideRowSearch(this); }
	// Bare form without the per-struct setup, used by __hx_createEmpty.
	public GuideRowSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_GuideRowSearch(GuideRowSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes both values as untyped Objects with no checks and stores them under 6001 and 6002. For
	// example, create(a, b) leaves a at 6001 and b at 6002 and every other key untouched.
	public static GuideRowSearch create(Object value, Object value2) { GuideRowSearch me = new GuideRowSearch(); me.mFields.set(6001, (Object) value); me.mFields.set(6002, (Object) value2); return me; }
	public static Object __hx_createEmpty() { return new GuideRowSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds through the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new GuideRowSearch(); }
}
