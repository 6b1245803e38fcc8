// Trio struct "onDemandOfferDetails" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines nothing beyond construction and registration, so its fields have no accessors here.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OnDemandOfferDetails extends TrioObject
{
	public static String STRUCT_NAME = "onDemandOfferDetails";
	public static int STRUCT_NUM = 7563;
	// Has nine entries. They include oWStart at 513, oWEnd at 512, quality at 47 typed
	// VideoQuality, and transportType at 551 typed OfferTransportType, the same number and type
	// OfferSearch registers.
	public static boolean initialized = TrioObjectRegistry.register("onDemandOfferDetails", STRUCT_NUM, OnDemandOfferDetails.class, "K438cdnId F512oWEnd F513oWStart K135offerId K49partnerContentId G47quality:VideoQuality G551transportType:OfferTransportType K478videoProviderPartnerId G48videoResolution");
	public OnDemandOfferDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OnDemandOfferDetails(this); }
	public OnDemandOfferDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7563 to TrioObject's initializer.
	public static void __hx_ctor_com_torvatro_core_trio_OnDemandOfferDetails(OnDemandOfferDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OnDemandOfferDetails(haxe.lang.EmptyObject.EMPTY); }
	// The array parameter is not used.
	public static Object __hx_create(haxe.root.Array arr) { return new OnDemandOfferDetails(); }
}
