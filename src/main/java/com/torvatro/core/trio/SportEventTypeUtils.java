// Wire numbers and names of the trio enum SportEventType.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SportEventTypeUtils extends haxe.lang.HxObject
{
	// Numbers 0 to 3 line up with the SportEventType ordinals GAME, MATCH, RACE and EVENT.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Entries alternate number and name, for example 2;race for RACE; the map handed in is already
	// non-null because text-order initialization sets gNumberToName first.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;game;1;match;2;race;3;event", SportEventTypeUtils.gNumberToName);
	public SportEventTypeUtils(haxe.lang.EmptyObject empty) { }
	public SportEventTypeUtils() { }
}
