// Trio struct "partnerInfoSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerInfoSearch extends TrioObject
{
	public static String STRUCT_NAME = "partnerInfoSearch";
	public static int STRUCT_NUM = 7594;
	// The descriptor names fields such as householdId (64) and responseTemplates (662); create
	// fills in none of them.
	public static boolean initialized = TrioObjectRegistry.register("partnerInfoSearch", STRUCT_NUM, PartnerInfoSearch.class, "G411detail:LevelOfDetail A361enabled K64householdId p662responseTemplates G267streamingDeviceType");
	public PartnerInfoSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerInfoSearch(this); }
	public PartnerInfoSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerInfoSearch(PartnerInfoSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Takes no arguments and sets no fields, so the result matches new PartnerInfoSearch(). Any
	// search criteria have to be added to mFields after it returns.
	public static PartnerInfoSearch create() { PartnerInfoSearch me = new PartnerInfoSearch(); return me; }
	// Returns a shell. The EmptyObject constructor leaves out the hand-off of STRUCT_NUM to
	// TrioObject.
	public static Object __hx_createEmpty() { return new PartnerInfoSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerInfoSearch(); }
}
