// Trio struct "anonymousCredential" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AnonymousCredential extends TrioObject
{
	public static String STRUCT_NAME = "anonymousCredential";
	public static int STRUCT_NUM = 7010;
	// The result is kept in a public field, so reading initialized, like reading STRUCT_NUM,
	// forces class initialization and therefore registration.
	public static boolean initialized = TrioObjectRegistry.register("anonymousCredential", STRUCT_NUM, AnonymousCredential.class, "");
	// A new instance gets STRUCT_NUM 7010 through the static helper; this class sets no fields.
	public AnonymousCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AnonymousCredential(this); }
	public AnonymousCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AnonymousCredential(AnonymousCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AnonymousCredential(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored; the result is the same as calling new AnonymousCredential().
	public static Object __hx_create(haxe.root.Array arr) { return new AnonymousCredential(); }
}
