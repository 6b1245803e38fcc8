// Trio struct "networkMocaInterfaceInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkMocaInterfaceInfo extends TrioObject
{
	public static String STRUCT_NAME = "networkMocaInterfaceInfo";
	// Used both by the registration below and by the constructor helper, so registry lookups and
	// instance tags share this value.
	public static int STRUCT_NUM = 7508;
	public static boolean initialized = TrioObjectRegistry.register("networkMocaInterfaceInfo", STRUCT_NUM, NetworkMocaInterfaceInfo.class, "");
	public NetworkMocaInterfaceInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkMocaInterfaceInfo(this); }
	// Only sets up the base with the EMPTY marker; the struct number is not assigned here, which
	// is the state __hx_createEmpty returns.
	public NetworkMocaInterfaceInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkMocaInterfaceInfo(NetworkMocaInterfaceInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkMocaInterfaceInfo(haxe.lang.EmptyObject.EMPTY); }
	// Ignores its array and delegates to the no-arg constructor, so the result carries struct
	// number 7508.
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkMocaInterfaceInfo(); }
}
