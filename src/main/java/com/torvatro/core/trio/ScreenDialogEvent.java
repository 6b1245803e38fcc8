// Trio struct "screenDialogEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ScreenDialogEvent extends TrioObject
{
	public static String STRUCT_NAME = "screenDialogEvent";
	public static int STRUCT_NUM = 7725;
	// Unlike several neighbouring structs, this one registers a non-empty field string, with
	// tokens for contentId, hasCollectionId and mixId. The class has no create method or getters
	// for them.
	public static boolean initialized = TrioObjectRegistry.register("screenDialogEvent", STRUCT_NUM, ScreenDialogEvent.class, "K22contentId L219hasCollectionId K458mixId");
	public ScreenDialogEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ScreenDialogEvent(this); }
	public ScreenDialogEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ScreenDialogEvent(ScreenDialogEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ScreenDialogEvent(haxe.lang.EmptyObject.EMPTY); }
	// __hx_create ignores its array argument and returns a fully constructed instance.
	// __hx_createEmpty, by contrast, skips the constructor helper.
	public static Object __hx_create(haxe.root.Array arr) { return new ScreenDialogEvent(); }
}
