// Trio struct "hostBodyList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the list struct "hostBodyList", number 7346, whose single registered field is hostBody.
 * Through ITrioObjectList, get_elements exposes that field so list handling can read the items
 * without knowing this concrete class.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HostBodyList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "hostBodyList";
	public static int STRUCT_NUM = 7346;
	public static boolean initialized = TrioObjectRegistry.register("hostBodyList", STRUCT_NUM, HostBodyList.class, "p1299hostBody");
	public HostBodyList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HostBodyList(this); }
	public HostBodyList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HostBodyList(HostBodyList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HostBodyList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HostBodyList(); }
	// Returns the raw value stored under 1299, the number of hostBody in the descriptor. The
	// result is untyped, so callers cast it themselves.
	public Object get_elements() { return this.mFields.get(1299); }
}
