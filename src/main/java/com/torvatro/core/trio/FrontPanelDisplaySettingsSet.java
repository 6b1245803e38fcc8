// Trio struct "frontPanelDisplaySettingsSet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7306, registered when the class loads, with an empty descriptor string. It has no create
 * factory or getters, only constructors and the runtime's static creators.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FrontPanelDisplaySettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "frontPanelDisplaySettingsSet";
	public static int STRUCT_NUM = 7306;
	public static boolean initialized = TrioObjectRegistry.register("frontPanelDisplaySettingsSet", STRUCT_NUM, FrontPanelDisplaySettingsSet.class, "");
	// Applies 7306 by calling the static init after the bare super call.
	public FrontPanelDisplaySettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FrontPanelDisplaySettingsSet(this); }
	public FrontPanelDisplaySettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FrontPanelDisplaySettingsSet(FrontPanelDisplaySettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FrontPanelDisplaySettingsSet(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the no-argument constructor, so the new object is stamped with 7306.
	public static Object __hx_create(haxe.root.Array arr) { return new FrontPanelDisplaySettingsSet(); }
}
