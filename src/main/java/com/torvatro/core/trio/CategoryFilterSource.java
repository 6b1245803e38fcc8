// Trio struct "categoryFilterSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CategoryFilterSource extends TrioObject
{
	public static String STRUCT_NAME = "categoryFilterSource";
	public static int STRUCT_NUM = 7099;
	// The boolean that register returns is stored here, and computing it is what registers the
	// class when it is initialized.
	public static boolean initialized = TrioObjectRegistry.register("categoryFilterSource", STRUCT_NUM, CategoryFilterSource.class, "g265categoryId S143title");
	public CategoryFilterSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CategoryFilterSource(this); }
	// Chains to the parent's EmptyObject constructor and skips the STRUCT_NUM helper. This is the
	// path __hx_createEmpty takes.
	public CategoryFilterSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands this struct's number, 7099, to TrioObject's constructor helper.
	public static void __hx_ctor_com_torvatro_core_trio_CategoryFilterSource(CategoryFilterSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CategoryFilterSource(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored, and a fully constructed instance is returned.
	public static Object __hx_create(haxe.root.Array arr) { return new CategoryFilterSource(); }
}
