// Trio struct "phoneHomeErrorCause" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PhoneHomeErrorCause extends ErrorCause
{
	public static String STRUCT_NAME = "phoneHomeErrorCause";
	public static int STRUCT_NUM = 7610;
	// The descriptor has one field, hlsStreamErrorCode at key 748, typed by PhoneHomeErrorCode.
	// That enum's wire table in PhoneHomeErrorCodeUtils has no entries.
	public static boolean initialized = TrioObjectRegistry.register("phoneHomeErrorCause", STRUCT_NUM, PhoneHomeErrorCause.class, "G748hlsStreamErrorCode:PhoneHomeErrorCode");
	public PhoneHomeErrorCause() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PhoneHomeErrorCause(this); }
	public PhoneHomeErrorCause(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes this instance and 7610 to TrioObject's constructor body.
	public static void __hx_ctor_com_torvatro_core_trio_PhoneHomeErrorCause(PhoneHomeErrorCause __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PhoneHomeErrorCause(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new PhoneHomeErrorCause(); }
}
