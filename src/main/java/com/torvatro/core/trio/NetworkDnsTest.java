// Trio struct "networkDnsTest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkDnsTest extends TrioObject
{
	public static String STRUCT_NAME = "networkDnsTest";
	public static int STRUCT_NUM = 7495;
	// Runs when NetworkDnsTest is first initialized, so register is not called for networkDnsTest
	// before that.
	public static boolean initialized = TrioObjectRegistry.register("networkDnsTest", STRUCT_NUM, NetworkDnsTest.class, "");
	public NetworkDnsTest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkDnsTest(this); }
	public NetworkDnsTest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7495 to TrioObject's helper; called only from the no-argument constructor here.
	public static void __hx_ctor_com_torvatro_core_trio_NetworkDnsTest(NetworkDnsTest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds via the EmptyObject constructor, leaving that helper call out.
	public static Object __hx_createEmpty() { return new NetworkDnsTest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkDnsTest(); }
}
