// Trio struct "loginError" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers loginError as struct 7420 with an empty descriptor, so it declares no fields. It is
 * built either through full construction or through the bare EmptyObject path.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LoginError extends TrioObject
{
	public static String STRUCT_NAME = "loginError";
	public static int STRUCT_NUM = 7420;
	public static boolean initialized = TrioObjectRegistry.register("loginError", STRUCT_NUM, LoginError.class, "");
	public LoginError() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LoginError(this); }
	public LoginError(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7420 to TrioObject's helper; within this class, this is the only place the number
	// reaches the instance.
	public static void __hx_ctor_com_torvatro_core_trio_LoginError(LoginError __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LoginError(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LoginError(); }
}
