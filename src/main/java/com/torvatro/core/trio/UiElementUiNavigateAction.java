// Trio struct "uiElementUiNavigateAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiElementUiNavigateAction extends UiAction
{
	public static String STRUCT_NAME = "uiElementUiNavigateAction";
	public static int STRUCT_NUM = 7911;
	// Registers the name, STRUCT_NUM and field descriptor when the class initializes. It must stay
	// below STRUCT_NUM, because static fields initialize in order and an int read before its
	// assignment is still 0.
	public static boolean initialized = TrioObjectRegistry.register("uiElementUiNavigateAction", STRUCT_NUM, UiElementUiNavigateAction.class, "S9138uiElementId");
	public UiElementUiNavigateAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiElementUiNavigateAction(this); }
	public UiElementUiNavigateAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiElementUiNavigateAction(UiElementUiNavigateAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiElementUiNavigateAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiElementUiNavigateAction(); }
	// Reads key 9138, the number the descriptor gives uiElementId, and converts the stored value
	// to a String through the Haxe runtime.
	public final String get_uiElementId() { return haxe.lang.Runtime.toString(this.mFields.get(9138)); }
}
