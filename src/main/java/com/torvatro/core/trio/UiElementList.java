// Trio struct "uiElementList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list struct implementing ITrioObjectList; its element field, key 6135, is what get_elements
 * returns.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiElementList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "uiElementList";
	public static int STRUCT_NUM = 7909;
	// The 6135 in this descriptor is the key get_elements reads, so the two must change together.
	public static boolean initialized = TrioObjectRegistry.register("uiElementList", STRUCT_NUM, UiElementList.class, "p6135uiElement");
	public UiElementList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiElementList(this); }
	public UiElementList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiElementList(UiElementList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiElementList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiElementList(); }
	// Returns the raw value under key 6135, with no cast in this method; callers must cast it. An
	// unset field yields whatever mFields returns for a missing key.
	public Object get_elements() { return this.mFields.get(6135); }
}
