// Trio struct "contentScheduleUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ContentScheduleUiAction extends TrioObject
{
	public static String STRUCT_NAME = "contentScheduleUiAction";
	public static int STRUCT_NUM = 7197;
	// Registers at class initialization with STRUCT_NUM 7197; unlike ContentDetailUiAction, this
	// class extends TrioObject directly and not UiAction.
	public static boolean initialized = TrioObjectRegistry.register("contentScheduleUiAction", STRUCT_NUM, ContentScheduleUiAction.class, "");
	// EMPTY stops TrioObject's own constructor from doing setup; the static body then supplies
	// STRUCT_NUM.
	public ContentScheduleUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ContentScheduleUiAction(this); }
	public ContentScheduleUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ContentScheduleUiAction(ContentScheduleUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Built without the struct number being passed to the helper.
	public static Object __hx_createEmpty() { return new ContentScheduleUiAction(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new ContentScheduleUiAction(); }
}
