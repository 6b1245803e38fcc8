// Trio struct "station" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Station extends TrioObject
{
	public static String STRUCT_NAME = "station";
	public static int STRUCT_NUM = 7792;
	// Space-separated entries, each a leading marker, a field number and a field name. stationId
	// uses 188, the same number that StationFeedItemDetails and StationIdPromotionalItemFilter
	// register for it.
	public static boolean initialized = TrioObjectRegistry.register("station", STRUCT_NUM, Station.class, "A944isProhibitEamAvailable A2040lasPlacementInfo T947rules K1336stationChannelId K188stationId T2037streamingRequirements T946streamingRules [2043urlArr");
	public Station() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Station(this); }
	public Station(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with STRUCT_NUM 7792 through TrioObject's helper. Only the no-arg
	// constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_Station(Station __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Station(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Station(); }
}
