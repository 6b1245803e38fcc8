// Trio struct "usernameAndPasswordCredential" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UsernameAndPasswordCredential extends TrioObject
{
	public static String STRUCT_NAME = "usernameAndPasswordCredential";
	public static int STRUCT_NUM = 7930;
	// Registered with an empty descriptor, so no username or password fields are listed for this
	// struct.
	public static boolean initialized = TrioObjectRegistry.register("usernameAndPasswordCredential", STRUCT_NUM, UsernameAndPasswordCredential.class, "");
	// Full construction with STRUCT_NUM 7930 applied through the helper.
	public UsernameAndPasswordCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UsernameAndPasswordCredential(this); }
	// Empty variant that skips the helper.
	public UsernameAndPasswordCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UsernameAndPasswordCredential(UsernameAndPasswordCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new UsernameAndPasswordCredential(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored, so no field values are taken from it into the new instance.
	public static Object __hx_create(haxe.root.Array arr) { return new UsernameAndPasswordCredential(); }
}
