// Trio struct "searchRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SearchRequest extends TrioObject
{
	public static String STRUCT_NAME = "searchRequest";
	public static int STRUCT_NUM = 7730;
	// searchRequest is registered under 7730 with an empty field string when the class is first
	// initialized.
	public static boolean initialized = TrioObjectRegistry.register("searchRequest", STRUCT_NUM, SearchRequest.class, "");
	// The full constructor runs the __hx_ctor step after the empty-object super call, so 7730
	// reaches TrioObject's helper.
	public SearchRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SearchRequest(this); }
	public SearchRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SearchRequest(SearchRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SearchRequest(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is unused. The method behaves exactly like new SearchRequest().
	public static Object __hx_create(haxe.root.Array arr) { return new SearchRequest(); }
}
