// Trio struct "contentStatusEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentStatusEvent extends TrioObject
{
	public static String STRUCT_NAME = "contentStatusEvent";
	public static int STRUCT_NUM = 7201;
	// Registration is a side effect of initializing this static field, and it reads STRUCT_NUM,
	// which is already 7201.
	public static boolean initialized = TrioObjectRegistry.register("contentStatusEvent", STRUCT_NUM, ContentStatusEvent.class, "");
	// Constructs through an empty parent, then tags the instance with STRUCT_NUM through the
	// static body.
	public ContentStatusEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentStatusEvent(this); }
	public ContentStatusEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentStatusEvent(ContentStatusEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Built without that tagging step.
	public static Object __hx_createEmpty() { return new ContentStatusEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentStatusEvent(); }
}
