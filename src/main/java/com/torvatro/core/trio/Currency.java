// Trio struct "currency" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Carries one integer amount in field 6001, registered as "P6001value" and read back by get_value.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Currency extends TrioObject
{
	public static String STRUCT_NAME = "currency";
	public static int STRUCT_NUM = 7209;
	public static boolean initialized = TrioObjectRegistry.register("currency", STRUCT_NUM, Currency.class, "P6001value");
	public Currency() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Currency(this); }
	public Currency(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Currency(Currency __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Currency(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Currency(); }
	// Converts through Runtime.toInt, so the stored value need not already be an Integer. There is
	// no has method, so a caller cannot tell a missing field from a real amount here.
	public final int get_value() { return haxe.lang.Runtime.toInt(this.mFields.get(6001)); }
}
