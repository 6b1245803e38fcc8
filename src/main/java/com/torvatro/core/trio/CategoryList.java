// Trio struct "categoryList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Satisfies ITrioObjectList through get_elements, which reads the single field the descriptor
 * lists.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CategoryList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "categoryList";
	public static int STRUCT_NUM = 7101;
	// Key 238 is paired with "category" in the descriptor, and get_elements reads that same key.
	public static boolean initialized = TrioObjectRegistry.register("categoryList", STRUCT_NUM, CategoryList.class, "p238category");
	public CategoryList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CategoryList(this); }
	public CategoryList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CategoryList(CategoryList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CategoryList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CategoryList(); }
	// Returns the value under key 238 as a plain Object with no cast, so callers must cast it to
	// the collection type it actually holds.
	public Object get_elements() { return this.mFields.get(238); }
}
