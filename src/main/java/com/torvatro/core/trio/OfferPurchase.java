// Trio struct "offerPurchase" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferPurchase extends TrioObject
{
	public static String STRUCT_NAME = "offerPurchase";
	public static int STRUCT_NUM = 7554;
	// Has two entries, bodyId at 16 and offerId at 135. create below writes exactly those keys.
	public static boolean initialized = TrioObjectRegistry.register("offerPurchase", STRUCT_NUM, OfferPurchase.class, "K16bodyId K135offerId");
	public OfferPurchase() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OfferPurchase(this); }
	public OfferPurchase(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OfferPurchase(OfferPurchase __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores bodyId under 16 and offerId under 135. If the keys were swapped, each Id would sit
	// under the other's descriptor name. Neither argument is checked for null.
	public static OfferPurchase create(Id bodyId, Id offerId) { OfferPurchase me = new OfferPurchase(); me.mFields.set(16, (Object) bodyId); me.mFields.set(135, (Object) offerId); return me; }
	public static Object __hx_createEmpty() { return new OfferPurchase(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns an instance with nothing set by create.
	public static Object __hx_create(haxe.root.Array arr) { return new OfferPurchase(); }
}
