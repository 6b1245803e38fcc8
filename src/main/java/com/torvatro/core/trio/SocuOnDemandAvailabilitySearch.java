// Trio struct "socuOnDemandAvailabilitySearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SocuOnDemandAvailabilitySearch extends TrioObject
{
	public static String STRUCT_NAME = "socuOnDemandAvailabilitySearch";
	public static int STRUCT_NUM = 7776;
	// Four fields whose keys recur across structs: bodyId 16 as in the Sls body structs, offerId
	// 135 as in SingleOfferSource, startTime 229 as in SingleTimeChannelSource, and channelId
	// 6172.
	public static boolean initialized = TrioObjectRegistry.register("socuOnDemandAvailabilitySearch", STRUCT_NUM, SocuOnDemandAvailabilitySearch.class, "K16bodyId K135offerId F229startTime ?6172channelId");
	// Two-step construction: the sentinel super call, then the explicit init with STRUCT_NUM;
	// there is no create helper, so no field is filled by this class.
	public SocuOnDemandAvailabilitySearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SocuOnDemandAvailabilitySearch(this); }
	public SocuOnDemandAvailabilitySearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SocuOnDemandAvailabilitySearch(SocuOnDemandAvailabilitySearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SocuOnDemandAvailabilitySearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SocuOnDemandAvailabilitySearch(); }
}
