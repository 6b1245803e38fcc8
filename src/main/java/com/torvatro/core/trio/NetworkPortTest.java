// Trio struct "networkPortTest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkPortTest extends TrioObject
{
	public static String STRUCT_NAME = "networkPortTest";
	// Static registration runs once when the class initializes, mapping the literal name and 7515
	// to this class.
	public static int STRUCT_NUM = 7515;
	public static boolean initialized = TrioObjectRegistry.register("networkPortTest", STRUCT_NUM, NetworkPortTest.class, "");
	public NetworkPortTest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkPortTest(this); }
	public NetworkPortTest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The only place this class applies STRUCT_NUM to an instance, by delegating to TrioObject's
	// helper.
	public static void __hx_ctor_com_torvatro_core_trio_NetworkPortTest(NetworkPortTest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Produces a shell via the EmptyObject constructor, without the struct number the helper would
	// set.
	public static Object __hx_createEmpty() { return new NetworkPortTest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkPortTest(); }
}
