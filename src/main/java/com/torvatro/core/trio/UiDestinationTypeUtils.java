// Wire numbers and names of the trio enum UiDestinationType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiDestinationTypeUtils extends haxe.lang.HxObject
{
	// Holds 0 to 3, the numbers that appear in the pair string below, listed in the declaration
	// order of the UiDestinationType constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Must stay below gNumberToName: statics initialize top to bottom, so reordering would hand
	// initializeEnumMap a null map. The string alternates number and name, separated by
	// semicolons.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;classicui;1;flash;2;hme;3;web", UiDestinationTypeUtils.gNumberToName);
	public UiDestinationTypeUtils(haxe.lang.EmptyObject empty) { }
	public UiDestinationTypeUtils() { }
}
