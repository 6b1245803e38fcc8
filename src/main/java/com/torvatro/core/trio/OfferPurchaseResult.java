// Trio struct "offerPurchaseResult" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines only construction and registration. Its descriptor below is the empty string.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferPurchaseResult extends TrioObject
{
	public static String STRUCT_NAME = "offerPurchaseResult";
	public static int STRUCT_NUM = 7555;
	// Registration happens as a side effect of loading the class. The returned flag is kept in
	// initialized.
	public static boolean initialized = TrioObjectRegistry.register("offerPurchaseResult", STRUCT_NUM, OfferPurchaseResult.class, "");
	public OfferPurchaseResult() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OfferPurchaseResult(this); }
	public OfferPurchaseResult(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7555 to TrioObject's initializer. This is the only place this class supplies its
	// number when built.
	public static void __hx_ctor_com_torvatro_core_trio_OfferPurchaseResult(OfferPurchaseResult __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OfferPurchaseResult(haxe.lang.EmptyObject.EMPTY); }
	// Does not read arr.
	public static Object __hx_create(haxe.root.Array arr) { return new OfferPurchaseResult(); }
}
