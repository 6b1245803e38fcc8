// Trio struct "provisioningInfoCallbackPolicy" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "provisioningInfoCallbackPolicy", number 7639. No create method is shown, so this class
 * writes neither of its fields.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ProvisioningInfoCallbackPolicy extends TrioObject
{
	public static String STRUCT_NAME = "provisioningInfoCallbackPolicy";
	public static int STRUCT_NUM = 7639;
	// The entries are 921 callbackSeconds and 1798 field1798. The latter ends in a
	// ":ProvisioningInfoType" suffix, as field 1802 does in ProvisioningInfoSearch's descriptor.
	public static boolean initialized = TrioObjectRegistry.register("provisioningInfoCallbackPolicy", STRUCT_NUM, ProvisioningInfoCallbackPolicy.class, "T921callbackSeconds G1798field1798:ProvisioningInfoType");
	public ProvisioningInfoCallbackPolicy() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ProvisioningInfoCallbackPolicy(this); }
	public ProvisioningInfoCallbackPolicy(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ProvisioningInfoCallbackPolicy(ProvisioningInfoCallbackPolicy __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ProvisioningInfoCallbackPolicy(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ProvisioningInfoCallbackPolicy(); }
}
