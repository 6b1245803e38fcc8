// Trio struct "trickPlayUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrickPlayUiAction extends UiAction
{
	public static String STRUCT_NAME = "trickPlayUiAction";
	public static int STRUCT_NUM = 7863;
	// Both signature names stand as given: field 2274 is seekType and field 2273 is field2273, and
	// these numbers key mFields.
	public static boolean initialized = TrioObjectRegistry.register("trickPlayUiAction", STRUCT_NUM, TrickPlayUiAction.class, "?2273field2273 G2274seekType");
	public TrickPlayUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TrickPlayUiAction(this); }
	public TrickPlayUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's setup directly with this struct's own number, not UiAction's, so the
	// descriptor and any pre-filled array fields follow this signature.
	public static void __hx_ctor_com_torvatro_core_trio_TrickPlayUiAction(TrickPlayUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TrickPlayUiAction(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns an instance with the full setup.
	public static Object __hx_create(haxe.root.Array arr) { return new TrickPlayUiAction(); }
}
