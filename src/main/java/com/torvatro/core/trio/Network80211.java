// Trio struct "network80211" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Network80211 extends TrioObject
{
	public static String STRUCT_NAME = "network80211";
	// Read by register during class initialization and by the constructor helper on every
	// no-argument construction; being public and non-final, a later reassignment would reach new
	// objects but not the registration already made.
	public static int STRUCT_NUM = 7486;
	public static boolean initialized = TrioObjectRegistry.register("network80211", STRUCT_NUM, Network80211.class, "");
	public Network80211() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Network80211(this); }
	public Network80211(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Network80211(Network80211 __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Network80211(haxe.lang.EmptyObject.EMPTY); }
	// Equivalent to the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new Network80211(); }
}
