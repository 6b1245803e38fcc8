// Trio struct "frontPanelDisplaySettingsGet" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7305, registered at class load with an empty descriptor string. The class offers
 * constructors and static creators but sets no fields itself.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FrontPanelDisplaySettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "frontPanelDisplaySettingsGet";
	public static int STRUCT_NUM = 7305;
	// A static initializer registers the class under both its name and 7305, storing the boolean
	// the registry returns.
	public static boolean initialized = TrioObjectRegistry.register("frontPanelDisplaySettingsGet", STRUCT_NUM, FrontPanelDisplaySettingsGet.class, "");
	public FrontPanelDisplaySettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FrontPanelDisplaySettingsGet(this); }
	public FrontPanelDisplaySettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FrontPanelDisplaySettingsGet(FrontPanelDisplaySettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, which never calls the init that applies 7305.
	public static Object __hx_createEmpty() { return new FrontPanelDisplaySettingsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FrontPanelDisplaySettingsGet(); }
}
