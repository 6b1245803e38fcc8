// Trio struct "multiRoomBodyList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MultiRoomBodyList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "multiRoomBodyList";
	public static int STRUCT_NUM = 7472;
	// List struct 7472, whose elements sit under field number 1363, as in "p1363multiRoomBody".
	public static boolean initialized = TrioObjectRegistry.register("multiRoomBodyList", STRUCT_NUM, MultiRoomBodyList.class, "p1363multiRoomBody");
	public MultiRoomBodyList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MultiRoomBodyList(this); }
	public MultiRoomBodyList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7472 to TrioObject's helper. Only the no-argument constructor calls this.
	public static void __hx_ctor_com_torvatro_core_trio_MultiRoomBodyList(MultiRoomBodyList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MultiRoomBodyList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MultiRoomBodyList(); }
	// Returns the value at key 1363 untyped; callers cast it to the element list they expect.
	public Object get_elements() { return this.mFields.get(1363); }
}
