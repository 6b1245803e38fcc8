// Trio struct "authenticationConfigurationGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AuthenticationConfigurationGet extends TrioObject
{
	public static String STRUCT_NAME = "authenticationConfigurationGet";
	public static int STRUCT_NUM = 7034;
	// Registers one token, domain, carrying the number 9104. The call happens during class
	// initialization and reads STRUCT_NUM, so that field must keep its place above.
	public static boolean initialized = TrioObjectRegistry.register("authenticationConfigurationGet", STRUCT_NUM, AuthenticationConfigurationGet.class, "S9104domain");
	// Builds in two steps: super with EMPTY, then the static constructor that applies STRUCT_NUM.
	// Leaving out the second step gives the bare object that __hx_createEmpty returns.
	public AuthenticationConfigurationGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AuthenticationConfigurationGet(this); }
	public AuthenticationConfigurationGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AuthenticationConfigurationGet(AuthenticationConfigurationGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AuthenticationConfigurationGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AuthenticationConfigurationGet(); }
}
