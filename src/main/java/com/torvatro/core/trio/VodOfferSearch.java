// Trio struct "vodOfferSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Search request vodOfferSearch, number 7955, whose spec lists twelve fields; create fills two.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VodOfferSearch extends TrioObject
{
	public static String STRUCT_NAME = "vodOfferSearch";
	public static int STRUCT_NUM = 7955;
	// Among the entries are offerId at 135 and vodFilterType at 6091, with videoProviderPartnerId
	// at 478 as in VideoProviderPartnerServicesInfo; detail and transportType carry type names
	// after a colon.
	public static boolean initialized = TrioObjectRegistry.register("vodOfferSearch", STRUCT_NUM, VodOfferSearch.class, "g22contentId G411detail:LevelOfDetail K64householdId P657limit S107mdoSphere /135offerId p662responseTemplates c267streamingDeviceType o501tivoUserId c551transportType:OfferTransportType K478videoProviderPartnerId +6091vodFilterType");
	public VodOfferSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VodOfferSearch(this); }
	public VodOfferSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's initializer with 7955.
	public static void __hx_ctor_com_torvatro_core_trio_VodOfferSearch(VodOfferSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores offerId at 135 and vodFilterType at 6091; the other ten fields, such as limit at 657,
	// must be set separately.
	public static VodOfferSearch create(Id offerId, VodFilterType vodFilterType) { VodOfferSearch me = new VodOfferSearch(); me.mFields.set(135, (Object) offerId); me.mFields.set(6091, (Object) vodFilterType); return me; }
	public static Object __hx_createEmpty() { return new VodOfferSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VodOfferSearch(); }
}
