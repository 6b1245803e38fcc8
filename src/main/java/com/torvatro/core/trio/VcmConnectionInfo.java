// Trio struct "vcmConnectionInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VcmConnectionInfo extends TrioObject
{
	public static String STRUCT_NAME = "vcmConnectionInfo";
	public static int STRUCT_NUM = 7931;
	// Registers 7931 with an empty field list when the class initializes.
	public static boolean initialized = TrioObjectRegistry.register("vcmConnectionInfo", STRUCT_NUM, VcmConnectionInfo.class, "");
	// Calls super with EmptyObject, then the helper applies TrioObject's setup with STRUCT_NUM.
	public VcmConnectionInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VcmConnectionInfo(this); }
	public VcmConnectionInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VcmConnectionInfo(VcmConnectionInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a bare instance through the EmptyObject constructor, without the STRUCT_NUM setup.
	public static Object __hx_createEmpty() { return new VcmConnectionInfo(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr and returns new VcmConnectionInfo().
	public static Object __hx_create(haxe.root.Array arr) { return new VcmConnectionInfo(); }
}
