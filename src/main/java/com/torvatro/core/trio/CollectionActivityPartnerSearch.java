// Trio struct "collectionActivityPartnerSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionActivityPartnerSearch extends TrioObject
{
	public static String STRUCT_NAME = "collectionActivityPartnerSearch";
	// Declared before initialized so that register receives 7166 and not the default zero.
	public static int STRUCT_NUM = 7166;
	public static boolean initialized = TrioObjectRegistry.register("collectionActivityPartnerSearch", STRUCT_NUM, CollectionActivityPartnerSearch.class, "");
	public CollectionActivityPartnerSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionActivityPartnerSearch(this); }
	public CollectionActivityPartnerSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CollectionActivityPartnerSearch(CollectionActivityPartnerSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds the instance through the EmptyObject constructor, so the TrioObject setup that
	// receives STRUCT_NUM does not run.
	public static Object __hx_createEmpty() { return new CollectionActivityPartnerSearch(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr and runs the full no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionActivityPartnerSearch(); }
}
