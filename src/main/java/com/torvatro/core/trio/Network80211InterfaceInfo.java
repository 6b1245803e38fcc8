// Trio struct "network80211InterfaceInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Network80211InterfaceInfo extends TrioObject
{
	public static String STRUCT_NAME = "network80211InterfaceInfo";
	public static int STRUCT_NUM = 7488;
	// Class initialization completes before any constructor body runs, so register has been called
	// by the time the first instance exists.
	public static boolean initialized = TrioObjectRegistry.register("network80211InterfaceInfo", STRUCT_NUM, Network80211InterfaceInfo.class, "");
	public Network80211InterfaceInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Network80211InterfaceInfo(this); }
	public Network80211InterfaceInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// A static method taking the object explicitly; the no-argument constructor applies it to this
	// after the superclass constructor, and it passes 7488 on.
	public static void __hx_ctor_com_torvatro_core_trio_Network80211InterfaceInfo(Network80211InterfaceInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Network80211InterfaceInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Network80211InterfaceInfo(); }
}
