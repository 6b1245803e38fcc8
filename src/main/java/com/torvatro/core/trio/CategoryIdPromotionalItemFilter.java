// Trio struct "categoryIdPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Extends PromotionalItemPrimaryFilter, but its constructor helper calls TrioObject's helper
 * directly with STRUCT_NUM 7100.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CategoryIdPromotionalItemFilter extends PromotionalItemPrimaryFilter
{
	public static String STRUCT_NAME = "categoryIdPromotionalItemFilter";
	public static int STRUCT_NUM = 7100;
	// The descriptor lists a single entry, categoryId under number 265, and nothing in this class
	// sets it.
	public static boolean initialized = TrioObjectRegistry.register("categoryIdPromotionalItemFilter", STRUCT_NUM, CategoryIdPromotionalItemFilter.class, "g265categoryId");
	public CategoryIdPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CategoryIdPromotionalItemFilter(this); }
	public CategoryIdPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CategoryIdPromotionalItemFilter(CategoryIdPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Adds nothing beyond the no-argument constructor, so the returned filter has no field stored
	// yet.
	public static CategoryIdPromotionalItemFilter create() { CategoryIdPromotionalItemFilter me = new CategoryIdPromotionalItemFilter(); return me; }
	// Yields an instance that skips the STRUCT_NUM helper, unlike __hx_create below, which runs
	// the full constructor.
	public static Object __hx_createEmpty() { return new CategoryIdPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CategoryIdPromotionalItemFilter(); }
}
