// Trio struct "providerBoost" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "providerBoost", number 7636. It has the same shape as the other field-less structs here:
 * registration data plus three ways to construct.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ProviderBoost extends TrioObject
{
	public static String STRUCT_NAME = "providerBoost";
	public static int STRUCT_NUM = 7636;
	public static boolean initialized = TrioObjectRegistry.register("providerBoost", STRUCT_NUM, ProviderBoost.class, "");
	public ProviderBoost() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ProviderBoost(this); }
	public ProviderBoost(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes this class's STRUCT_NUM, 7636, not any other struct's, to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ProviderBoost(ProviderBoost __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ProviderBoost(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ProviderBoost(); }
}
