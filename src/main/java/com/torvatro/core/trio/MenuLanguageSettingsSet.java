// Trio struct "menuLanguageSettingsSet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7438; like the Get struct it extends TrioObject directly and declares no fields.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MenuLanguageSettingsSet extends TrioObject
{
	public static String STRUCT_NAME = "menuLanguageSettingsSet";
	public static int STRUCT_NUM = 7438;
	// Must follow STRUCT_NUM, since a non-final static int still reads 0 before its own
	// initializer runs.
	public static boolean initialized = TrioObjectRegistry.register("menuLanguageSettingsSet", STRUCT_NUM, MenuLanguageSettingsSet.class, "");
	public MenuLanguageSettingsSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MenuLanguageSettingsSet(this); }
	public MenuLanguageSettingsSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MenuLanguageSettingsSet(MenuLanguageSettingsSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The result skips the STRUCT_NUM helper, whereas __hx_create below yields a fully constructed
	// instance.
	public static Object __hx_createEmpty() { return new MenuLanguageSettingsSet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MenuLanguageSettingsSet(); }
}
