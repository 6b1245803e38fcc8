// Trio struct "uiTransition" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiTransition extends TrioObject
{
	public static String STRUCT_NAME = "uiTransition";
	public static int STRUCT_NUM = 7915;
	// Two fields are listed, destination and dict, but this class declares no accessor or factory
	// for either of them.
	public static boolean initialized = TrioObjectRegistry.register("uiTransition", STRUCT_NUM, UiTransition.class, "K962destination ?762dict");
	// The no-argument constructor runs the full setup, tagging the object with 7915 through the
	// helper.
	public UiTransition() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiTransition(this); }
	public UiTransition(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UiTransition(UiTransition __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiTransition(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr and gives the same result as new UiTransition().
	public static Object __hx_create(haxe.root.Array arr) { return new UiTransition(); }
}
