// Trio struct "contentLocatorRemove" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentLocatorRemove extends TrioObject
{
	public static String STRUCT_NAME = "contentLocatorRemove";
	public static int STRUCT_NUM = 7193;
	// Registers at class initialization; the descriptor lists three fields, 22, 64 and 315, and
	// none of them is set by create.
	public static boolean initialized = TrioObjectRegistry.register("contentLocatorRemove", STRUCT_NUM, ContentLocatorRemove.class, "K22contentId K64householdId K315locatorIdO");
	public ContentLocatorRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentLocatorRemove(this); }
	public ContentLocatorRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called from the no-argument constructor only; it gives STRUCT_NUM to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ContentLocatorRemove(ContentLocatorRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets no fields, so the result is the same as calling the no-argument constructor.
	public static ContentLocatorRemove create() { ContentLocatorRemove me = new ContentLocatorRemove(); return me; }
	public static Object __hx_createEmpty() { return new ContentLocatorRemove(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentLocatorRemove(); }
}
