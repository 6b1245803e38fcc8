// Trio struct "phoneHomeStateRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PhoneHomeStateRequest extends TrioObject
{
	public static String STRUCT_NAME = "phoneHomeStateRequest";
	// Declared before initialized because static fields initialize top to bottom; if it were moved
	// below, register would see 0.
	public static int STRUCT_NUM = 7613;
	public static boolean initialized = TrioObjectRegistry.register("phoneHomeStateRequest", STRUCT_NUM, PhoneHomeStateRequest.class, "");
	// Hands EMPTY to the superclass, then calls the static body so that TrioObject receives 7613.
	public PhoneHomeStateRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PhoneHomeStateRequest(this); }
	public PhoneHomeStateRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PhoneHomeStateRequest(PhoneHomeStateRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell. Unlike with the constructor above it, no struct number reaches TrioObject.
	public static Object __hx_createEmpty() { return new PhoneHomeStateRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PhoneHomeStateRequest(); }
}
