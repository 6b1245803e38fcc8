// Trio struct "offerEntitlementPromotionalItemFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Instances keep their values in the inherited mFields map, keyed by field number. create fills
 * key 6049, which is the number in the "ent" entry of the registered descriptor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferEntitlementPromotionalItemFilter extends TrioObject
{
	public static String STRUCT_NAME = "offerEntitlementPromotionalItemFilter";
	public static int STRUCT_NUM = 7548;
	// This runs during class initialization, after STRUCT_NUM above is assigned. Because
	// STRUCT_NUM is not final, moving this line above it would make register read 0 instead of
	// 7548.
	public static boolean initialized = TrioObjectRegistry.register("offerEntitlementPromotionalItemFilter", STRUCT_NUM, OfferEntitlementPromotionalItemFilter.class, "+6049ent:Entitlement");
	public OfferEntitlementPromotionalItemFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OfferEntitlementPromotionalItemFilter(this); }
	// Skips the struct initializer. Only __hx_createEmpty below uses this form.
	public OfferEntitlementPromotionalItemFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OfferEntitlementPromotionalItemFilter(OfferEntitlementPromotionalItemFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores ent under 6049 as given, with no null check, and sets nothing else.
	public static OfferEntitlementPromotionalItemFilter create(Entitlement ent) { OfferEntitlementPromotionalItemFilter me = new OfferEntitlementPromotionalItemFilter(); me.mFields.set(6049, (Object) ent); return me; }
	public static Object __hx_createEmpty() { return new OfferEntitlementPromotionalItemFilter(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully initialized instance.
	public static Object __hx_create(haxe.root.Array arr) { return new OfferEntitlementPromotionalItemFilter(); }
}
