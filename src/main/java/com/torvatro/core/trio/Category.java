// Trio struct "category" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Category extends TrioObject
{
	// STRUCT_NAME is not read by the registration below, which passes its own string literal, so
	// renaming the struct means changing both.
	public static String STRUCT_NAME = "category";
	public static int STRUCT_NUM = 7098;
	// Registration runs when the class is first initialized. STRUCT_NUM is declared above this
	// line, and Java initializes static fields top to bottom, so register already sees 7098 here.
	public static boolean initialized = TrioObjectRegistry.register("category", STRUCT_NUM, Category.class, "K265categoryId p247image A936isDummy A931isSports 7791label [927subcategories");
	public Category() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Category(this); }
	public Category(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Category(Category __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds an instance through the full constructor, then stores label under key 791, the number
	// that precedes "label" in the descriptor.
	public static Category create(String label) { Category me = new Category(); me.mFields.set(791, (Object) label); return me; }
	public static Object __hx_createEmpty() { return new Category(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Category(); }
}
