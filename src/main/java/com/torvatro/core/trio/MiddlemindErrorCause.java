// Trio struct "middlemindErrorCause" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Subclasses ErrorCause, yet its constructor helper calls TrioObject's helper directly with 7445.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MiddlemindErrorCause extends ErrorCause
{
	public static String STRUCT_NAME = "middlemindErrorCause";
	public static int STRUCT_NUM = 7445;
	// Field numbers 955, 956 and 6035 appear in this descriptor; create fills 6035 and 956 but not
	// 955.
	public static boolean initialized = TrioObjectRegistry.register("middlemindErrorCause", STRUCT_NUM, MiddlemindErrorCause.class, "G955errorCode:MiddlemindErrorCode 7956errorString +6035middlemindErrorCode");
	public MiddlemindErrorCause() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MiddlemindErrorCause(this); }
	public MiddlemindErrorCause(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MiddlemindErrorCause(MiddlemindErrorCause __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a fully constructed instance, then stores each argument under its field number; for
	// example, create(MiddlemindErrorCode.REQUEST_TIMEOUT, s) puts REQUEST_TIMEOUT under 6035 and
	// s under 956.
	public static MiddlemindErrorCause create(MiddlemindErrorCode middlemindErrorCode, String errorString) { MiddlemindErrorCause me = new MiddlemindErrorCause(); me.mFields.set(6035, (Object) middlemindErrorCode); me.mFields.set(956, (Object) errorString); return me; }
	public static Object __hx_createEmpty() { return new MiddlemindErrorCause(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MiddlemindErrorCause(); }
}
