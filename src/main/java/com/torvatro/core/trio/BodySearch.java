// Trio struct "bodySearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodySearch extends TrioObject
{
	public static String STRUCT_NAME = "bodySearch";
	// Kept above initialized so register sees 7074 rather than 0.
	public static int STRUCT_NUM = 7074;
	// Registers the struct once, during class initialization, with an empty field description.
	public static boolean initialized = TrioObjectRegistry.register("bodySearch", STRUCT_NUM, BodySearch.class, "");
	public BodySearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodySearch(this); }
	// Skips the STRUCT_NUM helper; serves __hx_createEmpty.
	public BodySearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodySearch(BodySearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodySearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a tagged instance.
	public static Object __hx_create(haxe.root.Array arr) { return new BodySearch(); }
}
