// Wire numbers and names of the trio enum RecordingFilterType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFilterTypeUtils extends haxe.lang.HxObject
{
	// Wire numbers 0 to 8, one for each of the nine RecordingFilterType constants.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
	// Starts empty and is handed to initializeEnumMap below. It must stay declared above
	// gNameToNumber, or it would still be null when passed.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// The spec alternates number and name in the enum's order, from "0;otherBodies" to
	// "8;continueWatching"; whatever the call returns is kept here.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;otherBodies;1;recordings;2;videoProviders;3;episodicShows;4;goingAwaySoon;5;partiallyViewed;6;suggestions;7;category;8;continueWatching", RecordingFilterTypeUtils.gNumberToName);
	public RecordingFilterTypeUtils(haxe.lang.EmptyObject empty) { }
	public RecordingFilterTypeUtils() { }
}
