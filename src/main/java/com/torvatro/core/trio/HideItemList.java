// Trio struct "hideItemList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HideItemList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "hideItemList";
	// Must precede initialized so that static-order initialization gives register 7326.
	public static int STRUCT_NUM = 7326;
	// Its one descriptor entry uses key 6107, which is what get_elements reads back.
	public static boolean initialized = TrioObjectRegistry.register("hideItemList", STRUCT_NUM, HideItemList.class, "p6107hideItem");
	// Full construction, passing STRUCT_NUM to TrioObject.
	public HideItemList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HideItemList(this); }
	// Bare constructor without the per-struct setup; reached through __hx_createEmpty.
	public HideItemList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HideItemList(HideItemList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HideItemList(haxe.lang.EmptyObject.EMPTY); }
	// Builds through the full constructor and never reads arr.
	public static Object __hx_create(haxe.root.Array arr) { return new HideItemList(); }
	// Hands back the value stored under 6107 as a plain Object, neither cast nor copied.
	public Object get_elements() { return this.mFields.get(6107); }
}
