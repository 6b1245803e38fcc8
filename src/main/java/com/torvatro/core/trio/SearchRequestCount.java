// Trio struct "searchRequestCount" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SearchRequestCount extends TrioObject
{
	public static String STRUCT_NAME = "searchRequestCount";
	public static int STRUCT_NUM = 7731;
	// A single field token, for limit, is registered. The class offers no create method or
	// accessor, so code in this class never reads or writes limit.
	public static boolean initialized = TrioObjectRegistry.register("searchRequestCount", STRUCT_NUM, SearchRequestCount.class, "P657limit");
	// The full constructor passes STRUCT_NUM 7731 to TrioObject's helper through __hx_ctor.
	public SearchRequestCount() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SearchRequestCount(this); }
	public SearchRequestCount(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SearchRequestCount(SearchRequestCount __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// This uses the empty-object constructor, so no struct number is passed to TrioObject's
	// helper.
	public static Object __hx_createEmpty() { return new SearchRequestCount(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SearchRequestCount(); }
}
