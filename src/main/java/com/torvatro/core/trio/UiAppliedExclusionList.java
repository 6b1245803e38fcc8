// Trio struct "uiAppliedExclusionList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list struct: it implements ITrioObjectList, and its elements are read back through
 * get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiAppliedExclusionList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "uiAppliedExclusionList";
	public static int STRUCT_NUM = 7896;
	// The number 6132 inside this descriptor is the same key that get_elements reads from mFields,
	// so the two must change together or the getter will look up the wrong field.
	public static boolean initialized = TrioObjectRegistry.register("uiAppliedExclusionList", STRUCT_NUM, UiAppliedExclusionList.class, "p6132uiAppliedExclusion");
	public UiAppliedExclusionList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiAppliedExclusionList(this); }
	public UiAppliedExclusionList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiAppliedExclusionList(UiAppliedExclusionList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiAppliedExclusionList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiAppliedExclusionList(); }
	// Returns the raw value stored under key 6132, with no cast in this method; callers must cast
	// it themselves. A list whose field was never set returns whatever mFields gives for an absent
	// key.
	public Object get_elements() { return this.mFields.get(6132); }
}
