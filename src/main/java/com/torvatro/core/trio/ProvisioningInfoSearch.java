// Trio struct "provisioningInfoSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "provisioningInfoSearch", number 7641, the highest struct number in these files.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ProvisioningInfoSearch extends TrioObject
{
	public static String STRUCT_NAME = "provisioningInfoSearch";
	public static int STRUCT_NUM = 7641;
	// The entries are 16 bodyId, 1802 provisioningInfoTypes with a ":ProvisioningInfoType" suffix,
	// and 267 streamingDeviceType.
	public static boolean initialized = TrioObjectRegistry.register("provisioningInfoSearch", STRUCT_NUM, ProvisioningInfoSearch.class, ".16bodyId c1802provisioningInfoTypes:ProvisioningInfoType +267streamingDeviceType");
	public ProvisioningInfoSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ProvisioningInfoSearch(this); }
	public ProvisioningInfoSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ProvisioningInfoSearch(ProvisioningInfoSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Tags the new instance through the no-arg constructor, then stores bodyId at key 16 and
	// streamingDeviceType at 267. This method leaves provisioningInfoTypes at 1802 unset.
	public static ProvisioningInfoSearch create(Id bodyId, StreamingDeviceType streamingDeviceType) { ProvisioningInfoSearch me = new ProvisioningInfoSearch(); me.mFields.set(16, (Object) bodyId); me.mFields.set(267, (Object) streamingDeviceType); return me; }
	public static Object __hx_createEmpty() { return new ProvisioningInfoSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ProvisioningInfoSearch(); }
}
