// Trio struct "uiTransitionUiAction" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A subclass of UiAction whose helper still goes straight to TrioObject's, passing 7918.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiTransitionUiAction extends UiAction
{
	public static String STRUCT_NAME = "uiTransitionUiAction";
	public static int STRUCT_NUM = 7918;
	// The descriptor names one field, uiTransitionId, under 9260, the key the getter reads.
	public static boolean initialized = TrioObjectRegistry.register("uiTransitionUiAction", STRUCT_NUM, UiTransitionUiAction.class, "K9260uiTransitionId");
	// Constructs fully; without the helper call, the object would miss the setup that gives it its
	// struct number.
	public UiTransitionUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiTransitionUiAction(this); }
	public UiTransitionUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiTransitionUiAction(UiTransitionUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiTransitionUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiTransitionUiAction(); }
	// Casts the value stored under 9260 to Id; any other stored type fails with a
	// ClassCastException at this cast.
	public final Id get_uiTransitionId() { return (Id) this.mFields.get(9260); }
}
