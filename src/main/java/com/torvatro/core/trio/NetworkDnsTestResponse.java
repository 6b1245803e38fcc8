// Trio struct "networkDnsTestResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkDnsTestResponse extends TrioObject
{
	// Equal in text to the name literal register receives; the two are kept in step by hand.
	public static String STRUCT_NAME = "networkDnsTestResponse";
	public static int STRUCT_NUM = 7496;
	// Registered under 7496, one above networkDnsTest's 7495.
	public static boolean initialized = TrioObjectRegistry.register("networkDnsTestResponse", STRUCT_NUM, NetworkDnsTestResponse.class, "");
	public NetworkDnsTestResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkDnsTestResponse(this); }
	// Calls only the superclass EmptyObject constructor, so 7496 is never handed to TrioObject's
	// helper for objects made this way.
	public NetworkDnsTestResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkDnsTestResponse(NetworkDnsTestResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkDnsTestResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkDnsTestResponse(); }
}
