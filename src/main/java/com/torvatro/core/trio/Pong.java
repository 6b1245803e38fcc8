// Trio struct "pong" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "pong", number 7622, set up the same way as Ping apart from its name and number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Pong extends TrioObject
{
	public static String STRUCT_NAME = "pong";
	public static int STRUCT_NUM = 7622;
	// TrioObjectRegistry can only hold the "pong" entry once this initializer has run, which
	// happens when the JVM first initializes Pong.
	public static boolean initialized = TrioObjectRegistry.register("pong", STRUCT_NUM, Pong.class, "");
	public Pong() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Pong(this); }
	public Pong(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Pong(Pong __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Pong(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Pong(); }
}
