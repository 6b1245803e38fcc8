// Wire numbers and names of the trio enum UiLaunchPoint.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UiLaunchPointUtils extends haxe.lang.HxObject
{
	// Wire numbers 0 to 12, one per UiLaunchPoint constant, each equal to that constant's ordinal.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Parses number;name pairs, for example 12 with voice. It receives the gNumberToName instance,
	// which must be declared first or null would be passed.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;apps;1;discoveryBar;2;tvChannel;3;tvChannelByDirectTune;4;guide;5;tvChannelBySurf;6;shortcut;7;browse;8;myShows;9;dial;10;remoteButton;11;search;12;voice", UiLaunchPointUtils.gNumberToName);
	public UiLaunchPointUtils(haxe.lang.EmptyObject empty) { }
	public UiLaunchPointUtils() { }
}
