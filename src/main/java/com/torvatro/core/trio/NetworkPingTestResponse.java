// Trio struct "networkPingTestResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkPingTestResponse extends TrioObject
{
	public static String STRUCT_NAME = "networkPingTestResponse";
	// Read by both register and the constructor helper, so registry and instances share 7514
	// unless this field is reassigned.
	public static int STRUCT_NUM = 7514;
	public static boolean initialized = TrioObjectRegistry.register("networkPingTestResponse", STRUCT_NUM, NetworkPingTestResponse.class, "");
	public NetworkPingTestResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkPingTestResponse(this); }
	// Skips the helper, so an instance built here has no struct number; this is what
	// __hx_createEmpty returns.
	public NetworkPingTestResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkPingTestResponse(NetworkPingTestResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkPingTestResponse(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is unused; the result goes through the no-arg constructor and so is
	// tagged 7514.
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkPingTestResponse(); }
}
