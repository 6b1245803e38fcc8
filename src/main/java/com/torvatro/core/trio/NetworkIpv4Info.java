// Trio struct "networkIpv4Info" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkIpv4Info extends TrioObject
{
	public static String STRUCT_NAME = "networkIpv4Info";
	public static int STRUCT_NUM = 7504;
	// Runs at class initialization, so the mapping between 7504, the name and this class exists
	// before any instance is built through this class.
	public static boolean initialized = TrioObjectRegistry.register("networkIpv4Info", STRUCT_NUM, NetworkIpv4Info.class, "");
	public NetworkIpv4Info() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkIpv4Info(this); }
	public NetworkIpv4Info(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkIpv4Info(NetworkIpv4Info __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkIpv4Info(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored; the result is the same as calling the no-arg constructor,
	// which in turn runs the helper and sets STRUCT_NUM.
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkIpv4Info(); }
}
