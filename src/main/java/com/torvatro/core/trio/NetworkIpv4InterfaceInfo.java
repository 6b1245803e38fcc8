// Trio struct "networkIpv4InterfaceInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkIpv4InterfaceInfo extends TrioObject
{
	public static String STRUCT_NAME = "networkIpv4InterfaceInfo";
	public static int STRUCT_NUM = 7506;
	// The value assigned is whatever register returns; the call is made for its side effect of
	// recording name 'networkIpv4InterfaceInfo', number 7506 and this class.
	public static boolean initialized = TrioObjectRegistry.register("networkIpv4InterfaceInfo", STRUCT_NUM, NetworkIpv4InterfaceInfo.class, "");
	public NetworkIpv4InterfaceInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkIpv4InterfaceInfo(this); }
	// Bypasses the helper, so an instance made here carries no struct number until something else
	// sets it.
	public NetworkIpv4InterfaceInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkIpv4InterfaceInfo(NetworkIpv4InterfaceInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an uninitialized shell through the EmptyObject constructor, unlike __hx_create,
	// which fully constructs.
	public static Object __hx_createEmpty() { return new NetworkIpv4InterfaceInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkIpv4InterfaceInfo(); }
}
