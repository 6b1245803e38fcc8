// Trio struct "mediaComponentList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers a list type, struct 7426, whose elements sit under field 6114. Those elements are read
 * through get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaComponentList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "mediaComponentList";
	public static int STRUCT_NUM = 7426;
	// The 6114 in this descriptor is the key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("mediaComponentList", STRUCT_NUM, MediaComponentList.class, "p6114mediaComponent");
	public MediaComponentList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaComponentList(this); }
	public MediaComponentList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MediaComponentList(MediaComponentList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MediaComponentList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MediaComponentList(); }
	// Returns the value under 6114 as a plain Object, with no cast or check.
	public Object get_elements() { return this.mFields.get(6114); }
}
