// Trio struct "hideItem" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HideItem extends TrioObject
{
	public static String STRUCT_NAME = "hideItem";
	// Declared ahead of initialized, so register reads 7325 rather than 0.
	public static int STRUCT_NUM = 7325;
	// Three descriptor entries, with keys 16, 6000 and 6001. The create method below fills exactly
	// these three keys.
	public static boolean initialized = TrioObjectRegistry.register("hideItem", STRUCT_NUM, HideItem.class, ".16bodyId /6000id '6001value");
	// Ties the instance to STRUCT_NUM through TrioObject's static setup.
	public HideItem() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HideItem(this); }
	// Skips that setup; only __hx_createEmpty uses it.
	public HideItem(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HideItem(HideItem __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores each argument under its own key without checking for null. For example, create(b, i,
	// v) leaves b at 16, i at 6000 and v at 6001.
	public static HideItem create(Id bodyId, Id id, com.torvatro.core.ds.Long value) { HideItem me = new HideItem(); me.mFields.set(16, (Object) bodyId); me.mFields.set(6000, (Object) id); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new HideItem(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully set-up instance.
	public static Object __hx_create(haxe.root.Array arr) { return new HideItem(); }
}
