// Trio struct "vodErrorCause" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type vodErrorCause, number 7953, an ErrorCause subclass with one spec field and no
 * create helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VodErrorCause extends ErrorCause
{
	public static String STRUCT_NAME = "vodErrorCause";
	public static int STRUCT_NUM = 7953;
	// The single entry is hlsStreamErrorCode at field 748, typed VodErrorCode, an enum that
	// declares no constants.
	public static boolean initialized = TrioObjectRegistry.register("vodErrorCause", STRUCT_NUM, VodErrorCause.class, "G748hlsStreamErrorCode:VodErrorCode");
	public VodErrorCause() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VodErrorCause(this); }
	public VodErrorCause(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's initializer with 7953 directly, not ErrorCause's.
	public static void __hx_ctor_com_torvatro_core_trio_VodErrorCause(VodErrorCause __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VodErrorCause(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VodErrorCause(); }
}
