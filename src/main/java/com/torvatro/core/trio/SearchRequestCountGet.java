// Trio struct "searchRequestCountGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SearchRequestCountGet extends TrioObject
{
	public static String STRUCT_NAME = "searchRequestCountGet";
	public static int STRUCT_NUM = 7732;
	// Two field tokens are registered: householdId and uis, the latter paired with 6068.
	public static boolean initialized = TrioObjectRegistry.register("searchRequestCountGet", STRUCT_NUM, SearchRequestCountGet.class, "K64householdId #6068uis");
	public SearchRequestCountGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SearchRequestCountGet(this); }
	public SearchRequestCountGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SearchRequestCountGet(SearchRequestCountGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The method stores uis under key 6068, the same number the registration string pairs with
	// uis; householdId is not set here. The parameter is typed Object, so any value is accepted
	// and stored as given, with no conversion or check.
	public static SearchRequestCountGet create(Object uis) { SearchRequestCountGet me = new SearchRequestCountGet(); me.mFields.set(6068, (Object) uis); return me; }
	public static Object __hx_createEmpty() { return new SearchRequestCountGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SearchRequestCountGet(); }
}
