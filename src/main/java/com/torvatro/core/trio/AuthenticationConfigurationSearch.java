// Trio struct "authenticationConfigurationSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AuthenticationConfigurationSearch extends TrioObject
{
	public static String STRUCT_NAME = "authenticationConfigurationSearch";
	public static int STRUCT_NUM = 7036;
	// Registers two tokens, deviceConfiguration with 9108 and msoName with 9111. Registration is a
	// side effect of class initialization and needs STRUCT_NUM, declared just above, to already
	// hold 7036.
	public static boolean initialized = TrioObjectRegistry.register("authenticationConfigurationSearch", STRUCT_NUM, AuthenticationConfigurationSearch.class, "T9108deviceConfiguration S9111msoName");
	public AuthenticationConfigurationSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AuthenticationConfigurationSearch(this); }
	public AuthenticationConfigurationSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AuthenticationConfigurationSearch(AuthenticationConfigurationSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Used where an object is wanted without running the static constructor. Its TrioObject state
	// comes only from the EMPTY super call.
	public static Object __hx_createEmpty() { return new AuthenticationConfigurationSearch(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored; the result is the same as new
	// AuthenticationConfigurationSearch().
	public static Object __hx_create(haxe.root.Array arr) { return new AuthenticationConfigurationSearch(); }
}
