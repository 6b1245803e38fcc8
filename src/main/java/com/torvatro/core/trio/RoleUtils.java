// Wire numbers and names of the trio enum Role.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RoleUtils extends haxe.lang.HxObject
{
	// Seventeen numbers, 0 to 16, one per Role constant; since the constants are declared in wire
	// order, each ordinal equals its number, e.g. JUDGE is ordinal 11 and the string below has
	// 11;judge.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
	// Declared before gNameToNumber because that initializer hands it to initializeEnumMap; in
	// reverse order it would still be null.
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;actor;1;anchor;2;artist;3;choreographer;4;contestant;5;correspondent;6;director;7;executiveProducer;8;guestArtist;9;guestStar;10;host;11;judge;12;musicalGuest;13;narrator;14;producer;15;voice;16;writer", RoleUtils.gNumberToName);
	public RoleUtils(haxe.lang.EmptyObject empty) { }
	public RoleUtils() { }
}
