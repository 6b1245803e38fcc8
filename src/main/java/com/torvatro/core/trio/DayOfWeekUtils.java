// Wire numbers and names of the trio enum DayOfWeek.
package com.torvatro.core.trio;

/**
 * Wire numbers for DayOfWeek start at 1, not 0. SUNDAY has ordinal 0 but travels as 1, and
 * SATURDAY has ordinal 6 but travels as 7, so ordinal() cannot stand in for the wire number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DayOfWeekUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{1, 2, 3, 4, 5, 6, 7});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Each number-name pair follows gNumbers in order.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("1;sunday;2;monday;3;tuesday;4;wednesday;5;thursday;6;friday;7;saturday", DayOfWeekUtils.gNumberToName);
	public DayOfWeekUtils(haxe.lang.EmptyObject empty) { }
	public DayOfWeekUtils() { }
}
