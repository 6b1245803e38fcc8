// Trio struct "settingsContainerList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SettingsContainerList extends ProvisioningInfo
{
	public static String STRUCT_NAME = "settingsContainerList";
	public static int STRUCT_NUM = 7754;
	public static boolean initialized = TrioObjectRegistry.register("settingsContainerList", STRUCT_NUM, SettingsContainerList.class, "[1983field1983");
	// After the ProvisioningInfo EmptyObject constructor runs, the static helper calls
	// TrioObject's helper directly with 7754. No helper on ProvisioningInfo is called.
	public SettingsContainerList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SettingsContainerList(this); }
	public SettingsContainerList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// This helper is the only place in the class that applies STRUCT_NUM to an instance.
	public static void __hx_ctor_com_torvatro_core_trio_SettingsContainerList(SettingsContainerList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SettingsContainerList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SettingsContainerList(); }
}
