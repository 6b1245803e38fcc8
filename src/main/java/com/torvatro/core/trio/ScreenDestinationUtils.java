// Wire numbers and names of the trio enum ScreenDestination.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ScreenDestinationUtils extends haxe.lang.HxObject
{
	// Holds the boxed wire numbers 0 through 8, one per ScreenDestination constant. Each number
	// equals that constant's position in the enum declaration.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// gNumberToName must stay declared above this line. It is passed in here, and if it were
	// declared later it would still be null when this call runs.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;fullScreenVideo;1;guide;2;liveTv;3;menu;4;myApps;5;myShows;6;notifications;7;search;8;wtwn", ScreenDestinationUtils.gNumberToName);
	public ScreenDestinationUtils(haxe.lang.EmptyObject empty) { }
	public ScreenDestinationUtils() { }
}
