// Trio struct "networkIpv4ConfigCommit" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Suppresses raw-type and unchecked warnings for the class; no member shown here uses generics, so
 * it has no visible effect on this file.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkIpv4ConfigCommit extends TrioObject
{
	public static String STRUCT_NAME = "networkIpv4ConfigCommit";
	// Serves both as the registry key and, through the constructor helper below, as the number
	// stamped on each instance, so the two agree unless this field is reassigned.
	public static int STRUCT_NUM = 7502;
	// Evaluated once when the class is initialized, registering it under the literal name and
	// STRUCT_NUM; editing STRUCT_NAME does not change the registered name.
	public static boolean initialized = TrioObjectRegistry.register("networkIpv4ConfigCommit", STRUCT_NUM, NetworkIpv4ConfigCommit.class, "");
	public NetworkIpv4ConfigCommit() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkIpv4ConfigCommit(this); }
	public NetworkIpv4ConfigCommit(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkIpv4ConfigCommit(NetworkIpv4ConfigCommit __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkIpv4ConfigCommit(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkIpv4ConfigCommit(); }
}
