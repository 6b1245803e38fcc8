// Trio struct "authenticationConfiguration" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AuthenticationConfiguration extends TrioObject
{
	public static String STRUCT_NAME = "authenticationConfiguration";
	public static int STRUCT_NUM = 7033;
	// The descriptor has twelve space-separated tokens, ordered by field name rather than by
	// number (54, 56, 57, 795, 24, ...). The call runs when the class is first initialized and
	// reads STRUCT_NUM, which is 7033 only because it is declared above.
	public static boolean initialized = TrioObjectRegistry.register("authenticationConfiguration", STRUCT_NUM, AuthenticationConfiguration.class, "G54authenticationType T56deviceConfiguration S57deviceManagementUrl S795drmConfiguration G24drmType S55field55 S59field59 S60field60 S62field62 A53issuer S61logoutUrl A58sortKeyB");
	public AuthenticationConfiguration() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AuthenticationConfiguration(this); }
	public AuthenticationConfiguration(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AuthenticationConfiguration(AuthenticationConfiguration __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance built without the static constructor, so STRUCT_NUM is not passed to
	// TrioObject.
	public static Object __hx_createEmpty() { return new AuthenticationConfiguration(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AuthenticationConfiguration(); }
}
