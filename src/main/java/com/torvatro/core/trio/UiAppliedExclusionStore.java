// Trio struct "uiAppliedExclusionStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiAppliedExclusionStore extends TrioObject
{
	public static String STRUCT_NAME = "uiAppliedExclusionStore";
	public static int STRUCT_NUM = 7898;
	// Registration happens on first class initialization. STRUCT_NUM is declared above this line,
	// so register sees 7898 rather than the default 0.
	public static boolean initialized = TrioObjectRegistry.register("uiAppliedExclusionStore", STRUCT_NUM, UiAppliedExclusionStore.class, "");
	public UiAppliedExclusionStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiAppliedExclusionStore(this); }
	// The empty-marker constructor skips the TrioObject constructor, so these instances carry no
	// struct number.
	public UiAppliedExclusionStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiAppliedExclusionStore(UiAppliedExclusionStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiAppliedExclusionStore(haxe.lang.EmptyObject.EMPTY); }
	// Equivalent to new UiAppliedExclusionStore(): arr is unused and 7898 is stamped.
	public static Object __hx_create(haxe.root.Array arr) { return new UiAppliedExclusionStore(); }
}
