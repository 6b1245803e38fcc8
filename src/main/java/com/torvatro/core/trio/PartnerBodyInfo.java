// Trio struct "partnerBodyInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerBodyInfo extends TrioObject
{
	public static String STRUCT_NAME = "partnerBodyInfo";
	// Kept above initialized so that register receives 7583.
	public static int STRUCT_NUM = 7583;
	// Entries are ordered by field name, not by number; for example, 577 currentAddress comes
	// before 590 customerId, which comes before 578 exp. No method in this class writes any of
	// these fields.
	public static boolean initialized = TrioObjectRegistry.register("partnerBodyInfo", STRUCT_NUM, PartnerBodyInfo.class, "T577currentAddress S590customerId P578exp S585field585 S588field588 S591field591 ?593field593 ?594field594 A815field815 S86field86 A507highDefinition K64householdId p586keyValuePairs S587partnerCustomerId K36partnerId S504partnerServicesCustomerId ?505partnerUserType T498productName ?502servicesUserId T584settings p500slsRemoteName 4595thumbsRating p596thumbsType o501tivoUserId");
	// The full path, with the static helper passing STRUCT_NUM to TrioObject.
	public PartnerBodyInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerBodyInfo(this); }
	public PartnerBodyInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerBodyInfo(PartnerBodyInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bare instance, built without the helper.
	public static Object __hx_createEmpty() { return new PartnerBodyInfo(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerBodyInfo(); }
}
