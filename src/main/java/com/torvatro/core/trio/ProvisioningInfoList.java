// Trio struct "provisioningInfoList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "provisioningInfoList", number 7640. It also implements ITrioObjectList through
 * get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ProvisioningInfoList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "provisioningInfoList";
	public static int STRUCT_NUM = 7640;
	// Three entries: 1799 field1799, 1800 policies and 1801 provisioningInfo.
	public static boolean initialized = TrioObjectRegistry.register("provisioningInfoList", STRUCT_NUM, ProvisioningInfoList.class, "T1799field1799 p1800policies p1801provisioningInfo");
	public ProvisioningInfoList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ProvisioningInfoList(this); }
	public ProvisioningInfoList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ProvisioningInfoList(ProvisioningInfoList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ProvisioningInfoList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ProvisioningInfoList(); }
	// Returns the raw value stored under key 1801, the provisioningInfo entry, rather than the
	// policies at 1800. No cast or null check happens here.
	public Object get_elements() { return this.mFields.get(1801); }
}
