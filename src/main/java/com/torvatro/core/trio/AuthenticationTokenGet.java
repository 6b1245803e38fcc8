// Trio struct "authenticationTokenGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AuthenticationTokenGet extends TrioObject
{
	public static String STRUCT_NAME = "authenticationTokenGet";
	public static int STRUCT_NUM = 7038;
	// Class initialization triggers this call, so "authenticationTokenGet" is registered only once
	// the class is first used. STRUCT_NUM must already hold 7038, which its position above
	// guarantees.
	public static boolean initialized = TrioObjectRegistry.register("authenticationTokenGet", STRUCT_NUM, AuthenticationTokenGet.class, "");
	public AuthenticationTokenGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AuthenticationTokenGet(this); }
	// Leaves out the static constructor, so nothing passes STRUCT_NUM to TrioObject.
	// __hx_createEmpty relies on this form.
	public AuthenticationTokenGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Always receives the instance under construction, never a separate object.
	public static void __hx_ctor_com_torvatro_core_trio_AuthenticationTokenGet(AuthenticationTokenGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AuthenticationTokenGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AuthenticationTokenGet(); }
}
