// Trio struct "league" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7398 with one descriptor field, 261 sportEventType, and no typed accessor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class League extends TrioObject
{
	public static String STRUCT_NAME = "league";
	public static int STRUCT_NUM = 7398;
	// STRUCT_NUM is declared above, so this call receives 7398; swapping the two static fields
	// would register 0 instead.
	public static boolean initialized = TrioObjectRegistry.register("league", STRUCT_NUM, League.class, "G261sportEventType");
	public League() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_League(this); }
	public League(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_League(League __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new League(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new League(); }
}
