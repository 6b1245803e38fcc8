// Trio struct "accountTokenCredential" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AccountTokenCredential extends TrioObject
{
	public static String STRUCT_NAME = "accountTokenCredential";
	// Must be declared above initialized, since Java sets static fields in textual order and
	// register would otherwise read 0.
	public static int STRUCT_NUM = 7000;
	// Registration runs once, when the class is first initialized, and the result is kept in this
	// flag.
	public static boolean initialized = TrioObjectRegistry.register("accountTokenCredential", STRUCT_NUM, AccountTokenCredential.class, "");
	// Passing EMPTY up skips the superclass's own setup, and the helper then sets the object up
	// once with STRUCT_NUM.
	public AccountTokenCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AccountTokenCredential(this); }
	public AccountTokenCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AccountTokenCredential(AccountTokenCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AccountTokenCredential(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AccountTokenCredential(); }
}
