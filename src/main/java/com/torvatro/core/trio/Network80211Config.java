// Trio struct "network80211Config" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Network80211Config extends TrioObject
{
	public static String STRUCT_NAME = "network80211Config";
	public static int STRUCT_NUM = 7487;
	// Storing register's boolean result in a static field makes the call part of class
	// initialization, so it runs once per class loader, on first use of the class.
	public static boolean initialized = TrioObjectRegistry.register("network80211Config", STRUCT_NUM, Network80211Config.class, "");
	public Network80211Config() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Network80211Config(this); }
	public Network80211Config(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Network80211Config(Network80211Config __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor only, so 7487 never reaches TrioObject's helper for this
	// instance.
	public static Object __hx_createEmpty() { return new Network80211Config(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Network80211Config(); }
}
