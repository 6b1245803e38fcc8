// Trio struct "settingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "settingsGet";
	public static int STRUCT_NUM = 511;
	// householdId is 64 and settingGroup is 145. SettingsStore registers these same two numbers.
	public static boolean initialized = TrioObjectRegistry.register("settingsGet", STRUCT_NUM, SettingsGet.class, "K64householdId G145settingGroup");
	public SettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SettingsGet(this); }
	public SettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SettingsGet(SettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SettingsGet(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored, and the no-arg constructor tags the instance with 511.
	public static Object __hx_create(haxe.root.Array arr) { return new SettingsGet(); }
}
