// Trio struct "hideItemRemove" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HideItemRemove extends TrioObject
{
	public static String STRUCT_NAME = "hideItemRemove";
	// Stays above initialized so register sees 7327 and not the default 0.
	public static int STRUCT_NUM = 7327;
	// Two descriptor entries, keys 16 and 368. The create method fills only key 16.
	public static boolean initialized = TrioObjectRegistry.register("hideItemRemove", STRUCT_NUM, HideItemRemove.class, ".16bodyId p368itemId");
	// Runs TrioObject's setup with STRUCT_NUM through the static helper.
	public HideItemRemove() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HideItemRemove(this); }
	// Skips the per-struct setup; it is the path __hx_createEmpty takes.
	public HideItemRemove(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HideItemRemove(HideItemRemove __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores bodyId under key 16 and leaves key 368 unset, so callers must add it themselves when
	// it is needed.
	public static HideItemRemove create(Id bodyId) { HideItemRemove me = new HideItemRemove(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new HideItemRemove(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully constructed instance; arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new HideItemRemove(); }
}
