// Trio struct "appGlobalDataList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The raw Array use in __hx_create would raise a warning without this.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AppGlobalDataList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "appGlobalDataList";
	public static int STRUCT_NUM = 7016;
	// The single descriptor entry, 6096, is the key that get_elements reads; a change to one must
	// be matched in the other.
	public static boolean initialized = TrioObjectRegistry.register("appGlobalDataList", STRUCT_NUM, AppGlobalDataList.class, "p6096appGlobalData");
	// Tags the new list with 7016.
	public AppGlobalDataList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AppGlobalDataList(this); }
	public AppGlobalDataList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AppGlobalDataList(AppGlobalDataList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds an untagged instance.
	public static Object __hx_createEmpty() { return new AppGlobalDataList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AppGlobalDataList(); }
	// Returns the stored value at 6096 as a plain Object, uncast; the caller gets an Object and
	// casts it.
	public Object get_elements() { return this.mFields.get(6096); }
}
