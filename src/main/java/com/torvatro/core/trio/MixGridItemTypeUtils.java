// Wire numbers and names of the trio enum MixGridItemType.
package com.torvatro.core.trio;

/**
 * All members are static number/name tables for MixGridItemType, and they depend on their
 * declaration order.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixGridItemTypeUtils extends haxe.lang.HxObject
{
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Builds from number;name pairs. For example, "3;tvShow" pairs 3 with tvShow, which matches
	// the fourth constant, TV_SHOW. gNumberToName is passed in, so it must be declared above this
	// line or it would still be null.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;application;1;folder;2;movie;3;tvShow;4;musicVideo;5;person;6;mix", MixGridItemTypeUtils.gNumberToName);
	public MixGridItemTypeUtils(haxe.lang.EmptyObject empty) { }
	public MixGridItemTypeUtils() { }
}
