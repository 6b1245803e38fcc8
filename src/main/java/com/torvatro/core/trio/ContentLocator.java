// Trio struct "contentLocator" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentLocator extends TrioObject
{
	public static String STRUCT_NAME = "contentLocator";
	public static int STRUCT_NUM = 7188;
	// Registration runs during class initialization, after STRUCT_NUM has been assigned 7188 on
	// the line above.
	public static boolean initialized = TrioObjectRegistry.register("contentLocator", STRUCT_NUM, ContentLocator.class, "");
	// EMPTY keeps TrioObject's constructor from doing its own setup; the static constructor body
	// then applies STRUCT_NUM.
	public ContentLocator() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentLocator(this); }
	public ContentLocator(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentLocator(ContentLocator __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Produces an instance whose struct number was never passed to TrioObject's helper.
	public static Object __hx_createEmpty() { return new ContentLocator(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ContentLocator(); }
}
