// Trio struct "contentLocatorDeleteEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentLocatorDeleteEvent extends TrioObject
{
	public static String STRUCT_NAME = "contentLocatorDeleteEvent";
	public static int STRUCT_NUM = 7191;
	// Registers when the class is initialized; STRUCT_NUM is declared first, so register receives
	// 7191 and not the default 0.
	public static boolean initialized = TrioObjectRegistry.register("contentLocatorDeleteEvent", STRUCT_NUM, ContentLocatorDeleteEvent.class, "");
	// Constructs in two steps: the parent gets EMPTY, then the static body tags the instance with
	// STRUCT_NUM.
	public ContentLocatorDeleteEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentLocatorDeleteEvent(this); }
	public ContentLocatorDeleteEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentLocatorDeleteEvent(ContentLocatorDeleteEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the second step.
	public static Object __hx_createEmpty() { return new ContentLocatorDeleteEvent(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentLocatorDeleteEvent(); }
}
