// Trio struct "settingsStore" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SettingsStore extends TrioObject
{
	public static String STRUCT_NAME = "settingsStore";
	public static int STRUCT_NUM = 512;
	// Registers five entries, including householdId 64 and settingGroup 145, which SettingsGet
	// also uses.
	public static boolean initialized = TrioObjectRegistry.register("settingsStore", STRUCT_NUM, SettingsStore.class, "T146closedCaptionSettings +235group:SettingGroup K64householdId 86072iTrioObject G145settingGroup");
	public SettingsStore() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SettingsStore(this); }
	public SettingsStore(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SettingsStore(SettingsStore __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes group under 145 and the iTrioObject argument under 146, so these numbers decide which
	// registered names the two values are stored at. Nothing is written to 235, householdId 64 or
	// iTrioObject 6072.
	public static SettingsStore create(SettingGroup group, ITrioObject iTrioObject) { SettingsStore me = new SettingsStore(); me.mFields.set(145, (Object) group); me.mFields.set(146, (Object) iTrioObject); return me; }
	public static Object __hx_createEmpty() { return new SettingsStore(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SettingsStore(); }
}
