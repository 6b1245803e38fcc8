// Trio struct "contentGroupList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentGroupList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "contentGroupList";
	public static int STRUCT_NUM = 7185;
	// 1088 in this descriptor is the field number that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("contentGroupList", STRUCT_NUM, ContentGroupList.class, "p1088contentGroup");
	public ContentGroupList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentGroupList(this); }
	public ContentGroupList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Gives STRUCT_NUM to TrioObject's helper; only the no-argument constructor calls this.
	public static void __hx_ctor_com_torvatro_core_trio_ContentGroupList(ContentGroupList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance that never went through that helper.
	public static Object __hx_createEmpty() { return new ContentGroupList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ContentGroupList(); }
	// Implements ITrioObjectList by returning whatever mFields holds under 1088, typed as Object
	// and not cast in this method.
	public Object get_elements() { return this.mFields.get(1088); }
}
