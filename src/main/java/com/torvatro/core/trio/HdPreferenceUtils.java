// Wire numbers and names of the trio enum HdPreference.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HdPreferenceUtils extends haxe.lang.HxObject
{
	// Lists the six numbers 0 through 5, the same numbers that head each pair in the string below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5});
	// Created empty here and declared before gNameToNumber, so a live map rather than null is
	// handed to initializeEnumMap.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number and name. HdPreference declares its constants in the same
	// order, so NEVER's ordinal 3 matches the pair "3;never".
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;always;1;alwaysHdOrUhd;2;alwaysUhd;3;never;4;prefer;5;preferUhd", HdPreferenceUtils.gNumberToName);
	public HdPreferenceUtils(haxe.lang.EmptyObject empty) { }
	public HdPreferenceUtils() { }
}
