// Trio struct "mixMappingSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * A search struct numbered 7460. Every field starts unset, and callers fill mFields after
 * construction.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixMappingSearch extends TrioObject
{
	public static String STRUCT_NAME = "mixMappingSearch";
	public static int STRUCT_NUM = 7460;
	// Some entries carry a type name after a colon, as in "G411detail:LevelOfDetail" or
	// "c551transportType:OfferTransportType", tied to that field number.
	public static boolean initialized = TrioObjectRegistry.register("mixMappingSearch", STRUCT_NUM, MixMappingSearch.class, "[486and G411detail:LevelOfDetail K64householdId p401imageRuleset P657limit K482mappingId c267streamingDeviceType o501tivoUserId c551transportType:OfferTransportType K16bodyId K36partnerId K265categoryId [9129transportTypes S9140mixEntity o9141orderBy A9142includeBlockedContent [9143streamingDeviceTypes o9144fieldsToRetrieve G659format _644objectIdAndType");
	public MixMappingSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixMappingSearch(this); }
	public MixMappingSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixMappingSearch(MixMappingSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes no arguments and sets no fields, unlike Mix.create, which fills seven. The result is
	// the same as new MixMappingSearch().
	public static MixMappingSearch create() { MixMappingSearch me = new MixMappingSearch(); return me; }
	public static Object __hx_createEmpty() { return new MixMappingSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixMappingSearch(); }
}
