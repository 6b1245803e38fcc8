// Trio struct "mmaCredential" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 7467 has two descriptor entries, username at 9101 and password at 9102. No accessors are
 * declared for them.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MmaCredential extends TrioObject
{
	public static String STRUCT_NAME = "mmaCredential";
	public static int STRUCT_NUM = 7467;
	// Registration runs when the class is first used, and by then STRUCT_NUM already holds 7467.
	public static boolean initialized = TrioObjectRegistry.register("mmaCredential", STRUCT_NUM, MmaCredential.class, "S9101username S9102password");
	public MmaCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MmaCredential(this); }
	public MmaCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MmaCredential(MmaCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, so the instance skips the helper call that passes 7467.
	public static Object __hx_createEmpty() { return new MmaCredential(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MmaCredential(); }
}
