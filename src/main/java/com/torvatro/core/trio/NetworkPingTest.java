// Trio struct "networkPingTest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkPingTest extends TrioObject
{
	public static String STRUCT_NAME = "networkPingTest";
	public static int STRUCT_NUM = 7513;
	// Registers once, at class initialization; the name is the literal string, so renaming
	// STRUCT_NAME alone would not change the registry entry.
	public static boolean initialized = TrioObjectRegistry.register("networkPingTest", STRUCT_NUM, NetworkPingTest.class, "");
	// super gets the EMPTY marker, then the helper sets STRUCT_NUM (7513) through TrioObject's
	// helper.
	public NetworkPingTest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkPingTest(this); }
	public NetworkPingTest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkPingTest(NetworkPingTest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkPingTest(haxe.lang.EmptyObject.EMPTY); }
	// Ignores the array and returns a fully constructed instance, the same as the no-arg
	// constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkPingTest(); }
}
