// Trio struct "contentLocatorCreateEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentLocatorCreateEvent extends TrioObject
{
	public static String STRUCT_NAME = "contentLocatorCreateEvent";
	public static int STRUCT_NUM = 7190;
	// Registration runs as this static field is initialized, which happens after STRUCT_NUM is set
	// to 7190 on the line above.
	public static boolean initialized = TrioObjectRegistry.register("contentLocatorCreateEvent", STRUCT_NUM, ContentLocatorCreateEvent.class, "");
	// Runs the empty parent constructor, then the static body that gives STRUCT_NUM to
	// TrioObject's helper.
	public ContentLocatorCreateEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentLocatorCreateEvent(this); }
	public ContentLocatorCreateEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentLocatorCreateEvent(ContentLocatorCreateEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The EmptyObject constructor skips that helper.
	public static Object __hx_createEmpty() { return new ContentLocatorCreateEvent(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentLocatorCreateEvent(); }
}
