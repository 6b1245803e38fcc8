// Trio struct "collectionList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "collectionList";
	public static int STRUCT_NUM = 7173;
	// Key 1050 holds the collection elements and matches the key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("collectionList", STRUCT_NUM, CollectionList.class, "p1050collection");
	public CollectionList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionList(this); }
	public CollectionList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands STRUCT_NUM to TrioObject's static constructor.
	public static void __hx_ctor_com_torvatro_core_trio_CollectionList(CollectionList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CollectionList(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read; a full no-argument construction runs instead.
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionList(); }
	// Returns the raw stored value without a cast; the caller chooses how to treat its elements.
	public Object get_elements() { return this.mFields.get(1050); }
}
