// Trio struct "uiElement" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiElement extends TrioObject
{
	public static String STRUCT_NAME = "uiElement";
	public static int STRUCT_NUM = 7908;
	// Registers 7908; nothing in this class reads the fields named in the descriptor. uiElement is
	// also the element name in UiElementList's descriptor.
	public static boolean initialized = TrioObjectRegistry.register("uiElement", STRUCT_NUM, UiElement.class, "G721buttonType G724uiDisplayArea T719voiceAction K458mixId");
	public UiElement() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiElement(this); }
	// The empty-marker path leaves the struct number unset; only __hx_createEmpty uses it.
	public UiElement(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiElement(UiElement __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiElement(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance stamped with 7908.
	public static Object __hx_create(haxe.root.Array arr) { return new UiElement(); }
}
