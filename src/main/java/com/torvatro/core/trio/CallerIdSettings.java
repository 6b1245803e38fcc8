// Trio struct "callerIdSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CallerIdSettings extends TrioObject
{
	public static String STRUCT_NAME = "callerIdSettings";
	public static int STRUCT_NUM = 7092;
	// Registered with 7092 when the class initializes. CallerIdSettingsGet and
	// CallerIdSettingsStore register separately, with 7093 and 7094.
	public static boolean initialized = TrioObjectRegistry.register("callerIdSettings", STRUCT_NUM, CallerIdSettings.class, "");
	public CallerIdSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CallerIdSettings(this); }
	public CallerIdSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CallerIdSettings(CallerIdSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// EMPTY-path instance: TrioObject's constructor runs with EMPTY, but the STRUCT_NUM helper
	// does not.
	public static Object __hx_createEmpty() { return new CallerIdSettings(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CallerIdSettings(); }
}
