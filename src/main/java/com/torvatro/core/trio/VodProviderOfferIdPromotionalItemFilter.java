// Trio struct "vodProviderOfferIdPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The only field registered or set here is offerId, number 135. No provider field appears in
 * either the descriptor or create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VodProviderOfferIdPromotionalItemFilter extends PromotionalItemPrimaryFilter
{
	public static String STRUCT_NAME = "vodProviderOfferIdPromotionalItemFilter";
	// Must keep its place above initialized, since the register call there reads this non-final
	// value.
	public static int STRUCT_NUM = 7958;
	// Registering depends on this class being initialized; a class that is never loaded is never
	// registered.
	public static boolean initialized = TrioObjectRegistry.register("vodProviderOfferIdPromotionalItemFilter", STRUCT_NUM, VodProviderOfferIdPromotionalItemFilter.class, "7135offerId");
	// Skips the parent's setup with EMPTY, then lets __hx_ctor pass STRUCT_NUM to TrioObject.
	public VodProviderOfferIdPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VodProviderOfferIdPromotionalItemFilter(this); }
	public VodProviderOfferIdPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VodProviderOfferIdPromotionalItemFilter(VodProviderOfferIdPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// For example, create("o1") stores "o1" under 135, the number the descriptor gives offerId.
	public static VodProviderOfferIdPromotionalItemFilter create(String offerId) { VodProviderOfferIdPromotionalItemFilter me = new VodProviderOfferIdPromotionalItemFilter(); me.mFields.set(135, (Object) offerId); return me; }
	// This variant skips __hx_ctor, unlike __hx_create below, which ignores arr and runs the full
	// constructor.
	public static Object __hx_createEmpty() { return new VodProviderOfferIdPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VodProviderOfferIdPromotionalItemFilter(); }
}
