// Trio struct "caModuleFirmwareUpgradeStatus" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CaModuleFirmwareUpgradeStatus extends TrioObject
{
	public static String STRUCT_NAME = "caModuleFirmwareUpgradeStatus";
	public static int STRUCT_NUM = 7082;
	// Passes the literal "caModuleFirmwareUpgradeStatus" instead of STRUCT_NAME, so renaming the
	// struct means editing both strings together. STRUCT_NUM is read here after its own
	// initializer has run.
	public static boolean initialized = TrioObjectRegistry.register("caModuleFirmwareUpgradeStatus", STRUCT_NUM, CaModuleFirmwareUpgradeStatus.class, "");
	public CaModuleFirmwareUpgradeStatus() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CaModuleFirmwareUpgradeStatus(this); }
	public CaModuleFirmwareUpgradeStatus(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CaModuleFirmwareUpgradeStatus(CaModuleFirmwareUpgradeStatus __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CaModuleFirmwareUpgradeStatus(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read, so the result matches the default constructor and carries STRUCT_NUM 7082.
	// __hx_createEmpty instead gives an instance built without that step.
	public static Object __hx_create(haxe.root.Array arr) { return new CaModuleFirmwareUpgradeStatus(); }
}
