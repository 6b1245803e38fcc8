// Trio struct "contentLocatorStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentLocatorStore extends TrioObject
{
	public static String STRUCT_NAME = "contentLocatorStore";
	public static int STRUCT_NUM = 7195;
	// Runs during class initialization, after STRUCT_NUM has been set to 7195 on the line above.
	public static boolean initialized = TrioObjectRegistry.register("contentLocatorStore", STRUCT_NUM, ContentLocatorStore.class, "");
	// The parent receives EMPTY and does no setup; the static body then applies STRUCT_NUM through
	// TrioObject.
	public ContentLocatorStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentLocatorStore(this); }
	public ContentLocatorStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentLocatorStore(ContentLocatorStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Produces an instance that skipped that body.
	public static Object __hx_createEmpty() { return new ContentLocatorStore(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentLocatorStore(); }
}
