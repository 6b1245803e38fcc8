// Trio struct "searchRequestExecute" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SearchRequestExecute extends TrioObject
{
	public static String STRUCT_NAME = "searchRequestExecute";
	public static int STRUCT_NUM = 7733;
	// Ten field tokens are registered, from bodyId to objectIdAndType. This class has neither a
	// create method nor getters, so none of them is set or read here.
	public static boolean initialized = TrioObjectRegistry.register("searchRequestExecute", STRUCT_NUM, SearchRequestExecute.class, "K16bodyId K385objectId A9121includeAdult o9141orderBy ?9145mergeType ?9146responseType [9147validationFilters ?9148parentContext G659format _644objectIdAndType");
	public SearchRequestExecute() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SearchRequestExecute(this); }
	public SearchRequestExecute(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The helper passes 7733 to TrioObject's constructor helper. It is reached only through the
	// no-arg constructor.
	public static void __hx_ctor_com_torvatro_core_trio_SearchRequestExecute(SearchRequestExecute __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SearchRequestExecute(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored, and the instance is fully constructed.
	public static Object __hx_create(haxe.root.Array arr) { return new SearchRequestExecute(); }
}
