// Trio struct "collectionGroup" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CollectionGroup extends TrioObject
{
	public static String STRUCT_NAME = "collectionGroup";
	// Assigned before initialized, because static fields initialize top to bottom and register
	// reads this value.
	public static int STRUCT_NUM = 7170;
	public static boolean initialized = TrioObjectRegistry.register("collectionGroup", STRUCT_NUM, CollectionGroup.class, "");
	public CollectionGroup() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CollectionGroup(this); }
	// Leaves out the TrioObject setup; only __hx_createEmpty calls it here.
	public CollectionGroup(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CollectionGroup(CollectionGroup __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CollectionGroup(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the no-argument constructor, which does perform that setup.
	public static Object __hx_create(haxe.root.Array arr) { return new CollectionGroup(); }
}
