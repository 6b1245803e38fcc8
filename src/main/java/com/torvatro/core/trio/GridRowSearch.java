// Trio struct "gridRowSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class GridRowSearch extends TrioObject
{
	public static String STRUCT_NAME = "gridRowSearch";
	// Sits above initialized so the registry receives 7310 and not the default 0, since static
	// initializers run top to bottom.
	public static int STRUCT_NUM = 7310;
	// The longest descriptor in this group, at fifteen entries. There is no create factory, so
	// callers start from the no-argument constructor and fill keys such as 319 or 562 themselves.
	public static boolean initialized = TrioObjectRegistry.register("gridRowSearch", STRUCT_NUM, GridRowSearch.class, "F563flattenGroups F560nowDate K16bodyId G267streamingDeviceType ?9155endTime ?9156startTime ?9157channelFilter ?9158categoryFilter A9159supportsLocalRecordings A9160onlyEntitledChannels ?9161streamingConnectionType ?9162streamingCapabilities A9163omitChannelsWithNoStations g9164stationIds P319offset P562count");
	// Runs the TrioObject setup with STRUCT_NUM through the static helper.
	public GridRowSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_GridRowSearch(this); }
	// Bare form without the STRUCT_NUM setup, used by __hx_createEmpty.
	public GridRowSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_GridRowSearch(GridRowSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new GridRowSearch(haxe.lang.EmptyObject.EMPTY); }
	// Builds a fully set-up instance and never reads arr.
	public static Object __hx_create(haxe.root.Array arr) { return new GridRowSearch(); }
}
