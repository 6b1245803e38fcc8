// Trio struct "transport" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Transport extends TrioObject
{
	public static String STRUCT_NAME = "transport";
	public static int STRUCT_NUM = 7861;
	// The signature string is empty, so the struct is registered with no fields and its JSON is
	// only {"type":"transport"}.
	public static boolean initialized = TrioObjectRegistry.register("transport", STRUCT_NUM, Transport.class, "");
	public Transport() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Transport(this); }
	public Transport(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passing STRUCT_NUM makes TrioObject take the descriptor from the registry and pre-fill array
	// fields. With no fields, nothing is filled.
	public static void __hx_ctor_com_torvatro_core_trio_Transport(Transport __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Transport(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Transport(); }
}
