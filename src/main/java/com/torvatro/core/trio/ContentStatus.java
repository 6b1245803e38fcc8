// Trio struct "contentStatus" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentStatus extends TrioObject
{
	public static String STRUCT_NAME = "contentStatus";
	public static int STRUCT_NUM = 7199;
	// Registration runs as this field is initialized, after STRUCT_NUM has already been set to
	// 7199.
	public static boolean initialized = TrioObjectRegistry.register("contentStatus", STRUCT_NUM, ContentStatus.class, "");
	// The parent receives EMPTY and does no setup; the static body then applies STRUCT_NUM.
	public ContentStatus() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentStatus(this); }
	public ContentStatus(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentStatus(ContentStatus __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The returned instance skipped that body.
	public static Object __hx_createEmpty() { return new ContentStatus(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentStatus(); }
}
