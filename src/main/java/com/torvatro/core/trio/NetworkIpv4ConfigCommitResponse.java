// Trio struct "networkIpv4ConfigCommitResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkIpv4ConfigCommitResponse extends TrioObject
{
	public static String STRUCT_NAME = "networkIpv4ConfigCommitResponse";
	public static int STRUCT_NUM = 7503;
	public static boolean initialized = TrioObjectRegistry.register("networkIpv4ConfigCommitResponse", STRUCT_NUM, NetworkIpv4ConfigCommitResponse.class, "");
	// Full construction: the base is first built with the EMPTY marker, then the helper below sets
	// the struct number, so a plain new yields an instance tagged 7503.
	public NetworkIpv4ConfigCommitResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkIpv4ConfigCommitResponse(this); }
	// Skips the helper, so the struct number is not set on this path; __hx_createEmpty uses this
	// constructor to build a bare instance.
	public NetworkIpv4ConfigCommitResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkIpv4ConfigCommitResponse(NetworkIpv4ConfigCommitResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkIpv4ConfigCommitResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkIpv4ConfigCommitResponse(); }
}
