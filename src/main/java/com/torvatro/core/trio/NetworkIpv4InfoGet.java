// Trio struct "networkIpv4InfoGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkIpv4InfoGet extends TrioObject
{
	public static String STRUCT_NAME = "networkIpv4InfoGet";
	// 7505 keys this struct in the registry and becomes each instance's struct number through the
	// constructor helper, so changing it affects both.
	public static int STRUCT_NUM = 7505;
	public static boolean initialized = TrioObjectRegistry.register("networkIpv4InfoGet", STRUCT_NUM, NetworkIpv4InfoGet.class, "");
	public NetworkIpv4InfoGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkIpv4InfoGet(this); }
	public NetworkIpv4InfoGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands this instance and STRUCT_NUM to TrioObject's constructor helper; both the no-arg
	// constructor and __hx_create reach this call.
	public static void __hx_ctor_com_torvatro_core_trio_NetworkIpv4InfoGet(NetworkIpv4InfoGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkIpv4InfoGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkIpv4InfoGet(); }
}
