// Trio struct "menuLanguageSettings" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Number 7436; the Get and Set structs that follow take 7437 and 7438, and each extends TrioObject
 * on its own.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MenuLanguageSettings extends TrioObject
{
	public static String STRUCT_NAME = "menuLanguageSettings";
	public static int STRUCT_NUM = 7436;
	// Because it sits after STRUCT_NUM, register sees 7436 here and not the default 0 a static int
	// holds before its initializer runs.
	public static boolean initialized = TrioObjectRegistry.register("menuLanguageSettings", STRUCT_NUM, MenuLanguageSettings.class, "");
	public MenuLanguageSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MenuLanguageSettings(this); }
	// Marker constructor without the numbering helper; __hx_createEmpty reaches it.
	public MenuLanguageSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MenuLanguageSettings(MenuLanguageSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MenuLanguageSettings(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and numbers the instance through the helper.
	public static Object __hx_create(haxe.root.Array arr) { return new MenuLanguageSettings(); }
}
