// Trio struct "uiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Base class of UiDestinationUiAction in this document, yet it registers itself too, as struct
 * 7894 with an empty descriptor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiAction extends TrioObject
{
	public static String STRUCT_NAME = "uiAction";
	public static int STRUCT_NUM = 7894;
	public static boolean initialized = TrioObjectRegistry.register("uiAction", STRUCT_NUM, UiAction.class, "");
	public UiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiAction(this); }
	public UiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// UiDestinationUiAction never reaches this helper, because its constructors call UiAction's
	// EmptyObject constructor; so 7894 is applied only to plain UiAction instances built with the
	// no-argument constructor.
	public static void __hx_ctor_com_torvatro_core_trio_UiAction(UiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiAction(); }
}
