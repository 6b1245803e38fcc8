// Trio struct "collectionGroupList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionGroupList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "collectionGroupList";
	public static int STRUCT_NUM = 7171;
	// Key 6102 is the element field, the same key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("collectionGroupList", STRUCT_NUM, CollectionGroupList.class, "p6102collectionGroup");
	public CollectionGroupList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionGroupList(this); }
	public CollectionGroupList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM 7171 to TrioObject's static constructor.
	public static void __hx_ctor_com_torvatro_core_trio_CollectionGroupList(CollectionGroupList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CollectionGroupList(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored, and the result is fully constructed.
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionGroupList(); }
	// Hands back the stored value as an untyped Object with no cast, so the caller picks the
	// element type.
	public Object get_elements() { return this.mFields.get(6102); }
}
