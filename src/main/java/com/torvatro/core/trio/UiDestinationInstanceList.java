// Trio struct "uiDestinationInstanceList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list struct implementing ITrioObjectList; its element field, key 2332, is returned by
 * get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiDestinationInstanceList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "uiDestinationInstanceList";
	public static int STRUCT_NUM = 7903;
	// The 2332 in this descriptor must match the key in get_elements, or the getter will read an
	// unrelated field.
	public static boolean initialized = TrioObjectRegistry.register("uiDestinationInstanceList", STRUCT_NUM, UiDestinationInstanceList.class, "p2332uiDestinationInstance");
	public UiDestinationInstanceList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiDestinationInstanceList(this); }
	public UiDestinationInstanceList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiDestinationInstanceList(UiDestinationInstanceList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiDestinationInstanceList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiDestinationInstanceList(); }
	// Returns the raw value under key 2332, with no cast in this method; callers must cast it. If
	// the field was never set, the result is whatever mFields returns for a missing key.
	public Object get_elements() { return this.mFields.get(2332); }
}
