// Trio struct "upsellLinearEntitlement" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UpsellLinearEntitlement extends TrioObject
{
	// The register call below repeats this name as a literal instead of reading this field.
	public static String STRUCT_NAME = "upsellLinearEntitlement";
	public static int STRUCT_NUM = 7926;
	// The descriptor has no fields; registration happens once the class initializes and STRUCT_NUM
	// 7926 has been set.
	public static boolean initialized = TrioObjectRegistry.register("upsellLinearEntitlement", STRUCT_NUM, UpsellLinearEntitlement.class, "");
	// Calls the helper after super, so TrioObject's setup receives this struct's number.
	public UpsellLinearEntitlement() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UpsellLinearEntitlement(this); }
	public UpsellLinearEntitlement(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UpsellLinearEntitlement(UpsellLinearEntitlement __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Used for empty construction and skips that setup.
	public static Object __hx_createEmpty() { return new UpsellLinearEntitlement(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new UpsellLinearEntitlement(); }
}
