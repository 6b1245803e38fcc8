// Wire numbers and names of the trio enum PlayedStatus.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PlayedStatusUtils extends haxe.lang.HxObject
{
	// Numbers 0 to 2, one for each of the three PlayedStatus constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The string alternates number and wire name in the order of the PlayedStatus constants. So 2
	// pairs with notPlayed, and NOT_PLAYED is the third constant.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;deleted;1;deletedCompletely;2;notPlayed", PlayedStatusUtils.gNumberToName);
	public PlayedStatusUtils(haxe.lang.EmptyObject empty) { }
	public PlayedStatusUtils() { }
}
