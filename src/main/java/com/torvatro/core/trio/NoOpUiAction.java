// Trio struct "noOpUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NoOpUiAction extends UiAction
{
	public static String STRUCT_NAME = "noOpUiAction";
	public static int STRUCT_NUM = 7526;
	public static boolean initialized = TrioObjectRegistry.register("noOpUiAction", STRUCT_NUM, NoOpUiAction.class, "");
	// Passes the EMPTY marker to UiAction's constructor, then runs this class's helper to apply
	// 7526.
	public NoOpUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NoOpUiAction(this); }
	public NoOpUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's constructor helper directly, not one on UiAction, so only the
	// TrioObject-level setup with STRUCT_NUM runs here.
	public static void __hx_ctor_com_torvatro_core_trio_NoOpUiAction(NoOpUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NoOpUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NoOpUiAction(); }
}
