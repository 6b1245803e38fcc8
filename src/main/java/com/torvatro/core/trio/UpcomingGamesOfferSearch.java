// Trio struct "upcomingGamesOfferSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UpcomingGamesOfferSearch extends TrioObject
{
	public static String STRUCT_NAME = "upcomingGamesOfferSearch";
	public static int STRUCT_NUM = 7924;
	// Six fields are listed, from householdId to objectIdAndType, and create sets none of them.
	public static boolean initialized = TrioObjectRegistry.register("upcomingGamesOfferSearch", STRUCT_NUM, UpcomingGamesOfferSearch.class, "K64householdId p662responseTemplates K363teamId o501tivoUserId G659format _644objectIdAndType");
	// Full path: the helper passes 7924 to TrioObject's setup.
	public UpcomingGamesOfferSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UpcomingGamesOfferSearch(this); }
	public UpcomingGamesOfferSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UpcomingGamesOfferSearch(UpcomingGamesOfferSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Same as the no-argument constructor: it returns an instance with all six descriptor fields
	// unset.
	public static UpcomingGamesOfferSearch create() { UpcomingGamesOfferSearch me = new UpcomingGamesOfferSearch(); return me; }
	// Bare EmptyObject instance that skips the setup.
	public static Object __hx_createEmpty() { return new UpcomingGamesOfferSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and uses the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new UpcomingGamesOfferSearch(); }
}
