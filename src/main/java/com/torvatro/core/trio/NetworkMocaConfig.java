// Trio struct "networkMocaConfig" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkMocaConfig extends TrioObject
{
	public static String STRUCT_NAME = "networkMocaConfig";
	public static int STRUCT_NUM = 7507;
	// Registration happens as a side effect of static initialization, under the literal string
	// rather than STRUCT_NAME, together with number 7507.
	public static boolean initialized = TrioObjectRegistry.register("networkMocaConfig", STRUCT_NUM, NetworkMocaConfig.class, "");
	// Two-phase construction: super receives the EMPTY marker, then the helper applies STRUCT_NUM
	// (7507) through TrioObject's helper.
	public NetworkMocaConfig() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkMocaConfig(this); }
	public NetworkMocaConfig(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkMocaConfig(NetworkMocaConfig __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkMocaConfig(haxe.lang.EmptyObject.EMPTY); }
	// The array parameter is unused; every call returns a new, fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkMocaConfig(); }
}
