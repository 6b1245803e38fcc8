// Trio struct "networkServiceAddressGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkServiceAddressGet extends TrioObject
{
	public static String STRUCT_NAME = "networkServiceAddressGet";
	public static int STRUCT_NUM = 7521;
	// Static registration of the literal name and 7521 runs once per class initialization.
	public static boolean initialized = TrioObjectRegistry.register("networkServiceAddressGet", STRUCT_NUM, NetworkServiceAddressGet.class, "");
	public NetworkServiceAddressGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkServiceAddressGet(this); }
	// Only the EMPTY-marker base setup happens here, so the struct number stays unset;
	// __hx_createEmpty relies on this constructor.
	public NetworkServiceAddressGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkServiceAddressGet(NetworkServiceAddressGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkServiceAddressGet(haxe.lang.EmptyObject.EMPTY); }
	// Array ignored; returns an instance fully built through the no-arg constructor, tagged 7521.
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkServiceAddressGet(); }
}
