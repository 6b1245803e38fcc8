// Trio struct "networkMocaResetInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkMocaResetInfo extends TrioObject
{
	public static String STRUCT_NAME = "networkMocaResetInfo";
	// 7511 is both the registry key and, via the helper below, the struct number stored on each
	// fully constructed instance.
	public static int STRUCT_NUM = 7511;
	// Static initialization performs the registration once per class load, using the literal name
	// and STRUCT_NUM.
	public static boolean initialized = TrioObjectRegistry.register("networkMocaResetInfo", STRUCT_NUM, NetworkMocaResetInfo.class, "");
	public NetworkMocaResetInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkMocaResetInfo(this); }
	// Leaves the struct number unset because it skips the helper; __hx_createEmpty uses this to
	// produce a bare instance.
	public NetworkMocaResetInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkMocaResetInfo(NetworkMocaResetInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkMocaResetInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkMocaResetInfo(); }
}
