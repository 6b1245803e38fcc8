// Trio struct "provisioningInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "provisioningInfo", number 7638. Its registration is separate from ProvisioningInfoList,
 * whose elements entry is also named provisioningInfo.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ProvisioningInfo extends TrioObject
{
	public static String STRUCT_NAME = "provisioningInfo";
	public static int STRUCT_NUM = 7638;
	public static boolean initialized = TrioObjectRegistry.register("provisioningInfo", STRUCT_NUM, ProvisioningInfo.class, "");
	public ProvisioningInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ProvisioningInfo(this); }
	// Skips tagging with 7638 and is reached from __hx_createEmpty.
	public ProvisioningInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ProvisioningInfo(ProvisioningInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ProvisioningInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ProvisioningInfo(); }
}
