// Trio struct "npkPayPerViewPurchaseStatus" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers struct 7540 by wire name and number as part of static initialization, and provides the
 * full and empty constructors plus the two static factories the Haxe runtime uses.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpkPayPerViewPurchaseStatus extends TrioObject
{
	public static String STRUCT_NAME = "npkPayPerViewPurchaseStatus";
	public static int STRUCT_NUM = 7540;
	public static boolean initialized = TrioObjectRegistry.register("npkPayPerViewPurchaseStatus", STRUCT_NUM, NpkPayPerViewPurchaseStatus.class, "");
	public NpkPayPerViewPurchaseStatus() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpkPayPerViewPurchaseStatus(this); }
	public NpkPayPerViewPurchaseStatus(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NpkPayPerViewPurchaseStatus(NpkPayPerViewPurchaseStatus __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpkPayPerViewPurchaseStatus(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read; every call yields a fresh instance already set up with STRUCT_NUM through
	// the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new NpkPayPerViewPurchaseStatus(); }
}
