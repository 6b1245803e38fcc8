// Wire numbers and names of the trio enum FeedItemActionType.
package com.torvatro.core.trio;

/**
 * Builds the number and name tables for FeedItemActionType once, when the class loads.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeedItemActionTypeUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// initializeEnumMap fills gNumberToName from the number;name pairs and returns the reverse
	// map, so 0 maps to select and select maps back to 0. gNumberToName is declared above so that
	// it already exists when it is passed in.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;select", FeedItemActionTypeUtils.gNumberToName);
	public FeedItemActionTypeUtils(haxe.lang.EmptyObject empty) { }
	public FeedItemActionTypeUtils() { }
}
