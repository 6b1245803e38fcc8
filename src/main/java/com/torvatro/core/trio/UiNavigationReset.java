// Trio struct "uiNavigationReset" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiNavigationReset extends TrioObject
{
	public static String STRUCT_NAME = "uiNavigationReset";
	public static int STRUCT_NUM = 2167;
	// Registered with an empty field descriptor when the class initializes, after STRUCT_NUM is
	// assigned.
	public static boolean initialized = TrioObjectRegistry.register("uiNavigationReset", STRUCT_NUM, UiNavigationReset.class, "");
	public UiNavigationReset() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UiNavigationReset(this); }
	// Leaves out the helper call, so no STRUCT_NUM setup runs; __hx_createEmpty is its only caller
	// in this class.
	public UiNavigationReset(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Holds the real construction step and is called by the no-argument constructor.
	public static void __hx_ctor_com_torvatro_core_trio_UiNavigationReset(UiNavigationReset __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UiNavigationReset(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UiNavigationReset(); }
}
