// Trio struct "uiCacheUpdateMessageList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A list struct implementing ITrioObjectList; its element field is read back by get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiCacheUpdateMessageList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "uiCacheUpdateMessageList";
	public static int STRUCT_NUM = 7900;
	// 6133 in this descriptor must match the key used in get_elements below; if either changes
	// alone, the getter reads a different field.
	public static boolean initialized = TrioObjectRegistry.register("uiCacheUpdateMessageList", STRUCT_NUM, UiCacheUpdateMessageList.class, "p6133uiCacheUpdateMessage");
	public UiCacheUpdateMessageList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiCacheUpdateMessageList(this); }
	public UiCacheUpdateMessageList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiCacheUpdateMessageList(UiCacheUpdateMessageList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiCacheUpdateMessageList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiCacheUpdateMessageList(); }
	// Returns the raw mFields value under 6133, with no cast here; callers must cast it. If the
	// field is unset, the result is whatever mFields returns for a missing key.
	public Object get_elements() { return this.mFields.get(6133); }
}
