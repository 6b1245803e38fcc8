// Trio struct "stationFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Extends FeedItemDetails rather than TrioObject, yet its full constructor still tags the instance
 * through TrioObject's helper with its own number, 7793.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StationFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "stationFeedItemDetails";
	public static int STRUCT_NUM = 7793;
	// Lists five fields, ordered by name. stationId keeps number 188, as in Station, so one field
	// number recurs across structs.
	public static boolean initialized = TrioObjectRegistry.register("stationFeedItemDetails", STRUCT_NUM, StationFeedItemDetails.class, "S6139caption S153channelCallSign A6140isAdult K188stationId S20userId");
	public StationFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StationFeedItemDetails(this); }
	// Relies on a FeedItemDetails constructor taking EmptyObject. No tagging happens on this path.
	public StationFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_StationFeedItemDetails(StationFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StationFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new StationFeedItemDetails(); }
}
