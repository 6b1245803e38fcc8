// Trio struct "contentList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "contentList";
	public static int STRUCT_NUM = 7187;
	// Registers when the class is initialized; the 1089 listed here is the field get_elements
	// returns.
	public static boolean initialized = TrioObjectRegistry.register("contentList", STRUCT_NUM, ContentList.class, "p1089content");
	public ContentList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentList(this); }
	public ContentList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Called only from the no-argument constructor; it gives STRUCT_NUM to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ContentList(ContentList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ContentList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ContentList(); }
	// Satisfies ITrioObjectList with the raw value stored under 1089, with no cast in this method.
	public Object get_elements() { return this.mFields.get(1089); }
}
