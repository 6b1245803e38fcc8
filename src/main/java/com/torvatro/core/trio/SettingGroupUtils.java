// Wire numbers and names of the trio enum SettingGroup.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SettingGroupUtils extends haxe.lang.HxObject
{
	// Nine boxed numbers, 0 through 8, one per SettingGroup constant.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// gNumberToName is initialized above and passed in here. The list keeps enum order, for
	// example 5;blockedStationsList matches BLOCKED_STATIONS_LIST at ordinal 5.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;display;1;parentalControls;2;systemInfo;3;recording;4;audio;5;blockedStationsList;6;favoriteStationsList;7;standbyMode;8;video", SettingGroupUtils.gNumberToName);
	public SettingGroupUtils(haxe.lang.EmptyObject empty) { }
	public SettingGroupUtils() { }
}
