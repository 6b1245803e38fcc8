// Trio struct "stationList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Meets ITrioObjectList by exposing its single registered field, number 6128, as the element
 * collection.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StationList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "stationList";
	public static int STRUCT_NUM = 7795;
	// The only entry, 6128 station, is the key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("stationList", STRUCT_NUM, StationList.class, "p6128station");
	public StationList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StationList(this); }
	public StationList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StationList(StationList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StationList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new StationList(); }
	// Returns the untyped value stored under key 6128. The number matches the p6128station entry,
	// so renumbering one means renumbering the other, or this accessor reads a different key.
	public Object get_elements() { return this.mFields.get(6128); }
}
