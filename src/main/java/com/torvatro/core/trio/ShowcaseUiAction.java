// Trio struct "showcaseUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ShowcaseUiAction extends TrioObject
{
	public static String STRUCT_NAME = "showcaseUiAction";
	public static int STRUCT_NUM = 7760;
	// As with the other structs, this is executed once, at class initialization.
	public static boolean initialized = TrioObjectRegistry.register("showcaseUiAction", STRUCT_NUM, ShowcaseUiAction.class, "");
	public ShowcaseUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ShowcaseUiAction(this); }
	// Skips the static helper, so STRUCT_NUM is not passed to TrioObject's helper. It is used by
	// __hx_createEmpty.
	public ShowcaseUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ShowcaseUiAction(ShowcaseUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ShowcaseUiAction(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and the result is tagged with 7760.
	public static Object __hx_create(haxe.root.Array arr) { return new ShowcaseUiAction(); }
}
