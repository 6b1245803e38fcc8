// Wire numbers and names of the trio enum ParentalControlsState.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlsStateUtils extends haxe.lang.HxObject
{
	// Holds the wire numbers 0 to 3, one for each pair in the string below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3});
	// Passed to initializeEnumMap on the next line, so it must be declared first or the call
	// receives null.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The number;name pairs follow the ParentalControlsState constant order, for example
	// 3;temporarilyOff for TEMPORARILY_OFF.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;notSet;1;off;2;on;3;temporarilyOff", ParentalControlsStateUtils.gNumberToName);
	public ParentalControlsStateUtils(haxe.lang.EmptyObject empty) { }
	public ParentalControlsStateUtils() { }
}
