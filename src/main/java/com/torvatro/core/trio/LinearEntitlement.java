// Trio struct "linearEntitlement" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7402, with dvrRecordInPastBuffer in field 1382 and a types field 521 whose token
 * names LinearEntitlementType after a colon.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LinearEntitlement extends TrioObject
{
	public static String STRUCT_NAME = "linearEntitlement";
	public static int STRUCT_NUM = 7402;
	// The LinearEntitlementType reference is a plain string, so renaming the enum class does not
	// update it.
	public static boolean initialized = TrioObjectRegistry.register("linearEntitlement", STRUCT_NUM, LinearEntitlement.class, "?1382dvrRecordInPastBuffer c521types:LinearEntitlementType");
	public LinearEntitlement() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LinearEntitlement(this); }
	public LinearEntitlement(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LinearEntitlement(LinearEntitlement __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new LinearEntitlement(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LinearEntitlement(); }
}
