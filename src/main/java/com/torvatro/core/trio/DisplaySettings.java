// Trio struct "displaySettings" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered with number 7248. The rawtypes suppression covers the raw haxe.root.Array parameter
 * of __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DisplaySettings extends TrioObject
{
	public static String STRUCT_NAME = "displaySettings";
	public static int STRUCT_NUM = 7248;
	public static boolean initialized = TrioObjectRegistry.register("displaySettings", STRUCT_NUM, DisplaySettings.class, "");
	// Calls super with EmptyObject first, then the static helper. The helper is the step that
	// binds 7248, so leaving it out would give an unbound instance.
	public DisplaySettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DisplaySettings(this); }
	public DisplaySettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DisplaySettings(DisplaySettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DisplaySettings(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DisplaySettings(); }
}
