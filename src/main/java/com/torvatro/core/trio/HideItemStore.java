// Trio struct "hideItemStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HideItemStore extends TrioObject
{
	public static String STRUCT_NAME = "hideItemStore";
	// Must come before initialized, since textual initializer order is what delivers 7329 to
	// register.
	public static int STRUCT_NUM = 7329;
	// The same two keys as HideItemRemove, 16 and 368, under a separate struct number.
	public static boolean initialized = TrioObjectRegistry.register("hideItemStore", STRUCT_NUM, HideItemStore.class, ".16bodyId p368itemId");
	// Full construction, with STRUCT_NUM handed to TrioObject.
	public HideItemStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HideItemStore(this); }
	// Omits the per-struct setup; only __hx_createEmpty uses this constructor.
	public HideItemStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HideItemStore(HideItemStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets key 16 alone. Key 368 is not filled here, so callers add it before use when it is
	// needed.
	public static HideItemStore create(Id bodyId) { HideItemStore me = new HideItemStore(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new HideItemStore(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully set-up instance.
	public static Object __hx_create(haxe.root.Array arr) { return new HideItemStore(); }
}
