// Wire numbers and names of the trio enum StreamServiceMode.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamServiceModeUtils extends haxe.lang.HxObject
{
	// Nine wire numbers, 0 to 8, one per StreamServiceMode constant. Each number equals the
	// ordinal of the constant it names.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Table of number;name pairs, for example 3;emergency for EMERGENCY. gNumberToName is declared
	// first, so it is non-null when passed in.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;commentary;1;completeMain;2;dialogue;3;emergency;4;hearingImpaired;5;karaoke;6;musicAndEffects;7;visuallyImpaired;8;voiceOver", StreamServiceModeUtils.gNumberToName);
	public StreamServiceModeUtils(haxe.lang.EmptyObject empty) { }
	public StreamServiceModeUtils() { }
}
