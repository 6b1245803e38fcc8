// Trio struct "networkPortTestResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NetworkPortTestResponse extends TrioObject
{
	public static String STRUCT_NAME = "networkPortTestResponse";
	// Registry key and, through the helper, the struct number on each fully constructed instance,
	// so both must stay in step.
	public static int STRUCT_NUM = 7516;
	public static boolean initialized = TrioObjectRegistry.register("networkPortTestResponse", STRUCT_NUM, NetworkPortTestResponse.class, "");
	// Constructs in two steps: base with the EMPTY marker, then the helper applying 7516.
	public NetworkPortTestResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NetworkPortTestResponse(this); }
	public NetworkPortTestResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NetworkPortTestResponse(NetworkPortTestResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NetworkPortTestResponse(haxe.lang.EmptyObject.EMPTY); }
	// Array argument ignored; equivalent to calling the no-arg constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new NetworkPortTestResponse(); }
}
