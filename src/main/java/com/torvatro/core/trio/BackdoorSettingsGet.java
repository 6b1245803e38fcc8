// Trio struct "backdoorSettingsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BackdoorSettingsGet extends TrioObject
{
	public static String STRUCT_NAME = "backdoorSettingsGet";
	public static int STRUCT_NUM = 4567;
	// Runs on first initialization of the class and reads STRUCT_NUM, which holds 4567 only
	// because it is declared above.
	public static boolean initialized = TrioObjectRegistry.register("backdoorSettingsGet", STRUCT_NUM, BackdoorSettingsGet.class, "");
	public BackdoorSettingsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BackdoorSettingsGet(this); }
	// Skips the static constructor, so this object gets no STRUCT_NUM through TrioObject's helper.
	public BackdoorSettingsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BackdoorSettingsGet(BackdoorSettingsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BackdoorSettingsGet(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully built instance.
	public static Object __hx_create(haxe.root.Array arr) { return new BackdoorSettingsGet(); }
}
