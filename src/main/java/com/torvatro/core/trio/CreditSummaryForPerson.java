// Trio struct "creditSummaryForPerson" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines no field accessors; instances are only constructed and registered under STRUCT_NUM 7206.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CreditSummaryForPerson extends TrioObject
{
	public static String STRUCT_NAME = "creditSummaryForPerson";
	// Read both by the registration call and by every no-argument construction. It is not final,
	// so reassigning it later changes new instances' number but not what was already registered.
	public static int STRUCT_NUM = 7206;
	public static boolean initialized = TrioObjectRegistry.register("creditSummaryForPerson", STRUCT_NUM, CreditSummaryForPerson.class, "");
	public CreditSummaryForPerson() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CreditSummaryForPerson(this); }
	public CreditSummaryForPerson(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CreditSummaryForPerson(CreditSummaryForPerson __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CreditSummaryForPerson(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr and returns a tagged instance, whereas __hx_createEmpty skips the tagging step.
	public static Object __hx_create(haxe.root.Array arr) { return new CreditSummaryForPerson(); }
}
