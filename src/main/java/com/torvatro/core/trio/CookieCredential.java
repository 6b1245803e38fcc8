// Trio struct "cookieCredential" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares no field accessors of its own; construction and registration are the only members
 * defined here.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CookieCredential extends TrioObject
{
	public static String STRUCT_NAME = "cookieCredential";
	public static int STRUCT_NUM = 7204;
	// Evaluated during class initialization, so the struct is registered the first time the class
	// is used, for instance by new CookieCredential(), and never if it is never touched.
	public static boolean initialized = TrioObjectRegistry.register("cookieCredential", STRUCT_NUM, CookieCredential.class, "");
	public CookieCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CookieCredential(this); }
	public CookieCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CookieCredential(CookieCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CookieCredential(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds a fully tagged instance through the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new CookieCredential(); }
}
