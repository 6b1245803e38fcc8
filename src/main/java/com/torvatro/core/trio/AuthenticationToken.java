// Trio struct "authenticationToken" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AuthenticationToken extends TrioObject
{
	public static String STRUCT_NAME = "authenticationToken";
	public static int STRUCT_NUM = 7037;
	// Runs on first initialization of the class, so struct number 7037 reaches the registry only
	// after AuthenticationToken is touched. It must stay below STRUCT_NUM, or it would read 0.
	public static boolean initialized = TrioObjectRegistry.register("authenticationToken", STRUCT_NUM, AuthenticationToken.class, "");
	public AuthenticationToken() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AuthenticationToken(this); }
	public AuthenticationToken(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Reads STRUCT_NUM at each call and passes it to TrioObject's constructor helper.
	public static void __hx_ctor_com_torvatro_core_trio_AuthenticationToken(AuthenticationToken __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AuthenticationToken(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument plays no part in the result.
	public static Object __hx_create(haxe.root.Array arr) { return new AuthenticationToken(); }
}
