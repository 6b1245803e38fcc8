// Trio struct "settingsInstructions" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SettingsInstructions extends TrioObject
{
	public static String STRUCT_NAME = "settingsInstructions";
	public static int STRUCT_NUM = 7755;
	// Declares dict at 762 and field1274 at 1274.
	public static boolean initialized = TrioObjectRegistry.register("settingsInstructions", STRUCT_NUM, SettingsInstructions.class, "#762dict [1274field1274");
	public SettingsInstructions() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SettingsInstructions(this); }
	public SettingsInstructions(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SettingsInstructions(SettingsInstructions __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes only dict, under 762. field1274 is not set, so a caller that needs it must write key
	// 1274 itself.
	public static SettingsInstructions create(Dict dict) { SettingsInstructions me = new SettingsInstructions(); me.mFields.set(762, (Object) dict); return me; }
	public static Object __hx_createEmpty() { return new SettingsInstructions(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a tagged instance, while __hx_createEmpty returns one that skipped
	// the STRUCT_NUM step.
	public static Object __hx_create(haxe.root.Array arr) { return new SettingsInstructions(); }
}
