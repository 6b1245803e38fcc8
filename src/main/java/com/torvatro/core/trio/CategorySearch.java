// Trio struct "categorySearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CategorySearch extends TrioObject
{
	public static String STRUCT_NAME = "categorySearch";
	public static int STRUCT_NUM = 7103;
	// The descriptor's one entry, categoryId 265, uses the same number and name as the categoryId
	// entry in Category's descriptor.
	public static boolean initialized = TrioObjectRegistry.register("categorySearch", STRUCT_NUM, CategorySearch.class, "K265categoryId");
	public CategorySearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CategorySearch(this); }
	public CategorySearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CategorySearch(CategorySearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a freshly constructed search with no categoryId set, so callers must store it on
	// mFields themselves.
	public static CategorySearch create() { CategorySearch me = new CategorySearch(); return me; }
	// Leaves out the STRUCT_NUM helper call that __hx_create performs through the full
	// constructor.
	public static Object __hx_createEmpty() { return new CategorySearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CategorySearch(); }
}
