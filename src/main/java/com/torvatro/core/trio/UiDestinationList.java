// Trio struct "uiDestinationList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list struct implementing ITrioObjectList; get_elements returns its element field.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiDestinationList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "uiDestinationList";
	public static int STRUCT_NUM = 7905;
	// 6134 here and the key in get_elements must stay equal; otherwise the getter reads a
	// different field from mFields.
	public static boolean initialized = TrioObjectRegistry.register("uiDestinationList", STRUCT_NUM, UiDestinationList.class, "p6134uiDestination");
	public UiDestinationList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiDestinationList(this); }
	public UiDestinationList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiDestinationList(UiDestinationList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiDestinationList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiDestinationList(); }
	// Returns the raw mFields value under 6134, with no cast here; callers must cast it. When the
	// field is unset, the result is whatever mFields returns for a missing key.
	public Object get_elements() { return this.mFields.get(6134); }
}
