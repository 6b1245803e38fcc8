// Trio struct "searchRequestSummary" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SearchRequestSummary extends TrioObject
{
	public static String STRUCT_NAME = "searchRequestSummary";
	public static int STRUCT_NUM = 7734;
	// Two field tokens are registered, supportedOrderBys and typesRaw. No member of this class
	// touches them.
	public static boolean initialized = TrioObjectRegistry.register("searchRequestSummary", STRUCT_NUM, SearchRequestSummary.class, "p1942supportedOrderBys [1940typesRaw");
	// The full constructor calls the __hx_ctor helper, so STRUCT_NUM 7734 is handed to TrioObject.
	public SearchRequestSummary() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SearchRequestSummary(this); }
	public SearchRequestSummary(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SearchRequestSummary(SearchRequestSummary __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The instance comes from the empty-object constructor and skips TrioObject's helper, unlike
	// __hx_create below.
	public static Object __hx_createEmpty() { return new SearchRequestSummary(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SearchRequestSummary(); }
}
