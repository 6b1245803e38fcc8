// Trio struct "caFirmwareUpgradeEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CaFirmwareUpgradeEvent extends TrioObject
{
	public static String STRUCT_NAME = "caFirmwareUpgradeEvent";
	public static int STRUCT_NUM = 7080;
	// At class initialization the registry receives the literal name, this class and STRUCT_NUM,
	// which is already 7080 because it is declared above. The returned boolean is stored in
	// initialized.
	public static boolean initialized = TrioObjectRegistry.register("caFirmwareUpgradeEvent", STRUCT_NUM, CaFirmwareUpgradeEvent.class, "");
	// Two-step construction: super with EMPTY, then the static helper that tags the instance with
	// 7080 through TrioObject's helper.
	public CaFirmwareUpgradeEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CaFirmwareUpgradeEvent(this); }
	public CaFirmwareUpgradeEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CaFirmwareUpgradeEvent(CaFirmwareUpgradeEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CaFirmwareUpgradeEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CaFirmwareUpgradeEvent(); }
}
