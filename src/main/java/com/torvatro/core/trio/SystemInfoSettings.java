// Trio struct "systemInfoSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SystemInfoSettings extends TrioObject
{
	public static String STRUCT_NAME = "systemInfoSettings";
	public static int STRUCT_NUM = 7830;
	// Registration runs once, when the class is initialized; STRUCT_NUM must stay declared above
	// this line.
	public static boolean initialized = TrioObjectRegistry.register("systemInfoSettings", STRUCT_NUM, SystemInfoSettings.class, "");
	public SystemInfoSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SystemInfoSettings(this); }
	// Constructs without calling the STRUCT_NUM helper.
	public SystemInfoSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SystemInfoSettings(SystemInfoSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SystemInfoSettings(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused, and the result matches new SystemInfoSettings().
	public static Object __hx_create(haxe.root.Array arr) { return new SystemInfoSettings(); }
}
