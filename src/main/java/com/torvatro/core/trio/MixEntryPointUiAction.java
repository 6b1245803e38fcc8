// Trio struct "mixEntryPointUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixEntryPointUiAction extends UiAction
{
	public static String STRUCT_NAME = "mixEntryPointUiAction";
	public static int STRUCT_NUM = 7455;
	// Struct 7455 is registered with an empty descriptor, so this class adds no field numbers of
	// its own on top of UiAction.
	public static boolean initialized = TrioObjectRegistry.register("mixEntryPointUiAction", STRUCT_NUM, MixEntryPointUiAction.class, "");
	public MixEntryPointUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixEntryPointUiAction(this); }
	public MixEntryPointUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7455 straight to TrioObject's helper, even though the direct superclass is UiAction.
	// This makes the struct number come from this class's own STRUCT_NUM.
	public static void __hx_ctor_com_torvatro_core_trio_MixEntryPointUiAction(MixEntryPointUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MixEntryPointUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixEntryPointUiAction(); }
}
