// Trio struct "networkSubInterface" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkSubInterface extends TrioObject
{
	public static String STRUCT_NAME = "networkSubInterface";
	// 7522 serves as the registry key and, via the helper, as each constructed instance's struct
	// number.
	public static int STRUCT_NUM = 7522;
	// Registers once at class initialization using the literal name, independent of STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("networkSubInterface", STRUCT_NUM, NetworkSubInterface.class, "");
	public NetworkSubInterface() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkSubInterface(this); }
	public NetworkSubInterface(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkSubInterface(NetworkSubInterface __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell from the EmptyObject constructor, skipping the helper that would set 7522.
	public static Object __hx_createEmpty() { return new NetworkSubInterface(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkSubInterface(); }
}
