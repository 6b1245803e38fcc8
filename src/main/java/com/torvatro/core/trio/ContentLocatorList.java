// Trio struct "contentLocatorList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentLocatorList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "contentLocatorList";
	public static int STRUCT_NUM = 7192;
	// Registers at class initialization; 117 in this descriptor is the field that get_elements
	// reads.
	public static boolean initialized = TrioObjectRegistry.register("contentLocatorList", STRUCT_NUM, ContentLocatorList.class, "p117contentLocator");
	public ContentLocatorList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentLocatorList(this); }
	public ContentLocatorList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Only the no-argument constructor calls this; it passes STRUCT_NUM to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ContentLocatorList(ContentLocatorList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Built without that helper.
	public static Object __hx_createEmpty() { return new ContentLocatorList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ContentLocatorList(); }
	// Implements ITrioObjectList by returning the value stored under 117, typed as Object and not
	// cast here.
	public Object get_elements() { return this.mFields.get(117); }
}
