// Trio struct "contentStatusCreate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentStatusCreate extends TrioObject
{
	public static String STRUCT_NAME = "contentStatusCreate";
	public static int STRUCT_NUM = 7200;
	// Registers at class initialization; STRUCT_NUM is declared first, so register receives 7200
	// and not 0.
	public static boolean initialized = TrioObjectRegistry.register("contentStatusCreate", STRUCT_NUM, ContentStatusCreate.class, "");
	// Two-step construction: an empty parent, then the static body that gives STRUCT_NUM to
	// TrioObject's helper.
	public ContentStatusCreate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentStatusCreate(this); }
	public ContentStatusCreate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentStatusCreate(ContentStatusCreate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the second step.
	public static Object __hx_createEmpty() { return new ContentStatusCreate(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentStatusCreate(); }
}
