// Trio struct "networkMocaNodeInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkMocaNodeInfo extends TrioObject
{
	public static String STRUCT_NAME = "networkMocaNodeInfo";
	public static int STRUCT_NUM = 7509;
	// Registers name, number 7509 and class once, at class initialization; the name comes from the
	// literal, not from STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("networkMocaNodeInfo", STRUCT_NUM, NetworkMocaNodeInfo.class, "");
	public NetworkMocaNodeInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkMocaNodeInfo(this); }
	public NetworkMocaNodeInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM on to TrioObject's helper; the no-arg constructor depends on this call to
	// tag the instance.
	public static void __hx_ctor_com_torvatro_core_trio_NetworkMocaNodeInfo(NetworkMocaNodeInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkMocaNodeInfo(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored and a new instance is fully constructed through the no-arg
	// constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkMocaNodeInfo(); }
}
