// Trio struct "guideUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class GuideUiAction extends TrioObject
{
	public static String STRUCT_NAME = "guideUiAction";
	// Must come before initialized, since Java initializes statics in order and register would
	// otherwise read 0 instead of 7315.
	public static int STRUCT_NUM = 7315;
	// Registered as a side effect of class loading. The descriptor string passed here is empty.
	public static boolean initialized = TrioObjectRegistry.register("guideUiAction", STRUCT_NUM, GuideUiAction.class, "");
	// Passes STRUCT_NUM to TrioObject's setup through the static helper.
	public GuideUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_GuideUiAction(this); }
	// Skips that setup; __hx_createEmpty is the caller that relies on it.
	public GuideUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_GuideUiAction(GuideUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new GuideUiAction(haxe.lang.EmptyObject.EMPTY); }
	// Returns a fully constructed instance; arr is never read.
	public static Object __hx_create(haxe.root.Array arr) { return new GuideUiAction(); }
}
