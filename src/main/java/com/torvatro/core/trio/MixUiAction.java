// Trio struct "mixUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixUiAction extends TrioObject
{
	public static String STRUCT_NAME = "mixUiAction";
	public static int STRUCT_NUM = 7466;
	// Struct 7466 is registered with an empty descriptor, so this class declares no field numbers.
	public static boolean initialized = TrioObjectRegistry.register("mixUiAction", STRUCT_NUM, MixUiAction.class, "");
	// Only this constructor runs the helper that passes 7466 to TrioObject's helper.
	public MixUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixUiAction(this); }
	public MixUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixUiAction(MixUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the helper; __hx_create ignores arr and builds the full instance.
	public static Object __hx_createEmpty() { return new MixUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixUiAction(); }
}
