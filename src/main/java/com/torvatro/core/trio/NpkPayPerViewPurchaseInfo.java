// Trio struct "npkPayPerViewPurchaseInfo" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Java binding of struct 7539: class initialization registers its name, number and class with
 * TrioObjectRegistry, and the two constructors let callers choose between full TrioObject setup
 * and an empty shell.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkPayPerViewPurchaseInfo extends TrioObject
{
	public static String STRUCT_NAME = "npkPayPerViewPurchaseInfo";
	public static int STRUCT_NUM = 7539;
	public static boolean initialized = TrioObjectRegistry.register("npkPayPerViewPurchaseInfo", STRUCT_NUM, NpkPayPerViewPurchaseInfo.class, "");
	// Calls super with EmptyObject first and only then the static helper, so TrioObject receives
	// STRUCT_NUM 7539 after the superclass constructor has returned.
	public NpkPayPerViewPurchaseInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkPayPerViewPurchaseInfo(this); }
	public NpkPayPerViewPurchaseInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkPayPerViewPurchaseInfo(NpkPayPerViewPurchaseInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpkPayPerViewPurchaseInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpkPayPerViewPurchaseInfo(); }
}
