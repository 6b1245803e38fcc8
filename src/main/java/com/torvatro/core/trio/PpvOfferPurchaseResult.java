// Trio struct "ppvOfferPurchaseResult" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "ppvOfferPurchaseResult", number 7625, one above PpvOfferPurchase. The two classes
 * register separately and share no code here.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PpvOfferPurchaseResult extends TrioObject
{
	public static String STRUCT_NAME = "ppvOfferPurchaseResult";
	public static int STRUCT_NUM = 7625;
	public static boolean initialized = TrioObjectRegistry.register("ppvOfferPurchaseResult", STRUCT_NUM, PpvOfferPurchaseResult.class, "");
	// Two of the three construction paths tag the instance with 7625: this constructor and
	// __hx_create, which calls it. __hx_createEmpty does not.
	public PpvOfferPurchaseResult() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PpvOfferPurchaseResult(this); }
	public PpvOfferPurchaseResult(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PpvOfferPurchaseResult(PpvOfferPurchaseResult __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PpvOfferPurchaseResult(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PpvOfferPurchaseResult(); }
}
