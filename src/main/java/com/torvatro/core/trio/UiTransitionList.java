// Trio struct "uiTransitionList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Implements ITrioObjectList, and the list contents are exposed through get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiTransitionList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "uiTransitionList";
	public static int STRUCT_NUM = 7916;
	// One field, uiTransition, carrying 6136, the key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("uiTransitionList", STRUCT_NUM, UiTransitionList.class, "p6136uiTransition");
	public UiTransitionList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiTransitionList(this); }
	public UiTransitionList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiTransitionList(UiTransitionList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiTransitionList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiTransitionList(); }
	// Returns the raw value under 6136 without any cast, so callers must cast it themselves.
	// Unlike the getters of some other structs, it is not final.
	public Object get_elements() { return this.mFields.get(6136); }
}
