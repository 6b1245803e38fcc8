// Trio struct "phoneHomeRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PhoneHomeRequest extends TrioObject
{
	public static String STRUCT_NAME = "phoneHomeRequest";
	// Holds 7611, read by the registration just below and by the static constructor body.
	public static int STRUCT_NUM = 7611;
	public static boolean initialized = TrioObjectRegistry.register("phoneHomeRequest", STRUCT_NUM, PhoneHomeRequest.class, "");
	// Full construction takes two steps: EMPTY goes to the superclass, then the static body
	// applies STRUCT_NUM.
	public PhoneHomeRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PhoneHomeRequest(this); }
	public PhoneHomeRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PhoneHomeRequest(PhoneHomeRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell from the EmptyObject constructor, which skips the static body.
	public static Object __hx_createEmpty() { return new PhoneHomeRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PhoneHomeRequest(); }
}
