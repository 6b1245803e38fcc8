// Trio struct "settingsUpdateNotification" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SettingsUpdateNotification extends TrioObject
{
	public static String STRUCT_NAME = "settingsUpdateNotification";
	public static int STRUCT_NUM = 7756;
	// Runs during class initialization, and the registry's boolean result is kept in initialized.
	public static boolean initialized = TrioObjectRegistry.register("settingsUpdateNotification", STRUCT_NUM, SettingsUpdateNotification.class, "");
	// There is no factory, so this constructor is the shown way to get an instance tagged with
	// 7756.
	public SettingsUpdateNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SettingsUpdateNotification(this); }
	public SettingsUpdateNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SettingsUpdateNotification(SettingsUpdateNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SettingsUpdateNotification(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read.
	public static Object __hx_create(haxe.root.Array arr) { return new SettingsUpdateNotification(); }
}
