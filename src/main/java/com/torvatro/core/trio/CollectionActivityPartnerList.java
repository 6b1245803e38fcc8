// Trio struct "collectionActivityPartnerList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionActivityPartnerList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "collectionActivityPartnerList";
	public static int STRUCT_NUM = 7165;
	// Registers a single element field at key 1047, the same key that get_elements reads, so the
	// two numbers must change together.
	public static boolean initialized = TrioObjectRegistry.register("collectionActivityPartnerList", STRUCT_NUM, CollectionActivityPartnerList.class, "p1047collectionActivityPartner");
	public CollectionActivityPartnerList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionActivityPartnerList(this); }
	public CollectionActivityPartnerList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes this class's STRUCT_NUM to TrioObject's static constructor, tying the instance to
	// this registration.
	public static void __hx_ctor_com_torvatro_core_trio_CollectionActivityPartnerList(CollectionActivityPartnerList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CollectionActivityPartnerList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionActivityPartnerList(); }
	// Returns the stored value as an untyped Object with no cast, so the caller decides how to
	// treat the elements.
	public Object get_elements() { return this.mFields.get(1047); }
}
