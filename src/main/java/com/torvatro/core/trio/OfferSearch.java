// Trio struct "offerSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Implements ISearchFieldsCore. Its STRUCT_NUM is 428, not part of the 7548 to 7567 run used by
 * the neighbouring classes, so each number has to be taken from its own class.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferSearch extends TrioObject implements ISearchFieldsCore
{
	public static String STRUCT_NAME = "offerSearch";
	public static int STRUCT_NUM = 428;
	// A long descriptor in which some entries carry a type after a colon, such as
	// transportType:OfferTransportType at 551 or namespace:TrioNamespace at 282. Only fields 401
	// and 567 get typed accessors below.
	public static boolean initialized = TrioObjectRegistry.register("offerSearch", STRUCT_NUM, OfferSearch.class, "T116channel g22contentId K441contentSupplierPartnerId F562count G411detail:LevelOfDetail [660field660 F563flattenGroups h219hasCollectionId K64householdId p401imageRuleset P657limit A1652liveTv G282namespace:TrioNamespace F557nowAgain F560nowDate g135offerId K36partnerId o354partnerOfferId p567responseTemplate p662responseTemplates o661sortOrder c267streamingDeviceType K141subscriptionId o501tivoUserId c551transportType:OfferTransportType K758wishlistId P376zero K16bodyId F229startTime K458mixId [9129transportTypes A9130includeCarouselOnDemandOffers g9131offerIds F9132maxStartTime F9133minEndTime A9134filterNotEntitled ?9135vodLocality A9136rental G659format _644objectIdAndType P319offset");
	public OfferSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OfferSearch(this); }
	public OfferSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OfferSearch(OfferSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a search with no field set. Fields can be added afterwards, for example through
	// set_responseTemplate.
	public static OfferSearch create() { OfferSearch me = new OfferSearch(); return me; }
	public static Object __hx_createEmpty() { return new OfferSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new OfferSearch(); }
	// The cast checks only that the value at 401 is a haxe.root.Array. Element types are not
	// checked because of erasure, and a stored null comes back as null.
	public final haxe.root.Array<ImageRuleset> get_imageRuleset() { return (haxe.root.Array<ImageRuleset>) this.mFields.get(401); }
	// Reads key 567, the responseTemplate entry. The descriptor also has responseTemplates at 662,
	// which neither accessor touches.
	public final haxe.root.Array<ResponseTemplate> get_responseTemplate() { return (haxe.root.Array<ResponseTemplate>) this.mFields.get(567); }
	// Writes v under 567, the same key the getter above reads, and returns v unchanged.
	public final haxe.root.Array<ResponseTemplate> set_responseTemplate(haxe.root.Array<ResponseTemplate> v) { this.mFields.set(567, (Object) v); return v; }
}
