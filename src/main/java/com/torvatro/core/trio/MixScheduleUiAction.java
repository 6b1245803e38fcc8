// Trio struct "mixScheduleUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixScheduleUiAction extends TrioObject
{
	public static String STRUCT_NAME = "mixScheduleUiAction";
	public static int STRUCT_NUM = 7463;
	// Struct 7463 has an empty descriptor. Unlike MixEntryPointUiAction, this class extends
	// TrioObject directly.
	public static boolean initialized = TrioObjectRegistry.register("mixScheduleUiAction", STRUCT_NUM, MixScheduleUiAction.class, "");
	// Runs the helper after super, which is the only path that hands 7463 to TrioObject's helper.
	public MixScheduleUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixScheduleUiAction(this); }
	public MixScheduleUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixScheduleUiAction(MixScheduleUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MixScheduleUiAction(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored; this always returns a new, fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new MixScheduleUiAction(); }
}
