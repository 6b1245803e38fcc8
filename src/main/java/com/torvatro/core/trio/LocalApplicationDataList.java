// Trio struct "localApplicationDataList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers a list of localApplicationData entries held under field 1398 and exposes them through
 * get_elements. Its create method returns an instance with no elements field set.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocalApplicationDataList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "localApplicationDataList";
	public static int STRUCT_NUM = 7411;
	public static boolean initialized = TrioObjectRegistry.register("localApplicationDataList", STRUCT_NUM, LocalApplicationDataList.class, "p1398localApplicationData");
	public LocalApplicationDataList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocalApplicationDataList(this); }
	public LocalApplicationDataList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LocalApplicationDataList(LocalApplicationDataList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Gives the same result as the no-argument constructor: nothing is stored, so key 1398 stays
	// unset until it is filled elsewhere.
	public static LocalApplicationDataList create() { LocalApplicationDataList me = new LocalApplicationDataList(); return me; }
	public static Object __hx_createEmpty() { return new LocalApplicationDataList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocalApplicationDataList(); }
	// Returns the raw value under key 1398, the number in "p1398localApplicationData".
	public Object get_elements() { return this.mFields.get(1398); }
}
