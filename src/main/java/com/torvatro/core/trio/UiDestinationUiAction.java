// Trio struct "uiDestinationUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Subclass of UiAction, yet registered under its own number 7907 and descriptor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiDestinationUiAction extends UiAction
{
	public static String STRUCT_NAME = "uiDestinationUiAction";
	public static int STRUCT_NUM = 7907;
	public static boolean initialized = TrioObjectRegistry.register("uiDestinationUiAction", STRUCT_NUM, UiDestinationUiAction.class, "K962destination");
	public UiDestinationUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiDestinationUiAction(this); }
	public UiDestinationUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls the TrioObject constructor directly with 7907, skipping UiAction's helper, so the
	// instance gets this class's number rather than 7894.
	public static void __hx_ctor_com_torvatro_core_trio_UiDestinationUiAction(UiDestinationUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiDestinationUiAction(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; the result is equal to new UiDestinationUiAction().
	public static Object __hx_create(haxe.root.Array arr) { return new UiDestinationUiAction(); }
}
