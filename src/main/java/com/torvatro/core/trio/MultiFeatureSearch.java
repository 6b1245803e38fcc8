// Trio struct "multiFeatureSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MultiFeatureSearch extends TrioObject
{
	public static String STRUCT_NAME = "multiFeatureSearch";
	public static int STRUCT_NUM = 7470;
	// Struct 7470 has two descriptor entries: streamingDeviceType at 267, with a G prefix, and
	// clientAddress at 9112.
	public static boolean initialized = TrioObjectRegistry.register("multiFeatureSearch", STRUCT_NUM, MultiFeatureSearch.class, "G267streamingDeviceType S9112clientAddress");
	public MultiFeatureSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MultiFeatureSearch(this); }
	public MultiFeatureSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Reached only from the no-argument constructor. It passes 7470 on to TrioObject.
	public static void __hx_ctor_com_torvatro_core_trio_MultiFeatureSearch(MultiFeatureSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The instance returned here skips that helper, so STRUCT_NUM is never handed to TrioObject
	// for it.
	public static Object __hx_createEmpty() { return new MultiFeatureSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MultiFeatureSearch(); }
}
