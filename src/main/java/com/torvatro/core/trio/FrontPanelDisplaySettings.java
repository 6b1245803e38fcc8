// Trio struct "frontPanelDisplaySettings" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7304, registered by name and number at class load with an empty descriptor string. No
 * factory or accessors are defined, so instances come from the constructors.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FrontPanelDisplaySettings extends TrioObject
{
	public static String STRUCT_NAME = "frontPanelDisplaySettings";
	public static int STRUCT_NUM = 7304;
	public static boolean initialized = TrioObjectRegistry.register("frontPanelDisplaySettings", STRUCT_NUM, FrontPanelDisplaySettings.class, "");
	// The only path here that applies 7304: a bare super call, then TrioObject's init.
	public FrontPanelDisplaySettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FrontPanelDisplaySettings(this); }
	public FrontPanelDisplaySettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FrontPanelDisplaySettings(FrontPanelDisplaySettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FrontPanelDisplaySettings(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read; this delegates to the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new FrontPanelDisplaySettings(); }
}
