// Trio struct "optStatusResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OptStatusResponse extends TrioObject
{
	public static String STRUCT_NAME = "optStatusResponse";
	// Declared before initialized so that register receives 7572 rather than the default 0.
	public static int STRUCT_NUM = 7572;
	// The name is passed here as a separate literal, so STRUCT_NAME and the registered name can
	// diverge if only one of them is edited.
	public static boolean initialized = TrioObjectRegistry.register("optStatusResponse", STRUCT_NUM, OptStatusResponse.class, "");
	// Runs the static helper after the EmptyObject super call, which passes this struct's number
	// to TrioObject.
	public OptStatusResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OptStatusResponse(this); }
	public OptStatusResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OptStatusResponse(OptStatusResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bare instance: the EmptyObject constructor skips the helper call.
	public static Object __hx_createEmpty() { return new OptStatusResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new OptStatusResponse(); }
}
