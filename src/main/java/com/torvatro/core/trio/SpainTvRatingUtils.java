// Wire numbers and names of the trio enum SpainTvRating.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SpainTvRatingUtils extends haxe.lang.HxObject
{
	// Numbers 0 to 8 match the SpainTvRating ordinals; for example, _12 is ordinal 3 and is paired
	// as 3;12 in the string below.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7, 8});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// gNumberToName must stay declared above this line: statics initialize in text order, so
	// otherwise it would be passed as null.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;a;1;ai;2;x;3;12;4;13;5;16;6;18;7;7;8;7i", SpainTvRatingUtils.gNumberToName);
	public SpainTvRatingUtils(haxe.lang.EmptyObject empty) { }
	public SpainTvRatingUtils() { }
}
