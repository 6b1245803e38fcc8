// Trio struct "menuLanguageSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7437 with no accessors; it extends TrioObject directly, not MenuLanguageSettings.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MenuLanguageSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "menuLanguageSettingsGet";
	public static int STRUCT_NUM = 7437;
	// Runs once, during static initialization, after STRUCT_NUM is 7437; the boolean result stays
	// in this field.
	public static boolean initialized = TrioObjectRegistry.register("menuLanguageSettingsGet", STRUCT_NUM, MenuLanguageSettingsGet.class, "");
	// Same two-step construction as the Set struct: EMPTY goes to the superclass, then STRUCT_NUM
	// goes through the helper.
	public MenuLanguageSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MenuLanguageSettingsGet(this); }
	public MenuLanguageSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MenuLanguageSettingsGet(MenuLanguageSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MenuLanguageSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MenuLanguageSettingsGet(); }
}
