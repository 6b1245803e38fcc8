// Trio struct "screenUiNavigateAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ScreenUiNavigateAction extends UiAction
{
	public static String STRUCT_NAME = "screenUiNavigateAction";
	public static int STRUCT_NUM = 7729;
	// The one registered token pairs 1934 with screenDestination. create uses that same number as
	// its key into mFields.
	public static boolean initialized = TrioObjectRegistry.register("screenUiNavigateAction", STRUCT_NUM, ScreenUiNavigateAction.class, "+1934screenDestination");
	public ScreenUiNavigateAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ScreenUiNavigateAction(this); }
	public ScreenUiNavigateAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Although the class extends UiAction, this helper calls TrioObject's constructor helper
	// directly, with STRUCT_NUM 7729.
	public static void __hx_ctor_com_torvatro_core_trio_ScreenUiNavigateAction(ScreenUiNavigateAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The method builds a fully constructed instance, then stores the enum value, cast to Object,
	// under key 1934. The argument is not checked here. For example,
	// create(ScreenDestination.GUIDE) leaves GUIDE under 1934.
	public static ScreenUiNavigateAction create(ScreenDestination screenDestination) { ScreenUiNavigateAction me = new ScreenUiNavigateAction(); me.mFields.set(1934, (Object) screenDestination); return me; }
	public static Object __hx_createEmpty() { return new ScreenUiNavigateAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ScreenUiNavigateAction(); }
}
