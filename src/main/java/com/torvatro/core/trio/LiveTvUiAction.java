// Trio struct "liveTvUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers liveTvUiAction, a UiAction subtype with channelIdentifier and offerId fields. It is
 * built through the same constructor pair as the TrioObject types.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LiveTvUiAction extends UiAction
{
	public static String STRUCT_NAME = "liveTvUiAction";
	public static int STRUCT_NUM = 7409;
	public static boolean initialized = TrioObjectRegistry.register("liveTvUiAction", STRUCT_NUM, LiveTvUiAction.class, "T948channelIdentifier K135offerId");
	public LiveTvUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LiveTvUiAction(this); }
	public LiveTvUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7409 straight to TrioObject's helper; no UiAction-level helper is called here.
	public static void __hx_ctor_com_torvatro_core_trio_LiveTvUiAction(LiveTvUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LiveTvUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LiveTvUiAction(); }
}
